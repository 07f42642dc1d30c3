/*
 * Holds goods details as InfoBean (banner and purchase year), OneBean (brand, category, series,
 * location, price and flags) and a list of spec Strings. Everything is read-only through getters
 * and null until filled from outside through reflection. All scalar values are Strings, so counts,
 * prices and yes/no flags must be parsed or compared with equals by the caller.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class SendGoodsDatailsBean {
    private InfoBean info;
    private OneBean one;
    /**
     * Returned as the same List object, not a copy. It is null rather than empty when absent.
     */
    private List<String> specs;

    public InfoBean getInfo() {
        return info;
    }

    public OneBean getOne() {
        return one;
    }

    public List<String> getSpecs() {
        return specs;
    }

    /**
     * Banner and buy year as text. The year is not range-checked.
     */
    public static class InfoBean {
        private String banner;
        private String buy_year;

        public String getBanner() {
            return banner;
        }

        public String getBuy_year() {
            return buy_year;
        }
    }

    /**
     * Goods row in which ids, counts and prices are Strings. For example, num "2" must pass
     * through Integer.parseInt before any arithmetic, and a non-numeric value makes that call
     * throw NumberFormatException.
     */
    public static class OneBean {
        private String annexs;
        private String brand_id;
        private String brand_name;
        private String cate_id;
        private String city;
        private String counter_price;
        /**
         * Flags is_lease and is_rush are text, so equality with a literal needs equals and a null
         * check first.
         */
        private String is_lease;
        private String is_rush;
        private String model;
        private String name;
        private String num;
        private String pic;
        private String price;
        private String province;
        private String quality;
        private String serie_id;
        private String serie_name;
        private String video;

        public String getAnnexs() {
            return annexs;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getCity() {
            return city;
        }

        public String getCounter_price() {
            return counter_price;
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

        public String getNum() {
            return num;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public String getProvince() {
            return province;
        }

        public String getQuality() {
            return quality;
        }

        public String getSerie_id() {
            return serie_id;
        }

        public String getSerie_name() {
            return serie_name;
        }

        public String getVideo() {
            return video;
        }
    }
}
