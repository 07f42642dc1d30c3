/*
 * Four String fields read through getters only; point_average is text, so a caller must parse it,
 * and guard against null, before treating it as a number.
 */
package com.quatavel.wxbuser.request.entity;

public class SingleComEntity {
    private String pic;
    private String point_average;
    private String remark;
    private String shop_id;

    public String getPic() {
        return pic;
    }

    public String getPoint_average() {
        return point_average;
    }

    public String getRemark() {
        return remark;
    }

    public String getShop_id() {
        return shop_id;
    }
}
