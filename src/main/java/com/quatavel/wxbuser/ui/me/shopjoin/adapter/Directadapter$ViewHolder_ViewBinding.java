/*
 * Binds a Directadapter row holder's SettingView and button TextView by id when constructed, and
 * fails if either view is absent; unbind nulls both fields again.
 */
package com.quatavel.wxbuser.ui.me.shopjoin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.tools.SettingView;

public class Directadapter$ViewHolder_ViewBinding implements Unbinder {
  private Directadapter.ViewHolder target;

  public Directadapter$ViewHolder_ViewBinding(Directadapter.ViewHolder target, View source) {
    this.target = target;

    target.sv01 = Utils.findRequiredViewAsType(source, R.id.sv_01, "field 'sv01'", SettingView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    Directadapter.ViewHolder target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv01 = null;
    target.tvBtn = null;
  }
}
