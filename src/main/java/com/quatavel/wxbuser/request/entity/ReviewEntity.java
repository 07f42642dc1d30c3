/*
 * Review record that is mostly write-only. The picture has both getter and setter, while remark
 * and model can be set but not read through this class.
 */
package com.quatavel.wxbuser.request.entity;

public class ReviewEntity {
    private String goods_pic;
    private String goods_remark;
    private String model;

    public String getGoods_pic() {
        return goods_pic;
    }

    public void setGoods_pic(String goods_pic) {
        this.goods_pic = goods_pic;
    }

    public void setGoods_remark(String goods_remark) {
        this.goods_remark = goods_remark;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
