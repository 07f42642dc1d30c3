/*
 * Connects ShopPageFragment to its layout. The constructor finds each view by id, stores it in the
 * fragment's fields, and attaches debounced click listeners that call maskViewClick or filterSort.
 * unbind undoes this once: it nulls the fields, detaches the listeners and then unbinds the base
 * class, and any second call throws.
 */
package com.quatavel.wxbuser.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopPageFragment_ViewBinding extends AppLazyFragment_ViewBinding {
  private ShopPageFragment target;

  /**
   * These keep the clickable views so that unbind can detach their listeners; linearLayout0,
   * linearLayout2 and issueBtn have no field on the fragment.
   */
  private View maskViewBound;

  private View linearLayout1Bound;

  private View linearLayout0Bound;

  private View linearLayout2Bound;

  private View issueBtnBound;

  public ShopPageFragment_ViewBinding(final ShopPageFragment target, View source) {
    // The base class binds its own views first, before this class's fields are set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.maskView, "field 'maskView' and method 'maskViewClick'");
    target.maskView = view;
    maskViewBound = view;
    // A debounced listener ignores rapid repeat clicks, so a double tap cannot toggle the mask
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.maskViewClick();
      }
    });
    target.ExLayout = Utils.findRequiredViewAsType(source, R.id.ExLayout, "field 'ExLayout'", ExpandableLayout.class);
    target.brandGoodsRv = Utils.findRequiredViewAsType(source, R.id.brandGoodsRv, "field 'brandGoodsRv'", RecyclerView.class);
    target.brandGoodsRl = Utils.findRequiredViewAsType(source, R.id.brandGoodsRl, "field 'brandGoodsRl'", SmartRefreshLayout.class);
    target.brandView = Utils.findRequiredView(source, R.id.brandView, "field 'brandView'");
    target.priceSortTv = Utils.findRequiredViewAsType(source, R.id.ii, "field 'ii'", TextView.class);
    target.comprehensiveSortTv = Utils.findRequiredViewAsType(source, R.id.ih, "field 'ih'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayout1, "field 'linearLayout1' and method 'filterSort'");
    target.linearLayout1 = view;
    linearLayout1Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterSort(p0);
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.priceUpIv = Utils.findRequiredViewAsType(source, R.id.i2, "field 'i2'", ImageView.class);
    target.priceDownIv = Utils.findRequiredViewAsType(source, R.id.i3, "field 'i3'", ImageView.class);
    target.comprehensiveSortIv = Utils.findRequiredViewAsType(source, R.id.ih0, "field 'ih0'", ImageView.class);
    target.hotSortTv = Utils.findRequiredViewAsType(source, R.id.i4, "field 'i4'", TextView.class);
    target.hotUpIv = Utils.findRequiredViewAsType(source, R.id.i5, "field 'i5'", ImageView.class);
    target.hotDownIv = Utils.findRequiredViewAsType(source, R.id.i6, "field 'i6'", ImageView.class);
    // Bound only for its click, which filterSort handles by opening or closing the dropdown.
    view = Utils.findRequiredView(source, R.id.linearLayout0, "method 'filterSort'");
    linearLayout0Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterSort(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout2, "method 'filterSort'");
    linearLayout2Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterSort(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issueBtn, "method 'filterSort'");
    issueBtnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterSort(p0);
      }
    });
    // The list keeps the order sort0, sort1, sort2, and initPeerPx relies on it when it labels
    // indexes 0 to 2.
    target.sortViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.sort0, "field 'ss'"), 
        Utils.findRequiredView(source, R.id.sort1, "field 'ss'"), 
        Utils.findRequiredView(source, R.id.sort2, "field 'ss'"));
  }

  @Override
  public void unbind() {
    ShopPageFragment target = this.target;
    // A second unbind fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maskView = null;
    target.ExLayout = null;
    target.brandGoodsRv = null;
    target.brandGoodsRl = null;
    target.brandView = null;
    target.priceSortTv = null;
    target.comprehensiveSortTv = null;
    target.linearLayout1 = null;
    target.emptyView = null;
    target.priceUpIv = null;
    target.priceDownIv = null;
    target.comprehensiveSortIv = null;
    target.hotSortTv = null;
    target.hotUpIv = null;
    target.hotDownIv = null;
    target.sortViews = null;

    // Detaching the listeners stops the views from keeping the fragment reachable after unbinding.
    maskViewBound.setOnClickListener(null);
    maskViewBound = null;
    linearLayout1Bound.setOnClickListener(null);
    linearLayout1Bound = null;
    linearLayout0Bound.setOnClickListener(null);
    linearLayout0Bound = null;
    linearLayout2Bound.setOnClickListener(null);
    linearLayout2Bound = null;
    issueBtnBound.setOnClickListener(null);
    issueBtnBound = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
