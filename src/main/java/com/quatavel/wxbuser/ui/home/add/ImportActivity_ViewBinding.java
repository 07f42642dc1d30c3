/*
 * Looks up ImportActivity's refresh layout and recycler view from the layout root and assigns them
 * to its fields, after the parent binding has run. unbind clears both fields, throws if called a
 * second time, and then lets the parent unbind.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ImportActivity_ViewBinding extends AppActivity_ViewBinding {
  private ImportActivity target;

  public ImportActivity_ViewBinding(ImportActivity target) {
    // Defaults the root to the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public ImportActivity_ViewBinding(ImportActivity target, View source) {
    super(target, source);

    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // findRequiredViewAsType fails if the id is missing or if the view there is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
