/*
 * Wires the payment screen's annotated fields and click handlers to its views, then clears them
 * again. The constructor looks up each required view by id, casts it and stores it in the
 * activity's field. It hangs debouncing click listeners on the two copy buttons and the submit
 * button. unbind nulls those fields, detaches the listeners it kept and then defers to the base
 * binding.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class BankCardPay_ViewBinding extends AppActivity_ViewBinding {
  private BankCardPay target;

  /**
   * Keeps the copy1Tv view so unbind can detach its listener later.
   */
  private View view7f080242;

  private View view7f080243;

  private View view7f080223;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set or the
   * required-view lookups throw.
   */
  public BankCardPay_ViewBinding(BankCardPay target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardPay_ViewBinding(final BankCardPay target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.payImgRv = Utils.findRequiredViewAsType(source, R.id.payImgRv, "field 'payImgRv'", RecyclerView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.payPriceTv, "field 'payPriceTv'", TextView.class);
    target.numEt = Utils.findRequiredViewAsType(source, R.id.numEt, "field 'numEt'", EditText.class);
    target.bankCardTv = Utils.findRequiredViewAsType(source, R.id.bankCardTv, "field 'bankCardTv'", ImageView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.payTypeTv, "field 'payTypeTv'", TextView.class);
    target.bankNumTv = Utils.findRequiredViewAsType(source, R.id.bankNumTv, "field 'bankNumTv'", TextView.class);
    target.payeeTv = Utils.findRequiredViewAsType(source, R.id.payeeTv, "field 'payeeTv'", TextView.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bankNameTv, "field 'bankNameTv'", TextView.class);
    // Both copy buttons route to the same copy method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.copy1Tv, "method 'copy'");
    view7f080242 = view;
    // The debouncing listener drops rapid repeat taps, which keeps a double tap on submit from
    // sending two commits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy2Tv, "method 'copy'");
    view7f080243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'commit'");
    view7f080223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    BankCardPay target = this.target;
    // A second unbind fails fast, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payImgRv = null;
    target.payPriceTv = null;
    target.numEt = null;
    target.bankCardTv = null;
    target.payTypeTv = null;
    target.bankNumTv = null;
    target.payeeTv = null;
    target.bankNameTv = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view7f080242.setOnClickListener(null);
    view7f080242 = null;
    view7f080243.setOnClickListener(null);
    view7f080243 = null;
    view7f080223.setOnClickListener(null);
    view7f080223 = null;

    super.unbind();
  }
}
