/*
 * Attaches a picture cell's image and close-button views, found by id inside the cell's root view,
 * to the PicViewHolder fields, and clears them again on unbind. Each lookup is required, so a
 * layout without one of these ids fails at bind time. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.quatavel.wxbuser.ui.me.repair;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class GoEvaluationActivity$GoEvaluationAdapter$PicViewHolder_ViewBinding implements Unbinder {
  private GoEvaluationActivity.GoEvaluationAdapter.PicViewHolder target;

  public GoEvaluationActivity$GoEvaluationAdapter$PicViewHolder_ViewBinding(
      GoEvaluationActivity.GoEvaluationAdapter.PicViewHolder target, View source) {
    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'itemImage'", ImageView.class);
    target.itemCloseImg = Utils.findRequiredViewAsType(source, R.id.itemCloseImg, "field 'itemCloseImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoEvaluationActivity.GoEvaluationAdapter.PicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemCloseImg = null;
  }
}
