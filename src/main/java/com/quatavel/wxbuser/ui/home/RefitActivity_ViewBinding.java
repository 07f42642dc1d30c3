/*
 * Binds RefitActivity's RecyclerView from the layout into its cyRefit field, and clears that field
 * on unbind before the base class unbinds. unbind may be called only once.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class RefitActivity_ViewBinding extends AppActivity_ViewBinding {
  private RefitActivity target;

  /**
   * Searches from the window's decor view, which covers the whole activity layout.
   */
  public RefitActivity_ViewBinding(RefitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefitActivity_ViewBinding(RefitActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cyRefit = Utils.findRequiredViewAsType(source, R.id.cy_refit, "field 'cyRefit'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RefitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cyRefit = null;

    super.unbind();
  }
}
