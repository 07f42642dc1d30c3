/*
 * Looks up the fragment's required views in the given root, casts each to its type and stores it
 * in the fragment's fields. The city and search rows also get debouncing listeners that forward to
 * the fragment's shared onClick. unbind reverses this: it nulls the fields and detaches both
 * listeners, and it can run only once.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.utils.viewpager.NoScrollViewPager;

/**
 * Binds the city and search rows, the title list and the pager; both rows' clicks go to onClick.
 */
public class HomeFiveFragment_ViewBinding implements Unbinder {
  private HomeFiveFragment target;

  /**
   * Kept so that unbind removes the click listeners from exactly the views they were set on.
   */
  private View layoutCityClickView;
  private View layoutSearchClickView;

  public HomeFiveFragment_ViewBinding(final HomeFiveFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_city, "field 'layoutCity' and method 'onClick'");
    target.layoutCity = Utils.castView(view, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
    layoutCityClickView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick; both rows share
    // that handler, which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'onClick'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    layoutSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.HomeryTitle = Utils.findRequiredViewAsType(source, R.id.HomeryTitle, "field 'HomeryTitle'", RecyclerView.class);
    target.vpAllHome = Utils.findRequiredViewAsType(source, R.id.vp_all_home, "field 'vpAllHome'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFiveFragment target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCity = null;
    target.tvCity = null;
    target.layoutSearch = null;
    target.HomeryTitle = null;
    target.vpAllHome = null;

    // Removing the listeners stops these views holding the fragment through the anonymous listener
    // classes.
    layoutCityClickView.setOnClickListener(null);
    layoutCityClickView = null;
    layoutSearchClickView.setOnClickListener(null);
    layoutSearchClickView = null;
  }
}
