/*
 * Binds the two views of a View3Holder, the video carousel row, by resource id: a RecyclerView for
 * the carousel and a RelativeLayout for its title bar; unbind nulls both and throws if called
 * again.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class NewsAdapter$ViewHolder$View3Holder_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolder.View3Holder target;

  public NewsAdapter$ViewHolder$View3Holder_ViewBinding(NewsAdapter.ViewHolder.View3Holder target,
      View source) {
    this.target = target;

    // Throws if ry_video is missing from the item or is not a RecyclerView.
    target.ryVideo = Utils.findRequiredViewAsType(source, R.id.ry_video, "field 'ryVideo'", RecyclerView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.ViewHolder.View3Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryVideo = null;
    target.layoutTitle = null;
  }
}
