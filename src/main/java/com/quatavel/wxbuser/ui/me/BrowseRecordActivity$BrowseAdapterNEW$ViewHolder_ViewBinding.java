/*
 * Binds the six views of one browse-record row to the fields of
 * BrowseRecordActivity.BrowseAdapterNEW.ViewHolder and clears them again on unbind. Each lookup
 * searches only the row view passed in, and the bindings can be cleared just once.
 */
package com.quatavel.wxbuser.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class BrowseRecordActivity$BrowseAdapterNEW$ViewHolder_ViewBinding implements Unbinder {
  private BrowseRecordActivity.BrowseAdapterNEW.ViewHolder target;

  public BrowseRecordActivity$BrowseAdapterNEW$ViewHolder_ViewBinding(
      BrowseRecordActivity.BrowseAdapterNEW.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout with the stated view type, or the lookup fails when the
    // holder is created.
    target.imageView15 = Utils.findRequiredViewAsType(source, R.id.imageView15, "field 'imageView15'", ImageView.class);
    target.imageViewzulin = Utils.findRequiredViewAsType(source, R.id.imageViewzulin, "field 'imageViewzulin'", ImageView.class);
    target.textView35 = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'textView35'", TextView.class);
    target.textView36 = Utils.findRequiredViewAsType(source, R.id.textView36, "field 'textView36'", TextView.class);
    target.textView37 = Utils.findRequiredViewAsType(source, R.id.textView37, "field 'textView37'", TextView.class);
    target.textView38 = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'textView38'", TextView.class);
  }

  @Override
  public void unbind() {
    BrowseRecordActivity.BrowseAdapterNEW.ViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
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
