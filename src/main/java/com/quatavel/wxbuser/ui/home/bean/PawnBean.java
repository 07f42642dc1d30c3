/*
 * Holds a shop name and picture as read-only text, with no setters.
 */
package com.quatavel.wxbuser.ui.home.bean;

public class PawnBean {
    private String shop_name;
    private String shop_pic;

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_pic() {
        return shop_pic;
    }
}
