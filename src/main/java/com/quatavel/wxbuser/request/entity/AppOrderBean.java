/*
 * Holds one order's data as a tree of nested read-only holders. The top level splits into info and
 * one. Info splits into the consignee's address and the logistics data, and the logistics data
 * splits again into identify_shop and shop, each with a company, a number and a c_time. Every
 * field is private and has only a getter, so from outside it can be filled only by reflection, and
 * any object the data lacks stays null. Callers walk chains such as
 * getInfo().getLogistic_info().getShop().getNumber() and must check each step for null.
 */
package com.quatavel.wxbuser.request.entity;

public class AppOrderBean {
    private InfoBean info;
    private OneBean one;

    public InfoBean getInfo() {
        return info;
    }

    public OneBean getOne() {
        return one;
    }

    /**
     * Groups the consignee and logistics parts, and either getter returns null when that part is
     * absent.
     */
    public static class InfoBean {
        /**
         * The address is split into province, city and area, with the remaining text held apart in
         * address_info.
         */
        private ConsigneeInfoBean consignee_info;
        private LogisticInfoBean logistic_info;

        public ConsigneeInfoBean getConsignee_info() {
            return consignee_info;
        }

        public LogisticInfoBean getLogistic_info() {
            return logistic_info;
        }

        public static class ConsigneeInfoBean {
            private String address_info;
            private String area;
            private String city;
            private String mobile;
            private String name;
            private String province;

            public String getAddress_info() {
                return address_info;
            }

            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getProvince() {
                return province;
            }
        }

        public static class LogisticInfoBean {
            private IdentifyShopBean identify_shop;
            private ShopBean shop;

            public IdentifyShopBean getIdentify_shop() {
                return identify_shop;
            }

            public ShopBean getShop() {
                return shop;
            }

            /**
             * Both this type and ShopBean hold a company, a number and a c_time. ShopBean adds a
             * name, a phone and an address split the same way as the consignee's.
             */
            public static class IdentifyShopBean {
                /**
                 * This c_time is a long, unlike ShopBean.c_time, which is an int, and both read 0
                 * when the value was never filled.
                 */
                private long c_time;
                private String company;
                private String number;

                public long getC_time() {
                    return c_time;
                }

                public String getCompany() {
                    return company;
                }

                public String getNumber() {
                    return number;
                }
            }

            public static class ShopBean {
                private String address;
                private String area;
                /**
                 * As an int this c_time cannot hold a value above 2147483647, while
                 * IdentifyShopBean keeps its c_time as a long.
                 */
                private int c_time;
                private String city;
                private String company;
                private String name;
                private String number;
                private String phone;
                private String province;

                public String getAddress() {
                    return address;
                }

                public String getArea() {
                    return area;
                }

                public int getC_time() {
                    return c_time;
                }

                public String getCity() {
                    return city;
                }

                public String getCompany() {
                    return company;
                }

                public String getName() {
                    return name;
                }

                public String getNumber() {
                    return number;
                }

                public String getPhone() {
                    return phone;
                }

                public String getProvince() {
                    return province;
                }
            }
        }
    }

    public static class OneBean {
        /**
         * The status is a String rather than a number, so checks against a status value must use
         * equals, not ==.
         */
        private String order_status;

        public String getOrder_status() {
            return order_status;
        }
    }
}
