package com.quatavel.wxbuser.tools;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Gallery effect: the centred page is full size, its neighbours shrink to MIN_SCALE and fade.
 */
public class MyTransformation implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
