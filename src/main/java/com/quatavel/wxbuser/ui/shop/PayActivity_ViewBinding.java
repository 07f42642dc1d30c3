/*
 * Binds PayActivity's views and click handlers to the inflated layout, and undoes this in unbind.
 * The constructor fills the annotated fields and attaches a listener to each clickable view that
 * forwards to payOpen or imgSelect. It keeps each of those views so unbind can remove its
 * listener. After unbind the activity's bound fields are null, so the activity must not touch them
 * later.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;

public class PayActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private PayActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View cardPayViewClick;
  private View aLiPayViewClick;
  private View weChatPayViewClick;
  private View commitBtnClick;
  private View imageView17Click;
  private View imageView1Click;
  private View imageView2Click;

  public PayActivity_ViewBinding(PayActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws when the id is absent from the layout, so each of these ids must
    // exist.
    target.aLiPayTopMargin = Utils.findRequiredView(source, R.id.aLiPayTopMargin, "field 'aLiPayTopMargin'");
    target.weChatPayTopMargin = Utils.findRequiredView(source, R.id.weChatPayTopMargin, "field 'weChatPayTopMargin'");
    target.cardExLayout = Utils.findRequiredViewAsType(source, R.id.cardExLayout, "field 'cardExLayout'", ExpandableLayout.class);
    target.aLiExLayout = Utils.findRequiredViewAsType(source, R.id.aLiExLayout, "field 'aLiExLayout'", ExpandableLayout.class);
    target.weChatExLayout = Utils.findRequiredViewAsType(source, R.id.weChatExLayout, "field 'weChatExLayout'", ExpandableLayout.class);
    target.idCardSerialNumberEt = Utils.findRequiredViewAsType(source, R.id.idCardSerialNumberEt, "field 'idCardSerialNumberEt'", EditText.class);
    target.aliPaySerialNumberEt = Utils.findRequiredViewAsType(source, R.id.aliPaySerialNumberEt, "field 'aliPaySerialNumberEt'", EditText.class);
    // The layout id weChatSerialNumberEt is stored in the field weChatSerialNumberEtl.
    target.weChatSerialNumberEtl = Utils.findRequiredViewAsType(source, R.id.weChatSerialNumberEt, "field 'weChatSerialNumberEtl'", EditText.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.payPriceTv, "field 'payPriceTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cardPayView, "method 'payOpen'");
    cardPayViewClick = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap calls payOpen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.payOpen(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.aLiPayView, "method 'payOpen'");
    aLiPayViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.payOpen(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weChatPayView, "method 'payOpen'");
    weChatPayViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.payOpen(clicked);
      }
    });
    // The commit button shares payOpen with the three panels; payOpen tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'payOpen'");
    commitBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.payOpen(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView17, "method 'imgSelect'");
    imageView17Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imgSelect(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView1, "method 'imgSelect'");
    imageView1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imgSelect(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'imgSelect'");
    imageView2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imgSelect(clicked);
      }
    });
    // nums keeps the order bankCardNum, aLiNum, vChatNum, which onActivityResult relies on through
    // indices 0, 1 and 2.
    target.nums = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.bankCardNum, "field 'nums'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.aLiNum, "field 'nums'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.vChatNum, "field 'nums'", TextView.class));
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aLiPayTopMargin = null;
    target.weChatPayTopMargin = null;
    target.cardExLayout = null;
    target.aLiExLayout = null;
    target.weChatExLayout = null;
    target.idCardSerialNumberEt = null;
    target.aliPaySerialNumberEt = null;
    target.weChatSerialNumberEtl = null;
    target.payPriceTv = null;
    target.nums = null;

    // Listeners are removed so the views no longer reach the activity through them.
    cardPayViewClick.setOnClickListener(null);
    cardPayViewClick = null;
    aLiPayViewClick.setOnClickListener(null);
    aLiPayViewClick = null;
    weChatPayViewClick.setOnClickListener(null);
    weChatPayViewClick = null;
    commitBtnClick.setOnClickListener(null);
    commitBtnClick = null;
    imageView17Click.setOnClickListener(null);
    imageView17Click = null;
    imageView1Click.setOnClickListener(null);
    imageView1Click = null;
    imageView2Click.setOnClickListener(null);
    imageView2Click = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
