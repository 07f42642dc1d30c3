/*
 * Mutable holder for one goods entry: id, name, picture and price as text and a type as int, each
 * with a getter and a setter. The price stays a String, so any arithmetic needs parsing first.
 * goodsType reads 0 until it is set.
 */
package com.quatavel.wxbuser.ui.live;

public class LiveGoodsBean {
    private String goodsId;
    private String goodsName;
    private String goodsPic;
    private String goodsPrice;
    private int goodsType;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }
}
