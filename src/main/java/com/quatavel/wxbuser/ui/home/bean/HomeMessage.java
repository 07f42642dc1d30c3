/*
 * Carries one boolean flag, isjianshao, set at construction and changeable through its setter.
 */
package com.quatavel.wxbuser.ui.home.bean;

public class HomeMessage {
    private boolean isjianshao;

    public HomeMessage(boolean isjianshao) {
        this.isjianshao = isjianshao;
    }

    public boolean isIsjianshao() {
        return isjianshao;
    }

    public void setIsjianshao(boolean isjianshao) {
        this.isjianshao = isjianshao;
    }
}
