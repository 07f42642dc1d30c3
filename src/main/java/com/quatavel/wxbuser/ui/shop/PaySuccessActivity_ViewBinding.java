/*
 * Binds the payment-result screen's views into a PaySuccessActivity and wires its two buttons,
 * then undoes all of it on unbind. The constructor looks up four required text views by id and
 * assigns them to the activity's fields. It routes clicks on the order-details and back buttons to
 * the activity's one click method, so that method must tell the buttons apart by view id. The two
 * button views are kept here only so unbind can detach their listeners. Unbind may run once:
 * target is set to null, so a second call throws.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class PaySuccessActivity_ViewBinding extends AppActivity_ViewBinding {
  private PaySuccessActivity target;

  private View viewOrderDetailsBtn;

  private View viewBackBtn;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // With no source given, the window's decor view is searched, so the whole activity layout is
    // in scope.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.payPriceTv, "field 'payPriceTv'", TextView.class);
    target.payStateTv = Utils.findRequiredViewAsType(source, R.id.payStateTv, "field 'payStateTv'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text0 = Utils.findRequiredViewAsType(source, R.id.text0, "field 'text0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderDetailsBtn, "method 'click'");
    viewOrderDetailsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'click'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payPriceTv = null;
    target.payStateTv = null;
    target.text1 = null;
    target.text0 = null;

    viewOrderDetailsBtn.setOnClickListener(null);
    viewOrderDetailsBtn = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;

    super.unbind();
  }
}
