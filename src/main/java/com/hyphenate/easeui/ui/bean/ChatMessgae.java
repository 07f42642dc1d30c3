package com.hyphenate.easeui.ui.bean;

/**
 * Event posted when a guarantee order message in the chat is tapped: the order id and the sender
 * of the message.
 */
public class ChatMessgae {
    private final String orderId;
    private final String fromId;

    public ChatMessgae(String orderId, String fromId) {
        this.orderId = orderId;
        this.fromId = fromId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getFromId() {
        return fromId;
    }
}
