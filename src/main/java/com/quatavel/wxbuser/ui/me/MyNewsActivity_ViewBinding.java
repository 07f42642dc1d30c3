/*
 * Binds the three MyNewsActivity views (tab indicator, pager and loading image) by id after the
 * base binding has run, and clears them in unbind. The one-argument constructor searches the
 * activity window's decor view. A missing id or a wrong view type fails at construction. unbind
 * throws if called twice and hands over to the base class last.
 */
package com.quatavel.wxbuser.ui.me;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;

public class MyNewsActivity_ViewBinding extends AppActivity_ViewBinding
{
    private MyNewsActivity target;

    public MyNewsActivity_ViewBinding(MyNewsActivity target)
    {
        this(target, target.getWindow()
                           .getDecorView());
    }

    public MyNewsActivity_ViewBinding(MyNewsActivity target, View source)
    {
        super(target, source);

        this.target = target;
        target.myOrderMagicIndicator = Utils.findRequiredViewAsType(source, R.id.myOrderMagicIndicator, "field 'myOrderMagicIndicator'", MagicIndicator.class);
        target.myOrderVp = Utils.findRequiredViewAsType(source, R.id.myOrderVp, "field 'myOrderVp'", ViewPager.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        MyNewsActivity target = this.target;
        // target becomes null after the first unbind, which is how a repeat call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.myOrderMagicIndicator = null;
        target.myOrderVp = null;
        target.ivLoading = null;


        super.unbind();

    }
}
