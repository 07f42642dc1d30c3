/*
 * Holds the click listener variable of the publish screen's layout binding. The concrete subclass
 * decides how a new listener is stored, and getOnClickListener simply reads back the protected
 * field that the setter fills.
 */
package com.quatavel.wxbuser.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_publish_0 with its onClickListener variable.
 */
public abstract class ActivityPublishBinding extends ViewDataBinding {

    @Nullable
    protected View.OnClickListener mOnClickListener;

    protected ActivityPublishBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
