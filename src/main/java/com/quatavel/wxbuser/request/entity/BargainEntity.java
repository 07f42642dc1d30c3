/*
 * Holds one bargain entry as ten read-only Strings: goods name and subname, pic, two prices,
 * has_annex, the uid and username, an id and a c_time. Prices and the has_annex flag stay as text,
 * so any arithmetic or test needs the caller to parse or compare them with equals.
 */
package com.quatavel.wxbuser.request.entity;

public class BargainEntity {
    private String c_time;
    private String goods_price;
    private String has_annex;
    private String id;
    private String name;
    private String pic;
    private String price;
    private String subname;
    private String uid;
    private String username;

    public String getC_time() {
        return c_time;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getHas_annex() {
        return has_annex;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getSubname() {
        return subname;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }
}
