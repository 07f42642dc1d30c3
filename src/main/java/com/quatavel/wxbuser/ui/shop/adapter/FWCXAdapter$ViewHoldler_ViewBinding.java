/*
 * ButterKnife-style binding for FWCXAdapter.ViewHoldler: the constructor looks up the row's icon,
 * name and price views in the inflated item view and stores them on the holder, and unbind later
 * clears those same fields so the holder no longer references them.
 */
package com.quatavel.wxbuser.ui.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class FWCXAdapter$ViewHoldler_ViewBinding implements Unbinder {
  private FWCXAdapter.ViewHoldler target;

  @UiThread
  public FWCXAdapter$ViewHoldler_ViewBinding(FWCXAdapter.ViewHoldler target, View source) {
    this.target = target;

    target.imgJianding2 = Utils.findRequiredViewAsType(source, R.id.img_jianding2, "field 'imgJianding2'", ImageView.class);
    target.tvJianding2 = Utils.findRequiredViewAsType(source, R.id.tv_jianding2, "field 'tvJianding2'", TextView.class);
    target.tvJianding2Price = Utils.findRequiredViewAsType(source, R.id.tv_jianding2_price, "field 'tvJianding2Price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FWCXAdapter.ViewHoldler target = this.target;
    // A binding can be cleared only once; a second unbind call finds target already null and fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgJianding2 = null;
    target.tvJianding2 = null;
    target.tvJianding2Price = null;
  }
}
