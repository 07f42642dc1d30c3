/*
 * Binds the brand page fragment's list, refresh layout and empty-state container to its fields,
 * starting from the fragment's root view. The parent binding is built first; unbind nulls these
 * three fields, then clears the parent. unbind throws if it is called a second time.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrandPageFragment_ViewBinding extends AppLazyFragment_ViewBinding {
  private BrandPageFragment target;

  public BrandPageFragment_ViewBinding(BrandPageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recommendRv = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.load_empty_type = Utils.findRequiredViewAsType(source, R.id.load_empty_type, "field 'load_empty_type'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrandPageFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRv = null;
    target.smartRefreshLayout = null;
    target.load_empty_type = null;

    super.unbind();
  }
}
