/*
 * Holds one order record together with the goods, buyer, shop and rental details shown with it. It
 * is a mutable bean: each field is read and written through a plain getter and setter pair, with
 * no checks, defaults or conversion. Almost every value is a String, including amounts, times,
 * counts and status flags, so any parsing or comparison happens in the calling code. Two static
 * nested classes give the shape of a consignee record and an identification record. No field of
 * the outer class uses those types, because consigneeInfo and identify_info are plain Strings.
 */
package com.quatavel.wxbuser.request.entity;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can be written with Java object serialization. Every
 * field is a String or an int, and both serialize without extra handling. No serialVersionUID is
 * declared, so the JVM computes one from the class structure, and it changes whenever a field or
 * method is added or removed.
 */
public class MyOrderEntity implements Serializable {
    /**
     * Field names keep their snake_case spelling and each accessor repeats it after get or set.
     * Bean-property names derived from the accessors are therefore the same strings as the fields;
     * for example, getShop_id yields the property shop_id.
     */
    private String id;
    private String uid;
    private String shop_id;
    private String goods_id;
    private String order_number;
    /**
     * order_money, pay_money and the other amount fields further down (goods_price, deposit, rent,
     * goods_rent, goods_premium, refund_deposit) are Strings with no numeric format enforced. A
     * caller that adds or compares them must parse them first, and null means the setter was never
     * called.
     */
    private String order_money;
    private String pay_money;
    private String transaction_type;
    private String term_num;
    private String pay_type;
    /**
     * Each *_status field is an independent String, and nothing here ties them together. Setting
     * pay_status, for instance, leaves order_status and every other flag unchanged.
     */
    private String order_status;
    private String pay_status;
    private String cancel_status;
    private String send_status;
    private String invalid_status;
    private String upload_status;
    private String identify_status;
    private String refund_status;
    /**
     * c_time is a String here, while IdentifyInfo.c_time is an int, so copying one into the other
     * needs an explicit conversion.
     */
    private String c_time;
    private String goods_name;
    private String goods_subname;
    private String goods_model;
    private String goods_annexs;
    private String goods_pic;
    private String goods_price;
    private String username;
    private String user_type;
    private String headimgurl;
    /**
     * got_time, goods_term and end_time are time or term values stored as text with no format or
     * unit fixed by this class.
     */
    private String got_time;
    private String goods_term;
    private String back_status;
    /**
     * deduct_point is text like the amount fields, so any arithmetic on it needs parsing first.
     */
    private String deduct_point;
    private String verify_status;
    private String deposit;
    /**
     * lease_term and rent are kept separately from goods_term and goods_rent, and this class never
     * copies one pair into the other.
     */
    private String lease_term;
    private String rent;
    private String goods_rent;
    /**
     * shop_lv is one of only two primitive fields, the other being goods_type. Left unset it reads
     * as 0, so a real 0 cannot be told apart from a value that was never provided.
     */
    private int shop_lv;
    private String comment_status;
    /**
     * consigneeInfo holds a String, not a ConsigneeInfo object; nothing in this class converts
     * between the two.
     */
    private String consigneeInfo;
    private String end_time;
    /**
     * goods_type is an int that defaults to 0, while good_type further down is a separate String.
     * The two are set and stored independently and are never reconciled here.
     */
    private int goods_type;
    private String goods_premium;
    private String refund_deposit;
    private String need_identify;
    private String good_type;
    /**
     * identify_info is a String with no link to the nested IdentifyInfo type; any structured
     * reading of it happens outside this class.
     */
    private String identify_info;

    public String getIdentify_info() {
        return identify_info;
    }

