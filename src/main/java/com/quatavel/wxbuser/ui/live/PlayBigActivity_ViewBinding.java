/*
 * Binds PlayBigActivity's view fields to views found under a root view and sends clicks on seven
 * of them to onViewClicked. The constructor looks up each required view by id and casts it to the
 * field's type. It keeps each clickable view so unbind can detach its listener, then clears the
 * activity's fields. Binding happens once in the constructor, and unbind may run once after it.
 */
package com.quatavel.wxbuser.ui.live;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class PlayBigActivity_ViewBinding extends AppActivity_ViewBinding {

  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private PlayBigActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View btnGuanzhuClickView;
  private View layoutPinglunClickView;
  private View layoutDianzanClickView;
  private View layoutLianxiClickView;
  private View layoutFenxiangClickView;
  private View layoutSendClickView;
  private View ivBackClickView;

  public PlayBigActivity_ViewBinding(PlayBigActivity target) {
    // Uses the window's decor view as the root, so every id must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PlayBigActivity_ViewBinding(final PlayBigActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails when the id is missing or the view has another type; the description text names the
    // field in that error.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    target.ivHeadurl = Utils.findRequiredViewAsType(source, R.id.iv_headurl, "field 'ivHeadurl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_guanzhu, "field 'btnGuanzhu' and method 'onViewClicked'");
    target.btnGuanzhu = Utils.castView(view, R.id.btn_guanzhu, "field 'btnGuanzhu'", Button.class);
    btnGuanzhuClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pinglun, "field 'layoutPinglun' and method 'onViewClicked'");
    target.layoutPinglun = Utils.castView(view, R.id.layout_pinglun, "field 'layoutPinglun'", LinearLayout.class);
    layoutPinglunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dianzan, "field 'layoutDianzan' and method 'onViewClicked'");
    target.layoutDianzan = Utils.castView(view, R.id.layout_dianzan, "field 'layoutDianzan'", LinearLayout.class);
    layoutDianzanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lianxi, "field 'layoutLianxi' and method 'onViewClicked'");
    target.layoutLianxi = Utils.castView(view, R.id.layout_lianxi, "field 'layoutLianxi'", LinearLayout.class);
    layoutLianxiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fenxiang, "field 'layoutFenxiang' and method 'onViewClicked'");
    target.layoutFenxiang = Utils.castView(view, R.id.layout_fenxiang, "field 'layoutFenxiang'", LinearLayout.class);
    layoutFenxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Text and image fields that take no clicks are only looked up and cast.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_send, "field 'layoutSend' and method 'onViewClicked'");
    target.layoutSend = Utils.castView(view, R.id.layout_send, "field 'layoutSend'", LinearLayout.class);
    layoutSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'tvCommentsCount'", TextView.class);
    target.tvCollects = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollects'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayBigActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views.
    target.videoplayer = null;
    target.ivHeadurl = null;
    target.btnGuanzhu = null;
    target.layoutPinglun = null;
    target.layoutDianzan = null;
    target.layoutLianxi = null;
    target.layoutFenxiang = null;
    target.tvUserName = null;
    target.tvTitle = null;
    target.ivGood = null;
    target.layoutSend = null;
    target.ivBack = null;
    target.tvCommentsCount = null;
    target.tvCollects = null;

    // Each listener is detached before its view reference is dropped.
    btnGuanzhuClickView.setOnClickListener(null);
    btnGuanzhuClickView = null;
    layoutPinglunClickView.setOnClickListener(null);
    layoutPinglunClickView = null;
    layoutDianzanClickView.setOnClickListener(null);
    layoutDianzanClickView = null;
    layoutLianxiClickView.setOnClickListener(null);
    layoutLianxiClickView = null;
    layoutFenxiangClickView.setOnClickListener(null);
    layoutFenxiangClickView = null;
    layoutSendClickView.setOnClickListener(null);
    layoutSendClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;

    // Base bindings are cleared last, after this class's own bindings.
    super.unbind();
  }
}
