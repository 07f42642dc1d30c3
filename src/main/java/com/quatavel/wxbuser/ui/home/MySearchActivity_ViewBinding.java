/*
 * Binds MySearchActivity's views from its layout into the activity's fields, and sends clicks on
 * the search button to the activity's onClick. The constructor looks up each required view under a
 * root view and assigns it. unbind reverses this: it clears the fields and the click listener, and
 * then lets the base class unbind its own views. It may run only once.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MySearchActivity_ViewBinding extends AppActivity_ViewBinding {
  private MySearchActivity target;

  private View view7f0900d0;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public MySearchActivity_ViewBinding(MySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySearchActivity_ViewBinding(final MySearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    View view;
    // The raw View is fetched first so that the same object can be cast into the field and also
    // kept in view7f0900d0, which unbind needs to detach the listener. The description string
    // names the field in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_search_btn, "field 'layoutSearchBtn' and method 'onClick'");
    target.layoutSearchBtn = Utils.castView(view, R.id.layout_search_btn, "field 'layoutSearchBtn'", LinearLayout.class);
    view7f0900d0 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.rySearchList = Utils.findRequiredViewAsType(source, R.id.ry_searchList, "field 'rySearchList'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySearchActivity target = this.target;
    // A second call finds target already null and fails here, before it can touch fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.tvCity = null;
    target.layoutSearchBtn = null;
    target.layoutSearch = null;
    target.rySearchList = null;
    target.layoutRefresh = null;

    // The listener is removed before the reference is dropped, so the view stops holding the
    // anonymous listener that refers to the activity.
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;

    super.unbind();
  }
}
