/*
 * Wires ScrollLiveActivity's two bound fields: the one-argument constructor searches from the
 * window's decor view, and the lookup fails if ry_live or layout_status is missing or of the wrong
 * type. unbind clears both fields and may run only once, because a second call throws.
 */
package com.quatavel.wxbuser.ui.live;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class ScrollLiveActivity_ViewBinding extends AppActivity_ViewBinding {
  private ScrollLiveActivity target;

  public ScrollLiveActivity_ViewBinding(ScrollLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScrollLiveActivity_ViewBinding(ScrollLiveActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ryLive = Utils.findRequiredViewAsType(source, R.id.ry_live, "field 'ryLive'", RecyclerView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScrollLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryLive = null;
    target.layoutStatus = null;

    super.unbind();
  }
}
