/*
 * Wires AddAgencyActivity to its layout: it looks up three single views and four SettingViews and
 * routes clicks on five views to the activity's onClick through debouncing listeners. Each clicked
 * view is kept in a field so that unbind can detach its listener. unbind then clears the
 * activity's fields and hands off to the superclass binding.
 */
package com.quatavel.wxbuser.ui.brand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;

public class AddAgencyActivity_ViewBinding extends AppActivity_ViewBinding {
  private AddAgencyActivity target;

  private View viewStartTime;
  private View viewEndTime;
  private View viewPicker01;
  private View viewCommit;
  private View viewSet03;

  public AddAgencyActivity_ViewBinding(AddAgencyActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddAgencyActivity_ViewBinding(final AddAgencyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing, so every id below
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.startTimeTv, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = Utils.castView(view, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    viewStartTime = view;
    // The debouncing listener drops clicks that arrive too close together and forwards one to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeTv, "field 'endTimeTv' and method 'onClick'");
    target.endTimeTv = Utils.castView(view, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.picker01, "field 'picker01' and method 'onClick'");
    target.picker01 = Utils.castView(view, R.id.picker01, "field 'picker01'", ImageView.class);
    viewPicker01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // commitTv and set03 have click handlers but no activity field, so only the view reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.commitTv, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.set03, "method 'onClick'");
    viewSet03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // set03 is both a click target above and entry 2 of setList; listFilteringNull builds the list
    // in the declared order.
    target.setList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.set01, "field 'setList'", SettingView.class), 
        Utils.findRequiredViewAsType(source, R.id.set02, "field 'setList'", SettingView.class), 
        Utils.findRequiredViewAsType(source, R.id.set03, "field 'setList'", SettingView.class), 
        Utils.findRequiredViewAsType(source, R.id.set04, "field 'setList'", SettingView.class));
  }

  @Override
  public void unbind() {
    AddAgencyActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTimeTv = null;
    target.endTimeTv = null;
    target.picker01 = null;
    target.setList = null;

    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewPicker01.setOnClickListener(null);
    viewPicker01 = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewSet03.setOnClickListener(null);
    viewSet03 = null;

    // The superclass unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
