/*
 * Binds the activity's three views and gives tv_load and btn_send debouncing click listeners that
 * both call onViewClicked. unbind nulls the fields and detaches both listeners.
 */
package com.quatavel.wxbuser.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class SendGoodsActivity_ViewBinding implements Unbinder {
  private SendGoodsActivity target;

  /**
   * The click-bound views are kept so unbind can remove their listeners.
   */
  private View viewTvLoad;

  private View viewBtnSend;

  public SendGoodsActivity_ViewBinding(SendGoodsActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SendGoodsActivity_ViewBinding(final SendGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_load, "field 'tvLoad' and method 'onViewClicked'");
    // castView throws if the view at this id is not a TextView; the text names the field in that
    // error.
    target.tvLoad = Utils.castView(view, R.id.tv_load, "field 'tvLoad'", TextView.class);
    viewTvLoad = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMsg = Utils.findRequiredViewAsType(source, R.id.layout_msg, "field 'layoutMsg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoad = null;
    target.layoutMsg = null;
    target.btnSend = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    viewTvLoad.setOnClickListener(null);
    viewTvLoad = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
