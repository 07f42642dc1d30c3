// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): dark status bar icons and text,
// for pages with a light top.
package cn.hotapk.fastandrutils.utils;

import android.app.Activity;
import android.view.View;

public class FStatusBarUtils {

    public static void setStatusBarDarktMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
