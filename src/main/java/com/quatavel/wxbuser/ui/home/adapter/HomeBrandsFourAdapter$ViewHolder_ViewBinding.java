/*
 * Holds a HomeBrandsFourAdapter.ViewHolder and fills its icon and name fields from views found
 * under the item view, then clears them again in unbind.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class HomeBrandsFourAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBrandsFourAdapter.ViewHolder target;

  public HomeBrandsFourAdapter$ViewHolder_ViewBinding(HomeBrandsFourAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the item layout or the view found has another
    // type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvBrandsName = Utils.findRequiredViewAsType(source, R.id.tv_brands_name, "field 'tvBrandsName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBrandsFourAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvBrandsName = null;
  }
}
