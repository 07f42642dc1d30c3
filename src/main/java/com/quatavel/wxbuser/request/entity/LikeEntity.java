/*
 * Holds a list of GoodsBean entries plus a single goods_type string beside it. Each GoodsBean has
 * sixteen read-only text fields, and nothing here assigns them, so each is null unless filled
 * reflectively.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class LikeEntity {
    private List<GoodsBean> goods;
    private String goods_type;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getGoods_type() {
        return goods_type;
    }

    /**
     * A different type from HomeBean.CateLeasesBean.GoodsBean despite the shared simple name;
     * refer to it as LikeEntity.GoodsBean where both are in use.
     */
    public static class GoodsBean {
        private String city;
        /**
         * counter_price and price are both text. Compare them as numbers only after parsing, since
         * "100" sorts before "99" as text.
         */
        private String counter_price;
        /**
         * A flag kept as text, so test it with equals, never ==.
         */
        private String has_annex;
        private String id;
        private String model;
        private String name;
        private String pic;
        private String price;
        private String quality;
        private String query_status;
        private String shop_lv;
        private String status;
        private String subname;
        private String type;
        private String u_time;
        private String user_name;

        public String getCity() {
            return city;
        }

        public String getCounter_price() {
            return counter_price;
        }

        public String getHas_annex() {
            return has_annex;
        }

        public String getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public String getQuality() {
            return quality;
        }

        public String getQuery_status() {
            return query_status;
        }

        public String getShop_lv() {
            return shop_lv;
        }

        public String getStatus() {
            return status;
        }

        public String getSubname() {
            return subname;
        }

        public String getType() {
            return type;
        }

        public String getU_time() {
            return u_time;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
