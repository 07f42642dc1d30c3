/*
 * Assigns CollectShopFragment's list, refresh layout and bottom-bar views from the fragment's view
 * root, and nulls them on unbind. It has no one-argument constructor, so the caller must pass the
 * root view. The superclass binding runs before these lookups when binding, and after these fields
 * are cleared when unbinding.
 */
package com.quatavel.wxbuser.ui.me.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectShopFragment_ViewBinding extends AppFragment_ViewBinding {
  private CollectShopFragment target;

  public CollectShopFragment_ViewBinding(CollectShopFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each of the seven ids must be in the fragment's layout with the stated type; a missing view
    // or wrong type makes the lookup throw, and the message names the field.
    target.favoriteGoodsRv = Utils.findRequiredViewAsType(source, R.id.favoriteGoodsRv, "field 'favoriteGoodsRv'", RecyclerView.class);
    target.favoriteGoodsRl = Utils.findRequiredViewAsType(source, R.id.favoriteGoodsRl, "field 'favoriteGoodsRl'", SmartRefreshLayout.class);
    // The choose-all and bottom-bar views are bound even though the shop fragment's own code never
    // reads them.
    target.isChooseAllView = Utils.findRequiredViewAsType(source, R.id.isChooseAllView, "field 'isChooseAllView'", ImageView.class);
    target.chooseAllView = Utils.findRequiredViewAsType(source, R.id.chooseAllView, "field 'chooseAllView'", LinearLayout.class);
    target.addToBuyCarTv = Utils.findRequiredViewAsType(source, R.id.addToBuyCarTv, "field 'addToBuyCarTv'", RTextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.deleteTv, "field 'deleteTv'", RTextView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectShopFragment target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteGoodsRv = null;
    target.favoriteGoodsRl = null;
    target.isChooseAllView = null;
    target.chooseAllView = null;
    target.addToBuyCarTv = null;
    target.deleteTv = null;
    target.bottomBar = null;

    // Runs last, the reverse of the constructor, which binds the superclass first.
    super.unbind();
  }
}
