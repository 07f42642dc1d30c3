/*
 * Holds a banner list, a String-keyed map of brands and a list of recommended brands, all
 * read-only through getters.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;
import java.util.Map;

public class BrandShopEntity {
    private List<BannerBean> banner;
    /**
     * This is a map, not a list, so each brand is reached by its String key, and the iteration
     * order depends on the map implementation that fills it.
     */
    private Map<String, BrandsBean> brands;
    private List<RecommendBrands> recommend_brands;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public Map<String, BrandsBean> getBrands() {
        return brands;
    }

    public List<RecommendBrands> getRecommend_brands() {
        return recommend_brands;
    }

    /**
     * Each banner carries two picture values, pic and pic2.
     */
    public static class BannerBean {
        private String pic;
        private String pic2;

        public String getPic() {
            return pic;
        }

        public String getPic2() {
            return pic2;
        }
    }

    public static class BrandsBean {
        private String id;
        private String logo;
        private String name;
        private String name_en;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getName_en() {
            return name_en;
        }
    }

    /**
     * Has the same id, logo and name as BrandsBean but no name_en. The two types are unrelated, so
     * one cannot be used where the other is expected.
     */
    public static class RecommendBrands {
        private String id;
        private String logo;
        private String name;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }
}
