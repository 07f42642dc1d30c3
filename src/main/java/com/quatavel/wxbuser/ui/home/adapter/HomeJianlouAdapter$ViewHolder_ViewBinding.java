/*
 * Wires the four views of a HomeJianlouAdapter.ViewHolder from its item view and clears them again
 * on unbind, following the ButterKnife Unbinder pattern.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class HomeJianlouAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeJianlouAdapter.ViewHolder target;

  @UiThread
  public HomeJianlouAdapter$ViewHolder_ViewBinding(HomeJianlouAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class.
    // The quoted text names the field in that error.
    target.ivHomeJianlouGoods = Utils.findRequiredViewAsType(source, R.id.iv_home_jianlou_goods, "field 'ivHomeJianlouGoods'", ImageView.class);
    target.homeTimeJianlou = Utils.findRequiredViewAsType(source, R.id.home_time_jianlou, "field 'homeTimeJianlou'", TextView.class);
    target.tvJianlouPrice = Utils.findRequiredViewAsType(source, R.id.tv_jianlou_price, "field 'tvJianlouPrice'", TextView.class);
    target.tvJianlouName = Utils.findRequiredViewAsType(source, R.id.tv_jianlou_name, "field 'tvJianlouName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeJianlouAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so this binding holds nothing
    // afterward.
    this.target = null;

    target.ivHomeJianlouGoods = null;
    target.homeTimeJianlou = null;
    target.tvJianlouPrice = null;
    target.tvJianlouName = null;
  }
}
