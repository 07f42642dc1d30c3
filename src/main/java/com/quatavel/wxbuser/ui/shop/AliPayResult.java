/*
 * Takes the resultStatus and result entries from a raw result map; a missing key leaves that value
 * null, and a null map throws.
 */
package com.quatavel.wxbuser.ui.shop;

import java.util.Map;

public class AliPayResult {
    private String result;
    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
