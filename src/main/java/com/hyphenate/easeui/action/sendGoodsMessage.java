/*
 * EventBus event with one flag; the product card row posts it with true when its card JSON text
 * contains orderId.
 */
package com.hyphenate.easeui.action;

public class sendGoodsMessage {
    private boolean isSend;

    public sendGoodsMessage(boolean isSend) {
        this.isSend = isSend;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }
}
