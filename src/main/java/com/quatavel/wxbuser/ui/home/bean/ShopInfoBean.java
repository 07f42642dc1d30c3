/*
 * Holds seven text values for one shop, read through getters only: address parts, id, opening time
 * and name. Unlike RepairBean it carries no location, picture or float field.
 */
package com.quatavel.wxbuser.ui.home.bean;

public class ShopInfoBean {
    private String address_info;
    private String area;
    private String city;
    private String id;
    private String open_time;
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

    public String getId() {
        return id;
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
}
