/*
 * Binds the icon and text views of one share grid item onto its view holder, and clears them again
 * on unbind.
 */
package com.quatavel.wxbuser.ui.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class ShareDialogHelper$ShareAdapter$ShareViewHolder_ViewBinding implements Unbinder {
  private ShareDialogHelper.ShareAdapter.ShareViewHolder target;

  public ShareDialogHelper$ShareAdapter$ShareViewHolder_ViewBinding(
      ShareDialogHelper.ShareAdapter.ShareViewHolder target, View source) {
    this.target = target;

    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.shareIcon, "field 'shareIcon'", ImageView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.shareText, "field 'shareText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareDialogHelper.ShareAdapter.ShareViewHolder target = this.target;
    // The first unbind nulls target, so a second unbind call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareIcon = null;
    target.shareText = null;
  }
}
