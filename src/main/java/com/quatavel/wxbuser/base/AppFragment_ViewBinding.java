/*
 * Fills AppFragment's top bar and spacer fields from the given fragment view, leaving either one
 * null when its id is missing. unbind clears both and throws IllegalStateException if called
 * twice.
 */
package com.quatavel.wxbuser.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.tools.IVMTopBar;

public class AppFragment_ViewBinding implements Unbinder {
  private AppFragment target;

  @UiThread
  public AppFragment_ViewBinding(AppFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findOptionalViewAsType(source, R.id.common_top_bar, "field 'mTopBar'", IVMTopBar.class);
    target.mTopSpaceView = source.findViewById(R.id.common_top_space);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail fast.
    this.target = null;

    target.mTopBar = null;
    target.mTopSpaceView = null;
  }
}
