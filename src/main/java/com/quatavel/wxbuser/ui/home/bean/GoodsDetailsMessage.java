/*
 * Carries a goods details entity with a goods type, given either as an int or as a GoodsType. Each
 * constructor fills only one of the two type fields and leaves the other at its default.
 */
package com.quatavel.wxbuser.ui.home.bean;

import com.quatavel.wxbuser.request.entity.GoodsDetailsLessasEntity;
import com.quatavel.wxbuser.ui.helper.GoodsType;

public class GoodsDetailsMessage {
    private GoodsDetailsLessasEntity lessasEntity;
    /**
     * Stays 0 when the GoodsType constructor is used.
     */
    private int goodsType;

    public GoodsType getGoodsType1() {
        return goodsType1;
    }

    public void setGoodsType1(GoodsType goodsType1) {
        this.goodsType1 = goodsType1;
    }

    /**
     * Stays null when the int constructor is used, so callers must read the same form they were
     * given.
     */
    private GoodsType goodsType1;
    public GoodsDetailsMessage(GoodsDetailsLessasEntity lessasEntity,GoodsType goodsType1) {
        this.lessasEntity = lessasEntity;
        this.goodsType1 = goodsType1;
    }
    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public GoodsDetailsMessage(GoodsDetailsLessasEntity lessasEntity, int goodsType) {
        this.lessasEntity = lessasEntity;
        this.goodsType = goodsType;
    }

    public GoodsDetailsLessasEntity getLessasEntity() {
        return lessasEntity;
    }

    public void setLessasEntity(GoodsDetailsLessasEntity lessasEntity) {
        this.lessasEntity = lessasEntity;
    }
}
