package com.quatavel.wxbuser.tools;

import java.util.List;

/**
 * 列表转成逗号分隔的字符串
 */
public class StringListToString {

    /**
     * Joins the items with ",", e.g. ["a", "b"] gives "a,b"; an empty or null list gives "".
     */
    public static String ListToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(",");
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }
}
