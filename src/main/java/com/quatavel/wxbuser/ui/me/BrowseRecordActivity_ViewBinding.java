/*
 * Binds the refresh layout and the list view of BrowseRecordActivity to its fields, after the
 * parent binding has run, and clears them on unbind before calling the parent's unbind. Both views
 * are required, so construction fails if either id is missing from the layout.
 */
package com.quatavel.wxbuser.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrowseRecordActivity_ViewBinding extends AppActivity_ViewBinding {
  private BrowseRecordActivity target;

  public BrowseRecordActivity_ViewBinding(BrowseRecordActivity target) {
    // The decor view is used as the root, so the activity's content must already be set before the
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public BrowseRecordActivity_ViewBinding(BrowseRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrowseRecordActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
