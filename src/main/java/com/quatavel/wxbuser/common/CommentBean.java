package com.quatavel.wxbuser.common;

import java.util.List;

/**
 * The goods comments answer (APIService.ListCommentsLease), read without the BaseBean wrapper.
 * Each entry carries what the goods page's comment card shows for one comment.
 */
public class CommentBean {
    private int status;
    private String msg;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String headimgurl;
        private String username;
        private String goods_name;
        private String remark;
        /**
         * The comment's pictures, comma-separated; empty when it has none.
         */
        private String pic;
        /**
         * Seconds since the epoch, as text.
         */
        private String c_time;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getUsername() {
            return username;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getPic() {
            return pic;
        }

        public String getC_time() {
            return c_time;
        }
    }
}
