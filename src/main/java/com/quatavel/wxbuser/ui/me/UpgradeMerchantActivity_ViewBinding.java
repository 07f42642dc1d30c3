/*
 * Binds the agreement checkbox after the base class binds its own views, and makes commitTv call
 * commit through a debouncing listener. unbind clears the checkbox field, detaches that listener
 * and then runs the base class's unbind.
 */
package com.quatavel.wxbuser.ui.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.checkbox.CheckBox;

public class UpgradeMerchantActivity_ViewBinding extends AppActivity_ViewBinding {
  private UpgradeMerchantActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewCommitTv;

  public UpgradeMerchantActivity_ViewBinding(UpgradeMerchantActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeMerchantActivity_ViewBinding(final UpgradeMerchantActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // commitTv is looked up only to attach the click handler; the activity has no field for it.
    // The lookup still throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.commitTv, "method 'commit'");
    viewCommitTv = view;
    // Rapid repeat taps are dropped, so commit runs once per deliberate tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    UpgradeMerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    viewCommitTv.setOnClickListener(null);
    viewCommitTv = null;

    // The base class unbinds last, after this class's own field and listener are cleared.
    super.unbind();
  }
}
