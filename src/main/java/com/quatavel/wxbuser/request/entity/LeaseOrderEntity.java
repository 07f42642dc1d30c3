/*
 * Describes one lease order as twenty-five read-only text fields covering goods, money amounts,
 * statuses and times. Nothing in the class assigns them, so each stays null unless filled by
 * reflection. Because amounts and statuses are all String, callers parse or compare them
 * themselves.
 */
package com.quatavel.wxbuser.request.entity;

public class LeaseOrderEntity {
    private String c_time;
    private String cancel_status;
    private String comment_status;
    /**
     * Money fields such as deposit, order_money and pay_money are text. Parse them with BigDecimal
     * rather than double to keep decimal amounts exact, since 0.1 + 0.2 as doubles gives
     * 0.30000000000000004.
     */
    private String deposit;
    private String end_time;
    private String goods_annexs;
    private String goods_id;
    private String goods_name;
    private String goods_pic;
    private String goods_premium;
    private String goods_price;
    private String goods_subname;
    private String goods_term;
    private String id;
    private String lease_term;
    private String order_money;
    /**
     * Compare status text with equals. A switch on a null String throws NullPointerException, so
     * guard for null first.
     */
    private String order_status;
    private String pay_money;
    private String premium;
    private String refund_deposit;
    private String refund_status;
    private String rent;
    private String shop_id;
    private String upload_status;
    /**
     * Spelled in camel case, unlike its snake_case neighbours, so a name-based filler needs this
     * exact spelling.
     */
    private String userName;

    public String getC_time() {
        return c_time;
    }

    public String getCancel_status() {
        return cancel_status;
    }

    public String getComment_status() {
        return comment_status;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGoods_annexs() {
        return goods_annexs;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getGoods_premium() {
        return goods_premium;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_subname() {
        return goods_subname;
    }

    public String getGoods_term() {
        return goods_term;
    }

    public String getId() {
        return id;
    }

    public String getLease_term() {
        return lease_term;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getPremium() {
        return premium;
    }

    public String getRefund_deposit() {
        return refund_deposit;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getRent() {
        return rent;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public String getUserName() {
        return userName;
    }
}
