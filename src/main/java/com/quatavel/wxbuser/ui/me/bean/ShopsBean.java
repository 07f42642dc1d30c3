/*
 * A read-only shop summary: the owner's name and avatar link, the shop id, and the on-sale and
 * sold-out counts. All are Strings that stay null until filled from outside.
 */
package com.quatavel.wxbuser.ui.me.bean;

public class ShopsBean {
    private String headimgurl;
    private String on_sale_num;
    private String sale_out_num;
    private String shop_id;
    private String username;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getOn_sale_num() {
        return on_sale_num;
    }

    public String getSale_out_num() {
        return sale_out_num;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getUsername() {
        return username;
    }
}
