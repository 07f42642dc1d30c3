package com.quatavel.wxbuser.tools;

import java.text.DecimalFormat;

/**
 * 价格显示
 */
public class PriceHelper {

    /**
     * Formats a price string as "¥" plus the amount grouped by thousands with no decimals,
     * e.g. "12345.6" gives "¥12,346".
     */
    public static String priceToString(String price) {
        return "¥" + new DecimalFormat(",###").format(Double.parseDouble(price));
    }

    public static String priceToString(int price) {
        return priceToString(String.valueOf(price));
    }

    /**
     * Quality and accessories label, e.g. ("95新", "0") gives "[95新 - 单表]".
     */
    public static String makeState(String quality, String hasAnnex) {
        return String.format("[%s %s]", quality, "0".equals(hasAnnex) ? "- 单表" : "- 有附件");
    }
}
