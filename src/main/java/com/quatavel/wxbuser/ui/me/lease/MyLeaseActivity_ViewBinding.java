/*
 * Fills MyLeaseActivity's indicator and pager fields from the window's decor view or a given root
 * view, using Utils helpers that throw when a view with that id is missing or has the wrong type.
 * unbind nulls those fields and then lets the parent binding clear its own. Because target is
 * nulled before the fields, a second unbind throws IllegalStateException instead of running again.
 */
package com.quatavel.wxbuser.ui.me.lease;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;

public class MyLeaseActivity_ViewBinding extends AppActivity_ViewBinding {

    private MyLeaseActivity target;

    public MyLeaseActivity_ViewBinding(MyLeaseActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public MyLeaseActivity_ViewBinding(MyLeaseActivity target, View source){
        super(target,source);

        this.target = target;

        target.myLeaseMagicIndicator = Utils.findRequiredViewAsType(source,R.id.myLeaseMagicIndicator,"field 'myLeaseMagicIndicator'",MagicIndicator.class);
        target.myLeaseVp = Utils.findRequiredViewAsType(source,R.id.myLeaseVp,"field 'myLeaseVp'",ViewPager.class);
    }

    @Override
    public void unbind() {
        MyLeaseActivity target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.myLeaseMagicIndicator = null;
        target.myLeaseVp = null;

        super.unbind();
    }
}
