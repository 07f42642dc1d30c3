// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): dp/px conversion by the screen's
// density.
package cn.hotapk.fastandrutils.utils;

import android.content.res.Resources;

public class FConvertUtils {

    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
