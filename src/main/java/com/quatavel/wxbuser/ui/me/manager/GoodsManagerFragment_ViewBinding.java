/*
 * Binds GoodsManagerFragment's list and refresh layout from a given root view and clears them
 * again on unbind. The parent binding is set up first and torn down last.
 */
package com.quatavel.wxbuser.ui.me.manager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsManagerFragment_ViewBinding extends AppFragment_ViewBinding {
  private GoodsManagerFragment target;

  public GoodsManagerFragment_ViewBinding(GoodsManagerFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws at bind time if the id is missing or the view has another
    // type, so a layout mismatch shows up at once instead of as a later null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsManagerFragment target = this.target;
    // Unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}
