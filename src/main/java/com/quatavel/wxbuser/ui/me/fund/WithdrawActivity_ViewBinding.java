/*
 * Wires WithdrawActivity's views and click handlers. The constructor looks up each id in source,
 * which is the activity's decor view by default. It stores the views in the target's fields and
 * attaches debounced click listeners that forward to Onclick, goBankList or withdraw. The
 * clickable views are kept so unbind() can detach those listeners. unbind() must run once, after
 * construction: it nulls the target's fields and this binding's references, and a second call
 * throws IllegalStateException.
 */
package com.quatavel.wxbuser.ui.me.fund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class WithdrawActivity_ViewBinding extends AppActivity_ViewBinding {
  private WithdrawActivity target;

  private View bankCardTvView;

  private View bankImgView;

  private View bankImg1View;

  private View bankView;

  private View bankCardViewView;

  private View commitBtnView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Binding against the decor view means every bound id must be found somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.withdrawMoneyTv = Utils.findRequiredViewAsType(source, R.id.withdrawMoneyTv, "field 'withdrawMoneyTv'", TextView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hintTv, "field 'hintTv'", TextView.class);
    // The four selection views share one handler, which switches on the view id to set the payout
    // method.
    view = Utils.findRequiredView(source, R.id.bankCardTv, "field 'bankCardTv' and method 'Onclick'");
    target.bankCardTv = Utils.castView(view, R.id.bankCardTv, "field 'bankCardTv'", TextView.class);
    bankCardTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.withdrawMoneyEt = Utils.findRequiredViewAsType(source, R.id.withdrawMoneyEt, "field 'withdrawMoneyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankImg, "field 'ivBankImg' and method 'Onclick'");
    target.ivBankImg = Utils.castView(view, R.id.bankImg, "field 'ivBankImg'", ImageView.class);
    bankImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankImg1, "field 'imageView1' and method 'Onclick'");
    target.imageView1 = Utils.castView(view, R.id.bankImg1, "field 'imageView1'", ImageView.class);
    bankImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank, "field 'tvBank' and method 'Onclick'");
    target.tvBank = Utils.castView(view, R.id.bank, "field 'tvBank'", TextView.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // bankCardView and commitBtn have no field in the activity; only their listeners are bound, so
    // their references are kept here for unbind().
    view = Utils.findRequiredView(source, R.id.bankCardView, "method 'goBankList'");
    bankCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBankList();
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'withdraw'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdraw();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // target doubles as the bound flag: it is nulled before clearing, so a repeated call fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawMoneyTv = null;
    target.hintTv = null;
    target.bankCardTv = null;
    target.withdrawMoneyEt = null;
    target.ivBankImg = null;
    target.imageView1 = null;
    target.tvBank = null;

    // Removing the listeners stops clicks from reaching an activity whose fields are now null.
    bankCardTvView.setOnClickListener(null);
    bankCardTvView = null;
    bankImgView.setOnClickListener(null);
    bankImgView = null;
    bankImg1View.setOnClickListener(null);
    bankImg1View = null;
    bankView.setOnClickListener(null);
    bankView = null;
    bankCardViewView.setOnClickListener(null);
    bankCardViewView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
