// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): mainland mobile number checks.
package cn.hotapk.fastandrutils.utils;

public class FValidatorUtils {

    /** 11 digits starting with 1. */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && input.toString().matches("^1\\d{10}$");
    }

    /** 11 digits with a mobile prefix: 13x, 14x, 15x, 16x, 17x, 18x, 19x. */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && input.toString().matches("^1[3-9]\\d{9}$");
    }
}
