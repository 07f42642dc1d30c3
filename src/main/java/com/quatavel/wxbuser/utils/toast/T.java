package com.quatavel.wxbuser.utils.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages for the user. A null context (a screen already gone) shows nothing.
 */
public class T {

    public static void showAnimToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Errors stay up longer than plain messages.
     */
    public static void showAnimErrorToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }
}
