/*
 * Connects each view field of a View1Holder, the holder for the main news row, to the matching
 * view in an inflated item layout, and later disconnects them. The constructor looks up 30 views
 * by resource id in the given root, casts each to its field's type and stores it straight into the
 * holder, and unbind nulls the same fields. ButterKnife.bind(this, view) in View1Holder finds this
 * class by its name and builds it, so the name must track the holder's nested class name. Each
 * instance serves one holder and can be unbound once.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;

/**
 * Implements ButterKnife's Unbinder so whoever keeps the result of ButterKnife.bind can release
 * the views when the row is discarded.
 */
public class NewsAdapter$ViewHolder$View1Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private NewsAdapter.ViewHolder.View1Holder target;

  /**
   * Every lookup is required and they run in order, so if an id is absent from source or its view
   * is not of the stated class, that line throws and the holder keeps the fields assigned before
   * it.
   */
  public NewsAdapter$ViewHolder$View1Holder_ViewBinding(NewsAdapter.ViewHolder.View1Holder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception message, so it has to follow any rename of
    // the field.
    target.layoutPinglunLine = Utils.findRequiredViewAsType(source, R.id.layout_pingluLine, "field 'layoutPinglunLine'", LinearLayout.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    target.layoutUserLine = Utils.findRequiredViewAsType(source, R.id.layout_userLine, "field 'layoutUserLine'", LinearLayout.class);
    // tvNewaType and tvNew1Type must be declared as the library's RTextView in the layout, or the
    // cast in the lookup fails.
    target.tvNewaType = Utils.findRequiredViewAsType(source, R.id.tv_news_type, "field 'tvNewaType'", RTextView.class);
    target.layoutLive = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'layoutLive'", LinearLayout.class);
    target.ivHeadurl = Utils.findRequiredViewAsType(source, R.id.iv_headurl, "field 'ivHeadurl'", ImageView.class);
    target.tvUserName1 = Utils.findRequiredViewAsType(source, R.id.tv_user_name_1, "field 'tvUserName1'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
    target.tvNew1Type = Utils.findRequiredViewAsType(source, R.id.tv_new1_type, "field 'tvNew1Type'", RTextView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTitleLine2 = Utils.findRequiredViewAsType(source, R.id.tv_news_title_line2, "field 'tvNewsTitleLine2'", TextView.class);
    target.ivPicOne = Utils.findRequiredViewAsType(source, R.id.iv_pic_one, "field 'ivPicOne'", ImageView.class);
    target.layoutPic1 = Utils.findRequiredViewAsType(source, R.id.layout_pic_1, "field 'layoutPic1'", LinearLayout.class);
    target.ivPicTwo1 = Utils.findRequiredViewAsType(source, R.id.iv_pic_two_1, "field 'ivPicTwo1'", ImageView.class);
    target.ivPicTwo2 = Utils.findRequiredViewAsType(source, R.id.iv_pic_two_2, "field 'ivPicTwo2'", ImageView.class);
    target.layoutPic2 = Utils.findRequiredViewAsType(source, R.id.layout_pic_2, "field 'layoutPic2'", LinearLayout.class);
    target.ivPicThree1 = Utils.findRequiredViewAsType(source, R.id.iv_pic_three_1, "field 'ivPicThree1'", ImageView.class);
    target.ivPicThree2 = Utils.findRequiredViewAsType(source, R.id.iv_pic_three_2, "field 'ivPicThree2'", ImageView.class);
    target.ivPicThree3 = Utils.findRequiredViewAsType(source, R.id.iv_pic_three_3, "field 'ivPicThree3'", ImageView.class);
    target.layoutPic3 = Utils.findRequiredViewAsType(source, R.id.layout_pic_3, "field 'layoutPic3'", LinearLayout.class);
    target.ivVideoMain = Utils.findRequiredViewAsType(source, R.id.iv_video_main, "field 'ivVideoMain'", ImageView.class);
    target.ivVideoStart = Utils.findRequiredViewAsType(source, R.id.iv_video_start, "field 'ivVideoStart'", ImageView.class);
    // layoutVideo is the only RelativeLayout in this holder, so the layout must use that class, or
    // a subclass, for this id.
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    target.tvUserName2 = Utils.findRequiredViewAsType(source, R.id.tv_user_name_2, "field 'tvUserName2'", TextView.class);
    target.tvSendTime2 = Utils.findRequiredViewAsType(source, R.id.tv_send_time_2, "field 'tvSendTime2'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.layoutBottomUser = Utils.findRequiredViewAsType(source, R.id.layout_bottom_user, "field 'layoutBottomUser'", LinearLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_commentCount, "field 'tvCommentCount'", TextView.class);
    target.ivTitleLefticon = Utils.findRequiredViewAsType(source, R.id.iv_title_left_icon, "field 'ivTitleLefticon'", ImageView.class);
  }

  /**
   * Drops the holder's references to its item views so these fields no longer keep them reachable.
   */
  @Override
  public void unbind() {
    NewsAdapter.ViewHolder.View1Holder target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, which are then cleared through the local copy.
    this.target = null;

    target.layoutPinglunLine = null;
    target.tvVideoNum = null;
    target.layoutUserLine = null;
    target.tvNewaType = null;
    target.layoutLive = null;
    target.ivHeadurl = null;
    target.tvUserName1 = null;
    target.tvSendTime = null;
    target.layoutHead = null;
    target.tvNew1Type = null;
    target.tvNewsTitle = null;
    target.tvNewsTitleLine2 = null;
    target.ivPicOne = null;
    target.layoutPic1 = null;
    target.ivPicTwo1 = null;
    target.ivPicTwo2 = null;
    target.layoutPic2 = null;
    target.ivPicThree1 = null;
    target.ivPicThree2 = null;
    target.ivPicThree3 = null;
    target.layoutPic3 = null;
    target.ivVideoMain = null;
    target.ivVideoStart = null;
    target.layoutVideo = null;
    target.tvUserName2 = null;
    target.tvSendTime2 = null;
    target.tvReadNum = null;
    target.layoutBottomUser = null;
    target.tvCommentCount = null;
    target.ivTitleLefticon = null;
  }
}
