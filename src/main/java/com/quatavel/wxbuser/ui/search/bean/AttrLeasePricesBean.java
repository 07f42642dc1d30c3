/*
 * Three lease price values (premium, price_area, rent_rate), each a String with a getter and a
 * setter, so numbers stay as text.
 */
package com.quatavel.wxbuser.ui.search.bean;

public class AttrLeasePricesBean {
    private String premium;
    private String price_area;
    private String rent_rate;

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getPrice_area() {
        return price_area;
    }

    public void setPrice_area(String price_area) {
        this.price_area = price_area;
    }

    public String getRent_rate() {
        return rent_rate;
    }

    public void setRent_rate(String rent_rate) {
        this.rent_rate = rent_rate;
    }
}
