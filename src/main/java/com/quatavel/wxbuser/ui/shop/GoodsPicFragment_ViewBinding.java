/*
 * Attaches the three views GoodsPicFragment declares with @BindView to its fields and clears them
 * again on unbind. Each lookup is required, so a layout without one of the ids throws with the
 * quoted field name in the message.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.utils.viewpager.indicator.TextIndicator;
import com.quatavel.wxbuser.utils.viewpager.view.BannerViewPager;

public class GoodsPicFragment_ViewBinding implements Unbinder {
  private GoodsPicFragment target;

  public GoodsPicFragment_ViewBinding(GoodsPicFragment target, View source) {
    this.target = target;

    target.itemHeadVp = Utils.findRequiredViewAsType(source, R.id.itemHeadVp, "field 'itemHeadVp'", BannerViewPager.class);
    target.vf = Utils.findRequiredViewAsType(source, R.id.vf, "field 'vf'", ViewFlipper.class);
    target.itemBannerIndicator = Utils.findRequiredViewAsType(source, R.id.itemBannerIndicator, "field 'itemBannerIndicator'", TextIndicator.class);
  }

  @Override
  public void unbind() {
    GoodsPicFragment target = this.target;
    // The target is nulled after the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeadVp = null;
    target.vf = null;
    target.itemBannerIndicator = null;
  }
}
