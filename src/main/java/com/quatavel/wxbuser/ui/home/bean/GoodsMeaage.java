/*
 * Holds either the four home goods lists (recommended, hot, male and female) or an isMore flag,
 * depending on which constructor is used. The list constructor leaves isMore false. The boolean
 * constructor leaves all four lists null, so readers must check for null before iterating. Getters
 * and setters hand over the stored list references as they are, so a caller that changes a
 * returned list changes the message too.
 */
package com.quatavel.wxbuser.ui.home.bean;

import com.quatavel.wxbuser.request.entity.HomeBean;

import java.util.List;

public class GoodsMeaage {
    /**
     * Stays false unless the boolean constructor or setMore sets it.
     */
    private boolean isMore = false;
    private List<HomeBean.RecommendGoodsBean> goodsBeanList1;
    private List<HomeBean.HotGoodsBean> goodsBeanList2;
    private List<HomeBean.MaleGoodsBean> goodsBeanList3;
    private List<HomeBean.FemaleGoodsBean> goodsBeanList4;

    /**
     * Stores the given references; null is accepted for any list.
     */
    public GoodsMeaage(List<HomeBean.RecommendGoodsBean> goodsBeanList1, List<HomeBean.HotGoodsBean> goodsBeanList2, List<HomeBean.MaleGoodsBean> goodsBeanList3, List<HomeBean.FemaleGoodsBean> goodsBeanList4) {
        this.goodsBeanList1 = goodsBeanList1;
        this.goodsBeanList2 = goodsBeanList2;
        this.goodsBeanList3 = goodsBeanList3;
        this.goodsBeanList4 = goodsBeanList4;
    }

    /**
     * None of the four lists are set here, so each getter returns null.
     */
    public GoodsMeaage(boolean isMore) {
        this.isMore = isMore;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public List<HomeBean.RecommendGoodsBean> getGoodsBeanList1() {
        return goodsBeanList1;
    }

    public void setGoodsBeanList1(List<HomeBean.RecommendGoodsBean> goodsBeanList1) {
        this.goodsBeanList1 = goodsBeanList1;
    }

    public List<HomeBean.HotGoodsBean> getGoodsBeanList2() {
        return goodsBeanList2;
    }

    public void setGoodsBeanList2(List<HomeBean.HotGoodsBean> goodsBeanList2) {
        this.goodsBeanList2 = goodsBeanList2;
    }

    public List<HomeBean.MaleGoodsBean> getGoodsBeanList3() {
        return goodsBeanList3;
    }

    public void setGoodsBeanList3(List<HomeBean.MaleGoodsBean> goodsBeanList3) {
        this.goodsBeanList3 = goodsBeanList3;
    }

    public List<HomeBean.FemaleGoodsBean> getGoodsBeanList4() {
        return goodsBeanList4;
    }

    public void setGoodsBeanList4(List<HomeBean.FemaleGoodsBean> goodsBeanList4) {
        this.goodsBeanList4 = goodsBeanList4;
    }
}
