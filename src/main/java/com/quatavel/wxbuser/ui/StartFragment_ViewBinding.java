/*
 * Binds the three views of a StartFragment layout into the fragment's fields and clears them again
 * on unbind. A second unbind call throws because the first one nulls the target reference.
 */
package com.quatavel.wxbuser.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class StartFragment_ViewBinding implements Unbinder {
  private StartFragment target;

  public StartFragment_ViewBinding(StartFragment target, View source) {
    this.target = target;

    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    StartFragment target = this.target;
    // Because target is nulled before the fields are cleared, this check is what catches a
    // repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStart = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
