package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class ServiceToEntity {
    private ExtBean ext;
    private MsgBean msg;
    private List<String> target;
    private String target_type;

    public void setExt(ExtBean ext) {
        this.ext = ext;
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

    public static class ExtBean {
        private String mindUsername;
        private String myHead;

        public void setMindUsername(String mindUsername) {
            this.mindUsername = mindUsername;
        }

        public void setMyHead(String myHead) {
            this.myHead = myHead;
        }
    }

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
