/*
 * Holds one repair shop's address parts, id, location, opening time, name and picture as text,
 * read through getters only. longAddress is the one float and the one field with a setter, so
 * callers can fill it after reading the others. It reads 0.0 until it is set.
 */
package com.quatavel.wxbuser.ui.home.bean;

public class RepairBean {
    private String address_info;
    private String area;
    private String city;
    private String id;
    private String location;
    private float longAddress;
    private String open_time;
    private String province;
    private String shop_name;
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

    public String getLocation() {
        return location;
    }

    public float getLongAddress() {
        return longAddress;
    }

    public void setLongAddress(float longAddress) {
        this.longAddress = longAddress;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getProvince() {
        return province;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_pic() {
        return shop_pic;
    }
}
