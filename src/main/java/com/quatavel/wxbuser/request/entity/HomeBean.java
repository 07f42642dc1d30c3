/*
 * Holds the content of one home screen response as thirteen lists, each of its own nested bean
 * type, exposed through getters only. Nothing in the class assigns a field, so every list stays
 * null unless something fills the private fields by reflection, and a filler that works by field
 * name needs these exact spellings, such as banners_about and hot_goods. Every nested class is
 * static, so each can be built without an enclosing HomeBean. Ids, prices and counts are all kept
 * as String, so callers must parse them before any arithmetic or numeric comparison.
 */
package com.quatavel.wxbuser.request.entity;

import java.io.Serializable;
import java.util.List;

public class HomeBean {
    /**
     * Each list getter below returns the stored reference itself, so a caller that adds or removes
     * items changes this object. A missing section yields null rather than an empty list, so check
     * for null before iterating.
     */
    private List<BannersAboutBean> banners_about;
    private List<BannersTopBean> banners_top;
    private List<BrandsBean> brands;
    private List<CateLeasesBean> cate_leases;
    private List<FemaleGoodsBean> female_goods;
    private List<HotGoodsBean> hot_goods;
    private List<LeaseGoodsBean> lease_goods;
    private List<LeasesBean> leases;
    private List<LivesBean> lives;
    private List<MaleGoodsBean> male_goods;
    private List<RecommendGoodsBean> recommend_goods;
    private List<RushGoodsBean> rush_goods;
    private List<TopicsBean> topics;

    public List<BannersAboutBean> getBanners_about() {
        return banners_about;
    }

    public List<BannersTopBean> getBanners_top() {
        return banners_top;
    }

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public List<CateLeasesBean> getCate_leases() {
        return cate_leases;
    }

    public List<FemaleGoodsBean> getFemale_goods() {
        return female_goods;
    }

    public List<HotGoodsBean> getHot_goods() {
        return hot_goods;
    }

    public List<LeaseGoodsBean> getLease_goods() {
        return lease_goods;
    }

    public List<LeasesBean> getLeases() {
        return leases;
    }

    public List<LivesBean> getLives() {
        return lives;
    }

    public List<MaleGoodsBean> getMale_goods() {
        return male_goods;
    }

    public List<RecommendGoodsBean> getRecommend_goods() {
        return recommend_goods;
    }

    public List<RushGoodsBean> getRush_goods() {
        return rush_goods;
    }

    public List<TopicsBean> getTopics() {
        return topics;
    }

    /**
     * Implements Serializable, so an element of this type can be written with Java object
     * serialization on its own; HomeBean and BannersTopBean do not. No serialVersionUID is
     * declared, so the runtime computes one from the class shape, and adding or removing a field
     * changes it.
     */
    public static class BannersAboutBean implements Serializable {
        private String pic;

        public String getPic() {
            return pic;
        }
    }

