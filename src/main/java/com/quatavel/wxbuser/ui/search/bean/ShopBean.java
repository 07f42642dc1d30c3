/*
 * Plain data holder for one shop record, with every scalar value kept as a String plus a list of
 * goods whose element type is left open. Each getter and setter simply reads or writes its field
 * with no checks or conversion, so any unset value is null.
 */
package com.quatavel.wxbuser.ui.search.bean;

import java.util.List;

/**
 * Performs no validation or parsing, so callers must convert and check values themselves.
 */
public class ShopBean {

    /**
     * Picture fields such as this one, idcard_pic, shop_pic and shop_banner hold strings only;
     * nothing here loads or checks them.
     */
    private String license_pic;
    private String city;
    private String shop_lv;
    private String admin_remark;
    private String project;
    /**
     * c_time and u_time are Strings, so no date format is enforced here and callers must parse
     * them.
     */
    private String c_time;
    private String remark;
    private String u_time;
    private String idcard_pic;
    private String province;
    /**
     * Numeric-looking values such as comment_average, sale_out_num and on_sale_num are stored as
     * Strings; arithmetic needs parsing first, and an unparsable or null value has to be handled
     * by the caller.
     */
    private String comment_average;
    private String sale_out_num;
    private String company;
    private String id;
    /**
     * province, city and area are separate fields, and address_info sits beside them; joining them
     * for display is left to callers.
     */
    private String area;
    private String shop_banner;
    private String address_info;
    private String on_sale_num;
    private String wechat;
    private String name;
    private String phone;
    private String shop_pic;
    private String shop_name;
    private String license_number;
    /**
     * Like every field here, this is null until its setter runs, and no default is applied.
     */
    private String shop_verify;
    private String idcard_number;

    public String getIdcard_number() {
        return idcard_number;
    }

    public void setIdcard_number(String idcard_number) {
        this.idcard_number = idcard_number;
    }

    public String getLicense_pic() {
        return license_pic;
    }

    public void setLicense_pic(String license_pic) {
        this.license_pic = license_pic;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getShop_lv() {
        return shop_lv;
    }

    public void setShop_lv(String shop_lv) {
        this.shop_lv = shop_lv;
    }

    public String getAdmin_remark() {
        return admin_remark;
    }

    public void setAdmin_remark(String admin_remark) {
        this.admin_remark = admin_remark;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getC_time() {
        return c_time;
    }

    public void setC_time(String c_time) {
        this.c_time = c_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getU_time() {
        return u_time;
    }

    public void setU_time(String u_time) {
        this.u_time = u_time;
    }

    public String getIdcard_pic() {
        return idcard_pic;
    }

    public void setIdcard_pic(String idcard_pic) {
        this.idcard_pic = idcard_pic;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getComment_average() {
        return comment_average;
    }

    public void setComment_average(String comment_average) {
        this.comment_average = comment_average;
    }

    public String getSale_out_num() {
        return sale_out_num;
    }

    public void setSale_out_num(String sale_out_num) {
        this.sale_out_num = sale_out_num;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getShop_banner() {
        return shop_banner;
    }

    public void setShop_banner(String shop_banner) {
        this.shop_banner = shop_banner;
    }

    public String getAddress_info() {
        return address_info;
    }

    public void setAddress_info(String address_info) {
        this.address_info = address_info;
    }

    public String getOn_sale_num() {
        return on_sale_num;
    }

    public void setOn_sale_num(String on_sale_num) {
        this.on_sale_num = on_sale_num;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getLicense_number() {
        return license_number;
    }

    public void setLicense_number(String license_number) {
        this.license_number = license_number;
    }

    public String getShop_verify() {
        return shop_verify;
    }

    public void setShop_verify(String shop_verify) {
        this.shop_verify = shop_verify;
    }

    public String getShop_pic() {
        return shop_pic;
    }

    public void setShop_pic(String shop_pic) {
        this.shop_pic = shop_pic;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Declared with a wildcard, so elements can only be read as Object, and callers must cast them
     * to a concrete type.
     */
    private List<?> goods;


    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this object.
     */
    public List<?> getGoods() {
        return goods;
    }

    /**
     * Stores the given list reference as-is, including null, without copying it.
     */
    public void setGoods(List<?> goods) {
        this.goods = goods;
    }
}
