/*
 * Carries a shop comment as nine String fields in the nested CommentsBean, the same field set
 * ShopCommentBean.ResultBean holds; the outer class only scopes the nested type.
 */
package com.quatavel.wxbuser.request.entity;

public class ShopCommentEntity {
    /**
     * Each getter returns its field unchanged, including null when nothing has set it; the class
     * offers no way to set values itself.
     */
    public static class CommentsBean {
        private String c_time;
        private String goods_name;
        private String headimgurl;
        private String id;
        private String pic;
        private String remark;
        private String shop_id;
        private String shop_reply;
        private String username;

        public String getC_time() {
            return c_time;
        }

        public String getGoods_name() {
            return goods_name;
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

        public String getRemark() {
            return remark;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_reply() {
            return shop_reply;
        }

        public String getUsername() {
            return username;
        }
    }
}
