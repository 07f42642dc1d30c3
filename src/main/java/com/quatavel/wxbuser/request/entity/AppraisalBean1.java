/*
 * Holds one appraisal record as ten String fields. Seven of them have setters, so callers can
 * rewrite those after loading. The other three, check_status, goods_order_number and id, have only
 * getters and keep whatever value they were filled with, or null.
 */
package com.quatavel.wxbuser.request.entity;

public class AppraisalBean1 {
    /**
     * The time is kept as a String, so any parsing or formatting of it is left to the caller.
     */
    private String c_time;
    private String check_status;
    private String goods_model;
    private String goods_name;
    private String goods_order_number;
    private String goods_pic;
    private String id;
    private String number;
    /**
     * Both order_status and reply_status are text states, so comparisons must use equals, and a
     * never-filled status reads null rather than empty.
     */
    private String order_status;
    private String reply_status;

    public String getC_time() {
        return c_time;
    }

    public void setC_time(String c_time) {
        this.c_time = c_time;
    }

    public String getCheck_status() {
        return check_status;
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

    public String getGoods_order_number() {
        return goods_order_number;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public void setGoods_pic(String goods_pic) {
        this.goods_pic = goods_pic;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getReply_status() {
        return reply_status;
    }

    public void setReply_status(String reply_status) {
        this.reply_status = reply_status;
    }
}
