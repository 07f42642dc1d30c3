/*
 * Connects the fragment's list and refresh-layout fields to views found in the inflated layout,
 * after the parent binding has bound its own fields. unbind nulls them again and then calls the
 * parent's unbind.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeaseOutFragment_ViewBinding extends AppFragment_ViewBinding {
  private LeaseOutFragment target;

  public LeaseOutFragment_ViewBinding(LeaseOutFragment target, View source) {
    super(target, source);
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // is not of the expected type.
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.orderRv, "field 'orderRv'", RecyclerView.class);
    target.orderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.orderRefreshLayout, "field 'orderRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaseOutFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRv = null;
    target.orderRefreshLayout = null;

    super.unbind();
  }
}
