// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): values of any simple type
// in the app's default shared preferences file; get answers with the stored value, else the default
// given, whose type says how the value is read.
package com.vmloft.develop.library.tools.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.vmloft.develop.library.tools.VMTools;

public class VMSPUtil {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(VMTools.getContext());
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences prefs = prefs();
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        return prefs.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }
}
