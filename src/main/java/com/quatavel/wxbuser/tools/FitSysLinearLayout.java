/*
 * Lets a LinearLayout respond to system window insets only at the bottom. Both the legacy
 * fitSystemWindows path and the WindowInsets path zero the left, top and right insets before the
 * normal handling runs.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class FitSysLinearLayout extends LinearLayout {

    public FitSysLinearLayout(Context context) {
        super(context);
    }

    public FitSysLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FitSysLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FitSysLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The Rect is changed in place, so the caller also sees the cleared values.
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Insets of 10, 63, 10, 126 (left, top, right, bottom) reach the layout as 0, 0, 0,
            // 126.
            return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
        } else {
            // On older versions the insets are returned unchanged, without the base handling.
            return insets;
        }
    }
}
