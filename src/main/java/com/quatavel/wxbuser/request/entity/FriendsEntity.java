/*
 * Holds one friend's friend_id, headimgurl, remark and username as Strings. Unlike most holders
 * here, every field has a setter, so callers can build an entry or edit it in place, for example
 * by changing the remark after loading.
 */
package com.quatavel.wxbuser.request.entity;

public class FriendsEntity {
    private String friend_id;
    private String headimgurl;
    private String remark;
    private String username;

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
