/*
 * Immutable wrapper: the success flag is fixed by the constructor and has no setter.
 */
package com.quatavel.wxbuser.request.entity;

public class SellMessage {
    private boolean success;

    public SellMessage(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
