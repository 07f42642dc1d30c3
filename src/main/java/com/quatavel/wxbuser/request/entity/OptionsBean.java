/*
 * Nests three levels: result, then a list of brands, then each brand's list of series. Each level
 * is reached through a getter that returns the stored reference or null, so walking every series
 * needs two loops and a null check at each level.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class OptionsBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<BrandsBean> brands;

        public List<BrandsBean> getBrands() {
            return brands;
        }

        /**
         * Declares no members, so it carries no data.
         */
        public static class AttrsBean {
        }

        public static class BrandsBean {
            private String id;
            private String name;
            /**
             * Kept beside name as a separate string, so either one can be null on its own.
             */
            private String name_en;
            private List<SeriesBean> series;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getName_en() {
                return name_en;
            }

            public List<SeriesBean> getSeries() {
                return series;
            }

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
        }
    }
}
