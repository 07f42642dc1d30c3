/*
 * Fills the check icon, shop name label, shop name row and nested goods list fields of a
 * ShopCarAdapter.ViewHolder from the row view by id. A missing or wrongly typed view makes the
 * lookup fail. unbind clears the four fields and throws if called again.
 */
package com.quatavel.wxbuser.ui.me.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class ShopCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCarAdapter.ViewHolder target;

  /**
   * Runs from ButterKnife.bind in the holder constructor. The nested RecyclerView it finds is the
   * one that ShopCarAdapter later fills with a GoodCarAdapter.
   */
  public ShopCarAdapter$ViewHolder_ViewBinding(ShopCarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkImage = Utils.findRequiredViewAsType(source, R.id.checkImage, "field 'checkImage'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.layoutShopName = Utils.findRequiredViewAsType(source, R.id.layout_shopName, "field 'layoutShopName'", LinearLayout.class);
    target.ryCarGoods = Utils.findRequiredViewAsType(source, R.id.ry_car_goods, "field 'ryCarGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCarAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkImage = null;
    target.tvShopName = null;
    target.layoutShopName = null;
    target.ryCarGoods = null;
  }
}
