/*
 * Carries a position fixed at construction; no setter can change it.
 */
package com.quatavel.wxbuser.ui.home.bean;

public class HomeTwoMessage {
    private int position;

    public HomeTwoMessage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
