/*
 * Holds a goods name and a number as read-only Strings, each null when unset.
 */
package com.quatavel.wxbuser.request.entity;

public class AppraisalOrderEntity {
    private String goods_name;
    private String number;

    public String getGoods_name() {
        return goods_name;
    }

    public String getNumber() {
        return number;
    }
}
