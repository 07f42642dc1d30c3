/*
 * Holds a single tn string with a getter and a setter.
 */
package com.quatavel.wxbuser.ui.shop;

public class BankBean {
    private String tn;

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
