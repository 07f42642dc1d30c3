/*
 * Hosts one IPagerNavigator inside a FrameLayout and forwards page scroll, selection and
 * scroll-state callbacks to it. Each forward is skipped while no navigator is set. setNavigator
 * detaches the old navigator, clears all child views, and then adds the new one at full size and
 * attaches it, but only if it is a View.
 */
package com.quatavel.wxbuser.utils.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.quatavel.wxbuser.utils.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
    private IPagerNavigator mNavigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset,
                    positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }

    public IPagerNavigator getNavigator() {
        return mNavigator;
    }

    public void setNavigator(IPagerNavigator navigator) {
        // Setting the same instance again returns early, so it is neither detached nor re-added.
        if (mNavigator == navigator) {
            return;
        }
        if (mNavigator != null) {
            mNavigator.onDetachFromMagicIndicator();
        }
        mNavigator = navigator;
        // Clears every child view, not only the previous navigator, so any other views added to
        // this layout are lost.
        removeAllViews();

        // A navigator that is not a View is still stored and receives the page callbacks, but it
        // is never added or told it is attached; attach is called only after addView so the
        // navigator is already in the hierarchy.
        if (mNavigator instanceof View) {
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView((View) mNavigator, lp);
            mNavigator.onAttachToMagicIndicator();
        }
    }
}
