/*
 * Holds one read-only int tag, which reads 0 when it was never filled.
 */
package com.quatavel.wxbuser.request.entity;

public class BuyCarNum {
    private int tag;

    public int getTag() {
        return tag;
    }
}
