/*
 * Looks up the list and the refresh layout by id in the given view and stores them in the
 * PeerCashActivity's fields. Unbind nulls them and the held target, so a second unbind throws
 * IllegalStateException. The one-argument constructor searches the activity's window decor view.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PeerCashActivity_ViewBinding extends AppActivity_ViewBinding {
  private PeerCashActivity target;

  public PeerCashActivity_ViewBinding(PeerCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeerCashActivity_ViewBinding(PeerCashActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time when no view with that id exists or the view has
    // another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PeerCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}
