/*
 * Connects PublishVideoActivity to its layout. The constructor finds each required view by id,
 * casts it into the activity's field, and gives the clickable views a debounced listener that
 * forwards to onViewNEWClicked or onViewClicked. The six clickable views are also kept here so
 * unbind can detach their listeners. unbind reverses all of this once and then delegates to the
 * base binding, after which the activity's view fields are null.
 */
package com.quatavel.wxbuser.ui.news;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class PublishVideoActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings are already
   * released.
   */
  private PublishVideoActivity target;

  /**
   * Kept only so unbind can remove the click listener from each view.
   */
  private View txtFinishView;
  private View txtPublishView;
  private View videoplayerView;
  private View addIdleWatchMainImgView;
  private View addIdleWatchMainCloseImgView;
  private View addIdleWatchMainLayoutView;

  public PublishVideoActivity_ViewBinding(PublishVideoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PublishVideoActivity_ViewBinding(final PublishVideoActivity target, View source) {
    // The base binding runs first, so AppActivity's own views are bound before this class's.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // a layout change that drops one of these ids breaks the screen at bind time.
    view = Utils.findRequiredView(source, R.id.txt_finish, "field 'txtFinish' and method 'onViewNEWClicked'");
    target.txtFinish = Utils.castView(view, R.id.txt_finish, "field 'txtFinish'", TextView.class);
    txtFinishView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs on the main thread, so a rapid double tap reaches onViewNEWClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewNEWClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_publish, "field 'txtPublish' and method 'onViewNEWClicked'");
    target.txtPublish = Utils.castView(view, R.id.txt_publish, "field 'txtPublish'", TextView.class);
    txtPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewNEWClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept for unbind.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.leoBar = Utils.findRequiredViewAsType(source, R.id.leoBar, "field 'leoBar'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    // dottedLine is declared as a plain View, so no cast is needed.
    target.dottedLine = Utils.findRequiredView(source, R.id.dotted_line, "field 'dottedLine'");
    view = Utils.findRequiredView(source, R.id.videoplayer, "field 'videoplayer' and method 'onViewNEWClicked'");
    target.videoplayer = Utils.castView(view, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    videoplayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewNEWClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatchMainImg, "field 'addIdleWatchMainImg' and method 'onViewClicked'");
    target.addIdleWatchMainImg = Utils.castView(view, R.id.addIdleWatchMainImg, "field 'addIdleWatchMainImg'", ImageView.class);
    addIdleWatchMainImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatchMainCloseImg, "field 'addIdleWatchMainCloseImg' and method 'onViewClicked'");
    target.addIdleWatchMainCloseImg = Utils.castView(view, R.id.addIdleWatchMainCloseImg, "field 'addIdleWatchMainCloseImg'", ImageView.class);
    addIdleWatchMainCloseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatchMainLayout, "field 'addIdleWatchMainLayout' and method 'onViewClicked'");
    target.addIdleWatchMainLayout = Utils.castView(view, R.id.addIdleWatchMainLayout, "field 'addIdleWatchMainLayout'", ConstraintLayout.class);
    addIdleWatchMainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PublishVideoActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFinish = null;
    target.txtPublish = null;
    target.line = null;
    target.leoBar = null;
    target.editName = null;
    target.dottedLine = null;
    target.videoplayer = null;
    target.addIdleWatchMainImg = null;
    target.addIdleWatchMainCloseImg = null;
    target.addIdleWatchMainLayout = null;

    // Listeners are removed from the kept views so they no longer hold a reference to the
    // activity.
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
    txtPublishView.setOnClickListener(null);
    txtPublishView = null;
    videoplayerView.setOnClickListener(null);
    videoplayerView = null;
    addIdleWatchMainImgView.setOnClickListener(null);
    addIdleWatchMainImgView = null;
    addIdleWatchMainCloseImgView.setOnClickListener(null);
    addIdleWatchMainCloseImgView = null;
    addIdleWatchMainLayoutView.setOnClickListener(null);
    addIdleWatchMainLayoutView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
