/*
 * Connects the eleven view fields of the reply-row holder to the views with matching ids under a
 * row's root view, and nulls them on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by name, so every lookup runs once per holder. The target reference is the only
 * state: the constructor sets it and the first unbind clears it.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class NEWReplyAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private NEWReplyAdapter.ViewHolder2 target;

  public NEWReplyAdapter$ViewHolder2_ViewBinding(NEWReplyAdapter.ViewHolder2 target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the comment row layout
    // has to contain every one of these ids.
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
  }

  @Override
  public void unbind() {
    NEWReplyAdapter.ViewHolder2 target = this.target;
    // The field is read and cleared before any view is touched, so a second unbind fails at once
    // instead of nulling an already cleared holder.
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
  }
}
