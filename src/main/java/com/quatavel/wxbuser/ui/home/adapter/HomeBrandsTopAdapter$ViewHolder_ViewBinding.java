/*
 * Binds HomeBrandsTopAdapter.ViewHolder's single image view from the item layout and nulls it on
 * unbind. The id must exist in the layout as an ImageView. A second unbind throws
 * IllegalStateException, because the first call clears target.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class HomeBrandsTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBrandsTopAdapter.ViewHolder target;

  public HomeBrandsTopAdapter$ViewHolder_ViewBinding(HomeBrandsTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHomeBrandsTop = Utils.findRequiredViewAsType(source, R.id.iv_home_brands_top, "field 'ivHomeBrandsTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeBrandsTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeBrandsTop = null;
  }
}
