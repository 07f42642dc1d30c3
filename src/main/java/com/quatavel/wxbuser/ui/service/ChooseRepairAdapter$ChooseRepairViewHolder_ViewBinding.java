/*
 * Wires the six row views of a repair-shop list item onto a
 * ChooseRepairAdapter.ChooseRepairViewHolder and later releases them. The constructor looks up
 * each id inside the row view and casts it to the holder field's type. unbind nulls the same six
 * fields. The holder's own constructor creates this binding through ButterKnife.bind.
 */
package com.quatavel.wxbuser.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class ChooseRepairAdapter$ChooseRepairViewHolder_ViewBinding implements Unbinder {
  private ChooseRepairAdapter.ChooseRepairViewHolder target;

  public ChooseRepairAdapter$ChooseRepairViewHolder_ViewBinding(
      ChooseRepairAdapter.ChooseRepairViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.addTextTv = Utils.findRequiredViewAsType(source, R.id.addTextTv, "field 'addTextTv'", TextView.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.addTv, "field 'addTv'", TextView.class);
    target.repairIv = Utils.findRequiredViewAsType(source, R.id.repairIv, "field 'repairIv'", ImageView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseRepairAdapter.ChooseRepairViewHolder target = this.target;
    // The target is nulled just below, so a second unbind ends here with an exception instead of
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.timeTv = null;
    target.addTextTv = null;
    target.addTv = null;
    target.repairIv = null;
    target.phoneTv = null;
  }
}
