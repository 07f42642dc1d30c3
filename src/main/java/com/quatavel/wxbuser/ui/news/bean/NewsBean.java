/*
 * Holds one news item as strings, including the counts, flags and time. Only collect_num,
 * collect_status and comment_num have setters, so those three are the only fields that can be
 * changed after the object is built; the rest are read-only through getters.
 */
package com.quatavel.wxbuser.ui.news.bean;

public class NewsBean {
    private String c_time;
    private String collect_num;
    private String collect_status;
    private String comment_num;
    private String headimgurl;
    private String id;
    private String pic;
    /**
     * r_num is a string like the other counts and has no setter here.
     */
    private String r_num;
    private String remark;
    private String status;
    private String title;
    private String type;
    private String uid;
    private String username;
    private String video;

    public String getC_time() {
        return c_time;
    }

    public String getCollect_num() {
        return collect_num;
    }

    /**
     * The three setters all take strings, so a caller changing a count must turn the number into
     * text itself.
     */
    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public String getCollect_status() {
        return collect_status;
    }

    public void setCollect_status(String collect_status) {
        this.collect_status = collect_status;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getR_num() {
        return r_num;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getVideo() {
        return video;
    }
}
