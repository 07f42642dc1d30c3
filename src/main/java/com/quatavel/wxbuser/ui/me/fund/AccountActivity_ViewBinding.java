/*
 * Connects AccountActivity's annotated fields and click handlers to the views of its layout. The
 * constructor finds each required view by id, casts it and assigns it to the activity's field. For
 * clickable ids it also installs a DebouncingOnClickListener that forwards to withdraw or click.
 * unbind reverses this by clearing the activity's view fields and removing each listener, then
 * delegates to the base binding. It may run only once.
 */
package com.quatavel.wxbuser.ui.me.fund;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class AccountActivity_ViewBinding extends AppActivity_ViewBinding {
  private AccountActivity target;

  /**
   * Each click view is kept so unbind can detach its listener. fundDetailsTv, commonProblemTv and
   * bt_addmoney have no activity field, so these fields are the only references to them here.
   */
  private View withdrawalClickView;

  private View addBankClickView;

  private View fundDetailsClickView;

  private View commonProblemClickView;

  private View addMoneyClickView;

  public AccountActivity_ViewBinding(AccountActivity target) {
    // Uses the window's decor view as the root, so ids are searched for across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    // The base binding runs first and binds what AppActivity declares before this class binds its
    // own views.
    super(target, source);

    this.target = target;

    View view;
    // The description string goes into the exception thrown when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.withdrawalBtn, "field 'withdrawalBtn' and method 'withdraw'");
    target.withdrawalBtn = Utils.castView(view, R.id.withdrawalBtn, "field 'withdrawalBtn'", RTextView.class);
    withdrawalClickView = view;
    // Debouncing ignores further clicks that arrive before the first one has been handled, so
    // withdraw is not called twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdraw();
      }
    });
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.tvCountmoney = Utils.findRequiredViewAsType(source, R.id.tv_countPrice, "field 'tvCountmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_addBank, "field 'btAddBank' and method 'click'");
    target.btAddBank = Utils.castView(view, R.id.bt_addBank, "field 'btAddBank'", Button.class);
    addBankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so click can switch on its id.
        target.click(p0);
      }
    });
    target.myBillsRv = Utils.findRequiredViewAsType(source, R.id.myBillsRv, "field 'myBillsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fundDetailsTv, "method 'click'");
    fundDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonProblemTv, "method 'click'");
    commonProblemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_addmoney, "method 'click'");
    addMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawalBtn = null;
    target.moneyTv = null;
    target.tvCountmoney = null;
    target.btAddBank = null;
    target.myBillsRv = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    withdrawalClickView.setOnClickListener(null);
    withdrawalClickView = null;
    addBankClickView.setOnClickListener(null);
    addBankClickView = null;
    fundDetailsClickView.setOnClickListener(null);
    fundDetailsClickView = null;
    commonProblemClickView.setOnClickListener(null);
    commonProblemClickView = null;
    addMoneyClickView.setOnClickListener(null);
    addMoneyClickView = null;

    // The base binding is cleared last, after this class's own views.
    super.unbind();
  }
}
