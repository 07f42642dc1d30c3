/*
 * Connects OrderDetailsActivity's view fields, view lists and click handlers to its layout, and
 * undoes all of it in unbind. The constructor looks up each required view and wires six views to
 * debounced listeners that call the activity's onViewClicked, cancel, findMorePic or clickLv. It
 * keeps those six views in its own fields so unbind can detach their listeners after the
 * activity's fields are nulled. Several text views are bound twice, once to a single field and
 * once as a list element, so both names refer to the same view object.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.IVMTopBar;

public class OrderDetailsActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings have been cleared.
     */
    private OrderDetailsActivity target;

    /**
     * Views that carry click listeners are held here because unbind nulls the matching activity
     * fields before it detaches the listeners.
     */
    private View textView52ClickView;
    private View tvTongdaoIconClickView;
    private View stateBtnClickView;
    private View imageView16ClickView;
    private View questionImgClickView;
    private View lvImgClickView;

    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Roots the lookups at the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Reused for each view that gets a click listener: it is found as a plain View first, then
        // cast for the typed field.
        View view;
        // A required lookup throws if the id is not found under source or the view is not of the
        // given type. A layout change that drops or retypes any of these ids therefore fails here
        // at bind time rather than later.
        target.commonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'commonTopBar'", IVMTopBar.class);
        target.commonTopBarRl = Utils.findRequiredViewAsType(source, R.id.common_top_bar_rl, "field 'commonTopBarRl'", RelativeLayout.class);
        target.textView00 = Utils.findRequiredViewAsType(source, R.id.textView00, "field 'textView00'", TextView.class);
        target.textView01 = Utils.findRequiredViewAsType(source, R.id.textView01, "field 'textView01'", TextView.class);
        target.textView56 = Utils.findRequiredViewAsType(source, R.id.textView56, "field 'textView56'", TextView.class);
        target.textView57 = Utils.findRequiredViewAsType(source, R.id.textView57, "field 'textView57'", TextView.class);
        target.textView58 = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'textView58'", TextView.class);
        target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
        target.textView47 = Utils.findRequiredViewAsType(source, R.id.textView47, "field 'textView47'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goodsPriceTv, "field 'goodsPriceTv'", TextView.class);
        // view7 is bound as a plain View with no type check.
        target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
        target.textView48 = Utils.findRequiredViewAsType(source, R.id.textView48, "field 'textView48'", TextView.class);
        target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
        // The description names both the field and the method, so a failed lookup reports what
        // depended on it.
        view = Utils.findRequiredView(source, R.id.textView52, "field 'textView52' and method 'onViewClicked'");
        target.textView52 = Utils.castView(view, R.id.textView52, "field 'textView52'", TextView.class);
        // Kept so unbind can remove this listener.
        textView52ClickView = view;
        // DebouncingOnClickListener ignores taps that arrive before the main thread re-enables it,
        // so a quick double tap on this view fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view, so onViewClicked can tell textView52 from tvTongdaoIcon
                // by id; both views share this handler.
                target.onViewClicked(v);
            }
        });
        target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tongdao_icon, "field 'tvTongdaoIcon' and method 'onViewClicked'");
        target.tvTongdaoIcon = Utils.castView(view, R.id.tv_tongdao_icon, "field 'tvTongdaoIcon'", TextView.class);
        tvTongdaoIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id pay_PriceTv is spelled differently from the field payPriceTv; renaming either one
        // means updating this line.
        target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_PriceTv, "field 'payPriceTv'", TextView.class);
        // ot0 through ot7 are eight separate fields with no list binding.
        target.ot0 = Utils.findRequiredViewAsType(source, R.id.ot0, "field 'ot0'", TextView.class);
        target.ot1 = Utils.findRequiredViewAsType(source, R.id.ot1, "field 'ot1'", TextView.class);
        target.ot2 = Utils.findRequiredViewAsType(source, R.id.ot2, "field 'ot2'", TextView.class);
        target.ot3 = Utils.findRequiredViewAsType(source, R.id.ot3, "field 'ot3'", TextView.class);
        target.ot4 = Utils.findRequiredViewAsType(source, R.id.ot4, "field 'ot4'", TextView.class);
        target.ot5 = Utils.findRequiredViewAsType(source, R.id.ot5, "field 'ot5'", TextView.class);
        target.ot6 = Utils.findRequiredViewAsType(source, R.id.ot6, "field 'ot6'", TextView.class);
        target.ot7 = Utils.findRequiredViewAsType(source, R.id.ot7, "field 'ot7'", TextView.class);
        // stateBtn00 to stateBtn02 must be RTextView in the layout; a plain TextView at these ids
        // fails the type check.
        target.stateBtn00 = Utils.findRequiredViewAsType(source, R.id.stateBtn00, "field 'stateBtn00'", RTextView.class);
        target.stateBtn01 = Utils.findRequiredViewAsType(source, R.id.stateBtn01, "field 'stateBtn01'", RTextView.class);
        target.stateBtn02 = Utils.findRequiredViewAsType(source, R.id.stateBtn02, "field 'stateBtn02'", RTextView.class);
        // Field tvStatuesText is bound to the id textView001, which does not match its name.
        target.tvStatuesText = Utils.findRequiredViewAsType(source, R.id.textView001, "field 'tvStatuesText'", TextView.class);
        // mainView, addressView's siblings logisticsView, idCardView, dai_fu_kuan_view, proView01
        // and the lease container views are bound untyped where findRequiredView is used without a
        // class.
        target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
        target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", LinearLayout.class);
        // stateBtn's handler calls cancel with no argument, unlike the views routed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.stateBtn, "field 'stateBtn' and method 'cancel'");
        target.stateBtn = Utils.castView(view, R.id.stateBtn, "field 'stateBtn'", RTextView.class);
        stateBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Runs only after the debounce check has let the tap through.
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView16, "field 'imageView16' and method 'findMorePic'");
        target.imageView16 = Utils.castView(view, R.id.imageView16, "field 'imageView16'", ImageView.class);
        imageView16ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Tapping imageView16 calls findMorePic.
                target.findMorePic();
            }
        });
        target.logisticsView = Utils.findRequiredView(source, R.id.logisticsView, "field 'logisticsView'");
        target.idCardView = Utils.findRequiredView(source, R.id.idCardView, "field 'idCardView'");
        target.idCardNameTv = Utils.findRequiredViewAsType(source, R.id.idCardNameTv, "field 'idCardNameTv'", TextView.class);
        target.idCardNumTv = Utils.findRequiredViewAsType(source, R.id.idCardNumTv, "field 'idCardNumTv'", TextView.class);
        target.dai_fu_kuan_view = Utils.findRequiredView(source, R.id.dai_fu_kuan_view, "field 'dai_fu_kuan_view'");
        target.textView45 = Utils.findRequiredViewAsType(source, R.id.textView45, "field 'textView45'", TextView.class);
        // The field is layoutJisnaidng, while the id is layout_jianding.
        target.layoutJisnaidng = Utils.findRequiredViewAsType(source, R.id.layout_jianding, "field 'layoutJisnaidng'", RelativeLayout.class);
        target.proView01 = Utils.findRequiredView(source, R.id.proView01, "field 'proView01'");
        target.downPaymentView = Utils.findRequiredView(source, R.id.downPaymentView, "field 'downPaymentView'");
        target.leasePayPriceView = Utils.findRequiredView(source, R.id.leasePayPriceView, "field 'leasePayPriceView'");
        target.leaseDepositTv = Utils.findRequiredViewAsType(source, R.id.leaseDepositTv, "field 'leaseDepositTv'", TextView.class);
        target.leaseGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.leaseGoodsPriceTv, "field 'leaseGoodsPriceTv'", TextView.class);
        target.leaseXuFuYaJinView = Utils.findRequiredView(source, R.id.leaseXuFuYaJinView, "field 'leaseXuFuYaJinView'");
        target.baoxianjinTv = Utils.findRequiredViewAsType(source, R.id.baoxianjinTv, "field 'baoxianjinTv'", TextView.class);
        target.lease = Utils.findRequiredViewAsType(source, R.id.lease, "field 'lease'", TextView.class);
        target.textView50 = Utils.findRequiredViewAsType(source, R.id.textView50, "field 'textView50'", TextView.class);
        // The field is tvYjin, while the id is tv_yajin_count.
        target.tvYjin = Utils.findRequiredViewAsType(source, R.id.tv_yajin_count, "field 'tvYjin'", TextView.class);
        target.shopImg = Utils.findRequiredViewAsType(source, R.id.shopImg, "field 'shopImg'", ImageView.class);
        target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
        // questionImg and lvImg below both route to clickLv, so either view triggers the same
        // action.
        view = Utils.findRequiredView(source, R.id.questionImg, "field 'questionImg' and method 'clickLv'");
        target.questionImg = Utils.castView(view, R.id.questionImg, "field 'questionImg'", ImageView.class);
        questionImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLv();
            }
        });
        view = Utils.findRequiredView(source, R.id.lvImg, "field 'lvImg' and method 'clickLv'");
        target.lvImg = Utils.castView(view, R.id.lvImg, "field 'lvImg'", ImageView.class);
        lvImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLv();
            }
        });
        target.textView75 = Utils.findRequiredViewAsType(source, R.id.textView75, "field 'textView75'", TextView.class);
        // Only the RecyclerView itself is bound here; no adapter or layout manager is set in this
        // binding.
        target.orderMsgRv = Utils.findRequiredViewAsType(source, R.id.orderMsgRv, "field 'orderMsgRv'", RecyclerView.class);
        // listFilteringNull drops null entries, but each lookup here is required and throws
        // instead of returning null. The list therefore always holds all three views in this
        // order; for example, addressTvs.get(0) is the same object as textView56.
        target.addressTvs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.textView56, "field 'addressTvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.textView57, "field 'addressTvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.textView58, "field 'addressTvs'", TextView.class));
        // Two elements: index 0 is textView00 and index 1 is textView01.
        target.stateTvs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.textView00, "field 'stateTvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.textView01, "field 'stateTvs'", TextView.class));
        // These are the same three RTextViews as stateBtn00 to stateBtn02; stateBtn itself is not
        // in this list.
        target.stateBtns = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.stateBtn00, "field 'stateBtns'", RTextView.class),
                Utils.findRequiredViewAsType(source, R.id.stateBtn01, "field 'stateBtns'", RTextView.class),
                Utils.findRequiredViewAsType(source, R.id.stateBtn02, "field 'stateBtns'", RTextView.class));
        // Index 3 is goodsPriceTv, so any code that walks goodsTvs by index depends on this order.
        target.goodsTvs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.textView46, "field 'goodsTvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.textView47, "field 'goodsTvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.textView, "field 'goodsTvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.goodsPriceTv, "field 'goodsTvs'", TextView.class));
        // textView44 and textView45 were looked up earlier under their own fields and are looked
        // up again here.
        target.proTvs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.textView44, "field 'proTvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.textView45, "field 'proTvs'", TextView.class));
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // Calling unbind a second time throws, because the first call nulls target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to views from this layout. The lists
        // are nulled too, even though their elements are the same views.
        target.commonTopBar = null;
        target.commonTopBarRl = null;
        target.textView00 = null;
        target.textView01 = null;
        target.textView56 = null;
        target.textView57 = null;
        target.textView58 = null;
        target.textView46 = null;
        target.textView47 = null;
        target.textView = null;
        target.goodsPriceTv = null;
        target.view7 = null;
        target.textView48 = null;
        target.textView49 = null;
        target.textView52 = null;
        target.textView44 = null;
        target.tvTongdaoIcon = null;
        target.payPriceTv = null;
        target.ot0 = null;
        target.ot1 = null;
        target.ot2 = null;
        target.ot3 = null;
        target.ot4 = null;
        target.ot5 = null;
        target.ot6 = null;
        target.ot7 = null;
        target.stateBtn00 = null;
        target.stateBtn01 = null;
        target.stateBtn02 = null;
        target.tvStatuesText = null;
        target.mainView = null;
        target.addressView = null;
        target.stateBtn = null;
        target.imageView16 = null;
        target.logisticsView = null;
        target.idCardView = null;
        target.idCardNameTv = null;
        target.idCardNumTv = null;
        target.dai_fu_kuan_view = null;
        target.textView45 = null;
        target.layoutJisnaidng = null;
        target.proView01 = null;
        target.downPaymentView = null;
        target.leasePayPriceView = null;
        target.leaseDepositTv = null;
        target.leaseGoodsPriceTv = null;
        target.leaseXuFuYaJinView = null;
        target.baoxianjinTv = null;
        target.lease = null;
        target.textView50 = null;
        target.tvYjin = null;
        target.shopImg = null;
        target.shopNameTv = null;
        target.questionImg = null;
        target.lvImg = null;
        target.textView75 = null;
        target.orderMsgRv = null;
        // The lists are cleared after the single fields; the order does not matter, because
        // nothing here reads them.
        target.addressTvs = null;
        target.stateTvs = null;
        target.stateBtns = null;
        target.goodsTvs = null;
        target.proTvs = null;

        // Detaching each listener removes the view's reference to the anonymous listener, and
        // through it the reference to the captured activity.
        textView52ClickView.setOnClickListener(null);
        textView52ClickView = null;
        tvTongdaoIconClickView.setOnClickListener(null);
        tvTongdaoIconClickView = null;
        stateBtnClickView.setOnClickListener(null);
        stateBtnClickView = null;
        imageView16ClickView.setOnClickListener(null);
        imageView16ClickView = null;
        questionImgClickView.setOnClickListener(null);
        questionImgClickView = null;
        lvImgClickView.setOnClickListener(null);
        lvImgClickView = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
