/*
 * Binds the two text views of one search-list row, tv_body and tv_time, into the adapter's
 * ViewHolder, failing at once if either is absent.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class SearchGoodsListActivity$SearchGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchGoodsListActivity.SearchGoodAdapter.ViewHolder target;

  public SearchGoodsListActivity$SearchGoodAdapter$ViewHolder_ViewBinding(
      SearchGoodsListActivity.SearchGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchGoodsListActivity.SearchGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBody = null;
    target.tvTime = null;
  }
}
