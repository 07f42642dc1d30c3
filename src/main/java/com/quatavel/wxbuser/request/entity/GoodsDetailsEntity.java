/*
 * Holds one goods item's detail data in three parts. Info has a banner and buy_year, one has the
 * goods' own fields, and shop has the seller's username and headimgurl. Every field is a read-only
 * String or nested holder, so callers read the data as filled and check each part for null.
 */
package com.quatavel.wxbuser.request.entity;

public class GoodsDetailsEntity {
    private InfoBean info;
    private OneBean one;
    private ShopBean shop;

    public InfoBean getInfo() {
        return info;
    }

    public OneBean getOne() {
        return one;
    }

    public ShopBean getShop() {
        return shop;
    }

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

    public static class OneBean {
        private String annexs;
        private String brand_id;
        private String city;
        /**
         * Both counter_price and price are Strings, so comparing "999" with "1200" needs numeric
         * parsing, because a text compare puts "1200" first.
         */
        private String counter_price;
        private String has_annex;
        private String id;
        private String model;
        private String name;
        /**
         * This ParametersBean declares no fields, unlike the HashMap-based ParametersBean in
         * GoodsDetailsLessasEntity, so it holds no parameter data, and only whether it is null
         * tells anything.
         */
        private ParametersBean parameters;
        private String pic;
        private String price;
        private String province;
        private String quality;
        private String serie_id;
        private String subname;
        private String uid;

        public String getAnnexs() {
            return annexs;
        }

        public String getBrand_id() {
            return brand_id;
        }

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

        public ParametersBean getParameters() {
            return parameters;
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

        public String getSubname() {
            return subname;
        }

        public String getUid() {
            return uid;
        }

        public static class ParametersBean {
        }
    }

    /**
     * This seller record is narrower than GoodsDetailsLessasEntity.ShopBean, with no id or sale
     * counts.
     */
    public static class ShopBean {
        private String headimgurl;
        private String username;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getUsername() {
            return username;
        }
    }
}
