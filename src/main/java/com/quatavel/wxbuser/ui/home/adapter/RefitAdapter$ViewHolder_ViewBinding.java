/*
 * Looks up each view of a shop row by id and stores it in the matching field of a
 * RefitAdapter.ViewHolder, then clears those fields on unbind. The constructor does every lookup
 * at once, so the layout given to the holder must contain every id listed, each with the stated
 * type; otherwise construction fails before any data is bound. Both the banner part and the
 * shop-info part of the row are looked up, because one holder type serves both kinds of row.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class RefitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so a repeated unbind can be detected.
   */
  private RefitAdapter.ViewHolder target;

  public RefitAdapter$ViewHolder_ViewBinding(RefitAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name labels the error findRequiredViewAsType raises if the id is missing or
    // the view is of another type.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.btnConnect = Utils.findRequiredViewAsType(source, R.id.btn_connect, "field 'btnConnect'", Button.class);
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The banner container and the image inside it are looked up here, next to the shop fields,
    // because the adapter toggles between them on the same holder.
    target.layoutLongImg = Utils.findRequiredViewAsType(source, R.id.layout_longImg, "field 'layoutLongImg'", LinearLayout.class);
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
    target.layoutMainInfo = Utils.findRequiredViewAsType(source, R.id.layout_main_info, "field 'layoutMainInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RefitAdapter.ViewHolder target = this.target;
    // Unbind is allowed only once; a repeat call finds no target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set back to null, releasing the holder's references to the row's views.
    target.layoutMain = null;
    target.layoutImage = null;
    target.tvShopName = null;
    target.tvLong = null;
    target.ivAddress = null;
    target.btnConnect = null;
    target.ivShopIcon = null;
    target.tv1 = null;
    target.tvAddress = null;
    target.tv2 = null;
    target.tvTime = null;
    target.layoutLongImg = null;
    target.ivTest = null;
    target.layoutMainInfo = null;
  }
}
