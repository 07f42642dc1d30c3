/*
 * Binds a HomePageNewFragment's recycler, refresh layout, search bar and info container on top of
 * the base lazy-fragment binding. Debounced taps on the search bar go to goSearch. unbind reverses
 * this by clearing the four fields and the search bar's listener, then lets the base class unbind.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomePageNewFragment_ViewBinding extends AppLazyFragment_ViewBinding {
  private HomePageNewFragment target;

  private View viewLayoutSearch;

  public HomePageNewFragment_ViewBinding(final HomePageNewFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.cy_home, "field 'rvHome'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search' and method 'goSearch'");
    target.layout_search = Utils.castView(view, R.id.layout_search, "field 'layout_search'", RelativeLayout.class);
    // The search bar view is kept so unbind can remove its listener; the fragment's own field for
    // it is cleared separately.
    viewLayoutSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePageNewFragment target = this.target;
    // A second unbind throws, because target was nulled on the first call and the base unbind is
    // never reached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
    target.layoutRefresh = null;
    target.layout_search = null;
    target.layout_info = null;

    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;

    super.unbind();
  }
}
