/*
 * Holds commission, name and price as Strings with getters only, so amounts need parsing before
 * any calculation.
 */
package com.quatavel.wxbuser.request.entity;

public class SpreadsDetEntity {
    private String commission;
    private String name;
    private String price;

    public String getCommission() {
        return commission;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
