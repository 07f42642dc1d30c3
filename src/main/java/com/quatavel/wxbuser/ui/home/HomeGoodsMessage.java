/*
 * Carries the tab position that HomeGoodsFragment turns into its goods query filters.
 */
package com.quatavel.wxbuser.ui.home;

public class HomeGoodsMessage {
    private int position;

    public HomeGoodsMessage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
