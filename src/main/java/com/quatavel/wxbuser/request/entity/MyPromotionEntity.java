/*
 * Describes one promoted item by goods_id, name, pic and price, all read-only text; price needs
 * parsing before any arithmetic.
 */
package com.quatavel.wxbuser.request.entity;

public class MyPromotionEntity {
    private String goods_id;
    private String name;
    private String pic;
    private String price;

    public String getGoods_id() {
        return goods_id;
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
}
