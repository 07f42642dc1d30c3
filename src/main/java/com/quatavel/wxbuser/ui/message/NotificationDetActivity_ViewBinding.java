/*
 * Connects NotificationDetActivity to its layout by finding the title, time and message text views
 * by ID under a root view (the window's decor view by default) and assigning them to the
 * activity's fields. unbind nulls those fields before the base unbind and throws
 * IllegalStateException if called again.
 */
package com.quatavel.wxbuser.ui.message;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class NotificationDetActivity_ViewBinding extends AppActivity_ViewBinding {
  private NotificationDetActivity target;

  public NotificationDetActivity_ViewBinding(NotificationDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationDetActivity_ViewBinding(NotificationDetActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the layout lacks that ID or holds another view type there.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msgTv, "field 'msgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.msgTv = null;

    super.unbind();
  }
}
