/*
 * Looks up each view of a comment or reply row by its id and stores it in the matching field of
 * ReplyExpanListAdapter.ViewHolder, then clears those fields again on unbind. The constructor must
 * run before the holder's fields are read, and unbind may be called only once per binding.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class ReplyExpanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind, and null afterwards marks the binding as
   * cleared.
   */
  private ReplyExpanListAdapter.ViewHolder target;

  /**
   * Every one of the thirteen ids must exist in the given view with the stated type, or
   * findRequiredViewAsType throws and names the field in its message. Both row layouts used by the
   * adapter must therefore contain all of them, including layout_1.
   */
  public ReplyExpanListAdapter$ViewHolder_ViewBinding(ReplyExpanListAdapter.ViewHolder target,
      View view) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(view, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
    target.ivGood = Utils.findRequiredViewAsType(view, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.layout1 = Utils.findRequiredViewAsType(view, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    target.tvHuifuConnect = Utils.findRequiredViewAsType(view, R.id.tv_huifu_connect, "field 'tvHuifuConnect'", TextView.class);
    target.layoutHuifuConnect = Utils.findRequiredViewAsType(view, R.id.layout_huifu_connect, "field 'layoutHuifuConnect'", LinearLayout.class);
    target.tvComments = Utils.findRequiredViewAsType(view, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_Time, "field 'tvTime'", TextView.class);
    target.tvHuifuCount = Utils.findRequiredViewAsType(view, R.id.tv_huifu_count, "field 'tvHuifuCount'", TextView.class);
    target.layoutHuifu = Utils.findRequiredViewAsType(view, R.id.layout_huifu, "field 'layoutHuifu'", LinearLayout.class);
    target.layoutLine = Utils.findRequiredViewAsType(view, R.id.layout_line, "field 'layoutLine'", LinearLayout.class);
    target.layoutDelete = Utils.findRequiredViewAsType(view, R.id.layout_delete, "field 'layoutDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReplyExpanListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields that are no
    // longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated call fails at the check
    // above even though the clearing below cannot fail.
    this.target = null;

    target.ivHead = null;
    target.tvUserName = null;
    target.tvGoodCount = null;
    target.ivGood = null;
    target.layout1 = null;
    target.tvHuifuConnect = null;
    target.layoutHuifuConnect = null;
    target.tvComments = null;
    target.tvTime = null;
    target.tvHuifuCount = null;
    target.layoutHuifu = null;
    target.layoutLine = null;
    target.layoutDelete = null;
  }
}
