/*
 * Models a goods listing result: ResultBean carries a list of GoodsBean items, a list of
 * LeaseBrands, and an OptionsBean of choices made of attrs, brands and series lists plus a
 * SpecsBean. Every value is a String reached through a getter, and LeaseBrands is the only type
 * here that also has a setter. BobaoBean is a separate nested type holding three text fields.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class ShopGoodsEntity {
    public static class ResultBean {
        private List<GoodsBean> goods;
        /**
         * Distinct from GoodsBean: these entries hold only a brand id, and the list may be null
         * when unset.
         */
        private List<LeaseBrands> leaseBrands;
        private OptionsBean options;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<LeaseBrands> getLeaseBrands() {
            return leaseBrands;
        }

        public OptionsBean getOptions() {
            return options;
        }

        /**
         * Three text fields with getters only; it carries no id, so entries cannot be matched to
         * goods through this type alone.
         */
        public static class BobaoBean {
            private String content;
            private String headimgurl;
            private String username;

            public String getContent() {
                return content;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getUsername() {
                return username;
            }
        }

        /**
         * The richest goods record here, adding annexs, collect_status, has_annex, model, quality,
         * subname, u_time and username to the fields ShopGoodsBean's GoodsBean has. Prices, flags
         * and u_time are all Strings, so a caller decides how to parse them and must cope with
         * null.
         */
        public static class GoodsBean {
            private String annexs;
            private String city;
            private String collect_status;
            private String counter_price;
            private String has_annex;
            private String id;
            private String is_lease;
            private String model;
            private String name;
            private String pic;
            private String price;
            private String quality;
            private String rent;
            private String status;
            private String subname;
            private String type;
            private String u_time;
            private String username;

            public String getAnnexs() {
                return annexs;
            }

            public String getCity() {
                return city;
            }

            public String getCollect_status() {
                return collect_status;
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

            public String getIs_lease() {
                return is_lease;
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

            public String getRent() {
                return rent;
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

            public String getUsername() {
                return username;
            }
        }

        /**
         * Its setter lets code fill brand_id on an instance it creates itself rather than
         * depending on outside population.
         */
        public static class LeaseBrands {
            private String brand_id;

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }
        }

        /**
         * Groups the choice lists; each list getter may return null, and specs is a single
         * SpecsBean object, not a list.
         */
        public static class OptionsBean {
            private List<AttrsBean> attrs;
            private List<BrandsBean> brands;
            private List<SeriesBean> series;
            private SpecsBean specs;

            public List<AttrsBean> getAttrs() {
                return attrs;
            }

            public List<BrandsBean> getBrands() {
                return brands;
            }

            public List<SeriesBean> getSeries() {
                return series;
            }

            public SpecsBean getSpecs() {
                return specs;
            }

            /**
             * Holds a field string and a name string, each returned exactly as stored.
             */
            public static class AttrsBean {
                private String field;
                private String name;

                public String getField() {
                    return field;
                }

                public String getName() {
                    return name;
                }
            }

            /**
             * BrandsBean and SeriesBean share the same id and name shape but are separate types,
             * so one cannot be passed where the other is expected.
             */
            public static class BrandsBean {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            /**
             * Getters return null for either field when it was never set.
             */
            public static class SeriesBean {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            /**
             * Declares no fields, so an instance holds no data of its own.
             */
            public static class SpecsBean {
            }
        }
    }
}
