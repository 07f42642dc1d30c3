/*
 * Butter Knife binding for UniWebActivity. After the base binding runs, it fills the webView field
 * with the ProgressWebView found by id and nulls it again on unbind.
 */
package com.quatavel.wxbuser.ui.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.ProgressWebView;

public class UniWebActivity_ViewBinding extends AppActivity_ViewBinding {
  private UniWebActivity target;

  @UiThread
  public UniWebActivity_ViewBinding(UniWebActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UniWebActivity_ViewBinding(UniWebActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the id is missing or the view is not a ProgressWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    UniWebActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
