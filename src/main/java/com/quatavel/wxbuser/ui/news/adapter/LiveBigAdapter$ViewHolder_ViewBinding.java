/*
 * Finds the view holder's widgets inside one inflated item view and later clears them. The
 * constructor looks up each required view by id in the source view and stores it, cast to its
 * declared type, in the matching holder field. unbind then sets those same fields and the stored
 * target to null, so each binding can be undone only once.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.quatavel.wxbuser.R;

public class LiveBigAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LiveBigAdapter.ViewHolder target;

  public LiveBigAdapter$ViewHolder_ViewBinding(LiveBigAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type. The layout and the holder must therefore agree: a field added to
    // one needs its id in the other.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", RelativeLayout.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutSend = Utils.findRequiredViewAsType(source, R.id.layout_send, "field 'layoutSend'", LinearLayout.class);
    target.ivHeadurl = Utils.findRequiredViewAsType(source, R.id.iv_headurl, "field 'ivHeadurl'", ImageView.class);
    target.btnGuanzhu = Utils.findRequiredViewAsType(source, R.id.btn_guanzhu, "field 'btnGuanzhu'", Button.class);
    target.tvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'tvCommentsCount'", TextView.class);
    target.layoutPinglun = Utils.findRequiredViewAsType(source, R.id.layout_pinglun, "field 'layoutPinglun'", LinearLayout.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.layoutDianzan = Utils.findRequiredViewAsType(source, R.id.layout_dianzan, "field 'layoutDianzan'", LinearLayout.class);
    target.layoutLianxi = Utils.findRequiredViewAsType(source, R.id.layout_lianxi, "field 'layoutLianxi'", LinearLayout.class);
    target.layoutFenxiang = Utils.findRequiredViewAsType(source, R.id.layout_fenxiang, "field 'layoutFenxiang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before the field is cleared lets the lines below still reach the holder.
    LiveBigAdapter.ViewHolder target = this.target;
    // A second call, after the bindings are cleared, stops here with an IllegalStateException and
    // does not touch the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor must also be set to null here, so the holder stops
    // referring to the item's views.
    target.layout1 = null;
    target.videoplayer = null;
    target.ivBack = null;
    target.tvUserName = null;
    target.tvTitle = null;
    target.layoutSend = null;
    target.ivHeadurl = null;
    target.btnGuanzhu = null;
    target.tvCommentsCount = null;
    target.layoutPinglun = null;
    target.ivGood = null;
    target.tvCollect = null;
    target.layoutDianzan = null;
    target.layoutLianxi = null;
    target.layoutFenxiang = null;
  }
}
