/*
 * Looks up each view the goods list fragment needs in its root view and writes it into the
 * fragment's fields, failing at once if one is missing. unbind later clears those fields and the
 * search button's listener, so the fragment no longer holds the views. The superclass binding
 * handles the inherited fields in both steps.
 */
package com.quatavel.wxbuser.newim;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the search row, the list and its refresh layout; the search button's click goes to onclick.
 */
public class SelectCommodityListFragment_ViewBinding extends AppLazyFragment_ViewBinding {
  private SelectCommodityListFragment target;

  private View tvSearchClickView;

  public SelectCommodityListFragment_ViewBinding(final SelectCommodityListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has a different type. A layout change therefore shows up at bind time.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.et_searech, "field 'editSearch'", EditText.class);
    target.layout_Search = Utils.findRequiredViewAsType(source, R.id.layout_Search, "field 'layout_Search'", RelativeLayout.class);
    // The search button is also kept as a plain View in tvSearchClickView, so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_search_goods, "field 'tvSearch' and method 'onclick'");
    target.tvSearch = Utils.castView(view, R.id.bt_search_goods, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    // The debouncing listener drops rapid repeated clicks before calling onclick with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectCommodityListFragment target = this.target;
    // A second unbind finds target null and throws, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.layout_Search = null;
    target.tvSearch = null;
    target.rvList = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;

    // The superclass unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
