/*
 * Looks up the three views of a HomeLiveNewAdapter.ViewHolder from its item view and sets them
 * back to null on unbind, following the ButterKnife Unbinder pattern.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class HomeLiveNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLiveNewAdapter.ViewHolder target;

  @UiThread
  public HomeLiveNewAdapter$ViewHolder_ViewBinding(HomeLiveNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.ivLiveIcon = Utils.findRequiredViewAsType(source, R.id.iv_live_icon, "field 'ivLiveIcon'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLiveNewAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLiveIcon = null;
    target.tvCount = null;
    target.tvLiveTitle = null;
  }
}
