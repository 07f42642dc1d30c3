/*
 * Connects VersionActivity to its layout by filling versionTv and routing taps on commitBtn to
 * check() through a debouncing listener. unbind undoes both. The one-argument constructor searches
 * the window's decor view.
 */
package com.quatavel.wxbuser.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class VersionActivity_ViewBinding extends AppActivity_ViewBinding {
  private VersionActivity target;

  private View commitBtnView;

  public VersionActivity_ViewBinding(VersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
    View view;
    // The button is kept in commitBtnView so that unbind can later remove its listener;
    // findRequiredView throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'check'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
  }

  @Override
  public void unbind() {
    VersionActivity target = this.target;
    // A second unbind fails fast because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTv = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    // Parent bindings are released last, after this class's own.
    super.unbind();
  }
}
