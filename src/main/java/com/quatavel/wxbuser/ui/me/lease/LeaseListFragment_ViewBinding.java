/*
 * Butter Knife binding for LeaseListFragment: the constructor finds the RecyclerView and
 * SmartRefreshLayout by id in the source view, and unbind sets both fields back to null before the
 * superclass unbinds.
 */
package com.quatavel.wxbuser.ui.me.lease;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeaseListFragment_ViewBinding extends AppLazyFragment_ViewBinding {
  private LeaseListFragment target;

  public LeaseListFragment_ViewBinding(LeaseListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.leaseRv = Utils.findRequiredViewAsType(source, R.id.leaseRv, "field 'leaseRv'", RecyclerView.class);
    target.leaseRl = Utils.findRequiredViewAsType(source, R.id.leaseRl, "field 'leaseRl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaseListFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaseRv = null;
    target.leaseRl = null;

    super.unbind();
  }
}
