/*
 * ButterKnife binding for the about screen. The constructor looks up each annotated view in the
 * given root, assigns it to the activity's fields and wires the back button to onViewClicked.
 * unbind reverses this by nulling the fields and detaching the click listener, and it can run only
 * once.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class AboutwxActivity_ViewBinding implements Unbinder {
  private AboutwxActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's own ivBack field has
   * been cleared.
   */
  private View ivBackView;

  @UiThread
  public AboutwxActivity_ViewBinding(AboutwxActivity target) {
    // With no explicit root, views are searched in the window's decor view, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutwxActivity_ViewBinding(final AboutwxActivity target, View source) {
    this.target = target;

    View view;
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", RelativeLayout.class);
    // ButterKnife throws when a required view is absent, so the layout must contain every id used
    // here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a second click that arrives too soon after the first, so a
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutwxActivity target = this.target;
    // A second unbind call reaches this throw because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout2 = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.layoutTitle = null;
    target.ivTest = null;
    target.layoutContent = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
