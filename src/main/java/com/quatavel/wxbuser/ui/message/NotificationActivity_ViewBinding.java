/*
 * Connects NotificationActivity to its layout. The constructors look up the refresh layout and the
 * recycler view by ID under a root view (the window's decor view by default) and assign them to
 * the activity's fields. unbind clears those fields before calling the base unbind, and throws
 * IllegalStateException if it is called a second time.
 */
package com.quatavel.wxbuser.ui.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NotificationActivity_ViewBinding extends AppActivity_ViewBinding {
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the view is missing or of another type, so a mismatched
    // layout shows up at bind time.
    target.systemSl = Utils.findRequiredViewAsType(source, R.id.systemSl, "field 'systemSl'", SmartRefreshLayout.class);
    target.systemRv = Utils.findRequiredViewAsType(source, R.id.systemRv, "field 'systemRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.systemSl = null;
    target.systemRv = null;

    super.unbind();
  }
}
