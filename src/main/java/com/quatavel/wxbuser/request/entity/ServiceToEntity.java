/*
 * Write-only message envelope: ServiceToEntity and its nested ExtBean and MsgBean have setters but
 * no getters. Once built, their contents can be read only through reflection. A caller fills the
 * top object with sender, target list, target type, message and extra fields.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class ServiceToEntity {
    private ExtBean ext;
    /**
     * A separate from field also exists inside ExtBean. Setting one does not set the other, so
     * both must be assigned when both are needed.
     */
    private String from;
    private MsgBean msg;
    /**
     * Stores the caller's List reference directly. Changes made later to that list show up in this
     * object.
     */
    private List<String> target;
    private String target_type;

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public void setTarget(List<String> target) {
        this.target = target;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    /**
     * Extra user details: heads, usernames, from and to. Each stays null unless its setter is
     * called.
     */
    public static class ExtBean {
        private String friendHead;
        private String friendUsername;
        private String from;
        private String mindUsername;
        private String myHead;
        private String to;

        public void setFriendHead(String friendHead) {
            this.friendHead = friendHead;
        }

        public void setFriendUsername(String friendUsername) {
            this.friendUsername = friendUsername;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setMindUsername(String mindUsername) {
            this.mindUsername = mindUsername;
        }

        public void setMyHead(String myHead) {
            this.myHead = myHead;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }

    /**
     * Message text plus a type String. Neither value is checked.
     */
    public static class MsgBean {
        private String msg;
        private String type;

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
