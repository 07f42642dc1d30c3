/*
 * Connects a NewPayActivity to its payment screen layout. The constructor first lets
 * AppActivity_ViewBinding bind the shared views, then looks up this screen's fields and attaches
 * click listeners; unbind undoes both. Seven views, among them the commit button and the payment
 * option rows, call the same pay method with the clicked view, so pay has to branch on that view.
 * Two other views call showDialogForYE and chiafenClick, which take no argument. Each clickable
 * view is kept in a field here so its listener can be removed after the activity's own fields are
 * cleared.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.checkbox.CheckBox;

public class NewPayActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * The activity being bound; unbind nulls it first, so a repeated call throws.
   */
  private NewPayActivity target;

  /**
   * Holds commitBtn so its listener can be removed; the other view fields below do the same for
   * each clickable view, and several of those views have no field on the activity.
   */
  private View view7f080223;

  private View view7f0801c8;

  private View view7f080783;

  private View view7f080a0d;

  private View view7f0804d4;

  private View view7f08002c;

  private View view7f080b70;

  private View view7f080782;

  private View view7f0803e2;

  @UiThread
  public NewPayActivity_ViewBinding(NewPayActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPayActivity_ViewBinding(final NewPayActivity target, View source) {
    // The parent bindings are made first, so a view missing from the parent's set fails before any
    // of this class's fields are touched.
    super(target, source);
    this.target = target;

    target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layoutMoney'", LinearLayout.class);
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layoutAdd'", LinearLayout.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.payPriceTv, "field 'payPriceTv'", TextView.class);
    target.countdownTv = Utils.findRequiredViewAsType(source, R.id.countdownTv, "field 'countdownTv'", TextView.class);
    // The field name and the id differ here: the view that fills countTV is found under
    // tv_tongdao.
    target.countTV = Utils.findRequiredViewAsType(source, R.id.tv_tongdao, "field 'countTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'pay'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", RTextView.class);
    view7f080223 = view;
    // Debounced: a click that arrives before the reset posted by an earlier debounced click has
    // run is ignored, so a double tap in the same pass calls pay only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay(p0);
      }
    });
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cardPayView, "field 'cardPayView' and method 'pay'");
    target.cardPayView = Utils.castView(view, R.id.cardPayView, "field 'cardPayView'", LinearLayout.class);
    view7f0801c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privatePay_money, "field 'linearMoney' and method 'pay'");
    target.linearMoney = Utils.castView(view, R.id.privatePay_money, "field 'linearMoney'", LinearLayout.class);
    view7f080783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.choose_true, "field 'checkBox'", CheckBox.class);
    target.layoutXieyi = Utils.findRequiredViewAsType(source, R.id.layout_xieyi, "field 'layoutXieyi'", LinearLayout.class);
    // Unlike the pay listeners, this one calls showDialogForYE without passing the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_dialog, "field 'tvDialog' and method 'showDialogForYE'");
    target.tvDialog = Utils.castView(view, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    view7f080a0d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogForYE();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_chiafen, "field 'layoutChiafen' and method 'chiafenClick'");
    target.layoutChiafen = Utils.castView(view, R.id.layout_chiafen, "field 'layoutChiafen'", LinearLayout.class);
    view7f0804d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chiafenClick();
      }
    });
    // The payment rows from here on are needed only for their clicks, so the activity has no field
    // for them and each view is kept only in this binding.
    view = Utils.findRequiredView(source, R.id.aLiPayView, "method 'pay'");
    view7f08002c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weChatPayView, "method 'pay'");
    view7f080b70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privatePayView, "method 'pay'");
    view7f080782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbLeaseAgreementTv, "method 'pay'");
    view7f0803e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay(p0);
      }
    });
    // listFilteringNull drops null entries, but findRequiredView throws instead of returning null,
    // so payImgs always holds five views in id order, from pay0Img at index 0 to pay4Img at index
    // 4.
    target.payImgs = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.pay0Img, "field 'payImgs'"), 
        Utils.findRequiredView(source, R.id.pay1Img, "field 'payImgs'"), 
        Utils.findRequiredView(source, R.id.pay2Img, "field 'payImgs'"), 
        Utils.findRequiredView(source, R.id.pay3Img, "field 'payImgs'"), 
        Utils.findRequiredView(source, R.id.pay4Img, "field 'payImgs'"));
  }

  @Override
  public void unbind() {
    NewPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMoney = null;
    target.layoutAdd = null;
    target.payPriceTv = null;
    target.countdownTv = null;
    target.countTV = null;
    target.commitBtn = null;
    target.et_money = null;
    target.cardPayView = null;
    target.linearMoney = null;
    target.tvMoney = null;
    target.checkBox = null;
    target.layoutXieyi = null;
    target.tvDialog = null;
    target.tvRight = null;
    target.layoutChiafen = null;
    // Only the activity's reference to the list is dropped; the list itself is not emptied.
    target.payImgs = null;

    // Listeners are removed after the activity fields are cleared, using the copies held here,
    // because four of these views have no field on the activity.
    view7f080223.setOnClickListener(null);
    view7f080223 = null;
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
    view7f080783.setOnClickListener(null);
    view7f080783 = null;
    view7f080a0d.setOnClickListener(null);
    view7f080a0d = null;
    view7f0804d4.setOnClickListener(null);
    view7f0804d4 = null;
    view7f08002c.setOnClickListener(null);
    view7f08002c = null;
    view7f080b70.setOnClickListener(null);
    view7f080b70 = null;
    view7f080782.setOnClickListener(null);
    view7f080782 = null;
    view7f0803e2.setOnClickListener(null);
    view7f0803e2 = null;

    // The parent clears its own bindings last, after this class has already nulled its target, so
    // each class keeps track of its own cleared state.
    super.unbind();
  }
}
