package com.quatavel.wxbuser.ui.me.collect;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds five FavoriteGoodsFragment fields and three click handlers from its layout. The clicked
 * views are also kept in their own fields so unbind can detach their listeners.
 * AppFragment_ViewBinding runs its own binding first and its unbind last.
 */
public class FavoriteGoodsFragment_ViewBinding extends AppFragment_ViewBinding {
  private FavoriteGoodsFragment target;

  /**
   * These hold the add-to-cart, delete and choose-all views, kept only so their listeners can be
   * removed in unbind.
   */
  private View view7f09028c;

  private View view7f090096;

  private View view7f09009b;

  public FavoriteGoodsFragment_ViewBinding(final FavoriteGoodsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.favoriteGoodsRl = Utils.findRequiredViewAsType(source, R.id.favoriteGoodsRl, "field 'favoriteGoodsRl'", SmartRefreshLayout.class);
    target.favoriteGoodsRv = Utils.findRequiredViewAsType(source, R.id.favoriteGoodsRv, "field 'favoriteGoodsRv'", RecyclerView.class);
    target.bottomBar = Utils.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");
    View view;
    // addToBuyCarTv serves as both a field and a click target, so one lookup fills both, and its
    // message names both for the error case.
    view = Utils.findRequiredView(source, R.id.addToBuyCarTv, "field 'addToBuyCarTv' and method 'addBuyCar'");
    target.addToBuyCarTv = view;
    view7f09028c = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBuyCar();
      }
    });
    target.isChooseAllView = Utils.findRequiredViewAsType(source, R.id.isChooseAllView, "field 'isChooseAllView'", ImageView.class);
    // chooseAllView has no field in the fragment; it is looked up only to attach chooseAll.
    view = Utils.findRequiredView(source, R.id.chooseAllView, "method 'chooseAll'");
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAll();
      }
    });
    // deleteTv is likewise bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.deleteTv, "method 'delete'");
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteGoodsFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteGoodsRl = null;
    target.favoriteGoodsRv = null;
    target.bottomBar = null;
    target.addToBuyCarTv = null;
    target.isChooseAllView = null;

    // Removing the listeners stops these views from calling the fragment after unbind has cleared
    // it.
    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;

    super.unbind();
  }
}
