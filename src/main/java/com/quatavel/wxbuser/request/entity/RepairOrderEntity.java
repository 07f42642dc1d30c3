/*
 * Carries goods details, a shop id, two int type codes and an order id. An instance is filled
 * either all at once through the eleven-argument constructor, or by passing only the order id and
 * setting the rest afterwards. Every field has a getter and setter with no checks.
 */
package com.quatavel.wxbuser.request.entity;

/**
 * No no-argument constructor exists, so code that creates an instance must supply at least
 * orderId.
 */
public class RepairOrderEntity {
    private String goods_banner;
    private String goods_brand;
    private String goods_model;
    private String goods_name;
    private String goods_pic;
    private String goods_remark;
    private String goods_serie;
    private String shop_id;
    private int showType;
    private int orderType;
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Leaves every goods field and shop_id null, and showType and orderType at 0, until their
     * setters run.
     */
    public RepairOrderEntity(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Arguments are assigned in declaration order: goods fields first, then shop_id, showType,
     * orderType and finally orderId. Because most parameters are Strings, swapping two adjacent
     * ones still compiles but stores each value in the wrong field.
     */
    public RepairOrderEntity(String goods_banner, String goods_brand, String goods_model, String goods_name, String goods_pic, String goods_remark, String goods_serie, String shop_id, int showType, int orderType, String orderId) {
        this.goods_banner = goods_banner;
        this.goods_brand = goods_brand;
        this.goods_model = goods_model;
        this.goods_name = goods_name;
        this.goods_pic = goods_pic;
        this.goods_remark = goods_remark;
        this.goods_serie = goods_serie;
        this.shop_id = shop_id;
        this.showType = showType;
        this.orderType = orderType;
        this.orderId = orderId;
    }

    public String getGoods_banner() {
        return goods_banner;
    }

    public void setGoods_banner(String goods_banner) {
        this.goods_banner = goods_banner;
    }

    public String getGoods_brand() {
        return goods_brand;
    }

    public void setGoods_brand(String goods_brand) {
        this.goods_brand = goods_brand;
    }

    public String getGoods_model() {
        return goods_model;
    }

    public void setGoods_model(String goods_model) {
        this.goods_model = goods_model;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public void setGoods_pic(String goods_pic) {
        this.goods_pic = goods_pic;
    }

    public String getGoods_remark() {
        return goods_remark;
    }

    public void setGoods_remark(String goods_remark) {
        this.goods_remark = goods_remark;
    }

    public String getGoods_serie() {
        return goods_serie;
    }

    public void setGoods_serie(String goods_serie) {
        this.goods_serie = goods_serie;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
