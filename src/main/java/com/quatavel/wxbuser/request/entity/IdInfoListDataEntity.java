/*
 * Holds one entry of the list returned by IdInfoListEntity.getDatas(), as thirteen read-only text
 * fields. Nothing here assigns them, so each stays null unless filled reflectively.
 */
package com.quatavel.wxbuser.request.entity;

public class IdInfoListDataEntity {
    private String brand_name;
    private String c_time;
    private String headimgurl;
    private String id;
    private String left_pic;
    private String model;
    private String pic;
    private String remark;
    private String reply_remark;
    /**
     * Text rather than a number or enum, so checks must use equals. A null value means the field
     * was never filled.
     */
    private String reply_status;
    private String right_pic;
    private String serie_id;
    private String username;

    public String getBrand_name() {
        return brand_name;
    }

    public String getC_time() {
        return c_time;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
    }

    public String getLeft_pic() {
        return left_pic;
    }

    public String getModel() {
        return model;
    }

    public String getPic() {
        return pic;
    }

    public String getRemark() {
        return remark;
    }

    public String getReply_remark() {
        return reply_remark;
    }

    public String getReply_status() {
        return reply_status;
    }

    public String getRight_pic() {
        return right_pic;
    }

    public String getSerie_id() {
        return serie_id;
    }

    public String getUsername() {
        return username;
    }
}
