/*
 * Wires SearchFriendsActivity's views in ButterKnife style: each id is looked up in the source
 * view and cast into the activity's field. Three views send their clicks to onViewClicked through
 * DebouncingOnClickListener. unbind clears the fields and listeners and must be called once only.
 * The base binding handles the views of AppActivity.
 */
package com.quatavel.wxbuser.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.IVMTopBar;

public class SearchFriendsActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SearchFriendsActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  private View viewIvSearch;

  private View viewSearchClear;

  private View viewTvSearch;

  @UiThread
  public SearchFriendsActivity_ViewBinding(SearchFriendsActivity target) {
    // With no source given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFriendsActivity_ViewBinding(final SearchFriendsActivity target, View source) {
    // The parent binding runs first, so the base activity's views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.commonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'commonTopBar'", IVMTopBar.class);
    target.commonTopBarRl = Utils.findRequiredViewAsType(source, R.id.common_top_bar_rl, "field 'commonTopBarRl'", RelativeLayout.class);
    target.query = Utils.findRequiredViewAsType(source, R.id.query, "field 'query'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onViewClicked'");
    target.searchClear = Utils.castView(view, R.id.search_clear, "field 'searchClear'", ImageButton.class);
    viewSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSearchNull = Utils.findRequiredViewAsType(source, R.id.layout_search_null, "field 'layoutSearchNull'", LinearLayout.class);
    // tv_search has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFriendsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopBar = null;
    target.commonTopBarRl = null;
    target.query = null;
    target.ivSearch = null;
    target.searchClear = null;
    target.layoutSearchNull = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // into the activity.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    // The parent is unbound last, after this class's own fields.
    super.unbind();
  }
}
