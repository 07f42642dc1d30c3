package com.quatavel.wxbuser.request.entity;

/**
 * Pairs a shop id with its shop_name; both are read-only text that stay null unless filled
 * reflectively.
 */
public class IdentifyShopsEntity {
    private String id;
    private String shop_name;

    public String getId() {
        return id;
    }

    public String getShop_name() {
        return shop_name;
    }
}
