/*
 * Looks up the indicator and pager by id and assigns them to the activity's fields. On unbind it
 * clears them before the base binding clears its own.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;

public class LeaseOutActivity_ViewBinding extends AppActivity_ViewBinding {
  private LeaseOutActivity target;

  public LeaseOutActivity_ViewBinding(LeaseOutActivity target) {
    // With no root given, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseOutActivity_ViewBinding(LeaseOutActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view type makes the lookup throw.
    target.sellOutMagicIndicator = Utils.findRequiredViewAsType(source, R.id.sellOutMagicIndicator, "field 'sellOutMagicIndicator'", MagicIndicator.class);
    target.sellOutVp = Utils.findRequiredViewAsType(source, R.id.sellOutVp, "field 'sellOutVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LeaseOutActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellOutMagicIndicator = null;
    target.sellOutVp = null;

    super.unbind();
  }
}
