/*
 * Holds eight string values of one appraisal record, each read through its own getter. There are
 * no setters and no constructor arguments, so only reflection, such as a JSON mapper, can fill the
 * fields; until then every getter returns null.
 */
package com.quatavel.wxbuser.ui.me.appraisal.bean;

public class AppraisalBean {
    private String brand_name;
    private String c_time;
    private String goods_order_number;
    private String id;
    private String model;
    private String more_pic;
    private String number;
    private String reply_status;

    public String getBrand_name() {
        return brand_name;
    }

    public String getC_time() {
        return c_time;
    }

    public String getGoods_order_number() {
        return goods_order_number;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getMore_pic() {
        return more_pic;
    }

    public String getNumber() {
        return number;
    }

    public String getReply_status() {
        return reply_status;
    }
}
