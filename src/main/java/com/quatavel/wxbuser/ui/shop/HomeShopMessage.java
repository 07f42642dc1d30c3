/*
 * Carries one int index, fixed when the object is made.
 */
package com.quatavel.wxbuser.ui.shop;

public class HomeShopMessage {
    private int index;

    public HomeShopMessage(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
