/*
 * Fills HomeGoodsLeaseAdapter.ViewHolder's picture, brand label, name and price fields from the
 * item layout, and nulls them in unbind. A lookup fails when its id is missing or the view has
 * another type. layoutHomeGoods is not handled here, because the holder looks it up itself. unbind
 * clears target first, so a repeat call throws IllegalStateException.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class HomeGoodsLeaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGoodsLeaseAdapter.ViewHolder target;

  public HomeGoodsLeaseAdapter$ViewHolder_ViewBinding(HomeGoodsLeaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHomoGoods = Utils.findRequiredViewAsType(source, R.id.iv_homo_goods, "field 'ivHomoGoods'", ImageView.class);
    target.tvHomeGoodsIcon = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_icon, "field 'tvHomeGoodsIcon'", TextView.class);
    target.tvHomeGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_name, "field 'tvHomeGoodsName'", TextView.class);
    target.tvHomeGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_goods_price, "field 'tvHomeGoodsPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeGoodsLeaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomoGoods = null;
    target.tvHomeGoodsIcon = null;
    target.tvHomeGoodsName = null;
    target.tvHomeGoodsPrice = null;
  }
}
