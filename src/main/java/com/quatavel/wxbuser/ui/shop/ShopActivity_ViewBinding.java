/*
 * Binds the shop screen's layout views to fields of a ShopActivity and sends clicks on seven of
 * them to its single onViewClicked handler. The constructor looks up each required view under the
 * given root, checks its type and stores it on the activity. For clickable views it also keeps the
 * view in one of this binding's own fields, so the listener can be detached later. unbind reverses
 * this: it nulls every activity field, removes the seven listeners, then lets the parent binding
 * clear its share.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;

public class ShopActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, so null marks a binding that has already
   * been released.
   */
  private ShopActivity target;

  /**
   * Each view7f… field holds one clicked view only so that unbind can detach the listener set on
   * it.
   */
  private View view7f080154;

  private View view7f080153;

  private View view7f080424;

  private View view7f08047c;

  private View view7f080533;

  private View view7f080535;

  private View view7f080534;

  public ShopActivity_ViewBinding(ShopActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    // The parent binding runs first and binds its own views on the same root before this class
    // fills in the shop views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.bt_connect_shop, "field 'btConnectShop' and method 'onViewClicked'");
    // castView checks that the found view really is a Button and fails with a descriptive error if
    // it is not.
    target.btConnectShop = Utils.castView(view, R.id.bt_connect_shop, "field 'btConnectShop'", Button.class);
    view7f080154 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives the clicked view itself, which is how it can tell the seven click
        // sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_conllect_shop, "field 'btConllectShop' and method 'onViewClicked'");
    target.btConllectShop = Utils.castView(view, R.id.bt_conllect_shop, "field 'btConllectShop'", Button.class);
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a listener are looked up and type-checked in one call and need no handle here,
    // because unbind only has to null the activity field.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f08047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shopIcon, "field 'ivShopIcon'", ImageView.class);
    target.layoutRoundImage = Utils.findRequiredViewAsType(source, R.id.layout_round_image, "field 'layoutRoundImage'", RoundAngleFrameLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.tvShopQuanxian = Utils.findRequiredViewAsType(source, R.id.tv_shop_quanxian, "field 'tvShopQuanxian'", RTextView.class);
    target.tvFenNum = Utils.findRequiredViewAsType(source, R.id.tv_fenNum, "field 'tvFenNum'", TextView.class);
    target.tvX = Utils.findRequiredViewAsType(source, R.id.tv_x, "field 'tvX'", TextView.class);
    target.tvsShopAll = Utils.findRequiredViewAsType(source, R.id.tvsShopAll, "field 'tvsShopAll'", TextView.class);
    target.ih1 = Utils.findRequiredViewAsType(source, R.id.ih1, "field 'ih1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_line_1, "field 'layoutLine1' and method 'onViewClicked'");
    target.layoutLine1 = Utils.castView(view, R.id.layout_line_1, "field 'layoutLine1'", RelativeLayout.class);
    view7f080533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvsShopGM = Utils.findRequiredViewAsType(source, R.id.tvsShopGM, "field 'tvsShopGM'", TextView.class);
    target.i2 = Utils.findRequiredViewAsType(source, R.id.i2, "field 'i2'", ImageView.class);
    target.i3 = Utils.findRequiredViewAsType(source, R.id.i3, "field 'i3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_line_3, "field 'layoutLine3' and method 'onViewClicked'");
    target.layoutLine3 = Utils.castView(view, R.id.layout_line_3, "field 'layoutLine3'", RelativeLayout.class);
    view7f080535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvsShopZL = Utils.findRequiredViewAsType(source, R.id.tvsShopZL, "field 'tvsShopZL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_line_2, "field 'layoutLine2' and method 'onViewClicked'");
    target.layoutLine2 = Utils.castView(view, R.id.layout_line_2, "field 'layoutLine2'", RelativeLayout.class);
    view7f080534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last; a layout without this list makes the constructor throw before the binding can be
    // used.
    target.ryGoods = Utils.findRequiredViewAsType(source, R.id.ry_goods, "field 'ryGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice or touching listeners that
    // were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btConnectShop = null;
    target.btConllectShop = null;
    target.layoutBottom = null;
    target.ivBack = null;
    target.ivShare = null;
    target.ivShopIcon = null;
    target.layoutRoundImage = null;
    target.tvShopName = null;
    target.tvShopQuanxian = null;
    target.tvFenNum = null;
    target.tvX = null;
    target.tvsShopAll = null;
    target.ih1 = null;
    target.layoutLine1 = null;
    target.tvsShopGM = null;
    target.i2 = null;
    target.i3 = null;
    target.layoutLine3 = null;
    target.tvsShopZL = null;
    target.layoutLine2 = null;
    target.ryGoods = null;

    // Removing the listeners drops the anonymous handlers, which hold the activity, so the views
    // stop keeping it reachable.
    view7f080154.setOnClickListener(null);
    view7f080154 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080424.setOnClickListener(null);
    view7f080424 = null;
    view7f08047c.setOnClickListener(null);
    view7f08047c = null;
    view7f080533.setOnClickListener(null);
    view7f080533 = null;
    view7f080535.setOnClickListener(null);
    view7f080535 = null;
    view7f080534.setOnClickListener(null);
    view7f080534 = null;

    // The parent's unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
