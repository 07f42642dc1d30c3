/*
 * Binds the fragment's recyclerView and smartRefreshLayout fields to views found by id in the
 * given source view, after the AppFragment_ViewBinding base constructor has run. unbind clears
 * both fields and then lets the base class unbind.
 */
package com.quatavel.wxbuser.ui.me.bargain;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProcessBargainFragment_ViewBinding extends AppFragment_ViewBinding {
  private ProcessBargainFragment target;

  public ProcessBargainFragment_ViewBinding(ProcessBargainFragment target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProcessBargainFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // The fragment's own fields are cleared before the base class unbinds its part.
    super.unbind();
  }
}
