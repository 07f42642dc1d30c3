/*
 * Connects WatchIdentifyActivity's image field and sends taps on the commitTv view to its click
 * method. The constructor runs the base binding first, and unbind removes the listener and then
 * runs the base unbind.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class WatchIdentifyActivity_ViewBinding extends AppActivity_ViewBinding {
    private WatchIdentifyActivity target;

    /**
     * Holds the commitTv view only so unbind can remove its listener; no field in the activity
     * keeps it.
     */
    private View view2131231106;

    @UiThread
    public WatchIdentifyActivity_ViewBinding(WatchIdentifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WatchIdentifyActivity_ViewBinding(final WatchIdentifyActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // The view is required only for the click method, so the message names the method rather
        // than a field.
        view = Utils.findRequiredView(source, R.id.commitTv, "method 'click'");
        view2131231106 = view;
        // Taps are debounced before reaching click, so quick repeat taps do not post the event
        // more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WatchIdentifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;

        // Removing the listener drops the anonymous class that holds the activity.
        view2131231106.setOnClickListener(null);
        view2131231106 = null;

        super.unbind();
    }
}
