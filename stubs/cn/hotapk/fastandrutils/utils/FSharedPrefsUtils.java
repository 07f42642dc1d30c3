// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): values kept in the app's default
// shared preferences file. A key never written reads as null (strings) or false (booleans).
package cn.hotapk.fastandrutils.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class FSharedPrefsUtils {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(FUtils.get());
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
