/*
 * A bottom sheet set up by chained setters. Each setter stores one value and returns the same
 * dialog, and the overriding getters hand those values back to BaseBottomDialog in place of its
 * defaults. create keeps the fragment manager, so the closing show() needs no argument. Settings
 * left unset keep the base class's defaults.
 */
package com.quatavel.wxbuser.utils.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * A bottom sheet set up in a chain: {@code BottomDialog.create(fm).setLayoutRes(..)
 * .setViewListener(..)...show()}. The view listener gets the inflated layout each time the sheet
 * builds its view.
 */
public class BottomDialog extends BaseBottomDialog {
    private FragmentManager mFragmentManager;
    /**
     * Each setting starts from BaseBottomDialog's own value. The explicit super calls skip the
     * overrides below, which would only read these not-yet-set fields.
     */
    private boolean mIsCancelOutside = super.getCancelOutside();
    private String mTag = super.getFragmentTag();
    private float mDimAmount = super.getDimAmount();
    private int mHeight = super.getHeight();
    /**
     * Stays zero until setLayoutRes is called; getLayoutRes hands it to the base class as the
     * layout to inflate.
     */
    private int mLayoutRes;
    private ViewListener mViewListener;

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return mLayoutRes;
    }

    @Override
    public void bindView(View v) {
        // Without a listener the layout is shown as inflated, with nothing bound.
        if (mViewListener != null) {
            mViewListener.bindView(v, this);
        }
    }

    public BottomDialog setFragmentManager(FragmentManager manager) {
        mFragmentManager = manager;
        return this;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public BottomDialog setCancelOutside(boolean cancel) {
        mIsCancelOutside = cancel;
        return this;
    }

    public BottomDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    public BottomDialog setDimAmount(float dim) {
        mDimAmount = dim;
        return this;
    }

    public BottomDialog setHeight(int heightPx) {
        mHeight = heightPx;
        return this;
    }

    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    @Override
    public String getFragmentTag() {
        return mTag;
    }

    /**
     * Shows through the manager given to create or setFragmentManager.
     */
    public BaseBottomDialog show() {
        show(mFragmentManager);
        return this;
    }
}
