package com.quatavel.wxbuser.ui.helper;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's height in pixels, read from the context's display metrics.
 */
public class getSize {
    private final DisplayMetrics metrics;

    public getSize(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public int getHeight() {
        return metrics.heightPixels;
    }
}
