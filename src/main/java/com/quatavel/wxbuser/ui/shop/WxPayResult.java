/*
 * Five payment parameters (noncestr, partnerid, prepayid, sign, timestamp), all Strings with
 * getters only, so the timestamp stays as text.
 */
package com.quatavel.wxbuser.ui.shop;

public class WxPayResult {
    private String noncestr;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
