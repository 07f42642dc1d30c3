/*
 * Fills the eight view fields of a GoodCarAdapter.ViewHolder by looking each id up in the row
 * view. findRequiredViewAsType fails when an id is missing or the view has a different type, so
 * the row layout has to contain all eight. unbind nulls the same fields and can be called only
 * once.
 */
package com.quatavel.wxbuser.ui.me.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class GoodCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodCarAdapter.ViewHolder target;

  /**
   * Runs from the holder's ButterKnife.bind(this, view) call, before the adapter binds any data to
   * the holder.
   */
  public GoodCarAdapter$ViewHolder_ViewBinding(GoodCarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkImage = Utils.findRequiredViewAsType(source, R.id.checkImage, "field 'checkImage'", ImageView.class);
    target.imageView16 = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'imageView16'", ImageView.class);
    target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
    target.textView47 = Utils.findRequiredViewAsType(source, R.id.textView47, "field 'textView47'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.layoutLine = Utils.findRequiredViewAsType(source, R.id.layout_line, "field 'layoutLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodCarAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so that after unbind the holder no longer refers
    // to the row's views.
    target.checkImage = null;
    target.imageView16 = null;
    target.textView46 = null;
    target.textView47 = null;
    target.textView11 = null;
    target.textView = null;
    target.price = null;
    target.layoutLine = null;
  }
}
