// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): logging under one tag,
// handed on to android.util.Log.
package com.vmloft.develop.library.tools.utils;

import android.util.Log;

public class VMLog {
    private static final String TAG = "VMLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
