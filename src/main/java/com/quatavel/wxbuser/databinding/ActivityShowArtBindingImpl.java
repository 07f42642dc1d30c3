/*
 * Concrete binding for the art display layout. setOnClickListener only stores the listener in the
 * inherited field, and setVariable forwards the single variable id it recognises to that setter.
 */
package com.quatavel.wxbuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quatavel.wxbuser.BR;

public class ActivityShowArtBindingImpl extends ActivityShowArtBinding {

    public ActivityShowArtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero locally observed fields are passed, because this binding watches no observable
        // values.
        super(bindingComponent, root, 0);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than BR.onClickListener return false, so the caller knows the variable does
        // not belong here. A non-listener value for this id throws ClassCastException at the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no binding expressions
    }
}
