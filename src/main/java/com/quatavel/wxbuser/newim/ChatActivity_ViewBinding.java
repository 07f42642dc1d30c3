/*
 * Binds the required titleView into ChatActivity, using the window's decor view as root when none
 * is given, and clears it on unbind. A second unbind throws IllegalStateException because target
 * is nulled on the first.
 */
package com.quatavel.wxbuser.newim;

import android.view.View;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class ChatActivity_ViewBinding extends AppActivity_ViewBinding {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleView = Utils.findRequiredView(source, R.id.titleView, "field 'titleView'");
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    super.unbind();
  }
}
