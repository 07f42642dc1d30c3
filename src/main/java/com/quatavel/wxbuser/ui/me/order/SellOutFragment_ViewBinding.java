/*
 * Connects SellOutFragment's order list and its pull-to-refresh container to views in the inflated
 * layout, and clears those references when the fragment is unbound.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SellOutFragment_ViewBinding extends AppFragment_ViewBinding {
  private SellOutFragment target;

  public SellOutFragment_ViewBinding(SellOutFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or has the wrong
    // view type; the quoted field name is used only in that error message.
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.orderRv, "field 'orderRv'", RecyclerView.class);
    target.orderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.orderRefreshLayout, "field 'orderRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SellOutFragment target = this.target;
    // A second unbind throws because the first call nulled target. This subclass clears its own
    // fields before the base class unbinds the rest.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRv = null;
    target.orderRefreshLayout = null;

    super.unbind();
  }
}
