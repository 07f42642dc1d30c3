/*
 * Binds UploadEntityActivity's annotated fields to views found under a source view and routes
 * btnCommit clicks to onViewClicked. The one-argument constructor uses the window's decor view as
 * that source. unbind nulls each bound field and detaches the click listener. Because target is
 * set to null, a second unbind call throws IllegalStateException.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;

public class UploadEntityActivity_ViewBinding extends AppActivity_ViewBinding {
  private UploadEntityActivity target;

  private View btnCommitView;

  @UiThread
  public UploadEntityActivity_ViewBinding(UploadEntityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadEntityActivity_ViewBinding(final UploadEntityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The view is kept in
    // btnCommitView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener forwards a click to doClick and ignores repeat clicks that arrive
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.textView0 = Utils.findRequiredViewAsType(source, R.id.textView0, "field 'textView0'", TextView.class);
    target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'textView31'", TextView.class);
    target.tvBodyCode = Utils.findRequiredViewAsType(source, R.id.tv_body_code, "field 'tvBodyCode'", SettingView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", SettingView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.cyVideo = Utils.findRequiredViewAsType(source, R.id.cy_video, "field 'cyVideo'", RecyclerView.class);
    target.cyPic = Utils.findRequiredViewAsType(source, R.id.cy_pic, "field 'cyPic'", RecyclerView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadEntityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
    target.textView0 = null;
    target.textView31 = null;
    target.tvBodyCode = null;
    target.tvCode = null;
    target.textView1 = null;
    target.cyVideo = null;
    target.cyPic = null;
    target.ivLoading = null;

    // Clearing the listener drops the anonymous listener that holds a reference to target.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    super.unbind();
  }
}
