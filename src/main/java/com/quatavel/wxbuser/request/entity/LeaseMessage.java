/*
 * Carries one boolean result, fixed by the constructor and readable only through isSuucess().
 */
package com.quatavel.wxbuser.request.entity;

public class LeaseMessage {
    private boolean suucess;

    public LeaseMessage(boolean suucess) {
        this.suucess = suucess;
    }

    public boolean isSuucess() {
        return suucess;
    }
}
