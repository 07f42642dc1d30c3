/*
 * Binds six views of a news page layout to the matching fields of NewsPageFragment and clears them
 * again on unbind. Each lookup is required, so a layout missing any of these ids fails in the
 * constructor with a message naming the field. There are no click handlers, so unbind only nulls
 * fields.
 */
package com.quatavel.wxbuser.ui.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsPageFragment_ViewBinding implements Unbinder {
  private NewsPageFragment target;

  @UiThread
  public NewsPageFragment_ViewBinding(NewsPageFragment target, View source) {
    this.target = target;

    // Runs when NewsPageFragment calls ButterKnife.bind in onCreateView, before any of these
    // fields is read there.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.layoutCity = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.ryNews = Utils.findRequiredViewAsType(source, R.id.ry_news, "field 'ryNews'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.layoutNewsBg = Utils.findRequiredViewAsType(source, R.id.layout_news_bg, "field 'layoutNewsBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsPageFragment target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.layoutCity = null;
    target.layoutSearch = null;
    target.ryNews = null;
    target.layoutRefresh = null;
    target.layoutNewsBg = null;
  }
}
