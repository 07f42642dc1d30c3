/*
 * ButterKnife binding for the repair-user row holder: the constructor finds the avatar ImageView
 * and the name TextView in the row view and stores them on the holder, and unbind clears both
 * fields.
 */
package com.quatavel.wxbuser.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class CreateOrderActivity$RepairUserAdapter$RepairUserViewHolder_ViewBinding implements Unbinder {
  private CreateOrderActivity.RepairUserAdapter.RepairUserViewHolder target;

  public CreateOrderActivity$RepairUserAdapter$RepairUserViewHolder_ViewBinding(
      CreateOrderActivity.RepairUserAdapter.RepairUserViewHolder target, View source) {
    this.target = target;

    target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateOrderActivity.RepairUserAdapter.RepairUserViewHolder target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.userNameTv = null;
  }
}
