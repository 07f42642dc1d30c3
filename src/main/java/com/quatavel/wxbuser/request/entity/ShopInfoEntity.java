/*
 * Holds four String fields, add, contact_phone, open_time and shop_name, each read through a
 * getter; with no setters, values come only from outside and read null if never set.
 */
package com.quatavel.wxbuser.request.entity;

public class ShopInfoEntity {
    private String add;
    private String contact_phone;
    private String open_time;
    private String shop_name;

    public String getAdd() {
        return add;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getShop_name() {
        return shop_name;
    }
}
