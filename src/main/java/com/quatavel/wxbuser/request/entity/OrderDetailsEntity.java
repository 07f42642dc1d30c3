/*
 * Holds one order's details as two parts reached through getters: InfoBean carries goods text plus
 * nested consignee, id-card, identify and logistic records, and OneBean carries the order's
 * status, money and time values. Apart from setIdentify_status, nothing here assigns a field.
 * Every value stays null until it is filled from outside the class through reflection. Callers
 * read from the top down, e.g. getInfo().getLogistic_info().getShop().getPhone(), and any step
 * along that chain can return null. All leaf values are Strings, so the caller has to parse
 * numbers and times itself.
 */
package com.quatavel.wxbuser.request.entity;

/**
 * There is no constructor, so instances start with both parts null. A missing info or one block
 * leaves the matching getter returning null rather than an empty bean.
 */
public class OrderDetailsEntity {
    /**
     * Goods and party data for the order. It is null when not supplied, and then every chained
     * read through getInfo() throws NullPointerException.
     */
    private InfoBean info;
    /**
     * Order-level values for the same order. OrderEntity.OneBean shares the simple name but is a
     * different type, so code that imports both must qualify one of them.
     */
    private OneBean one;

    public InfoBean getInfo() {
        return info;
    }

    public OneBean getOne() {
        return one;
    }

    /**
     * Groups the goods fields with three nested records. Each nested record may be null on its own
     * even when this bean is present.
     */
    public static class InfoBean {
        private ConsigneeInfoBean consignee_info;
        /**
         * Kept as one String even though its name is plural. Any splitting into items is up to the
         * caller.
         */
        private String goods_annexs;
        private String goods_banner;
        private String goods_machine_body;
        private String goods_machine_core;
        private String goods_name;
        private String goods_photos;
        private String goods_pic;
        /**
         * The price is text, so the caller must parse it. For example, Double.parseDouble("")
         * throws NumberFormatException, and a null value throws NullPointerException.
         */
        private String goods_price;
        private String goods_subname;
        private String goods_videos;
        /**
         * Time value kept as unparsed text. No format is enforced here.
         */
        private String got_time;
        /**
         * Nested name and number pair. It has the same shape as OrderEntity.UserBean's name and
         * idcard_number, but it is a separate type.
         */
        private IdcardInfoBean idcard_info;
        private IdentifyInfoBean identify_info;
        /**
         * Reaches the shop through one more level (getShop()). A null logistic_info therefore
         * stops the chain before any shop field can be read.
         */
        private LogisticInfoBean logistic_info;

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

        public String getGoods_photos() {
            return goods_photos;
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

        public String getGoods_videos() {
            return goods_videos;
        }

        public String getGot_time() {
            return got_time;
        }

        public IdcardInfoBean getIdcard_info() {
            return idcard_info;
        }

        public IdentifyInfoBean getIdentify_info() {
            return identify_info;
        }

        public LogisticInfoBean getLogistic_info() {
            return logistic_info;
        }

        /**
         * Delivery contact and address split into province, city, area and address_info. It has
         * the same fields as RepairOrderDetEntity.InfoBean.ConsigneeInfoBean, but the two types
         * are not interchangeable.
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
         * Holds a name and a number, both as Strings. Neither is checked for format.
         */
        public static class IdcardInfoBean {
            private String name;
            private String number;

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }
        }

        /**
         * Wraps a single number String. A caller must null-check this bean before calling
         * getNumber().
         */
        public static class IdentifyInfoBean {
            private String number;

            public String getNumber() {
                return number;
            }
        }

        /**
         * Has only the shop link. No tracking fields live here.
         */
        public static class LogisticInfoBean {
            private ShopBean shop;

            public ShopBean getShop() {
                return shop;
            }

            /**
             * Shop contact and address as Strings. It is a separate type from
             * OrderEntity.ShopBean, which holds only a username.
             */
            public static class ShopBean {
                private String address;
                private String area;
                private String city;
                private String name;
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
    }

    /**
     * Order row values, all Strings, including status flags, money amounts and start and end
     * times. Comparisons against status values must use String.equals, not ==.
     */
    public static class OneBean {
        private String back_status;
        private String c_time;
        private String cancel_status;
        private String comment_status;
        /**
         * Deposit, identify_fee, order_money, passage_fee, pay_money, refund_deposit and rent are
         * all text. Any arithmetic over them needs parsing first, and adding them as Strings
         * concatenates instead (for example, "5" + "3" gives "53").
         */
        private String deposit;
        private String end_time;
        private String goods_type;
        private String headimgurl;
        private String id;
        private String identify_fee;
        private String identify_status;
        private String invalid_status;
        /**
         * Lease term as text. No unit or range is enforced here.
         */
        private String lease_term;
        private String need_identify;
        private String order_money;
        private String order_number;
        private String order_status;
        private String passage_fee;
        private String pay_money;
        private String pay_type;
        private String refund_deposit;
        private String refund_status;
        private String rent;
        private String send_status;
        private String shop_id;
        private String start_time;
        private String transaction_type;
        private String uid;
        private String upload_status;
        private String username;
        private String verify_status;

        public String getBack_status() {
            return back_status;
        }

        public String getC_time() {
            return c_time;
        }

        public String getCancel_status() {
            return cancel_status;
        }

        public String getComment_status() {
            return comment_status;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getId() {
            return id;
        }

        public String getIdentify_fee() {
            return identify_fee;
        }

        public String getIdentify_status() {
            return identify_status;
        }

        /**
         * This is the only setter in the file. It changes identify_status on this in-memory object
         * alone, and every holder of the same OneBean reference sees the new value.
         */
        public void setIdentify_status(String identify_status) {
            this.identify_status = identify_status;
        }

        public String getInvalid_status() {
            return invalid_status;
        }

        public String getLease_term() {
            return lease_term;
        }

        public String getNeed_identify() {
            return need_identify;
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

        public String getPassage_fee() {
            return passage_fee;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getRefund_deposit() {
            return refund_deposit;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public String getRent() {
            return rent;
        }

        public String getSend_status() {
            return send_status;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTransaction_type() {
            return transaction_type;
        }

        public String getUid() {
            return uid;
        }

        public String getUpload_status() {
            return upload_status;
        }

        public String getUsername() {
            return username;
        }

        public String getVerify_status() {
            return verify_status;
        }
    }
}
