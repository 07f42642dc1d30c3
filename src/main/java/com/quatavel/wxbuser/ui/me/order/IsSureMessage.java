/*
 * Carries a yes-or-no answer together with the order id it refers to; with no setters, both values
 * stay fixed after construction.
 */
package com.quatavel.wxbuser.ui.me.order;

public class IsSureMessage {
    private boolean sure;
    private String orderId;

    public IsSureMessage(boolean sure, String orderId) {
        this.sure = sure;
        this.orderId = orderId;
    }

    public boolean isSure() {
        return sure;
    }

    public String getOrderId() {
        return orderId;
    }
}
