package com.quatavel.wxbuser.ui.helper;

/**
 * What the make-order screen is opened for: the goods type, the goods or order id, the way of
 * paying preselected there and, for lease goods, whether it is a lease rather than a trial.
 */
public class OrderType {

    public enum PayType {
        AlL, COM, FQ3, FQ6, FQ12
    }

    private int goodsType;
    private String id;
    private PayType payType;
    private boolean lease;

    public OrderType(int goodsType, String id, PayType payType) {
        this(goodsType, id, payType, false);
    }

    public OrderType(int goodsType, String id, PayType payType, boolean lease) {
        this.goodsType = goodsType;
        this.id = id;
        this.payType = payType;
        this.lease = lease;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getId() {
        return id;
    }

    public PayType getPayType() {
        return payType;
    }

    public boolean isLease() {
        return lease;
    }
}
