/*
 * Read-only user record of headimgurl, id and username, each exposed by a getter with no setter.
 */
package com.quatavel.wxbuser.request.entity;

public class UserNAEntity {
    private String headimgurl;
    private String id;
    private String username;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }
}
