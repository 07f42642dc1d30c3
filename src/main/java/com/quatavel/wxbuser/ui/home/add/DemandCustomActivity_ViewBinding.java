/*
 * Binds views from the activity's layout into DemandCustomActivity's fields and sends clicks on
 * the issueTv view to its click method through a debouncing listener. The constructor runs the
 * parent binding first and then looks up each view, failing if a required id is absent. unbind
 * reverses this: it clears the fields and the listener before calling the parent, and it may run
 * only once.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DemandCustomActivity_ViewBinding extends AppActivity_ViewBinding {
  private DemandCustomActivity target;

  private View issueTvView;

  public DemandCustomActivity_ViewBinding(DemandCustomActivity target) {
    // With no explicit root, lookups search the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DemandCustomActivity_ViewBinding(final DemandCustomActivity target, View source) {
    super(target, source);

    this.target = target;

    target.issueListView = Utils.findRequiredViewAsType(source, R.id.issueListView, "field 'issueListView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageView21 = Utils.findRequiredViewAsType(source, R.id.imageView21, "field 'imageView21'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.issueTv, "method 'click'");
    // The view is kept only so unbind can detach its listener. It is not assigned to any field of
    // the target.
    issueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DemandCustomActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.issueListView = null;
    target.smartRefreshLayout = null;
    target.imageView = null;
    target.imageView21 = null;

    issueTvView.setOnClickListener(null);
    issueTvView = null;

    super.unbind();
  }
}
