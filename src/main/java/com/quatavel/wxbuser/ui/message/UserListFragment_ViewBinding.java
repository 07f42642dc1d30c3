/*
 * Binds UserListFragment's view fields from the inflated layout and wires the clear button to
 * clearData, then undoes both on unbind. The constructor fills the fields after the base class has
 * bound its own. unbind clears them, detaches the click listener and only then lets the base class
 * unbind.
 */
package com.quatavel.wxbuser.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.quatavel.wxbuser.utils.wavesidebar.WaveSideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserListFragment_ViewBinding extends AppLazyFragment_ViewBinding {
  private UserListFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View searchClearView;

  public UserListFragment_ViewBinding(UserListFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if a view is missing or of another type, and the field name
    // goes into the error message.
    target.brandListContacts = Utils.findRequiredViewAsType(source, R.id.brandListContacts, "field 'brandListContacts'", RecyclerView.class);
    target.stickyInfoHeadTv = Utils.findRequiredViewAsType(source, R.id.stickyInfoHeadTv, "field 'stickyInfoHeadTv'", TextView.class);
    target.stickyInfoView = Utils.findRequiredViewAsType(source, R.id.stickyInfoView, "field 'stickyInfoView'", LinearLayout.class);
    target.brandListSideBar = Utils.findRequiredViewAsType(source, R.id.brandListSideBar, "field 'brandListSideBar'", WaveSideBar.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.query = Utils.findRequiredViewAsType(source, R.id.query, "field 'query'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.search_clear, "field 'search_clear' and method 'clearData'");
    target.search_clear = Utils.castView(view, R.id.search_clear, "field 'search_clear'", ImageButton.class);
    searchClearView = view;
    // DebouncingOnClickListener ignores a second click arriving in the same frame, so quick repeat
    // taps call clearData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearData();
      }
    });
  }

  @Override
  public void unbind() {
    UserListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after unbind.
    target.brandListContacts = null;
    target.stickyInfoHeadTv = null;
    target.stickyInfoView = null;
    target.brandListSideBar = null;
    target.layoutRefresh = null;
    target.query = null;
    target.search_clear = null;

    searchClearView.setOnClickListener(null);
    searchClearView = null;

    super.unbind();
  }
}
