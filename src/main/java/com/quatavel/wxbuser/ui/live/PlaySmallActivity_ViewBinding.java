/*
 * Looks up the views of a PlaySmallActivity's layout by resource id, stores them in the activity's
 * fields, and attaches click handlers that forward to the activity's onClickfinish or
 * onViewClicked methods. The constructor does every lookup in one pass and throws if a required
 * view is missing or has the wrong class. unbind reverses the work: it clears each field it set,
 * detaches the listeners it attached, then hands over to the parent binding. Construction must
 * come after the layout is in place, and unbind may run only once per instance.
 */
package com.quatavel.wxbuser.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.FixedTextureVideoView;

/**
 * Extends the parent activity binding, so the parent constructor runs before any view here is
 * bound and the parent unbind runs after this class has cleared its own views.
 */
public class PlaySmallActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Held only between construction and unbind; unbind treats a null here as proof of an earlier
   * call.
   */
  private PlaySmallActivity target;

  /**
   * Each of these View fields keeps one clickable view so unbind can remove the listener it was
   * given.
   */
  private View backView;

  private View pingluView;

  private View pinglunView;

  private View commentsCountView;

  private View goodView;

  private View xiaoxiView;

  private View zhuanView;

  private View closeView;

  private View huifuGoodView;

  private View huifuView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window; the
   * content layout must already be set, or the first required lookup fails.
   */
  public PlaySmallActivity_ViewBinding(PlaySmallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id below is resolved.
   */
  public PlaySmallActivity_ViewBinding(final PlaySmallActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType combines lookup and cast: a missing id or a view of another class
    // raises IllegalStateException naming the field from the quoted description, so a layout
    // change shows up here at bind time rather than as a null later.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", FixedTextureVideoView.class);
    View view;
    // Clickable views take two steps: findRequiredView gets the plain View, castView narrows it
    // for the activity field, and the same View is kept in a field of this class and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBank' and method 'onClickfinish'");
    target.ivBank = Utils.castView(view, R.id.iv_back, "field 'ivBank'", ImageView.class);
    backView = view;
    // The listener is a debouncing one, so a rapid repeat click is dropped instead of reaching
    // onClickfinish twice; the anonymous class holds the final target, which is why unbind must
    // remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickfinish();
      }
    });
    target.ivHeadurl = Utils.findRequiredViewAsType(source, R.id.iv_headurl, "field 'ivHeadurl'", ImageView.class);
    target.tvUserName1 = Utils.findRequiredViewAsType(source, R.id.tv_user_name_1, "field 'tvUserName1'", TextView.class);
    target.tvNewsType = Utils.findRequiredViewAsType(source, R.id.tv_news_type, "field 'tvNewsType'", RTextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.layoutUserinfo = Utils.findRequiredViewAsType(source, R.id.layout_userinfo, "field 'layoutUserinfo'", LinearLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_pinglu, "field 'layoutPinglu' and method 'onViewClicked'");
    target.layoutPinglu = Utils.castView(view, R.id.layout_pinglu, "field 'layoutPinglu'", LinearLayout.class);
    pingluView = view;
    // Each onViewClicked handler passes the clicked view, so one activity method serves all nine
    // such views and must tell them apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pinglun, "field 'ivPinglun' and method 'onViewClicked'");
    target.ivPinglun = Utils.castView(view, R.id.iv_pinglun, "field 'ivPinglun'", ImageView.class);
    pinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a listener are bound with a single findRequiredViewAsType call, and nothing
    // else is retained for them here.
    target.tvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'tvCommentsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_comments_count, "field 'layoutCommentsCount' and method 'onViewClicked'");
    target.layoutCommentsCount = Utils.castView(view, R.id.layout_comments_count, "field 'layoutCommentsCount'", RelativeLayout.class);
    commentsCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_good, "field 'ivGood' and method 'onViewClicked'");
    target.ivGood = Utils.castView(view, R.id.iv_good, "field 'ivGood'", ImageView.class);
    goodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiaoxi, "field 'ivXiaoxi' and method 'onViewClicked'");
    target.ivXiaoxi = Utils.castView(view, R.id.iv_xiaoxi, "field 'ivXiaoxi'", ImageView.class);
    xiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhuan, "field 'ivZhuan' and method 'onViewClicked'");
    target.ivZhuan = Utils.castView(view, R.id.iv_zhuan, "field 'ivZhuan'", ImageView.class);
    zhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each lookup is independent of the others, so their order carries no meaning, but the first
    // failing lookup aborts construction and leaves the fields assigned before it in place.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ryComments = Utils.findRequiredViewAsType(source, R.id.ry_comments, "field 'ryComments'", RecyclerView.class);
    target.layoutTran = Utils.findRequiredViewAsType(source, R.id.layout_tran, "field 'layoutTran'", LinearLayout.class);
    target.tvHuifuCount = Utils.findRequiredViewAsType(source, R.id.tv_huifu_count, "field 'tvHuifuCount'", TextView.class);
    // Same two-step pattern as above; this view also routes to onViewClicked rather than to
    // onClickfinish.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
    target.ivGoodHuifu = Utils.findRequiredViewAsType(source, R.id.iv_good_huifu, "field 'ivGoodHuifu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_huifu_good, "field 'layoutHuifuGood' and method 'onViewClicked'");
    target.layoutHuifuGood = Utils.castView(view, R.id.layout_huifu_good, "field 'layoutHuifuGood'", LinearLayout.class);
    huifuGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHuifuConnect = Utils.findRequiredViewAsType(source, R.id.tv_huifu_connect, "field 'tvHuifuConnect'", TextView.class);
    target.layoutHuifuConnect = Utils.findRequiredViewAsType(source, R.id.layout_huifu_connect, "field 'layoutHuifuConnect'", LinearLayout.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
    target.tvHuifu2Count = Utils.findRequiredViewAsType(source, R.id.tv_huifu2_count, "field 'tvHuifu2Count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_huifu, "field 'layoutHuifu' and method 'onViewClicked'");
    target.layoutHuifu = Utils.castView(view, R.id.layout_huifu, "field 'layoutHuifu'", LinearLayout.class);
    huifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two RecyclerView fields are only located here; no adapter or layout manager is set in
    // this class.
    target.ryHuifu = Utils.findRequiredViewAsType(source, R.id.ry_huifu, "field 'ryHuifu'", RecyclerView.class);
    target.layoutHuifuMore = Utils.findRequiredViewAsType(source, R.id.layout_huifu_more, "field 'layoutHuifuMore'", LinearLayout.class);
  }

  /**
   * After this returns, the activity's bound fields are null, so any activity code that runs later
   * and reads them must check for null.
   */
  @Override
  public void unbind() {
    PlaySmallActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the work on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so even if a later step throws, a repeat call still
    // reports the bindings as cleared.
    this.target = null;

    // Each field assigned in the constructor is reset here; a field added to one list must be
    // added to the other, or the activity keeps a view reference after unbind.
    target.videoView = null;
    target.ivBank = null;
    target.ivHeadurl = null;
    target.tvUserName1 = null;
    target.tvNewsType = null;
    target.tvSendTime = null;
    target.layoutUserinfo = null;
    target.layoutTitle = null;
    target.layoutPinglu = null;
    target.ivPinglun = null;
    target.tvCommentsCount = null;
    target.layoutCommentsCount = null;
    target.ivGood = null;
    target.ivXiaoxi = null;
    target.ivZhuan = null;
    target.layoutBottom = null;
    target.tvTitle = null;
    target.ryComments = null;
    target.layoutTran = null;
    target.tvHuifuCount = null;
    target.ivClose = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvGoodCount = null;
    target.ivGoodHuifu = null;
    target.layoutHuifuGood = null;
    target.tvHuifuConnect = null;
    target.layoutHuifuConnect = null;
    target.tvComments = null;
    target.tvTime = null;
    target.tvHuifu2Count = null;
    target.layoutHuifu = null;
    target.ryHuifu = null;
    target.layoutHuifuMore = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity; the view field is then nulled so this binding holds nothing either.
    backView.setOnClickListener(null);
    backView = null;
    pingluView.setOnClickListener(null);
    pingluView = null;
    pinglunView.setOnClickListener(null);
    pinglunView = null;
    commentsCountView.setOnClickListener(null);
    commentsCountView = null;
    goodView.setOnClickListener(null);
    goodView = null;
    xiaoxiView.setOnClickListener(null);
    xiaoxiView = null;
    zhuanView.setOnClickListener(null);
    zhuanView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    huifuGoodView.setOnClickListener(null);
    huifuGoodView = null;
    huifuView.setOnClickListener(null);
    huifuView = null;

    // The parent binding is released last, mirroring the constructor, where it ran first.
    super.unbind();
  }
}
