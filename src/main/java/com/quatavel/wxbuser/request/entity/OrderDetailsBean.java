/*
 * Describes one order's details in two nested parts plus a plain user string. info holds goods
 * text fields and six nested beans; one holds money, status and owner fields. Nothing in the class
 * assigns any level, so fields stay null unless filled by reflection, and each getter returns null
 * where that part was absent. Reading a nested value, such as the consignee's city, takes
 * getInfo(), then getConsignee_info(), then getCity(), with a null check at each step.
 */
package com.quatavel.wxbuser.request.entity;

public class OrderDetailsBean {
    private InfoBean info;
    private OneBean one;
    /**
     * A plain String, unlike info and one, so any structure inside it is not parsed here.
     */
    private String user;

    public InfoBean getInfo() {
        return info;
    }

    public OneBean getOne() {
        return one;
    }

    public String getUser() {
        return user;
    }

    public static class InfoBean {
        private ConsigneeInfoBean consignee_info;
        /**
         * Text, not a list, so splitting any entries it holds is left to the caller.
         */
        private String goods_annexs;
        private String goods_banner;
        private String goods_machine_body;
        private String goods_machine_core;
        private String goods_name;
        private String goods_pic;
        /**
         * Text. Parse it before arithmetic, for example new BigDecimal("1999.00"), which throws
         * NumberFormatException for non-numeric text.
         */
        private String goods_price;
        private String goods_subname;
        /**
         * These getters return nested beans rather than text, so each may be null on its own; the
         * rest of InfoBean can be present while any one of them is missing.
         */
        private IdentifyInfoBean identify_info;
        private IdentifyShopBean identify_shop;
        private LogisticInfoBean logistic_info;
        private RefitShopBean refit_shop;
        private RepairShopBean repair_shop;

        public ConsigneeInfoBean getConsignee_info() {
            return consignee_info;
        }

        public String getGoods_annexs() {
            return goods_annexs;
        }

        public String getGoods_banner() {
            return goods_banner;
        }

        public String getGoods_machine_body() {
            return goods_machine_body;
        }

        public String getGoods_machine_core() {
            return goods_machine_core;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_subname() {
            return goods_subname;
        }

        public IdentifyInfoBean getIdentify_info() {
            return identify_info;
        }

        public IdentifyShopBean getIdentify_shop() {
            return identify_shop;
        }

        public LogisticInfoBean getLogistic_info() {
            return logistic_info;
        }

        public RefitShopBean getRefit_shop() {
            return refit_shop;
        }

        public RepairShopBean getRepair_shop() {
            return repair_shop;
        }

        /**
         * Splits an address into province, city, area and address_info. Joining them needs a null
         * check per part, because string concatenation turns null into the text "null": "A" + null
         * gives "Anull".
         */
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

        /**
         * Holds only number, as text, so leading zeros survive: "0012" stays "0012", whereas
         * parsing it to int would give 12.
         */
        public static class IdentifyInfoBean {
            private String number;

            public String getNumber() {
                return number;
            }
        }

        /**
         * Shares the address parts and phone with RefitShopBean and RepairShopBean and adds
         * shop_name. The three share no supertype, so address formatting code must accept each
         * type separately.
         */
        public static class IdentifyShopBean {
            private String address_info;
            private String area;
            private String city;
            private String name;
            private String phone;
            private String province;
            private String shop_name;

            public String getAddress_info() {
                return address_info;
            }

            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public String getShop_name() {
                return shop_name;
            }
        }

        /**
         * Adds one extra level: the address lives in a ShopBean reached through getShopBean(),
         * which is null when absent.
         */
        public static class LogisticInfoBean {
            /**
             * A camel case field name among snake_case ones, so a name-based filler needs this
             * exact spelling.
             */
            private ShopBean shopBean;

            public ShopBean getShopBean() {
                return shopBean;
            }

            public static class ShopBean {
                /**
                 * Named address here, not address_info as in the sibling shop beans, so code
                 * copying between them must map the name.
                 */
                private String address;
                private String area;
                private String city;
                private String phone;
                private String province;

                public String getAddress() {
                    return address;
                }

                public String getArea() {
                    return area;
                }

                public String getCity() {
                    return city;
                }

                public String getPhone() {
                    return phone;
                }

                public String getProvince() {
                    return province;
                }
            }
        }

        /**
         * RefitShopBean and RepairShopBean declare identical fields and getters yet are distinct
         * types, so neither can be assigned to the other.
         */
        public static class RefitShopBean {
            private String address_info;
            private String area;
            private String city;
            private String name;
            private String phone;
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

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }
        }

        public static class RepairShopBean {
            private String address_info;
            private String area;
            private String city;
            private String name;
            private String phone;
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

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }
        }
    }

    /**
     * A different type from ImportGoodsEntity.OneBean and LiveDatailsBean.OneBean despite the
     * shared simple name; qualify it with OrderDetailsBean where more than one is imported.
     */
    public static class OneBean {
        /**
         * Amounts are text, so parse before adding. new BigDecimal("10.00").add(new
         * BigDecimal("90.00")) gives 100.00, while concatenating the Strings gives "10.0090.00".
         */
        private String identify_fee;
        /**
         * A flag held as text, so test it with equals, since == compares references.
         */
        private String need_identify;
        private String order_money;
        private String order_status;
        private String shop_id;
        /**
         * uid and username sit in this bean, while the top-level user is a separate String;
         * nothing in the class links them.
         */
        private String uid;
        private String username;

        public String getIdentify_fee() {
            return identify_fee;
        }

        public String getNeed_identify() {
            return need_identify;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }
    }
}
