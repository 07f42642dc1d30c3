/*
 * Holds two nested parts: info, with a list of spec strings, and one, with four text fields. Both
 * getters return the stored object or null, so check each level, getInfo() then getSpecs(), before
 * reading.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class ImportGoodsEntity {
    private InfoBean info;
    private OneBean one;

    public InfoBean getInfo() {
        return info;
    }

    public OneBean getOne() {
        return one;
    }

    public static class InfoBean {
        private List<String> specs;

        public List<String> getSpecs() {
            return specs;
        }
    }

    public static class OneBean {
        private String brand_id;
        /**
         * counter_price is text, so parse it, for example with BigDecimal, before any arithmetic.
         */
        private String counter_price;
        private String model;
        private String serie_id;

        public String getBrand_id() {
            return brand_id;
        }

        public String getCounter_price() {
            return counter_price;
        }

        public String getModel() {
            return model;
        }

        public String getSerie_id() {
            return serie_id;
        }
    }
}
