/*
 * Attaches a debouncing click listener to each of five views in AddMoneyActivity's layout, all
 * forwarding the clicked view to onViewClicked. It keeps each view so unbind can detach its
 * listener. The activity has no bound fields, so unbind only clears the listeners before
 * delegating to the base binding.
 */
package com.quatavel.wxbuser.ui.me.fund;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class AddMoneyActivity_ViewBinding extends AppActivity_ViewBinding {
  private AddMoneyActivity target;

  private View btCommitClickView;

  private View cardPayClickView;

  private View aLiPayClickView;

  private View weChatPayClickView;

  private View privatePayClickView;

  public AddMoneyActivity_ViewBinding(AddMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMoneyActivity_ViewBinding(final AddMoneyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each of the five ids must exist in the layout, or binding throws with this description.
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    btCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked tell the five sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardPayView, "method 'onViewClicked'");
    cardPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aLiPayView, "method 'onViewClicked'");
    aLiPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weChatPayView, "method 'onViewClicked'");
    weChatPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privatePayView, "method 'onViewClicked'");
    privatePayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is checked and cleared directly, since there are no activity fields to null
    // through a local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold, before the base binding is cleared.
    btCommitClickView.setOnClickListener(null);
    btCommitClickView = null;
    cardPayClickView.setOnClickListener(null);
    cardPayClickView = null;
    aLiPayClickView.setOnClickListener(null);
    aLiPayClickView = null;
    weChatPayClickView.setOnClickListener(null);
    weChatPayClickView = null;
    privatePayClickView.setOnClickListener(null);
    privatePayClickView = null;

    super.unbind();
  }
}
