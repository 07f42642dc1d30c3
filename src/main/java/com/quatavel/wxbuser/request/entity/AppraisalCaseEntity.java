/*
 * Holds one appraisal case as four read-only Strings: a brand name, a model, a remark and a
 * reply_remark, each null when unset.
 */
package com.quatavel.wxbuser.request.entity;

public class AppraisalCaseEntity {
    private String brand_name;
    private String model;
    private String remark;
    private String reply_remark;

    public String getBrand_name() {
        return brand_name;
    }

    public String getModel() {
        return model;
    }

    public String getRemark() {
        return remark;
    }

    public String getReply_remark() {
        return reply_remark;
    }
}
