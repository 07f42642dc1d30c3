// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): string checks.
package cn.hotapk.fastandrutils.utils;

public class FStringUtils {

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /** Whole number, optionally signed: "12", "-3". */
    public static boolean isInt(String str) {
        return str != null && str.matches("[-+]?\\d+");
    }

    /** Number with an optional sign and decimal part: "12", "-3.5". */
    public static boolean isNumber(String str) {
        return str != null && str.matches("[-+]?\\d+(\\.\\d+)?");
    }
}
