/*
 * Read-only user search result with avatar link, id, friend flag, mobile, verification flag and
 * username, all as Strings.
 */
package com.quatavel.wxbuser.request.entity;

public class SearchFriendsBean {
    private String headimgurl;
    private String id;
    /**
     * A flag kept as text. Callers compare it with equals after a null check, because == on
     * Strings compares references.
     */
    private String is_friend;
    private String mobile;
    private String real_name_verify;
    private String username;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
    }

    public String getIs_friend() {
        return is_friend;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReal_name_verify() {
        return real_name_verify;
    }

    public String getUsername() {
        return username;
    }
}
