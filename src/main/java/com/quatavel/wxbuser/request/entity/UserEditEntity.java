/*
 * Holds headimgurl and token with both getters and setters, so code can create and fill an
 * instance itself; unset fields read as null.
 */
package com.quatavel.wxbuser.request.entity;

public class UserEditEntity {
    private String headimgurl;
    private String token;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
