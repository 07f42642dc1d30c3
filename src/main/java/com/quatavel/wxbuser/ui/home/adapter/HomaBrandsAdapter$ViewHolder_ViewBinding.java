/*
 * Binds the view fields of HomaBrandsAdapter.ViewHolder to the views of an inflated item and
 * clears them again. The constructor looks up eight image/text pairs and three LinearLayouts by
 * resource id and writes them straight into the holder's package-visible fields. unbind nulls the
 * same fields and drops the holder reference, so it can run only once per binding.
 * ButterKnife.bind in the holder's constructor creates this class; the holder keeps no reference
 * to the returned Unbinder.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class HomaBrandsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomaBrandsAdapter.ViewHolder target;

  /**
   * source is the item's root view; every lookup searches beneath it, so it must be the view
   * inflated from the matching item layout.
   */
  public HomaBrandsAdapter$ViewHolder_ViewBinding(HomaBrandsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name only appears in that exception message.
    target.headIv1 = Utils.findRequiredViewAsType(source, R.id.headIv1, "field 'headIv1'", ImageView.class);
    target.nameTv1 = Utils.findRequiredViewAsType(source, R.id.nameTv1, "field 'nameTv1'", TextView.class);
    target.headIv2 = Utils.findRequiredViewAsType(source, R.id.headIv2, "field 'headIv2'", ImageView.class);
    target.nameTv2 = Utils.findRequiredViewAsType(source, R.id.nameTv2, "field 'nameTv2'", TextView.class);
    target.headIv3 = Utils.findRequiredViewAsType(source, R.id.headIv3, "field 'headIv3'", ImageView.class);
    target.nameTv3 = Utils.findRequiredViewAsType(source, R.id.nameTv3, "field 'nameTv3'", TextView.class);
    target.headIv4 = Utils.findRequiredViewAsType(source, R.id.headIv4, "field 'headIv4'", ImageView.class);
    target.nameTv4 = Utils.findRequiredViewAsType(source, R.id.nameTv4, "field 'nameTv4'", TextView.class);
    target.headIv5 = Utils.findRequiredViewAsType(source, R.id.headIv5, "field 'headIv5'", ImageView.class);
    target.nameTv5 = Utils.findRequiredViewAsType(source, R.id.nameTv5, "field 'nameTv5'", TextView.class);
    target.headIv6 = Utils.findRequiredViewAsType(source, R.id.headIv6, "field 'headIv6'", ImageView.class);
    target.nameTv6 = Utils.findRequiredViewAsType(source, R.id.nameTv6, "field 'nameTv6'", TextView.class);
    target.headIv7 = Utils.findRequiredViewAsType(source, R.id.headIv7, "field 'headIv7'", ImageView.class);
    target.nameTv7 = Utils.findRequiredViewAsType(source, R.id.nameTv7, "field 'nameTv7'", TextView.class);
    target.headIv8 = Utils.findRequiredViewAsType(source, R.id.headIv8, "field 'headIv8'", ImageView.class);
    target.nameTv8 = Utils.findRequiredViewAsType(source, R.id.nameTv8, "field 'nameTv8'", TextView.class);
    target.layoutBrands1 = Utils.findRequiredViewAsType(source, R.id.layout_brands_1, "field 'layoutBrands1'", LinearLayout.class);
    target.layoutBrands2 = Utils.findRequiredViewAsType(source, R.id.layout_brands_2, "field 'layoutBrands2'", LinearLayout.class);
    target.layoutBrands3 = Utils.findRequiredViewAsType(source, R.id.layout_brands_3, "field 'layoutBrands3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomaBrandsAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind call fail with
    // IllegalStateException instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's hold on the item views, so the holder no longer
    // keeps that view tree reachable.
    target.headIv1 = null;
    target.nameTv1 = null;
    target.headIv2 = null;
    target.nameTv2 = null;
    target.headIv3 = null;
    target.nameTv3 = null;
    target.headIv4 = null;
    target.nameTv4 = null;
    target.headIv5 = null;
    target.nameTv5 = null;
    target.headIv6 = null;
    target.nameTv6 = null;
    target.headIv7 = null;
    target.nameTv7 = null;
    target.headIv8 = null;
    target.nameTv8 = null;
    target.layoutBrands1 = null;
    target.layoutBrands2 = null;
    target.layoutBrands3 = null;
  }
}
