/*
 * Built in one step through the three-argument constructor, since no setters exist; getAvatar and
 * getName return their values exactly as passed, null included.
 */
package com.quatavel.wxbuser.request.entity;

public class UserItemEntity {
    private String uid;
    private String avatar;
    private String name;

    public UserItemEntity(String uid, String avatar, String name) {
        this.uid = uid;
        this.avatar = avatar;
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }
}
