/*
 * ButterKnife binding for HomeLiveScrollActivity. After the superclass binding, the constructor
 * looks up layoutStatus and ryLive in the source view and writes them into the activity's fields;
 * the single-argument form uses the window's decor view as the source. unbind nulls both fields
 * before handing over to the superclass.
 */
package com.quatavel.wxbuser.ui.live;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class HomeLiveScrollActivity_ViewBinding extends AppActivity_ViewBinding {
  private HomeLiveScrollActivity target;

  @UiThread
  public HomeLiveScrollActivity_ViewBinding(HomeLiveScrollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeLiveScrollActivity_ViewBinding(HomeLiveScrollActivity target, View source) {
    super(target, source);

    this.target = target;

    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    target.ryLive = Utils.findRequiredViewAsType(source, R.id.ryLive, "field 'ryLive'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeLiveScrollActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutStatus = null;
    target.ryLive = null;

    super.unbind();
  }
}
