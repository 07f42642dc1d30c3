/*
 * Binds ReportActivity's image and three text views by id and clears them on unbind, calling the
 * parent activity binding before and after.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class ReportActivity_ViewBinding extends AppActivity_ViewBinding {
  private ReportActivity target;

  /**
   * Without an explicit root, binding uses the window's decor view, so every view in the
   * activity's content can be found.
   */
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.reportImg = Utils.findRequiredViewAsType(source, R.id.reportImg, "field 'reportImg'", ImageView.class);
    target.nt = Utils.findRequiredViewAsType(source, R.id.nt, "field 'nt'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
    target.tt = Utils.findRequiredViewAsType(source, R.id.tt, "field 'tt'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportImg = null;
    target.nt = null;
    target.bt = null;
    target.tt = null;

    super.unbind();
  }
}
