/*
 * Holds one browsed goods item: names, model, pic, prices, rent, flags, status and type, all
 * read-only Strings, plus a list of sale goods. Flags and prices stay as text, so callers parse
 * them or compare them with equals. Two nested types are declared: SaleGoodsBean, the element type
 * of sale_goods, and LeaseGoodsBean, a separate read-only record with annexs, num, price and
 * status.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class BrowseBean {
    private String city;
    private String counter_price;
    private String id;
    /**
     * Both is_lease and is_rush are text flags, not booleans, so checking either means comparing
     * the String with equals.
     */
    private String is_lease;
    private String is_rush;
    private String model;
    private String name;
    private String pic;
    private String price;
    private String rent;
    /**
     * The elements are SaleGoodsBean, which declares no fields, so entries carry no readable data
     * and only the list's size tells anything.
     */
    private List<SaleGoodsBean> sale_goods;
    private String status;
    private String subname;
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

    public String getIs_rush() {
        return is_rush;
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

    public String getRent() {
        return rent;
    }

    public List<SaleGoodsBean> getSale_goods() {
        return sale_goods;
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

    public static class LeaseGoodsBean {
        private String annexs;
        private String city;
        private String id;
        private String model;
        private String name;
        /**
         * The count is a String, so it needs parsing before any arithmetic.
         */
        private String num;
        private String pic;
        private String price;
        private String status;
        private String subname;

        public String getAnnexs() {
            return annexs;
        }

        public String getCity() {
            return city;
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

        public String getNum() {
            return num;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getSubname() {
            return subname;
        }
    }

    public static class SaleGoodsBean {
    }
}