    /**
     * Has the same single pic field as BannersAboutBean but does not implement Serializable, so
     * code that requires a Serializable accepts only the other banner type.
     */
    public static class BannersTopBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }

    /**
     * Writable, unlike most nested beans here: all six fields have setters, and id, logo and name
     * also have getters.
     */
    public static class BrandsBean {
        private String cate_id;
        private String id;
        private String logo;
        private String name;
        private String pic;
        private String year;

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * Groups goods one level deeper: each entry carries its own list of GoodsBean. Reaching an
     * item takes two loops, over cate_leases and then over getGoods(), with a null check at each
     * level.
     */
    public static class CateLeasesBean {
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * A different type from LikeEntity.GoodsBean despite the shared simple name; where both
         * are in use, name the enclosing class to avoid a clash.
         */
        public static class GoodsBean {
            private String brand_id;
            private String brand_name;
            private String id;
            private String name;
            private String pic;
            /**
             * Kept as text. To compute with it, parse it first, for example new
             * BigDecimal("12.50"); that throws NumberFormatException for non-numeric text and
             * NullPointerException for null.
             */
            private String price;

            public String getBrand_id() {
                return brand_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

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
    }

    /**
     * FemaleGoodsBean, MaleGoodsBean and RecommendGoodsBean declare the same eight fields with the
     * same getters but share no supertype. Code handling all three must be written once per type
     * or first map them to a common form.
     */
    public static class FemaleGoodsBean {
        private String deposit;
        private String id;
        /**
         * A String, not a boolean: compare it with equals, since == on Strings compares references
         * and can be false for equal text.
         */
        private String is_lease;
        private String name;
        private String pic;
        private String price;
        /**
         * Held as text. Parse it with Integer.parseInt before counting or sorting, because text
         * order puts "10" before "9".
         */
        private String r_num;
        private String type;

        public String getDeposit() {
            return deposit;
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

        public String getR_num() {
            return r_num;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Matches FemaleGoodsBean except that rent takes the place of price, so a hot item has no
     * getPrice().
     */
    public static class HotGoodsBean {
        private String deposit;
        private String id;
        private String is_lease;
        private String name;
        private String pic;
        private String r_num;
        private String rent;
        private String type;

        public String getDeposit() {
            return deposit;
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

        public String getR_num() {
            return r_num;
        }

        public String getRent() {
            return rent;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * The only nested list type here besides BrandsBean that has setters, so its fields can also
     * be set by hand. It differs from LiveDatailsBean.LeaseGoodsBean, which has price instead of
     * rent.
     */
    public static class LeaseGoodsBean {
        private String brand_name;
        private String id;
        private String is_lease;
        private String name;
        private String pic;
        private String rent;

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_lease() {
            return is_lease;
        }

        public void setIs_lease(String is_lease) {
            this.is_lease = is_lease;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getRent() {
            return rent;
        }

        public void setRent(String rent) {
            this.rent = rent;
        }
    }

    /**
     * Carries brand_id and brand_name beside its own id, plus quality and subname, which no other
     * nested bean in HomeBean declares.
     */
    public static class LeasesBean {
        private String brand_id;
        private String brand_name;
        private String id;
        private String name;
        private String pic;
        private String price;
        private String quality;
        private String subname;

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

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

        public String getQuality() {
            return quality;
        }

        public String getSubname() {
            return subname;
        }
    }

    /**
     * Holds pic and video as separate strings, so either one may be null while the other is set.
     */
    public static class LivesBean {
        private String id;
        private String pic;
        private String r_num;
        private String title;
        private String video;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getR_num() {
            return r_num;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }
    }

    public static class MaleGoodsBean {
        private String deposit;
        private String id;
        private String is_lease;
        private String name;
        private String pic;
        private String price;
        private String r_num;
        private String type;

        public String getDeposit() {
            return deposit;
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

        public String getR_num() {
            return r_num;
        }

        public String getType() {
            return type;
        }
    }

    public static class RecommendGoodsBean {
        private String deposit;
        private String id;
        private String is_lease;
        private String name;
        private String pic;
        private String price;
        private String r_num;
        private String type;

        public String getDeposit() {
            return deposit;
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

        public String getR_num() {
            return r_num;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * u_time is raw text and is not parsed here, so any time comparison depends on parsing it
     * elsewhere with the matching format.
     */
    public static class RushGoodsBean {
        private String id;
        private String name;
        private String pic;
        private String price;
        private String u_time;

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

        public String getU_time() {
            return u_time;
        }
    }

    /**
     * type is free text. Branching on it needs equals or a switch on String, and a switch throws
     * NullPointerException when the value is null.
     */
    public static class TopicsBean {
        private String c_time;
        private String id;
        private String pic;
        private String r_num;
        private String remark;
        private String title;
        private String type;

        public String getC_time() {
            return c_time;
        }

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getR_num() {
            return r_num;
        }

        public String getRemark() {
            return remark;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
