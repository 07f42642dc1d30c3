/*
 * Holds an openid and a token as Strings, readable through getters only and null until filled from
 * outside.
 */
package com.quatavel.wxbuser.request.entity;

public class ThirdPartyEntity {
    private String openid;
    private String token;

    public String getOpenid() {
        return openid;
    }

    public String getToken() {
        return token;
    }
}
