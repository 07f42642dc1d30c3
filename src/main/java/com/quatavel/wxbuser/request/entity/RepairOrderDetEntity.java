/*
 * Holds a repair order's details in three parts: InfoBean with goods, consignee, payment, price
 * and two shop records; OneBean with the order row; and UserBeanX with user-side values. Only
 * getters exist and no field is assigned here, so each part is null until filled from outside
 * through reflection. Reads chain from the top, e.g. getInfo().getRepair_shop().getPhone(), and
 * every level may be null. Leaf values are Strings, so money needs parsing by the caller.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class RepairOrderDetEntity {
    private InfoBean info;
    private OneBean one;
    /**
     * Uses the type UserBeanX, which is declared at the bottom of this file. Code must refer to it
     * by that exact name.
     */
    private UserBeanX user;

    public InfoBean getInfo() {
        return info;
    }

    public OneBean getOne() {
        return one;
    }

    public UserBeanX getUser() {
        return user;
    }

    /**
     * Groups goods text with nested consignee, payment, price and shop records. Each of these may
     * be null independently.
     */
    public static class InfoBean {
        private ConsigneeInfoBean consignee_info;
        private String goods_model;
        private String goods_name;
        private String goods_pic;
        private String goods_subname;
        /**
         * A list of payment entries, returned as the same List object. Passage fees from several
         * entries must be parsed and summed by the caller, for example "10" and "5.5" giving 15.5.
         */
        private List<PayInfoBean> pay_info;
        /**
         * A single object, not a list, unlike pay_info. A null bean here has to be checked before
         * calling getPrice().
         */
        private PriceInfoBean price_info;
        /**
         * The refit shop and the repair shop are kept as two fields with identically shaped types.
         * Either or both can be null.
         */
        private RefitShopBean refit_shop;
        private RepairShopBean repair_shop;

        public ConsigneeInfoBean getConsignee_info() {
            return consignee_info;
        }

        public String getGoods_model() {
            return goods_model;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public String getGoods_subname() {
            return goods_subname;
        }

        public List<PayInfoBean> getPay_info() {
            return pay_info;
        }

        public PriceInfoBean getPrice_info() {
            return price_info;
        }

        public RefitShopBean getRefit_shop() {
            return refit_shop;
        }

        public RepairShopBean getRepair_shop() {
            return repair_shop;
        }

        /**
         * Same fields as OrderDetailsEntity.InfoBean.ConsigneeInfoBean, but declared separately. A
         * value of one type cannot be passed where the other is expected.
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
         * Carries only a passage fee String per entry.
         */
        public static class PayInfoBean {
            private String passage_fee;

            public String getPassage_fee() {
                return passage_fee;
            }
        }

        /**
         * Wraps a single price String.
         */
        public static class PriceInfoBean {
            private String price;

            public String getPrice() {
                return price;
            }
        }

        /**
         * Shop name, phone and address parts. The field set matches RepairShopBean one for one,
         * yet the two classes are distinct, so shared display code needs overloads or a copy step.
         */
        public static class RefitShopBean {
            private String address_info;
            private String area;
            private String city;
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
         * Twin of RefitShopBean with the same six String fields. Changing one of them does not
         * change the other.
         */
        public static class RepairShopBean {
            private String address_info;
            private String area;
            private String city;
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
    }

    /**
     * Order row: creation time, ids, amount, number and status as Strings. Status checks must use
     * String.equals.
     */
    public static class OneBean {
        private String c_time;
        private String id;
        private String order_money;
        private String order_number;
        private String order_status;
        private String shop_id;
        private String uid;

        public String getC_time() {
            return c_time;
        }

        public String getId() {
            return id;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getOrder_number() {
            return order_number;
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
    }

    /**
     * Two shop-info values and a username, all plain Strings. Any structure inside refit_shop_info
     * or repair_shop_info is left for the caller to parse.
     */
    public static class UserBeanX {
        private String refit_shop_info;
        private String repair_shop_info;
        private String username;

        public String getRefit_shop_info() {
            return refit_shop_info;
        }

        public String getRepair_shop_info() {
            return repair_shop_info;
        }

        public String getUsername() {
            return username;
        }
    }
}