    public void setIdentify_info(String identify_info) {
        this.identify_info = identify_info;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getLease_term() {
        return lease_term;
    }

    public void setLease_term(String lease_term) {
        this.lease_term = lease_term;
    }

    public String getGood_type() {
        return good_type;
    }

    public void setGood_type(String good_type) {
        this.good_type = good_type;
    }

    public String getConsigneeInfo() {
        return consigneeInfo;
    }

    public void setConsigneeInfo(String consigneeInfo) {
        this.consigneeInfo = consigneeInfo;
    }

    public String getGoods_premium() {
        return goods_premium;
    }

    public void setGoods_premium(String goods_premium) {
        this.goods_premium = goods_premium;
    }

    public String getComment_status() {
        return comment_status;
    }

    public void setComment_status(String comment_status) {
        this.comment_status = comment_status;
    }

    public String getRefund_deposit() {
        return refund_deposit;
    }

    public void setRefund_deposit(String refund_deposit) {
        this.refund_deposit = refund_deposit;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getNeed_identify() {
        return need_identify;
    }

    public void setNeed_identify(String need_identify) {
        this.need_identify = need_identify;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getGoods_rent() {
        return goods_rent;
    }

    public void setGoods_rent(String goods_rent) {
        this.goods_rent = goods_rent;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    public String getGot_time() {
        return got_time;
    }

    public void setGot_time(String got_time) {
        this.got_time = got_time;
    }

    public String getGoods_term() {
        return goods_term;
    }

    public void setGoods_term(String goods_term) {
        this.goods_term = goods_term;
    }

    public String getBack_status() {
        return back_status;
    }

    public void setBack_status(String back_status) {
        this.back_status = back_status;
    }

    public int getShop_lv() {
        return shop_lv;
    }

    public void setShop_lv(int shop_lv) {
        this.shop_lv = shop_lv;
    }

    public String getDeduct_point() {
        return deduct_point;
    }

    public void setDeduct_point(String deduct_point) {
        this.deduct_point = deduct_point;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    public String getTerm_num() {
        return term_num;
    }

    public void setTerm_num(String term_num) {
        this.term_num = term_num;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getCancel_status() {
        return cancel_status;
    }

    public void setCancel_status(String cancel_status) {
        this.cancel_status = cancel_status;
    }

    public String getSend_status() {
        return send_status;
    }

    public void setSend_status(String send_status) {
        this.send_status = send_status;
    }

    public String getInvalid_status() {
        return invalid_status;
    }

    public void setInvalid_status(String invalid_status) {
        this.invalid_status = invalid_status;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public String getIdentify_status() {
        return identify_status;
    }

    public void setIdentify_status(String identify_status) {
        this.identify_status = identify_status;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public String getC_time() {
        return c_time;
    }

    public void setC_time(String c_time) {
        this.c_time = c_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_subname() {
        return goods_subname;
    }

    public void setGoods_subname(String goods_subname) {
        this.goods_subname = goods_subname;
    }

    public String getGoods_model() {
        return goods_model;
    }

    public void setGoods_model(String goods_model) {
        this.goods_model = goods_model;
    }

    public String getGoods_annexs() {
        return goods_annexs;
    }

    public void setGoods_annexs(String goods_annexs) {
        this.goods_annexs = goods_annexs;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public void setGoods_pic(String goods_pic) {
        this.goods_pic = goods_pic;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * Static nested class, so it holds no reference to a MyOrderEntity instance. It does not
     * implement Serializable, but serializing the outer class is unaffected because no outer field
     * holds this type.
     */
    public static class ConsigneeInfo {
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address_info;
        /**
         * This uid is separate from the outer class's uid, and the two are not kept in sync.
         */
        private String uid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress_info() {
            return address_info;
        }

        public void setAddress_info(String address_info) {
            this.address_info = address_info;
        }
    }

    /**
     * number is text, while reply_status and c_time are ints that read as 0 until set.
     */
    public static class IdentifyInfo {
        private String number;
        private int reply_status;
        /**
         * Being an int, c_time can hold values only up to 2147483647; a larger number does not fit
         * here.
         */
        private int c_time;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getReply_status() {
            return reply_status;
        }

        public void setReply_status(int reply_status) {
            this.reply_status = reply_status;
        }

        public int getC_time() {
            return c_time;
        }

        public void setC_time(int c_time) {
            this.c_time = c_time;
        }
    }
}
