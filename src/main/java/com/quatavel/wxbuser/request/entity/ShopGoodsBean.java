/*
 * Models a shop page as one ResultBean holding the shop's profile in ShopBean and its goods in a
 * list of GoodsBean, with ShopBean in turn nesting ShopInfoBean for brands and banner text. All
 * values, counts included, are Strings exposed through getters only, so a caller must parse
 * numbers itself and handle null for any field that was never filled.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class ShopGoodsBean {
    public static class ResultBean {
        /**
         * May be null rather than empty when unset, so callers iterating it should check first.
         */
        private List<GoodsBean> goods;
        private ShopBean shop;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public ShopBean getShop() {
            return shop;
        }

        /**
         * One listed item; price, counter_price and rent are Strings, so any arithmetic needs
         * parsing, and is_lease and status are kept as raw text rather than booleans or enums.
         */
        public static class GoodsBean {
            private String city;
            private String counter_price;
            private String id;
            private String is_lease;
            private String name;
            private String pic;
            private String price;
            private String rent;
            private String status;
            private String type;

            public String getCity() {
                return city;
            }

            public String getCounter_price() {
                return counter_price;
            }

            public String getId() {
                return id;
            }

            public String getIs_lease() {
                return is_lease;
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

            public String getRent() {
                return rent;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Shop header data; comment_num, follow_num and on_sale_num arrive as text, so a value
         * like "12" must be parsed before comparing or adding.
         */
        public static class ShopBean {
            private String collect_status;
            private String comment_average;
            private String comment_num;
            private String follow_num;
            private String headimgurl;
            private String id;
            private String on_sale_num;
            private String remark;
            private ShopInfoBean shop_info;
            private String username;

            public String getCollect_status() {
                return collect_status;
            }

            public String getComment_average() {
                return comment_average;
            }

            public String getComment_num() {
                return comment_num;
            }

            public String getFollow_num() {
                return follow_num;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getId() {
                return id;
            }

            public String getOn_sale_num() {
                return on_sale_num;
            }

            public String getRemark() {
                return remark;
            }

            public ShopInfoBean getShop_info() {
                return shop_info;
            }

            public String getUsername() {
                return username;
            }

            /**
             * Two text fields reached through ShopBean.getShop_info, which returns null if no such
             * object was set, so check it before calling getBrands or getShop_banner.
             */
            public static class ShopInfoBean {
                private String brands;
                private String shop_banner;

                public String getBrands() {
                    return brands;
                }

                public String getShop_banner() {
                    return shop_banner;
                }
            }
        }
    }
}
