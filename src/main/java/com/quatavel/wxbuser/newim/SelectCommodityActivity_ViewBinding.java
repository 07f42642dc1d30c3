/*
 * Assigns the activity's tab indicator and ViewPager fields to their views after the base binding
 * has run, and clears them again on unbind.
 */
package com.quatavel.wxbuser.newim;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;

public class SelectCommodityActivity_ViewBinding extends AppActivity_ViewBinding {
  private SelectCommodityActivity target;

  public SelectCommodityActivity_ViewBinding(SelectCommodityActivity target) {
    // Searches from the window's decor view, so both ids must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCommodityActivity_ViewBinding(SelectCommodityActivity target, View source) {
    super(target, source);

    this.target = target;

    target.selectMagicIndicator = Utils.findRequiredViewAsType(source, R.id.selectMagicIndicator, "field 'selectMagicIndicator'", MagicIndicator.class);
    target.selectVp = Utils.findRequiredViewAsType(source, R.id.selectVp, "field 'selectVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SelectCommodityActivity target = this.target;
    // A second unbind throws. Target is nulled before the fields so this guard catches repeat
    // calls, and the base binding's fields are cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectMagicIndicator = null;
    target.selectVp = null;

    super.unbind();
  }
}
