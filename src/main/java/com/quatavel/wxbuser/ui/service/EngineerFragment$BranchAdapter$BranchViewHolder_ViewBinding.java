/*
 * Attaches the four text views of one engineer row to
 * EngineerFragment.BranchAdapter.BranchViewHolder and detaches them again. The constructor looks
 * up each id inside the row view and casts it to TextView, failing if one is absent. unbind nulls
 * the same fields; a second call throws, because the first clears the target reference before
 * anything else.
 */
package com.quatavel.wxbuser.ui.service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class EngineerFragment$BranchAdapter$BranchViewHolder_ViewBinding implements Unbinder {
  private EngineerFragment.BranchAdapter.BranchViewHolder target;

  public EngineerFragment$BranchAdapter$BranchViewHolder_ViewBinding(
      EngineerFragment.BranchAdapter.BranchViewHolder target, View source) {
    this.target = target;

    target.indexTv = Utils.findRequiredViewAsType(source, R.id.indexTv, "field 'indexTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.wrokTv = Utils.findRequiredViewAsType(source, R.id.wrokTv, "field 'wrokTv'", TextView.class);
    target.qualificateTv = Utils.findRequiredViewAsType(source, R.id.qualificateTv, "field 'qualificateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EngineerFragment.BranchAdapter.BranchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexTv = null;
    target.nameTv = null;
    target.wrokTv = null;
    target.qualificateTv = null;
  }
}
