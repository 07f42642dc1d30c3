/*
 * Butter Knife binding that wires TestValuationActivity's two edit fields and its commit button
 * from the inflated window. The constructor finds each view by id and fails if one is missing. A
 * click on the commit button goes through a debouncing listener to commit(). unbind clears the
 * fields and the listener, and may run only once.
 */
package com.quatavel.wxbuser.ui.me.repair;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class TestValuationActivity_ViewBinding extends AppActivity_ViewBinding {
  private TestValuationActivity target;

  private View commitView;

  public TestValuationActivity_ViewBinding(TestValuationActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TestValuationActivity_ViewBinding(final TestValuationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.priceEt = Utils.findRequiredViewAsType(source, R.id.priceEt, "field 'priceEt'", EditText.class);
    target.desEt = Utils.findRequiredViewAsType(source, R.id.desEt, "field 'desEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commitTv, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    TestValuationActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceEt = null;
    target.desEt = null;

    commitView.setOnClickListener(null);
    commitView = null;

    super.unbind();
  }
}
