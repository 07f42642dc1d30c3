/*
 * Gives the screen height in pixels from the context's display metrics.
 */
package com.quatavel.wxbuser.utils.convenientbanner.utils;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
