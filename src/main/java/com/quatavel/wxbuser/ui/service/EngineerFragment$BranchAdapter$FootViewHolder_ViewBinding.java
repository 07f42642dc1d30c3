/*
 * Fills and clears the three empty-state views of the engineer list footer held by
 * EngineerFragment.BranchAdapter.FootViewHolder. The constructor finds each id inside the footer
 * view. unbind nulls them and throws if the bindings were already released.
 */
package com.quatavel.wxbuser.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class EngineerFragment$BranchAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private EngineerFragment.BranchAdapter.FootViewHolder target;

  public EngineerFragment$BranchAdapter$FootViewHolder_ViewBinding(
      EngineerFragment.BranchAdapter.FootViewHolder target, View source) {
    this.target = target;

    // noDataLl is taken as a plain View with no cast, since the adapter only changes its
    // visibility.
    target.noDataLl = Utils.findRequiredView(source, R.id.noDataLl, "field 'noDataLl'");
    target.noDataIv = Utils.findRequiredViewAsType(source, R.id.noDataIv, "field 'noDataIv'", ImageView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.noDataTv, "field 'noDataTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EngineerFragment.BranchAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataLl = null;
    target.noDataIv = null;
    target.noDataTv = null;
  }
}
