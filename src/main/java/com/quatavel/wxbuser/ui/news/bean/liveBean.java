/*
 * Wraps one boolean flag, set at construction and readable or replaceable through its getter and
 * setter.
 */
package com.quatavel.wxbuser.ui.news.bean;

public class liveBean {

    private boolean istrue;

    public liveBean(boolean istrue) {
        this.istrue = istrue;
    }

    public boolean isIstrue() {
        return istrue;
    }

    public void setIstrue(boolean istrue) {
        this.istrue = istrue;
    }
}
