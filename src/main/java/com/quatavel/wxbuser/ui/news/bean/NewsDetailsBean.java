/*
 * Holds one post's full details as read-only strings. Compared with NewsBean, it adds content, has
 * no id, status or r_num, and has no setters, so nothing here can be changed after the object is
 * built.
 */
package com.quatavel.wxbuser.ui.news.bean;

public class NewsDetailsBean {
    private String c_time;
    private String collect_num;
    private String collect_status;
    private String comment_num;
    private String content;
    private String headimgurl;
    private String pic;
    private String remark;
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

    public String getCollect_status() {
        return collect_status;
    }

    public String getComment_num() {
        return comment_num;
    }

    /**
     * content appears only in these details; the list item in NewsBean has no field for it.
     */
    public String getContent() {
        return content;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getPic() {
        return pic;
    }

    public String getRemark() {
        return remark;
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
