/*
 * Holds one boolean flag, isgo, set by the constructor and changeable through its setter.
 */
package com.quatavel.wxbuser.ui.home;

public class ShopMessage {
    public ShopMessage(boolean isgo) {
        this.isgo = isgo;
    }

    public boolean isIsgo() {
        return isgo;
    }

    public void setIsgo(boolean isgo) {
        this.isgo = isgo;
    }

    boolean isgo;
}
