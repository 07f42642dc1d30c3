/*
 * Binds the views of a repair detail screen into the fields of a RepairDetActivity and wires one
 * click handler, then undoes all of it on request. The constructor resolves each field by resource
 * id from a source view tree, casts it to the field's type, and calls the superclass binding first
 * with the same target and source. A debounced click on the stateBtn view calls the activity's
 * cancel(). unbind() nulls every field it set, detaches the click listener and then defers to the
 * superclass, and it may run only once per binding.
 */
package com.quatavel.wxbuser.ui.me.repair;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;
import cn.lemon.multi.MultiView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepairDetActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Held until unbind(); a null value here is what marks the binding as already cleared.
   */
  private com.quatavel.wxbuser.ui.me.repair.RepairDetActivity target;

  /**
   * Kept only so that unbind() can remove the click listener it installed on this view.
   */
  private View stateBtnClickView;

  public RepairDetActivity_ViewBinding(RepairDetActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // attached to the window; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public RepairDetActivity_ViewBinding(RepairDetActivity target, View source) {
    // The superclass binding runs before any field of this class is set, using the same target and
    // source.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent from the source tree or the view is not of
    // the requested class; the quoted string names the field in that error message.
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shopImg, "field 'shopImg'", ImageView.class);
    target.shopNameTv1 = Utils.findRequiredViewAsType(source, R.id.shopNameTv1, "field 'shopNameTv1'", TextView.class);
    target.lvImg = Utils.findRequiredViewAsType(source, R.id.lvImg, "field 'lvImg'", ImageView.class);
    target.questionImg = Utils.findRequiredViewAsType(source, R.id.questionImg, "field 'questionImg'", ImageView.class);
    target.imageView16 = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'imageView16'", ImageView.class);
    target.layoutYuan = Utils.findRequiredViewAsType(source, R.id.layout_yuan, "field 'layoutYuan'", RoundAngleFrameLayout.class);
    target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
    target.textView47 = Utils.findRequiredViewAsType(source, R.id.textView47, "field 'textView47'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goodsPriceTv, "field 'goodsPriceTv'", TextView.class);
    target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
    target.tvJiandingIcon = Utils.findRequiredViewAsType(source, R.id.tv_jianding_icon, "field 'tvJiandingIcon'", TextView.class);
    target.textView75 = Utils.findRequiredViewAsType(source, R.id.textView75, "field 'textView75'", TextView.class);
    target.layoutJdf = Utils.findRequiredViewAsType(source, R.id.layout_jdf, "field 'layoutJdf'", LinearLayout.class);
    target.tvTongdaoIcon = Utils.findRequiredViewAsType(source, R.id.tv_tongdao_icon, "field 'tvTongdaoIcon'", TextView.class);
    target.textView45 = Utils.findRequiredViewAsType(source, R.id.textView45, "field 'textView45'", TextView.class);
    target.downPaymentView = Utils.findRequiredViewAsType(source, R.id.downPaymentView, "field 'downPaymentView'", LinearLayout.class);
    target.proView01 = Utils.findRequiredViewAsType(source, R.id.proView01, "field 'proView01'", LinearLayout.class);
    target.stateBtn00 = Utils.findRequiredViewAsType(source, R.id.stateBtn00, "field 'stateBtn00'", RTextView.class);
    target.stateBtn01 = Utils.findRequiredViewAsType(source, R.id.stateBtn01, "field 'stateBtn01'", RTextView.class);
    target.stateBtn02 = Utils.findRequiredViewAsType(source, R.id.stateBtn02, "field 'stateBtn02'", RTextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_PriceTv, "field 'payPriceTv'", TextView.class);
    target.daiFuKuanView = Utils.findRequiredViewAsType(source, R.id.dai_fu_kuan_view, "field 'daiFuKuanView'", LinearLayout.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    target.shopAddTv = Utils.findRequiredViewAsType(source, R.id.shopAddTv, "field 'shopAddTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.userAddTv = Utils.findRequiredViewAsType(source, R.id.userAddTv, "field 'userAddTv'", TextView.class);
    target.watchInfTv = Utils.findRequiredViewAsType(source, R.id.watchInfTv, "field 'watchInfTv'", TextView.class);
    target.watchDesTv = Utils.findRequiredViewAsType(source, R.id.watchDesTv, "field 'watchDesTv'", TextView.class);
    target.imgsMv = Utils.findRequiredViewAsType(source, R.id.imgsMv, "field 'imgsMv'", MultiView.class);
    // shopLl and userLl are assigned as plain View, with no cast and so no type check.
    target.shopLl = Utils.findRequiredView(source, R.id.shopLl, "field 'shopLl'");
    target.userLl = Utils.findRequiredView(source, R.id.userLl, "field 'userLl'");
    target.vm_top_bar_icon = Utils.findRequiredViewAsType(source, R.id.vm_top_bar_icon, "field 'vm_top_bar_icon'", ImageButton.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'orderNoTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.watchInfoTv = Utils.findRequiredViewAsType(source, R.id.watchInfoTv, "field 'watchInfoTv'", TextView.class);
    target.mailingTv = Utils.findRequiredViewAsType(source, R.id.mailingTv, "field 'mailingTv'", TextView.class);
    target.costTv = Utils.findRequiredViewAsType(source, R.id.costTv, "field 'costTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.orderStateTv, "field 'orderStateTv'", TextView.class);
    // One lookup serves both the stateBtn field and the cancel click, so the error text names
    // both.
    View view = Utils.findRequiredView(source, R.id.stateBtn, "field 'stateBtn' and method 'cancel'");
    target.stateBtn = Utils.castView(view, R.id.stateBtn, "field 'stateBtn'", RTextView.class);
    stateBtnClickView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls cancel() once
    // rather than twice.
    stateBtnClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancel();
      }
    });
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_orderType, "field 'tvOrderType'", TextView.class);

    // The list repeats the lookups for stateBtn00, stateBtn01 and stateBtn02, so it holds the same
    // view objects as those three fields, in that order. Required lookups throw rather than return
    // null, so the null filter leaves all three entries in place.
    target.stateBtns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.stateBtn00, "field 'stateBtns'", RTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.stateBtn01, "field 'stateBtns'", RTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.stateBtn02, "field 'stateBtns'", RTextView.class));
  }

  @Override
  public void unbind() {
    com.quatavel.wxbuser.ui.me.repair.RepairDetActivity target = this.target;
    // A second unbind() on the same binding fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's views are released, so any later call to unbind()
    // reaches the check above and throws.
    this.target = null;

    target.shopImg = null;
    target.shopNameTv1 = null;
    target.lvImg = null;
    target.questionImg = null;
    target.imageView16 = null;
    target.layoutYuan = null;
    target.textView46 = null;
    target.textView47 = null;
    target.textView = null;
    target.goodsPriceTv = null;
    target.textView44 = null;
    target.tvJiandingIcon = null;
    target.textView75 = null;
    target.layoutJdf = null;
    target.tvTongdaoIcon = null;
    target.textView45 = null;
    target.downPaymentView = null;
    target.proView01 = null;
    target.stateBtn00 = null;
    target.stateBtn01 = null;
    target.stateBtn02 = null;
    target.payPriceTv = null;
    target.daiFuKuanView = null;
    target.shopNameTv = null;
    target.shopAddTv = null;
    target.userNameTv = null;
    target.userAddTv = null;
    target.watchInfTv = null;
    target.watchDesTv = null;
    target.imgsMv = null;
    target.shopLl = null;
    target.userLl = null;
    target.vm_top_bar_icon = null;
    target.orderNoTv = null;
    target.timeTv = null;
    target.watchInfoTv = null;
    target.mailingTv = null;
    target.costTv = null;
    target.smartRefreshLayout = null;
    target.orderStateTv = null;
    target.stateBtn = null;
    target.tvOrderType = null;
    target.stateBtns = null;

    // The anonymous listener holds the activity through the captured target, so removing it stops
    // the view from keeping the activity reachable after unbind.
    stateBtnClickView.setOnClickListener(null);
    stateBtnClickView = null;

    // Runs after this class has cleared its own fields, the reverse of the constructor, where the
    // superclass bound first.
    super.unbind();
  }
}
