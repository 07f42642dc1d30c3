/*
 * Binds the refresh layout, the list and the add button of EngineerFragment by view id into that
 * fragment's fields. A click on the button calls addBranch; unbind clears the fields and the
 * listener.
 */
package com.quatavel.wxbuser.ui.service;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment's list, its refresh layout and the add button, whose click goes to addBranch.
 */
public class EngineerFragment_ViewBinding extends AppLazyFragment_ViewBinding {
  private EngineerFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View addBranchTvClickView;

  public EngineerFragment_ViewBinding(final EngineerFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, naming the field
    // in the message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addBranchTv, "field 'addBranchTv' and method 'addBranch'");
    target.addBranchTv = Utils.castView(view, R.id.addBranchTv, "field 'addBranchTv'", RTextView.class);
    addBranchTvClickView = view;
    // The debouncing listener ignores a click that follows another one immediately, so a double
    // tap calls addBranch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addBranch();
      }
    });
  }

  @Override
  public void unbind() {
    EngineerFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rvList = null;
    target.addBranchTv = null;

    addBranchTvClickView.setOnClickListener(null);
    addBranchTvClickView = null;

    // The parent unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
