/*
 * A plain BottomNavigationView subclass that adds nothing beyond its two constructors, so layouts
 * can name it as the bottom bar.
 */
package com.quatavel.wxbuser.utils.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen's bottom bar.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
