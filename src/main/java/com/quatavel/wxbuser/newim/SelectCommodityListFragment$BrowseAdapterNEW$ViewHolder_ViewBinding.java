/*
 * Finds the six views of a goods row inside the row's root view and assigns them to the
 * ViewHolder's fields, each cast to its declared type. Unbind nulls the same six fields. The
 * ViewHolder constructor in SelectCommodityListFragment starts this binding through
 * ButterKnife.bind, passing the row inflated from item_browse_record.
 */
package com.quatavel.wxbuser.newim;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class SelectCommodityListFragment$BrowseAdapterNEW$ViewHolder_ViewBinding implements Unbinder {
  private SelectCommodityListFragment.BrowseAdapterNEW.ViewHolder target;

  public SelectCommodityListFragment$BrowseAdapterNEW$ViewHolder_ViewBinding(SelectCommodityListFragment.BrowseAdapterNEW.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the row, so item_browse_record must
    // contain all six ids, including textView37, which onBindViewHolder never fills.
    target.imageView15 = Utils.findRequiredViewAsType(source, R.id.imageView15, "field 'imageView15'", ImageView.class);
    target.imageViewzulin = Utils.findRequiredViewAsType(source, R.id.imageViewzulin, "field 'imageViewzulin'", ImageView.class);
    target.textView35 = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'textView35'", TextView.class);
    target.textView36 = Utils.findRequiredViewAsType(source, R.id.textView36, "field 'textView36'", TextView.class);
    target.textView37 = Utils.findRequiredViewAsType(source, R.id.textView37, "field 'textView37'", TextView.class);
    target.textView38 = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'textView38'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCommodityListFragment.BrowseAdapterNEW.ViewHolder target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView15 = null;
    target.imageViewzulin = null;
    target.textView35 = null;
    target.textView36 = null;
    target.textView37 = null;
    target.textView38 = null;
  }
}
