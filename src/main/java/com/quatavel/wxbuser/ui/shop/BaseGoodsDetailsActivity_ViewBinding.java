/*
 * Connects the goods-details screen's views to fields on the activity and routes their taps to its
 * handlers, using ButterKnife's lookup helpers on a root view. Most tappable views call
 * target.click(v) with the tapped view. The lease buy button calls leaseClick() instead, and the
 * pay layout calls goPay(). Each view that receives a listener is also kept in a private field, so
 * unbind can detach it later. unbind clears the activity's fields, removes the listeners and then
 * hands off to the parent binding, and it may run only once.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class BaseGoodsDetailsActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind, which sets it to null; a null value marks the bindings
   * as already cleared.
   */
  private BaseGoodsDetailsActivity target;

  /**
   * These fields keep every view that got a click listener. Three of them (titleBackImg,
   * titleRightBtn, imageView10) have no field on the activity, so these are the only references
   * unbind can use to detach them.
   */
  private View contactViewClick;
  private View leaseContactViewClick;
  private View addToBuyCarTvClick;
  private View leaseBuyNowTvClick;
  private View layoutPayClick;
  private View layoutPay1Click;
  private View buyPackageViewClick;
  private View buyNowTvClick;
  private View titleBackImgClick;
  private View titleRightBtnClick;
  private View imageView10Click;

  public BaseGoodsDetailsActivity_ViewBinding(BaseGoodsDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so any id inside the activity's whole view
    // tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BaseGoodsDetailsActivity_ViewBinding(final BaseGoodsDetailsActivity target, View source) {
    // The parent binding runs first and binds its own views from the same root before this class
    // binds the detail-screen views.
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is absent from the tree; the quoted description appears in
    // that error message.
    target.bar = Utils.findRequiredView(source, R.id.bar, "field 'bar'");
    target.collectionButton = Utils.findRequiredViewAsType(source, R.id.collectionButton, "field 'collectionButton'", CheckBox.class);
    target.leaseCollectionButton = Utils.findRequiredViewAsType(source, R.id.leaseCollectionButton, "field 'leaseCollectionButton'", CheckBox.class);
    target.goodsDetailsRv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsRv, "field 'goodsDetailsRv'", RecyclerView.class);
    target.bottomBar = Utils.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.contactView, "field 'contactView' and method 'click'");
    target.contactView = view;
    contactViewClick = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap is still being
    // debounced, so a quick double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leaseContactView, "field 'leaseContactView' and method 'click'");
    target.leaseContactView = view;
    leaseContactViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addToBuyCarTv, "field 'addToBuyCarTv' and method 'click'");
    // castView throws if the found view is not a TextView, so a layout change to another widget
    // type fails here at bind time rather than later.
    target.addToBuyCarTv = Utils.castView(view, R.id.addToBuyCarTv, "field 'addToBuyCarTv'", TextView.class);
    addToBuyCarTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The id leaseBuyNowTv is stored in the field named textView, and its tap calls leaseClick(),
    // which takes no view argument.
    view = Utils.findRequiredView(source, R.id.leaseBuyNowTv, "field 'textView' and method 'leaseClick'");
    target.textView = Utils.castView(view, R.id.leaseBuyNowTv, "field 'textView'", RTextView.class);
    leaseBuyNowTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leaseClick();
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.vf, "field 'viewFlipper'", AdapterViewFlipper.class);
    target.viewFlipperTitle = Utils.findRequiredViewAsType(source, R.id.vf_title, "field 'viewFlipperTitle'", ViewFlipper.class);
    target.layout_vf = Utils.findRequiredViewAsType(source, R.id.layout_vf, "field 'layout_vf'", RelativeLayout.class);
    target.layoutTitleVf = Utils.findRequiredViewAsType(source, R.id.layout_title_vf, "field 'layoutTitleVf'", RelativeLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textViewTitle'", TextView.class);
    target.payDayNum = Utils.findRequiredViewAsType(source, R.id.payDayNum, "field 'payDayNum'", RTextView.class);
    // This layout routes to goPay() rather than the shared click(v) handler.
    view = Utils.findRequiredView(source, R.id.layout_pay, "field 'layout_pay' and method 'goPay'");
    target.layout_pay = Utils.castView(view, R.id.layout_pay, "field 'layout_pay'", LinearLayout.class);
    layoutPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pay_1, "field 'layout_pay_1' and method 'click'");
    target.layout_pay_1 = Utils.castView(view, R.id.layout_pay_1, "field 'layout_pay_1'", LinearLayout.class);
    layoutPay1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.layout_pay_2 = Utils.findRequiredViewAsType(source, R.id.layout_pay_2, "field 'layout_pay_2'", LinearLayout.class);
    target.leaseBottomBar = Utils.findRequiredView(source, R.id.leaseBottomBar, "field 'leaseBottomBar'");
    view = Utils.findRequiredView(source, R.id.buyPackageView, "field 'buyPackageView' and method 'click'");
    target.buyPackageView = view;
    buyPackageViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The id buyNowTv is stored in the field RTbuyNowTv, and its taps share the click(v) handler.
    view = Utils.findRequiredView(source, R.id.buyNowTv, "field 'RTbuyNowTv' and method 'click'");
    target.RTbuyNowTv = Utils.castView(view, R.id.buyNowTv, "field 'RTbuyNowTv'", RTextView.class);
    buyNowTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Bound as a field only; no listener is attached, so it has no matching entry among the *Click
    // fields.
    target.PayBuyNOwTv = Utils.findRequiredViewAsType(source, R.id.PayBuyNowTv, "field 'PayBuyNOwTv'", RTextView.class);
    // The next three views get a listener but no activity field, so they are reachable only
    // through their *Click fields.
    view = Utils.findRequiredView(source, R.id.titleBackImg, "method 'click'");
    titleBackImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleRightBtn, "method 'click'");
    titleRightBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView10, "method 'click'");
    imageView10Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    BaseGoodsDetailsActivity target = this.target;
    // A second unbind on the same binding fails here, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.collectionButton = null;
    target.leaseCollectionButton = null;
    target.goodsDetailsRv = null;
    target.bottomBar = null;
    target.contactView = null;
    target.leaseContactView = null;
    target.addToBuyCarTv = null;
    target.textView = null;
    target.viewFlipper = null;
    target.viewFlipperTitle = null;
    target.layout_vf = null;
    target.layoutTitleVf = null;
    target.textViewTitle = null;
    target.payDayNum = null;
    target.layout_pay = null;
    target.layout_pay_1 = null;
    target.layout_pay_2 = null;
    target.leaseBottomBar = null;
    target.buyPackageView = null;
    target.RTbuyNowTv = null;
    target.PayBuyNOwTv = null;

    // Removing each listener drops the anonymous handler, and with it the handler's reference to
    // the activity held by the view.
    contactViewClick.setOnClickListener(null);
    contactViewClick = null;
    leaseContactViewClick.setOnClickListener(null);
    leaseContactViewClick = null;
    addToBuyCarTvClick.setOnClickListener(null);
    addToBuyCarTvClick = null;
    leaseBuyNowTvClick.setOnClickListener(null);
    leaseBuyNowTvClick = null;
    layoutPayClick.setOnClickListener(null);
    layoutPayClick = null;
    layoutPay1Click.setOnClickListener(null);
    layoutPay1Click = null;
    buyPackageViewClick.setOnClickListener(null);
    buyPackageViewClick = null;
    buyNowTvClick.setOnClickListener(null);
    buyNowTvClick = null;
    titleBackImgClick.setOnClickListener(null);
    titleBackImgClick = null;
    titleRightBtnClick.setOnClickListener(null);
    titleRightBtnClick = null;
    imageView10Click.setOnClickListener(null);
    imageView10Click = null;

    // The parent binding is cleared last, after this class has released its own views.
    super.unbind();
  }
}
