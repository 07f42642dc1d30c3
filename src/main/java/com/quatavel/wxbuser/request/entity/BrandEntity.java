/*
 * Holds one brand record's id, name, phone, open_time and shop_pic, plus an address split into
 * province, city, area and address_info. Every field is a read-only String, and each reads null
 * when the value was never filled.
 */
package com.quatavel.wxbuser.request.entity;

public class BrandEntity {
    private String address_info;
    private String area;
    private String city;
    private String id;
    private String name;
    private String open_time;
    private String phone;
    private String province;
    private String shop_pic;

    public String getAddress_info() {
        return address_info;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getShop_pic() {
        return shop_pic;
    }
}
