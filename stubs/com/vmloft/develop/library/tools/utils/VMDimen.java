// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): the status bar height.
package com.vmloft.develop.library.tools.utils;

import android.content.res.Resources;

public class VMDimen {

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
