/*
 * Binds the ImageAdaterNEW.ViewHolder fields to their views. The constructor looks up both
 * ImageViews by id in the item view and throws if either is missing or of another type. unbind
 * clears the fields again.
 */
package com.quatavel.wxbuser.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class ImageAdaterNEW$ViewHolder_ViewBinding implements Unbinder {
  private ImageAdaterNEW.ViewHolder target;

  public ImageAdaterNEW$ViewHolder_ViewBinding(ImageAdaterNEW.ViewHolder target, View source) {
    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'itemImage'", ImageView.class);
    target.itemCloseImg = Utils.findRequiredViewAsType(source, R.id.itemCloseImg, "field 'itemCloseImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdaterNEW.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemCloseImg = null;
  }
}
