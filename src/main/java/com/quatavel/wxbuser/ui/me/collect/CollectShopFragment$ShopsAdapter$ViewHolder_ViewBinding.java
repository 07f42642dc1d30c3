/*
 * Assigns the seven child views of one shop row to the fields of CollectShopFragment's row holder,
 * looked up by id. The holder runs this from ButterKnife.bind in its constructor, so all fields
 * are set before onBindViewHolder reads them. unbind clears the stored target first and then nulls
 * every field. A second call to unbind throws.
 */
package com.quatavel.wxbuser.ui.me.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;

public class CollectShopFragment$ShopsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the same holder; null means the bindings are already
   * cleared.
   */
  private CollectShopFragment.ShopsAdapter.ViewHolder target;

  public CollectShopFragment$ShopsAdapter$ViewHolder_ViewBinding(
      CollectShopFragment.ShopsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in item_shop_list with the given type; otherwise the lookup throws and
    // the message names the field.
    target.imageView13 = Utils.findRequiredViewAsType(source, R.id.imageView13, "field 'imageView13'", ImageView.class);
    target.layoutHeadimg = Utils.findRequiredViewAsType(source, R.id.layout_headimg, "field 'layoutHeadimg'", RoundAngleFrameLayout.class);
    target.textView28 = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'textView28'", TextView.class);
    target.textView29 = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'textView29'", TextView.class);
    target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
    target.RTextView4 = Utils.findRequiredViewAsType(source, R.id.RTextView4, "field 'RTextView4'", RTextView.class);
    target.RTextView3 = Utils.findRequiredViewAsType(source, R.id.RTextView3, "field 'RTextView3'", RTextView.class);
  }

  @Override
  public void unbind() {
    CollectShopFragment.ShopsAdapter.ViewHolder target = this.target;
    // Stops a double unbind, which would otherwise null the fields of a holder that has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to its row views.
    target.imageView13 = null;
    target.layoutHeadimg = null;
    target.textView28 = null;
    target.textView29 = null;
    target.textView30 = null;
    target.RTextView4 = null;
    target.RTextView3 = null;
  }
}
