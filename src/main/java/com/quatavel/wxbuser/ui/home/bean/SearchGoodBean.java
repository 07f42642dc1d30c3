/*
 * Holds sixteen text values about one item, from brand, model, number and picture to contact, loss
 * place and time, report and status. Each has a getter, and none has a setter or constructor
 * parameter, so code here can only read them. Even the flag-like ones, is_report, status and
 * u_type, are Strings, so callers compare them as text, and a field never filled reads null.
 */
package com.quatavel.wxbuser.ui.home.bean;

public class SearchGoodBean {
    private String brand_name;
    private String buy_year;
    private String case_type;
    private String contact_name;
    private String contact_phone;
    private String is_report;
    private String lost_place;
    private String lost_time;
    private String model;
    private String name;
    private String number;
    private String pic;
    private String police_office;
    private String remark;
    private String status;
    private String u_type;

    public String getBrand_name() {
        return brand_name;
    }

    public String getBuy_year() {
        return buy_year;
    }

    public String getCase_type() {
        return case_type;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getIs_report() {
        return is_report;
    }

    public String getLost_place() {
        return lost_place;
    }

    public String getLost_time() {
        return lost_time;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPic() {
        return pic;
    }

    public String getPolice_office() {
        return police_office;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getU_type() {
        return u_type;
    }
}
