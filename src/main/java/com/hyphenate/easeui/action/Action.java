/*
 * Event payload that chat rows post on EventBus to report a user action. The action field holds
 * one of the CHAT_ codes below, and the other fields carry what that action needs, such as an id,
 * the message being handled or a goods type.
 */
package com.hyphenate.easeui.action;

import com.hyphenate.chat.EMMessage;

public class Action {
    private String id;
    private int action;
    private EMMessage emMessage;
    private int goodsType;

    public static final int CHAT_YXH = 1; //有现货
    public static final int CHAT_WXH = 2; //无现货
    public static final int CHAT_QGM = 3; //去购买
    public static final int CHAT_DTL = 4; //跳详情
    public static final int CHAT_CRO = 5;

    public static final int CHAT_GOOD = 6; //点击商品链接
    public static final int CHAT_CREATEORDER = 7;

    /**
     * Extra string: the stock-query row puts the product id here for a CHAT_WXH action, while id
     * holds the query id.
     */
    private String explosition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public EMMessage getEmMessage() {
        return emMessage;
    }

    public void setEmMessage(EMMessage emMessage) {
        this.emMessage = emMessage;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getExplosition() {
        return explosition;
    }

    public void setExplosition(String explosition) {
        this.explosition = explosition;
    }
}
