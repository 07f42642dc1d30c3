/*
 * Binds ImageActivity's ViewPager field on top of the bindings made by AppActivity_ViewBinding,
 * and clears that field again in unbind.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class ImageActivity_ViewBinding extends AppActivity_ViewBinding {
  private ImageActivity target;

  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    super(target, source);
    this.target = target;

    target.vpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImage = null;

    // The parent binding is cleared last, after this class has dropped its own field.
    super.unbind();
  }
}
