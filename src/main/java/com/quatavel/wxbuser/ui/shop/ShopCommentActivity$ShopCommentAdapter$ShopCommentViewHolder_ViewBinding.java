/*
 * Wires the row views of a ShopCommentActivity.ShopCommentAdapter.ShopCommentViewHolder into its
 * fields on construction, and clears them again in an unbind that may run only once.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class ShopCommentActivity$ShopCommentAdapter$ShopCommentViewHolder_ViewBinding implements Unbinder {
  private ShopCommentActivity.ShopCommentAdapter.ShopCommentViewHolder target;

  public ShopCommentActivity$ShopCommentAdapter$ShopCommentViewHolder_ViewBinding(
      ShopCommentActivity.ShopCommentAdapter.ShopCommentViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // text names the field in the error raised when a required view is absent.
    target.userIv = Utils.findRequiredViewAsType(source, R.id.userIv, "field 'userIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.watchTypeTv = Utils.findRequiredViewAsType(source, R.id.watchTypeTv, "field 'watchTypeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.replyLl = Utils.findRequiredView(source, R.id.replyLl, "field 'replyLl'");
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.replyTv, "field 'replyTv'", TextView.class);
    target.imgsLl = Utils.findRequiredView(source, R.id.imgsLl, "field 'imgsLl'");
    target.commentLl = Utils.findRequiredView(source, R.id.commentLl, "field 'commentLl'");
    // The three pictures are kept in id order, imageView01 to imageView03, so index i in the
    // adapter's loops maps to the (i+1)th view. The null filter drops nothing here because each
    // lookup is required.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.imageView01, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView02, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView03, "field 'imageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    ShopCommentActivity.ShopCommentAdapter.ShopCommentViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the holder must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
