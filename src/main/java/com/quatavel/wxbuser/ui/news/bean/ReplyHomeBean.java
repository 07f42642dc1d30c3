/*
 * ReplyHomeBean holds one post and the replies under it: author (uid, username, headimgurl,
 * top_username), text in remark, time in c_time, and the collect count and status. ReplysBean
 * repeats the same fields without a list of its own, so replies nest only one level deep. Neither
 * class has setters or a constructor, so the values come only from something that fills the fields
 * directly, such as a reflection-based JSON parser.
 */
package com.quatavel.wxbuser.ui.news.bean;

import java.util.List;

public class ReplyHomeBean {
    private String c_time;
    /**
     * The count is kept as text, so a caller needing a number must parse it and handle a null or
     * non-numeric value itself.
     */
    private String collect_num;
    private String collect_status;
    private String headimgurl;
    private String id;
    private String remark;
    /**
     * Stays null when nothing fills it, so callers should check it before iterating.
     */
    private List<ReplysBean> replys;
    private String top_username;
    private String uid;
    private String username;

    public String getC_time() {
        return c_time;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getCollect_status() {
        return collect_status;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public List<ReplysBean> getReplys() {
        return replys;
    }

    public String getTop_username() {
        return top_username;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Same fields as the outer post minus replys, so a reply carries no further replies.
     */
    public static class ReplysBean {
        private String c_time;
        private String collect_num;
        private String collect_status;
        private String headimgurl;
        private String id;
        private String remark;
        private String top_username;
        private String uid;
        private String username;

        public String getC_time() {
            return c_time;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public String getCollect_status() {
            return collect_status;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public String getTop_username() {
            return top_username;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }
    }
}
