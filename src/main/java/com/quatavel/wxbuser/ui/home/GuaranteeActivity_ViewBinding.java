/*
 * Binds GuaranteeActivity's four view fields under a root view and wires btn_create so that taps
 * reach goCreate through a debouncing listener. unbind nulls the fields, detaches that listener
 * and then defers to the AppActivity_ViewBinding base. Running unbind twice throws.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class GuaranteeActivity_ViewBinding extends AppActivity_ViewBinding {
  private GuaranteeActivity target;

  private View view7f080183;

  public GuaranteeActivity_ViewBinding(GuaranteeActivity target) {
    // Uses the window's decor view as root, so setContentView must have run first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GuaranteeActivity_ViewBinding(final GuaranteeActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    // The same view object fills the btnCreate field and is also kept in view7f080183, so its
    // listener can still be removed in unbind.
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'goCreate'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", Button.class);
    view7f080183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goCreate();
      }
    });
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuaranteeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTest = null;
    target.layoutContent = null;
    target.btnCreate = null;
    target.layoutBtn = null;

    // Removing the listener keeps a late tap from reaching goCreate, which reads btnCreate, after
    // the fields are null.
    view7f080183.setOnClickListener(null);
    view7f080183 = null;

    super.unbind();
  }
}
