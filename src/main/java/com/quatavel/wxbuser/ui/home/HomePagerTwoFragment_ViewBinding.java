/*
 * Wires a fragment's grid of LinearLayouts to its fields and click handler, then undoes that
 * wiring on request, using Butter Knife's Unbinder contract. The constructor looks up every view
 * by id in the source view and stores it on the target fragment. Twenty views get both a field and
 * a click listener, two get only a field, and two get only a listener. Each clickable view is also
 * kept in a private field here so unbind can detach its listener later. The constructor must run
 * first; unbind is valid exactly once after that.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class HomePagerTwoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound fields and click callbacks; unbind sets it to null to mark
   * the bindings as cleared.
   */
  private HomePagerTwoFragment target;

  /**
   * Each of these 22 fields keeps a clickable view so unbind can remove its listener. Fields exist
   * only for views that got a listener: the field-only rows 5 and 6 have none, while four_17 and
   * four_18 have one even though the fragment has no field for them.
   */
  private View layoutFour1Click;
  private View layoutFour2Click;
  private View layoutFour3Click;
  private View layoutFour4Click;
  private View layoutRow1Click;
  private View layoutFour5Click;
  private View layoutFour6Click;
  private View layoutFour7Click;
  private View layoutFour8Click;
  private View layoutRow2Click;
  private View layoutFour9Click;
  private View layoutFour10Click;
  private View layoutFour11Click;
  private View layoutFour12Click;
  private View layoutRow3Click;
  private View layoutFour13Click;
  private View layoutFour14Click;
  private View layoutFour15Click;
  private View layoutFour16Click;
  private View layoutRow4Click;
  private View layoutFour17Click;
  private View layoutFour18Click;

  /**
   * Binds in a fixed pattern for each clickable view: find it in source, cast it and store it on
   * target, remember it here, then attach a debouncing listener. Every listener forwards to the
   * same target.onViewClicked, passing the clicked view, so the fragment must tell the views apart
   * by id.
   */
  public HomePagerTwoFragment_ViewBinding(final HomePagerTwoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the description string names the field and method
    // that needed it so the error message points at the binding.
    view = Utils.findRequiredView(source, R.id.layout_four_1, "field 'layoutFour1' and method 'onViewClicked'");
    // Throws if the found view is not a LinearLayout, so a layout change to another widget type
    // fails here at bind time rather than at first use.
    target.layoutFour1 = Utils.castView(view, R.id.layout_four_1, "field 'layoutFour1'", LinearLayout.class);
    // Kept only for unbind; the fragment's own field gets nulled separately and cannot be relied
    // on to reach the view then.
    layoutFour1Click = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so a double tap
    // runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind has to clear it from the
        // view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_2, "field 'layoutFour2' and method 'onViewClicked'");
    target.layoutFour2 = Utils.castView(view, R.id.layout_four_2, "field 'layoutFour2'", LinearLayout.class);
    layoutFour2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_3, "field 'layoutFour3' and method 'onViewClicked'");
    target.layoutFour3 = Utils.castView(view, R.id.layout_four_3, "field 'layoutFour3'", LinearLayout.class);
    layoutFour3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_4, "field 'layoutFour4' and method 'onViewClicked'");
    target.layoutFour4 = Utils.castView(view, R.id.layout_four_4, "field 'layoutFour4'", LinearLayout.class);
    layoutFour4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Row layouts use the same pattern as the four_N cells: each one is stored on the fragment and
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_row_1, "field 'layoutRow1' and method 'onViewClicked'");
    target.layoutRow1 = Utils.castView(view, R.id.layout_row_1, "field 'layoutRow1'", LinearLayout.class);
    layoutRow1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_5, "field 'layoutFour5' and method 'onViewClicked'");
    target.layoutFour5 = Utils.castView(view, R.id.layout_four_5, "field 'layoutFour5'", LinearLayout.class);
    layoutFour5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_6, "field 'layoutFour6' and method 'onViewClicked'");
    target.layoutFour6 = Utils.castView(view, R.id.layout_four_6, "field 'layoutFour6'", LinearLayout.class);
    layoutFour6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_7, "field 'layoutFour7' and method 'onViewClicked'");
    target.layoutFour7 = Utils.castView(view, R.id.layout_four_7, "field 'layoutFour7'", LinearLayout.class);
    layoutFour7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_8, "field 'layoutFour8' and method 'onViewClicked'");
    target.layoutFour8 = Utils.castView(view, R.id.layout_four_8, "field 'layoutFour8'", LinearLayout.class);
    layoutFour8Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_row_2, "field 'layoutRow2' and method 'onViewClicked'");
    target.layoutRow2 = Utils.castView(view, R.id.layout_row_2, "field 'layoutRow2'", LinearLayout.class);
    layoutRow2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_9, "field 'layoutFour9' and method 'onViewClicked'");
    target.layoutFour9 = Utils.castView(view, R.id.layout_four_9, "field 'layoutFour9'", LinearLayout.class);
    layoutFour9Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_10, "field 'layoutFour10' and method 'onViewClicked'");
    target.layoutFour10 = Utils.castView(view, R.id.layout_four_10, "field 'layoutFour10'", LinearLayout.class);
    layoutFour10Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_11, "field 'layoutFour11' and method 'onViewClicked'");
    target.layoutFour11 = Utils.castView(view, R.id.layout_four_11, "field 'layoutFour11'", LinearLayout.class);
    layoutFour11Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_12, "field 'layoutFour12' and method 'onViewClicked'");
    target.layoutFour12 = Utils.castView(view, R.id.layout_four_12, "field 'layoutFour12'", LinearLayout.class);
    layoutFour12Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_row_3, "field 'layoutRow3' and method 'onViewClicked'");
    target.layoutRow3 = Utils.castView(view, R.id.layout_row_3, "field 'layoutRow3'", LinearLayout.class);
    layoutRow3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_13, "field 'layoutFour13' and method 'onViewClicked'");
    target.layoutFour13 = Utils.castView(view, R.id.layout_four_13, "field 'layoutFour13'", LinearLayout.class);
    layoutFour13Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_14, "field 'layoutFour14' and method 'onViewClicked'");
    target.layoutFour14 = Utils.castView(view, R.id.layout_four_14, "field 'layoutFour14'", LinearLayout.class);
    layoutFour14Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_15, "field 'layoutFour15' and method 'onViewClicked'");
    target.layoutFour15 = Utils.castView(view, R.id.layout_four_15, "field 'layoutFour15'", LinearLayout.class);
    layoutFour15Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_16, "field 'layoutFour16' and method 'onViewClicked'");
    target.layoutFour16 = Utils.castView(view, R.id.layout_four_16, "field 'layoutFour16'", LinearLayout.class);
    layoutFour16Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last view that is both a field and clickable; after this the pattern splits into field-only
    // and click-only bindings.
    view = Utils.findRequiredView(source, R.id.layout_row_4, "field 'layoutRow4' and method 'onViewClicked'");
    target.layoutRow4 = Utils.castView(view, R.id.layout_row_4, "field 'layoutRow4'", LinearLayout.class);
    layoutRow4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows 5 and 6 are looked up and cast in one step and get no listener, so they have no entry
    // among this class's click fields and unbind only nulls them on the fragment.
    target.layoutRow5 = Utils.findRequiredViewAsType(source, R.id.layout_row_5, "field 'layoutRow5'", LinearLayout.class);
    target.layoutRow6 = Utils.findRequiredViewAsType(source, R.id.layout_row_6, "field 'layoutRow6'", LinearLayout.class);
    // four_17 and four_18 have no fragment field: the view is only found, remembered here and
    // given a listener. The description mentions just the method so a missing id is reported
    // against onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_four_17, "method 'onViewClicked'");
    layoutFour17Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_four_18, "method 'onViewClicked'");
    layoutFour18Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. It reads target into a local before clearing the
   * field so the rest of the method can still reach the fragment.
   */
  @Override
  public void unbind() {
    HomePagerTwoFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice; callers must
    // call unbind once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step throws, a retry still reports the bindings
    // as cleared.
    this.target = null;

    // All 22 fragment fields set by the constructor, including the field-only rows 5 and 6, are
    // nulled so the fragment holds no views after unbind.
    target.layoutFour1 = null;
    target.layoutFour2 = null;
    target.layoutFour3 = null;
    target.layoutFour4 = null;
    target.layoutRow1 = null;
    target.layoutFour5 = null;
    target.layoutFour6 = null;
    target.layoutFour7 = null;
    target.layoutFour8 = null;
    target.layoutRow2 = null;
    target.layoutFour9 = null;
    target.layoutFour10 = null;
    target.layoutFour11 = null;
    target.layoutFour12 = null;
    target.layoutRow3 = null;
    target.layoutFour13 = null;
    target.layoutFour14 = null;
    target.layoutFour15 = null;
    target.layoutFour16 = null;
    target.layoutRow4 = null;
    target.layoutRow5 = null;
    target.layoutRow6 = null;

    // Removing each listener drops the view's reference to the listener and through it to the
    // fragment. Nulling the local field afterwards leaves this object holding no views either.
    layoutFour1Click.setOnClickListener(null);
    layoutFour1Click = null;
    layoutFour2Click.setOnClickListener(null);
    layoutFour2Click = null;
    layoutFour3Click.setOnClickListener(null);
    layoutFour3Click = null;
    layoutFour4Click.setOnClickListener(null);
    layoutFour4Click = null;
    layoutRow1Click.setOnClickListener(null);
    layoutRow1Click = null;
    layoutFour5Click.setOnClickListener(null);
    layoutFour5Click = null;
    layoutFour6Click.setOnClickListener(null);
    layoutFour6Click = null;
    layoutFour7Click.setOnClickListener(null);
    layoutFour7Click = null;
    layoutFour8Click.setOnClickListener(null);
    layoutFour8Click = null;
    layoutRow2Click.setOnClickListener(null);
    layoutRow2Click = null;
    layoutFour9Click.setOnClickListener(null);
    layoutFour9Click = null;
    layoutFour10Click.setOnClickListener(null);
    layoutFour10Click = null;
    layoutFour11Click.setOnClickListener(null);
    layoutFour11Click = null;
    layoutFour12Click.setOnClickListener(null);
    layoutFour12Click = null;
    layoutRow3Click.setOnClickListener(null);
    layoutRow3Click = null;
    layoutFour13Click.setOnClickListener(null);
    layoutFour13Click = null;
    layoutFour14Click.setOnClickListener(null);
    layoutFour14Click = null;
    layoutFour15Click.setOnClickListener(null);
    layoutFour15Click = null;
    layoutFour16Click.setOnClickListener(null);
    layoutFour16Click = null;
    layoutRow4Click.setOnClickListener(null);
    layoutRow4Click = null;
    // The click-only views need the same cleanup: their listeners also capture target even though
    // the fragment never had fields for them.
    layoutFour17Click.setOnClickListener(null);
    layoutFour17Click = null;
    layoutFour18Click.setOnClickListener(null);
    layoutFour18Click = null;
  }
}
