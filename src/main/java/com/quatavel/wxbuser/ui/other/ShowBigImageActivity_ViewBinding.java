/*
 * Butter Knife binding for ShowBigImageActivity. It finds the single image view by id after the
 * base binding runs, and unbind nulls that field before the base unbind.
 */
package com.quatavel.wxbuser.ui.other;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class ShowBigImageActivity_ViewBinding extends AppActivity_ViewBinding {
  private ShowBigImageActivity target;

  @UiThread
  public ShowBigImageActivity_ViewBinding(ShowBigImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigImageActivity_ViewBinding(ShowBigImageActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws if showBigImg is missing or is not an ImageView, with the quoted field name in the
    // message.
    target.showBigImg = Utils.findRequiredViewAsType(source, R.id.showBigImg, "field 'showBigImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowBigImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.showBigImg = null;

    super.unbind();
  }
}
