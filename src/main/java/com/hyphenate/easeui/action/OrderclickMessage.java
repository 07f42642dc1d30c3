package com.hyphenate.easeui.action;

import com.hyphenate.chat.EMMessage;

/**
 * Event posted when a repair or refit order message in the chat is tapped: the order id, the
 * order type (4 repair, 5 refit) and the tapped message.
 */
public class OrderclickMessage {
    private final String orderId;
    private final int orderType;
    private final EMMessage message;

    public OrderclickMessage(String orderId, int orderType, EMMessage message) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.message = message;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public EMMessage getMessage() {
        return message;
    }
}
