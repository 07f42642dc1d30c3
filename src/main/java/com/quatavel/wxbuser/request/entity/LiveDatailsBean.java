/*
 * Holds one item, one, with id, r_num and video, plus two lists, buy_goods and lease_goods. The
 * element types of the two lists declare the same four fields yet are separate classes. Every
 * getter returns the stored reference, or null when it was never filled.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class LiveDatailsBean {
    private List<BuyGoodsBean> buy_goods;
    private List<LeaseGoodsBean> lease_goods;
    private OneBean one;

    public List<BuyGoodsBean> getBuy_goods() {
        return buy_goods;
    }

    public List<LeaseGoodsBean> getLease_goods() {
        return lease_goods;
    }

    public OneBean getOne() {
        return one;
    }

    public static class BuyGoodsBean {
        private String id;
        private String name;
        private String pic;
        private String price;

        public String getId() {
            return id;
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
    }

    /**
     * Not the same type as HomeBean.LeaseGoodsBean: this one has price instead of rent and no
     * setters, so neither can be passed where the other is expected.
     */
    public static class LeaseGoodsBean {
        private String id;
        private String name;
        private String pic;
        private String price;

        public String getId() {
            return id;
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
    }

    public static class OneBean {
        private String id;
        private String r_num;
        private String video;

        public String getId() {
            return id;
        }

        public String getR_num() {
            return r_num;
        }

        public String getVideo() {
            return video;
        }
    }
}
