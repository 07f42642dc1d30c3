/*
 * Binds FunImbActivity's single image field to the funImg view under a root, which defaults to the
 * window's decor view. unbind nulls that field again before the AppActivity_ViewBinding base
 * releases its own bindings.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class FunImbActivity_ViewBinding extends AppActivity_ViewBinding {
  private FunImbActivity target;

  public FunImbActivity_ViewBinding(FunImbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FunImbActivity_ViewBinding(FunImbActivity target, View view) {
    super(target, view);
    this.target = target;

    target.funImg = Utils.findRequiredViewAsType(view, R.id.funImg, "field 'funImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FunImbActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.funImg = null;

    super.unbind();
  }
}
