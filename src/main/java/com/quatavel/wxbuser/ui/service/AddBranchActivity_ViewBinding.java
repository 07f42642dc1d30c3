/*
 * Binds AddBranchActivity's views. It looks up each required view in the source root, casts it and
 * assigns it to the activity's field, routes the clicks of five views to its onClick, and builds
 * setList from the four setting rows. unbind reverses this by clearing the fields and listeners,
 * and a second call throws.
 */
package com.quatavel.wxbuser.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;

public class AddBranchActivity_ViewBinding extends AppActivity_ViewBinding {
  private AddBranchActivity target;

  /**
   * Kept so that unbind can detach the listeners it attached.
   */
  private View startTimeTvClickView;
  private View endTimeTvClickView;
  private View picker01ClickView;
  private View commitTvClickView;
  private View set02ClickView;

  public AddBranchActivity_ViewBinding(AddBranchActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddBranchActivity_ViewBinding(AddBranchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.startTimeTv, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = Utils.castView(view, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    startTimeTvClickView = view;
    // Debounced, so a click that arrives during the short window after an accepted click is
    // dropped; a fast double tap on commit fires onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeTv, "field 'endTimeTv' and method 'onClick'");
    target.endTimeTv = Utils.castView(view, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    endTimeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.picker01, "field 'picker01' and method 'onClick'");
    target.picker01 = Utils.castView(view, R.id.picker01, "field 'picker01'", ImageView.class);
    picker01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // commitTv only gets a listener and is never stored in a field.
    view = Utils.findRequiredView(source, R.id.commitTv, "method 'onClick'");
    commitTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // set02 is both clickable and the second element of setList.
    view = Utils.findRequiredView(source, R.id.set02, "method 'onClick'");
    set02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each view is required, so all four are present, and the order set01 to set04 gives the
    // indices 0 to 3 that the activity reads.
    target.setList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.set01, "field 'setList'", SettingView.class), 
        Utils.findRequiredViewAsType(source, R.id.set02, "field 'setList'", SettingView.class), 
        Utils.findRequiredViewAsType(source, R.id.set03, "field 'setList'", SettingView.class), 
        Utils.findRequiredViewAsType(source, R.id.set04, "field 'setList'", SettingView.class));
  }

  @Override
  public void unbind() {
    AddBranchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTimeTv = null;
    target.endTimeTv = null;
    target.picker01 = null;
    target.setList = null;

    // Detaching the listeners drops the views' references back to the activity.
    startTimeTvClickView.setOnClickListener(null);
    startTimeTvClickView = null;
    endTimeTvClickView.setOnClickListener(null);
    endTimeTvClickView = null;
    picker01ClickView.setOnClickListener(null);
    picker01ClickView = null;
    commitTvClickView.setOnClickListener(null);
    commitTvClickView = null;
    set02ClickView.setOnClickListener(null);
    set02ClickView = null;

    super.unbind();
  }
}
