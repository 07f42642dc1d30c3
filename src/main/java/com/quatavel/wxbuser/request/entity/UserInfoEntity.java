/*
 * Holds seven user fields as Strings behind getters only, with no setters or constructor, so
 * values arrive from outside and any field never filled reads as null; vip_time is text too and
 * needs parsing before comparing times.
 */
package com.quatavel.wxbuser.request.entity;

public class UserInfoEntity {
    private String headimgurl;
    private String id;
    private String mobile;
    private String pay_password;
    private String type;
    private String username;
    private String vip_time;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPay_password() {
        return pay_password;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getVip_time() {
        return vip_time;
    }
}
