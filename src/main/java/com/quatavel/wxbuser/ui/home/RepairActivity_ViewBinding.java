/*
 * Binds RepairActivity's RecyclerView from the layout into its cyRepair field, and clears that
 * field on unbind before the base class unbinds. unbind may be called only once.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class RepairActivity_ViewBinding extends AppActivity_ViewBinding {
  private RepairActivity target;

  /**
   * Searches from the window's decor view, which covers the entire activity layout.
   */
  public RepairActivity_ViewBinding(RepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairActivity_ViewBinding(RepairActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cyRepair = Utils.findRequiredViewAsType(source, R.id.cy_repair, "field 'cyRepair'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cyRepair = null;

    super.unbind();
  }
}
