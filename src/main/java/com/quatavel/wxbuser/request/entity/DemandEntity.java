/*
 * Wraps a list of goods, each with a c_time, name, pic, price and username as read-only Strings.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class DemandEntity {
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {
        private String c_time;
        private String name;
        private String pic;
        /**
         * The price is a String, so sorting goods by price needs parsing, because a plain text
         * sort puts "100" before "20".
         */
        private String price;
        private String username;

        public String getC_time() {
            return c_time;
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

        public String getUsername() {
            return username;
        }
    }
}
