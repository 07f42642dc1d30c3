/*
 * Flat, read-only row for one order entry, with status, money, goods and owner ids all as Strings.
 * No field is assigned here, so every getter returns null until the object is filled through
 * reflection.
 */
package com.quatavel.wxbuser.request.entity;

public class ReOrderItemEntity {
    private String cancel_status;
    private String goods_name;
    private String goods_pic;
    private String goods_subname;
    private String id;
    private String order_money;
    private String order_number;
    private String order_status;
    /**
     * A plain String here, whereas RepairOrderDetEntity.InfoBean models price_info as a
     * PriceInfoBean object. The two cannot be read the same way.
     */
    private String price_info;
    private String shop_id;
    private String uid;

    public String getCancel_status() {
        return cancel_status;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getGoods_subname() {
        return goods_subname;
    }

    public String getId() {
        return id;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPrice_info() {
        return price_info;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getUid() {
        return uid;
    }
}
