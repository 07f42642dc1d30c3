/*
 * Looks up the activity's tab indicator and pager by id and assigns them to its fields. On unbind
 * it clears them before the base binding clears its own.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;

public class BrandOrderActivity_ViewBinding extends AppActivity_ViewBinding {
  private BrandOrderActivity target;

  public BrandOrderActivity_ViewBinding(BrandOrderActivity target) {
    // With no root given, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BrandOrderActivity_ViewBinding(BrandOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.myOrderMagicIndicator = Utils.findRequiredViewAsType(source, R.id.myOrderMagicIndicator, "field 'myOrderMagicIndicator'", MagicIndicator.class);
    target.myOrderVp = Utils.findRequiredViewAsType(source, R.id.myOrderVp, "field 'myOrderVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BrandOrderActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOrderMagicIndicator = null;
    target.myOrderVp = null;

    super.unbind();
  }
}
