/*
 * A shop's id and name with its fee rates, each pairing a price_area text with an identify_fee;
 * every value is a String.
 */
package com.quatavel.wxbuser.ui.shop;

import java.util.List;

public class FWCXBean {
    private List<FeeRatesBean> fee_rates;
    private String id;
    private String shop_name;

    public List<FeeRatesBean> getFee_rates() {
        return fee_rates;
    }

    public String getId() {
        return id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public static class FeeRatesBean {
        private String identify_fee;
        private String price_area;

        public String getIdentify_fee() {
            return identify_fee;
        }

        public String getPrice_area() {
            return price_area;
        }
    }
}
