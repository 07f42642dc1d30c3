/*
 * Connects ThirdLoginActivity's three platform rows to the layout and sends their clicks,
 * debounced, to onClick; unbind clears the fields and listeners and throws if run twice.
 */
package com.quatavel.wxbuser.ui.me.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class ThirdLoginActivity_ViewBinding extends AppActivity_ViewBinding {
  private ThirdLoginActivity target;

  private View viewQq;

  private View viewWeixin;

  private View viewWeibo;

  public ThirdLoginActivity_ViewBinding(ThirdLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThirdLoginActivity_ViewBinding(final ThirdLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The rows are typed as plain View, so no cast follows the lookup. A missing id still throws
    // at bind time.
    view = Utils.findRequiredView(source, R.id.qqLl, "field 'qqLl' and method 'onClick'");
    target.qqLl = view;
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinLl, "field 'weixinLl' and method 'onClick'");
    target.weixinLl = view;
    viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weiboLl, "field 'weiboLl' and method 'onClick'");
    target.weiboLl = view;
    viewWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * target doubles as the bound flag: null means already unbound, so a second call throws.
   */
  @Override
  public void unbind() {
    ThirdLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qqLl = null;
    target.weixinLl = null;
    target.weiboLl = null;

    // Removing listeners through the kept references ends their hold on the activity.
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;

    super.unbind();
  }
}
