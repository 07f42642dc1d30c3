/*
 * Finds the goods grid, the refresh layout and the empty-state container by id in the fragment's
 * view, and assigns them to the RecommendPageFragment's fields. Unbind nulls the three fields and
 * then lets the base class release its own bindings. It may be called once, since the cleared
 * target makes a second call throw. Unlike the activity bindings, only a constructor taking an
 * explicit source view exists, so the caller must supply the fragment's root view.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecommendPageFragment_ViewBinding extends AppLazyFragment_ViewBinding {
  private RecommendPageFragment target;

  public RecommendPageFragment_ViewBinding(RecommendPageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recommendRv = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.load_empty_type = Utils.findRequiredViewAsType(source, R.id.load_empty_type, "field 'load_empty_type'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRv = null;
    target.smartRefreshLayout = null;
    target.load_empty_type = null;

    super.unbind();
  }
}
