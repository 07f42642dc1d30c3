/*
 * Butter Knife binding for ReportHomeActivity. It finds seven row layouts, stores each one in the
 * matching activity field, and gives each row a debouncing click listener that forwards the
 * clicked view to onViewClicked. The Click fields keep each view so that unbind can detach its
 * listener. unbind nulls the activity's fields and those references, then defers to the base
 * binding, and it may run only once.
 */
package com.quatavel.wxbuser.ui.me.report;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class ReportHomeActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Lets unbind reach the activity. It is nulled on unbinding and doubles as the already-cleared
   * flag.
   */
  private ReportHomeActivity target;

  /**
   * Kept apart from the activity's field so that the listener can be removed after target's fields
   * are nulled.
   */
  private View layoutType1Click;

  private View layoutType2Click;

  private View layoutType3Click;

  private View layoutType4Click;

  private View layoutType5Click;

  private View layoutType6Click;

  private View layoutXuzhiClick;

  public ReportHomeActivity_ViewBinding(ReportHomeActivity target) {
    // Searches from the window's decor view, which holds the activity's content only once the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportHomeActivity_ViewBinding(final ReportHomeActivity target, View source) {
    // Base class bindings are created first; unbind reverses this by calling super last.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message. A layout edit that drops a row therefore fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.layout_type_1, "field 'layoutType1' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is assigned.
    target.layoutType1 = Utils.castView(view, R.id.layout_type_1, "field 'layoutType1'", LinearLayout.class);
    layoutType1Click = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so that onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type_2, "field 'layoutType2' and method 'onViewClicked'");
    target.layoutType2 = Utils.castView(view, R.id.layout_type_2, "field 'layoutType2'", LinearLayout.class);
    layoutType2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type_3, "field 'layoutType3' and method 'onViewClicked'");
    target.layoutType3 = Utils.castView(view, R.id.layout_type_3, "field 'layoutType3'", LinearLayout.class);
    layoutType3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type_4, "field 'layoutType4' and method 'onViewClicked'");
    target.layoutType4 = Utils.castView(view, R.id.layout_type_4, "field 'layoutType4'", LinearLayout.class);
    layoutType4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type_5, "field 'layoutType5' and method 'onViewClicked'");
    target.layoutType5 = Utils.castView(view, R.id.layout_type_5, "field 'layoutType5'", LinearLayout.class);
    layoutType5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type_6, "field 'layoutType6' and method 'onViewClicked'");
    target.layoutType6 = Utils.castView(view, R.id.layout_type_6, "field 'layoutType6'", LinearLayout.class);
    layoutType6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The notice row uses the same handler; onViewClicked tells it apart by R.id.layout_xuzhi.
    view = Utils.findRequiredView(source, R.id.layout_xuzhi, "field 'layoutXuzhi' and method 'onViewClicked'");
    target.layoutXuzhi = Utils.castView(view, R.id.layout_xuzhi, "field 'layoutXuzhi'", LinearLayout.class);
    layoutXuzhiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportHomeActivity target = this.target;
    // A second call throws here instead of failing on the already-null listener references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutType1 = null;
    target.layoutType2 = null;
    target.layoutType3 = null;
    target.layoutType4 = null;
    target.layoutType5 = null;
    target.layoutType6 = null;
    target.layoutXuzhi = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the anonymous listener that captured target.
    layoutType1Click.setOnClickListener(null);
    layoutType1Click = null;
    layoutType2Click.setOnClickListener(null);
    layoutType2Click = null;
    layoutType3Click.setOnClickListener(null);
    layoutType3Click = null;
    layoutType4Click.setOnClickListener(null);
    layoutType4Click = null;
    layoutType5Click.setOnClickListener(null);
    layoutType5Click = null;
    layoutType6Click.setOnClickListener(null);
    layoutType6Click = null;
    layoutXuzhiClick.setOnClickListener(null);
    layoutXuzhiClick = null;

    // Base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
