/*
 * Wires a HomeShopIconFragment to its inflated layout. The constructor looks up each required view
 * under source, stores it in the fragment's fields and attaches click listeners, and unbind
 * reverses all of this. Twelve of the LinearLayout cells send their clicks to the single method
 * onViewClicked, so the fragment must tell them apart by the clicked View it receives. Each
 * clickable view is also kept in a field here, because unbind clears the fragment's own fields
 * first and the listeners still have to be removed afterwards. The constructor runs once on the UI
 * thread after inflation, and unbind runs exactly once when the view is torn down.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class HomeShopIconFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private HomeShopIconFragment target;

  /**
   * Holds the clickable layout_four_1 view so unbind can remove its listener; each view field of
   * this form below does the same for one clickable view, in the order the views are bound.
   */
  private View view7f0804e5;

  private View view7f0804f0;

  private View view7f0804f4;

  private View view7f0804f5;

  private View view7f0804f2;

  private View view7f0804f6;

  private View view7f0804f7;

  private View view7f0804f8;

  private View view7f0804f9;

  private View view7f0804f3;

  private View view7f0804e7;

  private View view7f0804e8;

  /**
   * Every lookup is required, so a layout that lacks any of these ids makes the constructor throw
   * at that step, after the earlier fields are already set, which leaves the fragment partly
   * bound.
   */
  @UiThread
  public HomeShopIconFragment_ViewBinding(final HomeShopIconFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when layout_four_1 cannot be found;
    // it names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.layout_four_1, "field 'layoutFour1' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and raises an error with the same kind
    // of message if the layout declares another type under this id.
    target.layoutFour1 = Utils.castView(view, R.id.layout_four_1, "field 'layoutFour1'", LinearLayout.class);
    view7f0804e5 = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other such listener, until
    // a reset posted to the main thread has run, so clicks landing in the same pass call
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, and it is the only thing onViewClicked has to tell the
        // twelve cells apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_2, "field 'layoutFour2' and method 'onViewClicked'");
    target.layoutFour2 = Utils.castView(view, R.id.layout_four_2, "field 'layoutFour2'", LinearLayout.class);
    view7f0804f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_3, "field 'layoutFour3' and method 'onViewClicked'");
    target.layoutFour3 = Utils.castView(view, R.id.layout_four_3, "field 'layoutFour3'", LinearLayout.class);
    view7f0804f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_4, "field 'layoutFour4' and method 'onViewClicked'");
    target.layoutFour4 = Utils.castView(view, R.id.layout_four_4, "field 'layoutFour4'", LinearLayout.class);
    view7f0804f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_21, "field 'layoutFour21' and method 'onViewClicked'");
    target.layoutFour21 = Utils.castView(view, R.id.layout_four_21, "field 'layoutFour21'", LinearLayout.class);
    view7f0804f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutRow1 is bound for layout use only and gets no listener, so no view field is kept for
    // it.
    target.layoutRow1 = Utils.findRequiredViewAsType(source, R.id.layout_row_1, "field 'layoutRow1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_four_5, "field 'layoutFour5' and method 'onViewClicked'");
    target.layoutFour5 = Utils.castView(view, R.id.layout_four_5, "field 'layoutFour5'", LinearLayout.class);
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_6, "field 'layoutFour6' and method 'onViewClicked'");
    target.layoutFour6 = Utils.castView(view, R.id.layout_four_6, "field 'layoutFour6'", LinearLayout.class);
    view7f0804f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_7, "field 'layoutFour7' and method 'onViewClicked'");
    target.layoutFour7 = Utils.castView(view, R.id.layout_four_7, "field 'layoutFour7'", LinearLayout.class);
    view7f0804f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_8, "field 'layoutFour8' and method 'onViewClicked'");
    target.layoutFour8 = Utils.castView(view, R.id.layout_four_8, "field 'layoutFour8'", LinearLayout.class);
    view7f0804f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_22, "field 'layoutFour22' and method 'onViewClicked'");
    target.layoutFour22 = Utils.castView(view, R.id.layout_four_22, "field 'layoutFour22'", LinearLayout.class);
    view7f0804f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRow2 = Utils.findRequiredViewAsType(source, R.id.layout_row_2, "field 'layoutRow2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_four_11, "field 'layoutFour11' and method 'onViewClicked'");
    target.layoutFour11 = Utils.castView(view, R.id.layout_four_11, "field 'layoutFour11'", LinearLayout.class);
    view7f0804e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_12, "field 'layoutFour12' and method 'onViewClicked'");
    target.layoutFour12 = Utils.castView(view, R.id.layout_four_12, "field 'layoutFour12'", LinearLayout.class);
    view7f0804e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cells layout_four_13 to layout_four_15 get no listener here, unlike 11 and 12, so unbind
    // only clears their fields.
    target.layoutFour13 = Utils.findRequiredViewAsType(source, R.id.layout_four_13, "field 'layoutFour13'", LinearLayout.class);
    target.layoutFour14 = Utils.findRequiredViewAsType(source, R.id.layout_four_14, "field 'layoutFour14'", LinearLayout.class);
    target.layoutFour15 = Utils.findRequiredViewAsType(source, R.id.layout_four_15, "field 'layoutFour15'", LinearLayout.class);
    target.layoutRow3 = Utils.findRequiredViewAsType(source, R.id.layout_row_3, "field 'layoutRow3'", LinearLayout.class);
    target.layoutRow4 = Utils.findRequiredViewAsType(source, R.id.layout_row_4, "field 'layoutRow4'", LinearLayout.class);
    // The twelve icon labels are plain TextViews for the fragment to fill in; none of them gets a
    // listener here.
    target.tvHomeShopIcon1 = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_icon_1, "field 'tvHomeShopIcon1'", TextView.class);
    target.tvHomeShopIcon2 = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_icon_2, "field 'tvHomeShopIcon2'", TextView.class);
    target.tvHomeShopIcon3 = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_icon_3, "field 'tvHomeShopIcon3'", TextView.class);
    target.tvHomeShopIcon4 = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_icon_4, "field 'tvHomeShopIcon4'", TextView.class);
    target.tvHomeShopIcon5 = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_icon_5, "field 'tvHomeShopIcon5'", TextView.class);
    target.tvHomeShopIcon6 = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_icon_6, "field 'tvHomeShopIcon6'", TextView.class);
    target.tvHomeShopIcon7 = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_icon_7, "field 'tvHomeShopIcon7'", TextView.class);
    target.tvHomeShopIcon8 = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_icon_8, "field 'tvHomeShopIcon8'", TextView.class);
    target.tvHomeShopIcon9 = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_icon_9, "field 'tvHomeShopIcon9'", TextView.class);
    target.tvHomeShopIcon10 = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_icon_10, "field 'tvHomeShopIcon10'", TextView.class);
    target.tvHomeShopIcon11 = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_icon_11, "field 'tvHomeShopIcon11'", TextView.class);
    target.tvHomeShopIcon12 = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_icon_12, "field 'tvHomeShopIcon12'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShopIconFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so if a later step throws, another call reports
    // the bindings as cleared and does not run the resets twice.
    this.target = null;

    // Nulling the fragment's view fields means the fragment no longer holds references into the
    // old view hierarchy.
    target.layoutFour1 = null;
    target.layoutFour2 = null;
    target.layoutFour3 = null;
    target.layoutFour4 = null;
    target.layoutFour21 = null;
    target.layoutRow1 = null;
    target.layoutFour5 = null;
    target.layoutFour6 = null;
    target.layoutFour7 = null;
    target.layoutFour8 = null;
    target.layoutFour22 = null;
    target.layoutRow2 = null;
    target.layoutFour11 = null;
    target.layoutFour12 = null;
    target.layoutFour13 = null;
    target.layoutFour14 = null;
    target.layoutFour15 = null;
    target.layoutRow3 = null;
    target.layoutRow4 = null;
    target.tvHomeShopIcon1 = null;
    target.tvHomeShopIcon2 = null;
    target.tvHomeShopIcon3 = null;
    target.tvHomeShopIcon4 = null;
    target.tvHomeShopIcon5 = null;
    target.tvHomeShopIcon6 = null;
    target.tvHomeShopIcon7 = null;
    target.tvHomeShopIcon8 = null;
    target.tvHomeShopIcon9 = null;
    target.tvHomeShopIcon10 = null;
    target.tvHomeShopIcon11 = null;
    target.tvHomeShopIcon12 = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the fragment; the view field is nulled afterwards because it is no longer needed.
    view7f0804e5.setOnClickListener(null);
    view7f0804e5 = null;
    view7f0804f0.setOnClickListener(null);
    view7f0804f0 = null;
    view7f0804f4.setOnClickListener(null);
    view7f0804f4 = null;
    view7f0804f5.setOnClickListener(null);
    view7f0804f5 = null;
    view7f0804f2.setOnClickListener(null);
    view7f0804f2 = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f0804f7.setOnClickListener(null);
    view7f0804f7 = null;
    view7f0804f8.setOnClickListener(null);
    view7f0804f8 = null;
    view7f0804f9.setOnClickListener(null);
    view7f0804f9 = null;
    view7f0804f3.setOnClickListener(null);
    view7f0804f3 = null;
    view7f0804e7.setOnClickListener(null);
    view7f0804e7 = null;
    view7f0804e8.setOnClickListener(null);
    view7f0804e8 = null;
  }
}
