/*
 * Describes one entry with headimgurl, id, msg, status and username, all read-only text that stays
 * null unless filled reflectively.
 */
package com.quatavel.wxbuser.request.entity;

public class NewFriendsEntity {
    private String headimgurl;
    private String id;
    private String msg;
    /**
     * status is text, so test it with equals.
     */
    private String status;
    private String username;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }
}
