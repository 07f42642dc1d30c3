/*
 * Binds the row views of ShopCommentActivity.ShopCommentSAdapter.ViewHolder, the holder of the
 * list adapter the activity installs, and releases them in a one-shot unbind.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class ShopCommentActivity$ShopCommentSAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCommentActivity.ShopCommentSAdapter.ViewHolder target;

  public ShopCommentActivity$ShopCommentSAdapter$ViewHolder_ViewBinding(
      ShopCommentActivity.ShopCommentSAdapter.ViewHolder target, View source) {
    this.target = target;

    // Views are looked up by id under the inflated row passed as source. A missing id, or a view
    // of another type, makes the bind fail rather than leave a field null.
    target.userIv = Utils.findRequiredViewAsType(source, R.id.userIv, "field 'userIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.watchTypeTv = Utils.findRequiredViewAsType(source, R.id.watchTypeTv, "field 'watchTypeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.replyLl = Utils.findRequiredView(source, R.id.replyLl, "field 'replyLl'");
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.replyTv, "field 'replyTv'", TextView.class);
    target.imgsLl = Utils.findRequiredView(source, R.id.imgsLl, "field 'imgsLl'");
    target.commentLl = Utils.findRequiredView(source, R.id.commentLl, "field 'commentLl'");
    // Order follows the id list, so onBindViewHolder's imageViews.get(0..2) reach imageView01,
    // imageView02 and imageView03 in turn.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.imageView01, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView02, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView03, "field 'imageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    ShopCommentActivity.ShopCommentSAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call reaches the null check and throws
    // instead of running twice.
    this.target = null;

    // Nulling every field stops the holder from referencing the row's views.
    target.userIv = null;
    target.userNameTv = null;
    target.watchTypeTv = null;
    target.remarkTv = null;
    target.timeTv = null;
    target.replyLl = null;
    target.replyTv = null;
    target.imgsLl = null;
    target.commentLl = null;
    target.imageViews = null;
  }
}
