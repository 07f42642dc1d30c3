/*
 * Looks up each view of a ReplyAdapter.ViewHolder in the row view by resource id and assigns it to
 * the matching holder field, and unbind() later sets those fields to null again. A missing view or
 * one of the wrong class fails in the constructor, and the quoted field name ends up in that
 * error. The binder keeps its target until unbind(), which may run only once.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class ReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind(), so a null value means the bindings are already
   * cleared.
   */
  private ReplyAdapter.ViewHolder target;

  /**
   * All twelve lookups run against the same source view, normally the row root passed in by
   * ButterKnife.bind.
   */
  public ReplyAdapter$ViewHolder_ViewBinding(ReplyAdapter.ViewHolder target, View source) {
    this.target = target;

    // The third argument only names the field in the exception message if R.id.iv_head is absent
    // or is not an ImageView.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvHuifuConnect = Utils.findRequiredViewAsType(source, R.id.tv_huifu_connect, "field 'tvHuifuConnect'", TextView.class);
    target.layoutHuifuConnect = Utils.findRequiredViewAsType(source, R.id.layout_huifu_connect, "field 'layoutHuifuConnect'", LinearLayout.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
    target.tvHuifuCount = Utils.findRequiredViewAsType(source, R.id.tv_huifu_count, "field 'tvHuifuCount'", TextView.class);
    target.layoutHuifu = Utils.findRequiredViewAsType(source, R.id.layout_huifu, "field 'layoutHuifu'", LinearLayout.class);
    target.layoutLine = Utils.findRequiredViewAsType(source, R.id.layout_line, "field 'layoutLine'", LinearLayout.class);
    target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the holder's views are released.
    ReplyAdapter.ViewHolder target = this.target;
    // A second unbind() on the same binder lands here and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvUserName = null;
    target.tvGoodCount = null;
    target.ivGood = null;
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
