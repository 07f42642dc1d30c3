/*
 * Assigns AppLazyFragment's optional top bar and spacer fields from the fragment view, each null
 * when its id is absent. unbind clears them and throws IllegalStateException on a second call.
 */
package com.quatavel.wxbuser.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.tools.IVMTopBar;

public class AppLazyFragment_ViewBinding implements Unbinder {
  private AppLazyFragment target;

  @UiThread
  public AppLazyFragment_ViewBinding(AppLazyFragment target, View source) {
    this.target = target;

    // Casts the view to IVMTopBar and returns null, rather than failing, when the id is missing.
    target.mTopBar = Utils.findOptionalViewAsType(source, R.id.common_top_bar, "field 'mTopBar'", IVMTopBar.class);
    target.mTopSpaceView = source.findViewById(R.id.common_top_space);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppLazyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTopSpaceView = null;
  }
}
