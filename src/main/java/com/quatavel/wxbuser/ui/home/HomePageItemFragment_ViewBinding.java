/*
 * Binds the expandable grid of HomePageItemFragment after the base binding has run. On unbind it
 * clears the grid field before delegating to the base class, and it throws if called a second
 * time.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppFragment_ViewBinding;
import com.quatavel.wxbuser.tools.ExpandableGridView;

public class HomePageItemFragment_ViewBinding extends AppFragment_ViewBinding {
  private HomePageItemFragment target;

  public HomePageItemFragment_ViewBinding(HomePageItemFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recommendGv = Utils.findRequiredViewAsType(source, R.id.recommendGv, "field 'recommendGv'", ExpandableGridView.class);
  }

  @Override
  public void unbind() {
    HomePageItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendGv = null;

    super.unbind();
  }
}
