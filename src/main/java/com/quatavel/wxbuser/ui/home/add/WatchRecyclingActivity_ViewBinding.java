/*
 * Binds views from a WatchRecyclingActivity layout into the activity's fields and wires the
 * issueTv click to the activity's releaseCustomization, on top of the bindings the parent
 * AppActivity_ViewBinding makes. The one-argument constructor searches the window's decor view.
 * unbind clears every field it set, detaches the click listener and then hands off to the parent
 * unbind. It may run only once.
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

public class WatchRecyclingActivity_ViewBinding extends AppActivity_ViewBinding {
  private WatchRecyclingActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View issueTvView;

  public WatchRecyclingActivity_ViewBinding(WatchRecyclingActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public WatchRecyclingActivity_ViewBinding(final WatchRecyclingActivity target, View source) {
    // The parent binds its own fields before this class looks up the four views and the click
    // target.
    super(target, source);

    this.target = target;

    target.issueListView = Utils.findRequiredViewAsType(source, R.id.issueListView, "field 'issueListView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.imageView21 = Utils.findRequiredViewAsType(source, R.id.imageView21, "field 'imageView21'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.issueTv, "method 'releaseCustomization'");
    issueTvView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.releaseCustomization();
      }
    });
  }

  @Override
  public void unbind() {
    WatchRecyclingActivity target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.issueListView = null;
    target.smartRefreshLayout = null;
    target.imageView21 = null;
    target.imageView = null;

    issueTvView.setOnClickListener(null);
    issueTvView = null;

    // Runs last, after this class has released its own fields and listener.
    super.unbind();
  }
}
