/*
 * Binds MyOrderActivity's three view fields from its layout and clears them again. Each required
 * lookup throws if its view is missing or of another type, so the layout ids and these lookups
 * must match.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;

public class MyOrderActivity_ViewBinding extends AppActivity_ViewBinding {
    private MyOrderActivity target;

    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        super(target, source);

        this.target = target;

        target.myOrderMagicIndicator = Utils.findRequiredViewAsType(source, R.id.myOrderMagicIndicator, "field 'myOrderMagicIndicator'", MagicIndicator.class);
        target.myOrderVp = Utils.findRequiredViewAsType(source, R.id.myOrderVp, "field 'myOrderVp'", ViewPager.class);
        target.ordertran = Utils.findRequiredViewAsType(source, R.id.ordertran, "field 'ordertran'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // A second unbind throws here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myOrderMagicIndicator = null;
        target.myOrderVp = null;
        target.ordertran = null;

        super.unbind();
    }
}
