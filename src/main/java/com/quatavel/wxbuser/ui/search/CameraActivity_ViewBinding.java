/*
 * Binds a camera screen's views from its layout into the fields of a CameraActivity and routes
 * clicks on eight of them (the back, take, album, switch, cancel and confirm controls) to that
 * activity's single onViewClicked(View) method. The constructor looks each view up by resource id,
 * casts it and stores it on the target. Clickable views are also kept here, so that unbind() can
 * detach their listeners. unbind() then nulls every field, so the binding can be released only
 * once.
 */
package com.quatavel.wxbuser.ui.search;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets it to null, and that is how it tells a second
   * unbind() call apart from the first.
   */
  private CameraActivity target;

  /**
   * These view fields are kept only for clickable views, so unbind() can remove their listeners
   * after the target's own fields are already null.
   */
  private View viewIvBack;

  private View viewIvTake2;

  private View viewIvTake1;

  private View viewIvXiangce;

  private View viewIvTake;

  private View viewIvSwitch;

  private View viewTvCancel;

  private View viewTvSure;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view of another class, throws at once rather
    // than leaving a null field.
    target.sfvTake = Utils.findRequiredViewAsType(source, R.id.sfv_take, "field 'sfvTake'", SurfaceView.class);
    // The description string is used only in the exception message when the id is not found in
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled. Each listener captures the final target, so the views hold a reference to the
    // activity until unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight handlers call the same method with the clicked view, so onViewClicked must
        // branch on v's id to tell the buttons apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_2, "field 'ivTake2' and method 'onViewClicked'");
    target.ivTake2 = Utils.castView(view, R.id.iv_take_2, "field 'ivTake2'", ImageView.class);
    viewIvTake2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take1, "field 'ivTake1' and method 'onViewClicked'");
    target.ivTake1 = Utils.castView(view, R.id.iv_take1, "field 'ivTake1'", ImageView.class);
    viewIvTake1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiangce, "field 'ivXiangce' and method 'onViewClicked'");
    target.ivXiangce = Utils.castView(view, R.id.iv_xiangce, "field 'ivXiangce'", ImageView.class);
    viewIvXiangce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take, "field 'ivTake' and method 'onViewClicked'");
    target.ivTake = Utils.castView(view, R.id.iv_take, "field 'ivTake'", ImageView.class);
    viewIvTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    viewIvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to tvCancel the views are bound without click handlers, so they get no entry among
    // this class's view fields.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    // The field name and the id or description differ here; the binding uses the id R.id.ii, and
    // only the text in the error message reads 'ii'.
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.ii, "field 'ii'", TextView.class);
    target.ivPriceDefaultIcon = Utils.findRequiredViewAsType(source, R.id.i2, "field 'i2'", ImageView.class);
    target.ivPriceSortIcon = Utils.findRequiredViewAsType(source, R.id.i3, "field 'i3'", ImageView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", RelativeLayout.class);
  }

  /**
   * Must be called at most once. Teardown runs in this order: the guard, then the target's fields,
   * then the listeners.
   */
  @Override
  public void unbind() {
    CameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails the null check above.
    this.target = null;

    target.sfvTake = null;
    target.ivBack = null;
    target.ivTake2 = null;
    target.ivTake1 = null;
    target.ivXiangce = null;
    target.ivTake = null;
    target.ivSwitch = null;
    target.layoutTop = null;
    target.ivInfo = null;
    target.layoutBottom = null;
    target.layoutMain = null;
    target.tvPriceLabel = null;
    target.ivPriceDefaultIcon = null;
    target.ivPriceSortIcon = null;
    target.layout1 = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.layout2 = null;

    // Setting the listener to null drops the anonymous listener and with it the captured activity,
    // so a view that outlives the activity does not keep it in memory.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvTake2.setOnClickListener(null);
    viewIvTake2 = null;
    viewIvTake1.setOnClickListener(null);
    viewIvTake1 = null;
    viewIvXiangce.setOnClickListener(null);
    viewIvXiangce = null;
    viewIvTake.setOnClickListener(null);
    viewIvTake = null;
    viewIvSwitch.setOnClickListener(null);
    viewIvSwitch = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
