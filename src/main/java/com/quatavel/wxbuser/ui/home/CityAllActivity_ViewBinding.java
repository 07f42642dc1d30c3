/*
 * Looks up every view CityAllActivity needs under a root view and stores each one in the
 * activity's fields. It also routes clicks on the back button and the search-clear button to the
 * activity's single onClick. All binding happens in the constructor. unbind later clears the same
 * fields and listeners, then lets the AppActivity_ViewBinding base release whatever it bound, and
 * a second unbind call fails instead of doing nothing.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.wavesidebar.WaveSideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CityAllActivity_ViewBinding extends AppActivity_ViewBinding {
  private CityAllActivity target;

  /**
   * Keeps the back button so unbind can still detach its click listener after the activity's own
   * field has been nulled.
   */
  private View view7f080424;

  private View view7f080836;

  public CityAllActivity_ViewBinding(CityAllActivity target) {
    // With no root given, the whole window's decor view is searched, so the activity's content
    // view must already be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public CityAllActivity_ViewBinding(final CityAllActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this text,
    // when the layout lacks the id. castView does the same when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080424 = view;
    // The debouncing listener drops repeat taps that arrive before the first is handled. Both
    // click bindings pass the clicked view, so onClick can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.query = Utils.findRequiredViewAsType(source, R.id.query, "field 'query'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClick'");
    target.searchClear = Utils.castView(view, R.id.search_clear, "field 'searchClear'", ImageButton.class);
    view7f080836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.brandListContacts = Utils.findRequiredViewAsType(source, R.id.brandListContacts, "field 'brandListContacts'", RecyclerView.class);
    target.stickyInfoHeadTv = Utils.findRequiredViewAsType(source, R.id.stickyInfoHeadTv, "field 'stickyInfoHeadTv'", TextView.class);
    target.stickyInfoView = Utils.findRequiredViewAsType(source, R.id.stickyInfoView, "field 'stickyInfoView'", LinearLayout.class);
    target.brandListSideBar = Utils.findRequiredViewAsType(source, R.id.brandListSideBar, "field 'brandListSideBar'", WaveSideBar.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CityAllActivity target = this.target;
    // The target doubles as a bound flag: null means unbind already ran, so a second call throws
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.query = null;
    target.searchClear = null;
    target.brandListContacts = null;
    target.stickyInfoHeadTv = null;
    target.stickyInfoView = null;
    target.brandListSideBar = null;
    target.layoutRefresh = null;

    view7f080424.setOnClickListener(null);
    view7f080424 = null;
    view7f080836.setOnClickListener(null);
    view7f080836 = null;

    super.unbind();
  }
}
