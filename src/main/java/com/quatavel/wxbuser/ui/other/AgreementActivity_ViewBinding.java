/*
 * Butter Knife binding for AgreementActivity. The base binding handles the inherited views, this
 * one finds over, titleTv and titleView by id, and unbind clears them before passing control to
 * the base.
 */
package com.quatavel.wxbuser.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class AgreementActivity_ViewBinding extends AppActivity_ViewBinding {
  private AgreementActivity target;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // The single-argument form searches the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each required lookup throws when the id is missing, naming the field in its message.
    target.over = Utils.findRequiredView(source, R.id.over, "field 'over'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleView = Utils.findRequiredView(source, R.id.titleView, "field 'titleView'");
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.over = null;
    target.titleTv = null;
    target.titleView = null;

    super.unbind();
  }
}
