/*
 * Plain holder for three values with getters and setters; premium is an int, while goods_premium
 * and goods_term are strings.
 */
package com.quatavel.wxbuser.ui.me.order;

public class DaysNumberBean {
    public int premium;
    public String goods_premium;
    public String goods_term;

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public String getGoods_premium() {
        return goods_premium;
    }

    public void setGoods_premium(String goods_premium) {
        this.goods_premium = goods_premium;
    }

    public String getGoods_term() {
        return goods_term;
    }

    public void setGoods_term(String goods_term) {
        this.goods_term = goods_term;
    }
}
