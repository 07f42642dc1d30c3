/*
 * Connects the views of the order-making screen to fields of MakeOrderActivity and routes their
 * clicks to that activity's handler methods. The constructor runs once against a root view: it
 * looks each view up by id, stores it in the matching activity field, and attaches a debounced
 * click listener where a handler exists. Views marked required must be present or binding stops
 * with an exception, while optional ones may come back null. The click views are also kept in
 * fields of this binding so that unbind, which must run only once, can detach every listener
 * before the base class releases its own bindings.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.AddButton;
import com.quatavel.wxbuser.tools.IVMTopBar;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.utils.checkbox.CheckBox;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;

/**
 * Extends the base activity binding, so the base class binds its own views first and is released
 * last, after this class has cleared everything it set.
 */
public class MakeOrderActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * The activity being bound; it is set by the constructor and nulled by unbind, so a null value
   * here marks the bindings as already cleared.
   */
  private MakeOrderActivity target;

  /**
   * Each field below holds a view that received a click listener, so unbind can remove that
   * listener; the activity's own field for the same view is nulled separately and earlier. Fields
   * for views looked up optionally may stay null.
   */
  private View orderCommitBtnView;
  private View huahenNoneView;
  private View payWaySelect00View;
  private View payWaySelect01View;
  private View payWaySelect02View;
  private View identifySvView;
  private View btNoView;
  private View btYesView;
  private View orderTranView;
  private View improveIdCardInformationView;
  private View leaseYaJinClickView;
  private View shopBaoJiaClickView;
  private View imgJianding1View;
  private View imgJianding2View;
  private View imgJianding3View;
  private View tvJianding1View;
  private View tvJianding2View;
  private View tvJianding3View;
  private View imageView16View;
  private View tvshidaiQuestionView;

  /**
   * Binds against the activity window's decor view, so every id is searched in the whole window
   * rather than in one content subtree.
   */
  public MakeOrderActivity_ViewBinding(MakeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks each view up under source and copies it into the activity's fields. It expects a fully
   * inflated layout, since any id fetched through a required lookup that cannot be found throws
   * before the rest of the fields are set.
   */
  public MakeOrderActivity_ViewBinding(final MakeOrderActivity target, View source) {
    // The base binding is set up before any field here, so base-class views are already assigned
    // when this class's lookups run.
    super(target, source);

    // Kept only so unbind can reach the activity later and detect a second call.
    this.target = target;

    // Reused scratch holder: each view that needs both a field and a listener is fetched once into
    // it, cast, remembered, and then wired.
    View view;
    // A required lookup throws if the id is missing or the view is not of the given type, so the
    // activity can use commonTopBar without a null check.
    target.commonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'commonTopBar'", IVMTopBar.class);
    // Optional lookups return null when the id is absent from this layout, so the activity must
    // check these fields for null before using them.
    target.RTextView4 = Utils.findOptionalViewAsType(source, R.id.RTextView4, "field 'RTextView4'", RTextView.class);
    target.textView42 = Utils.findOptionalViewAsType(source, R.id.textView42, "field 'textView42'", TextView.class);
    target.textView43 = Utils.findOptionalViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
    target.imageView11 = Utils.findOptionalViewAsType(source, R.id.imageView11, "field 'imageView11'", ImageView.class);
    target.textView44 = Utils.findOptionalViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
    target.textView45 = Utils.findOptionalViewAsType(source, R.id.textView45, "field 'textView45'", TextView.class);
    target.view6 = Utils.findOptionalViewAsType(source, R.id.view6, "field 'view6'", ImageView.class);
    // Plain findViewById with no type check, because the field only needs a View; it is null when
    // the id is absent.
    target.line0 = source.findViewById(R.id.line0);
    target.linearLayout3 = Utils.findOptionalViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.shopView = Utils.findOptionalViewAsType(source, R.id.shopView, "field 'shopView'", LinearLayout.class);
    target.leaseDepositBigTv1 = Utils.findOptionalViewAsType(source, R.id.leaseDepositBigTv1, "field 'leaseDepositBigTv1'", TextView.class);
    target.textView51 = Utils.findOptionalViewAsType(source, R.id.textView51, "field 'textView51'", TextView.class);
    target.view7 = source.findViewById(R.id.view7);
    target.tvZujin = Utils.findOptionalViewAsType(source, R.id.tv_zujin, "field 'tvZujin'", TextView.class);
    target.tvYajin = Utils.findOptionalViewAsType(source, R.id.tv_yajin, "field 'tvYajin'", TextView.class);
    target.tvHuahen = Utils.findOptionalViewAsType(source, R.id.tv_huahen, "field 'tvHuahen'", TextView.class);
    target.textView48 = Utils.findOptionalViewAsType(source, R.id.textView48, "field 'textView48'", TextView.class);
    target.textView49 = Utils.findOptionalViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
    target.textView50 = Utils.findOptionalViewAsType(source, R.id.textView50, "field 'textView50'", TextView.class);
    target.textView52 = Utils.findOptionalViewAsType(source, R.id.textView52, "field 'textView52'", TextView.class);
    // Fetched as required because a click handler has to be attached, then cast separately so the
    // same view serves both as the field and as the listener host. The description string is what
    // appears in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.orderCommitBtn, "method 'commit'");
    target.orderCommitBtn = Utils.castView(view, R.id.orderCommitBtn, "field 'orderCommitBtn'", RTextView.class);
    orderCommitBtnView = view;
    // The debouncing listener drops a second click that arrives before the first one has finished
    // being dispatched, so a quick double tap on the commit button calls commit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.textViewZu = Utils.findOptionalViewAsType(source, R.id.textView_zu, "field 'textViewZu'", TextView.class);
    // Required, although the nearby price and label fields are optional, so a layout without
    // tv_zong fails at bind time.
    target.textViewzong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'textViewzong'", TextView.class);
    // The same view is bound to the TvhuahenNone field and to the huohen handler; its lookup text
    // names both, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.huahenNone, "field 'TvhuahenNone' and method 'huohen'");
    target.TvhuahenNone = Utils.castView(view, R.id.huahenNone, "field 'TvhuahenNone'", RTextView.class);
    huahenNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huohen();
      }
    });
    // The checkbox next to the view above is bound as a field only; this binding attaches no
    // listener to it, so any reaction to it is left to the activity.
    target.ckhuahenNone = Utils.findRequiredViewAsType(source, R.id.ch_huoahen_none, "field 'ckhuahenNone'", CheckBox.class);
    target.layoutVip = Utils.findRequiredViewAsType(source, R.id.layout_vip, "field 'layoutVip'", RelativeLayout.class);
    target.TvVipmoney = Utils.findRequiredViewAsType(source, R.id.tv_zujin_quanmian, "field 'TvVipmoney'", TextView.class);
    target.layoutDialog = Utils.findRequiredViewAsType(source, R.id.layout_dialog, "field 'layoutDialog'", RelativeLayout.class);
    target.layoutGoods = Utils.findRequiredViewAsType(source, R.id.layout_goods, "field 'layoutGoods'", RelativeLayout.class);
    target.layoutShidai = Utils.findRequiredViewAsType(source, R.id.layout_shidai, "field 'layoutShidai'", RelativeLayout.class);
    target.layoutPayMessage = Utils.findRequiredViewAsType(source, R.id.layout_pay_message, "field 'layoutPayMessage'", LinearLayout.class);
    target.ryFWCX = Utils.findRequiredViewAsType(source, R.id.ry_fwcx, "field 'ryFWCX'", RecyclerView.class);
    // The payment-way options are looked up optionally. When an id is missing, findViewById
    // returns null, castView passes the null through, and the view is neither remembered nor given
    // a listener, so unbind's null check skips it.
    view = source.findViewById(R.id.payWaySelect00);
    target.payWaySelect00 = Utils.castView(view, R.id.payWaySelect00, "field 'payWaySelect00'", RTextView.class);
    if (view != null) {
      payWaySelect00View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All three payment options share changePayWay and pass the clicked view, cast to
          // RTextView, so the handler can tell them apart by that view. If the clicked view cannot
          // be cast, castParam throws an error that names doClick and changePayWay with their
          // parameter positions.
          target.changePayWay(Utils.castParam(p0, "doClick", 0, "changePayWay", 0, RTextView.class));
        }
      });
    }
    view = source.findViewById(R.id.payWaySelect01);
    target.payWaySelect01 = Utils.castView(view, R.id.payWaySelect01, "field 'payWaySelect01'", RTextView.class);
    if (view != null) {
      payWaySelect01View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.changePayWay(Utils.castParam(p0, "doClick", 0, "changePayWay", 0, RTextView.class));
        }
      });
    }
    view = source.findViewById(R.id.payWaySelect02);
    target.payWaySelect02 = Utils.castView(view, R.id.payWaySelect02, "field 'payWaySelect02'", RTextView.class);
    if (view != null) {
      payWaySelect02View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.changePayWay(Utils.castParam(p0, "doClick", 0, "changePayWay", 0, RTextView.class));
        }
      });
    }
    // The parameter section views are all optional, so layouts that leave out the expandable
    // parameter list still bind and leave these fields null.
    target.parameterExpandableLayout = Utils.findOptionalViewAsType(source, R.id.parameterExpandableLayout, "field 'parameterExpandableLayout'", ExpandableLayout.class);
    target.showParameterView0 = source.findViewById(R.id.showParameterView0);
    target.showParameterView1 = source.findViewById(R.id.showParameterView1);
    target.showParameterView2 = source.findViewById(R.id.showParameterView2);
    target.showParamsS00 = Utils.findOptionalViewAsType(source, R.id.showParamsS00, "field 'showParamsS00'", SettingView.class);
    target.showParamsS01 = Utils.findOptionalViewAsType(source, R.id.showParamsS01, "field 'showParamsS01'", SettingView.class);
    target.showParamsS02 = Utils.findOptionalViewAsType(source, R.id.showParamsS02, "field 'showParamsS02'", SettingView.class);
    target.orderMessageEt = Utils.findOptionalViewAsType(source, R.id.orderMessageEt, "field 'orderMessageEt'", EditText.class);
    target.shopNameTv = Utils.findOptionalViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    target.orderMsgView = source.findViewById(R.id.orderMsgView);
    // Optional view that is both a field and a click target; the listener is attached only when
    // the view exists, so identifySv is never called for a layout that does not have it.
    view = source.findViewById(R.id.identifySv);
    target.identifySv = Utils.castView(view, R.id.identifySv, "field 'identifySv'", SettingView.class);
    if (view != null) {
      identifySvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.identifySv();
        }
      });
    }
    // The agreement texts are optional fields with no handlers here; any click behaviour for them
    // has to be set up by the activity itself.
    target.imbLeaseAgreementTv2 = Utils.findOptionalViewAsType(source, R.id.imbLeaseAgreementTv2, "field 'imbLeaseAgreementTv2'", TextView.class);
    target.imbLeaseAgreementTv = Utils.findOptionalViewAsType(source, R.id.imbLeaseAgreementTv, "field 'imbLeaseAgreementTv'", TextView.class);
    target.jian_ding_view = Utils.findOptionalViewAsType(source, R.id.jian_ding_view, "field 'jian_ding_view'", TextView.class);
    target.dPointView = source.findViewById(R.id.dPointView);
    // bt_no and bt_yes both call buttonClick with the clicked view. The handler has to branch on
    // that view, for example on its id, because the method receives nothing else that says which
    // button was pressed.
    view = Utils.findRequiredView(source, R.id.bt_no, "field 'btNo' and method 'buttonClick'");
    target.btNo = Utils.castView(view, R.id.bt_no, "field 'btNo'", Button.class);
    btNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yes, "field 'btYES' and method 'buttonClick'");
    target.btYES = Utils.castView(view, R.id.bt_yes, "field 'btYES'", Button.class);
    btYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    // orderTran and leaseYaJinView both route to clickpw with the clicked view, so clickpw serves
    // at least two sources and must check which view called it.
    view = Utils.findRequiredView(source, R.id.ordertran, "field 'orderTran' and method 'clickpw'");
    target.orderTran = Utils.castView(view, R.id.ordertran, "field 'orderTran'", LinearLayout.class);
    orderTranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickpw(p0);
      }
    });
    // These dialog-area views are required fields with no listeners, so the close icon and the
    // pager need handlers set by the activity if they are to react to taps.
    target.layoutJindingjigou = Utils.findRequiredViewAsType(source, R.id.layout_jindingjigou, "field 'layoutJindingjigou'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.Vp, "field 'viewPager'", ViewPager.class);
    // Address and payment-way containers are plain optional lookups; the activity receives null
    // for any that this layout does not contain.
    target.addressEmptyView = source.findViewById(R.id.addressEmptyView);
    target.addressView = source.findViewById(R.id.addressView);
    target.payWayView = source.findViewById(R.id.payWayView);
    // Stored as a bare View with no cast because the field is typed View. The lookup is required
    // since the click handler must be attached.
    view = Utils.findRequiredView(source, R.id.ImproveIDCardInformationView, "method 'click'");
    target.ImproveIDCardInformationView = view;
    improveIdCardInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The remembered name differs from the field name: leaseYaJinClickView holds the listener
    // host, while the activity's leaseYaJinView field is cleared separately in unbind.
    view = Utils.findRequiredView(source, R.id.leaseYaJinView, "method 'clickpw'");
    target.leaseYaJinView = view;
    leaseYaJinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickpw(p0);
      }
    });
    // Routes taps on the shop quote view to baojia, which takes no argument, so the handler cannot
    // tell which view triggered it.
    view = Utils.findRequiredView(source, R.id.shopBaoJiaView, "method 'baojia'");
    target.shopBaoJiaView = view;
    shopBaoJiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baojia();
      }
    });
    // Deposit, down-payment and extra-lease views are optional and carry no listeners.
    target.leaseXuFuYaJinView = source.findViewById(R.id.leaseXuFuYaJinView);
    target.downPaymentView = source.findViewById(R.id.downPaymentView);
    target.downPaymentHintTv = Utils.findOptionalViewAsType(source, R.id.downPaymentHintTv, "field 'downPaymentHintTv'", TextView.class);
    target.leaseMoreView = source.findViewById(R.id.leaseMoreView);
    target.goodsPriceTv = Utils.findOptionalViewAsType(source, R.id.goodsPriceTv, "field 'goodsPriceTv'", TextView.class);
    target.goodsCusPriceTv = Utils.findOptionalViewAsType(source, R.id.goodsCusPriceTv, "field 'goodsCusPriceTv'", TextView.class);
    target.goodsDisPriceTv = Utils.findOptionalViewAsType(source, R.id.goodsDisPriceTv, "field 'goodsDisPriceTv'", TextView.class);
    // These fee-row layouts are required, so the layout must contain every one of them or binding
    // fails at this point, after the earlier fields have already been set.
    target.layoutHuahenMianze = Utils.findRequiredViewAsType(source, R.id.layout_huahen_mianze, "field 'layoutHuahenMianze'", RelativeLayout.class);
    target.layoutYJ = Utils.findRequiredViewAsType(source, R.id.layout_yajin, "field 'layoutYJ'", RelativeLayout.class);
    target.layoutZJ = Utils.findRequiredViewAsType(source, R.id.layout_zujin, "field 'layoutZJ'", RelativeLayout.class);
    target.layoutHH = Utils.findRequiredViewAsType(source, R.id.layout_hh, "field 'layoutHH'", RelativeLayout.class);
    target.layoutJianding = Utils.findRequiredViewAsType(source, R.id.layout_jianding, "field 'layoutJianding'", RelativeLayout.class);
    target.tvJiandingPrice = Utils.findRequiredViewAsType(source, R.id.tv_jianding_price, "field 'tvJiandingPrice'", TextView.class);
    target.unUseTv0 = Utils.findOptionalViewAsType(source, R.id.unUseTv0, "field 'unUseTv0'", TextView.class);
    target.ckBottom = Utils.findRequiredViewAsType(source, R.id.ck_bottom, "field 'ckBottom'", CheckBox.class);
    // Six views, three images and three texts, all call Jianding with the clicked view. Tapping
    // either the image or the text of one option reaches the same handler, and the handler tells
    // the six sources apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.img_jianding1, "field 'imgJianding1' and method 'Jianding'");
    target.imgJianding1 = Utils.castView(view, R.id.img_jianding1, "field 'imgJianding1'", ImageView.class);
    imgJianding1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Jianding(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jianding2, "field 'imgJianding2' and method 'Jianding'");
    target.imgJianding2 = Utils.castView(view, R.id.img_jianding2, "field 'imgJianding2'", ImageView.class);
    imgJianding2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Jianding(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jianding3, "field 'imgJianding3' and method 'Jianding'");
    target.imgJianding3 = Utils.castView(view, R.id.img_jianding3, "field 'imgJianding3'", ImageView.class);
    imgJianding3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Jianding(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jianding1, "field 'tvJianding1' and method 'Jianding'");
    target.tvJianding1 = Utils.castView(view, R.id.tv_jianding1, "field 'tvJianding1'", TextView.class);
    tvJianding1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Jianding(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jianding2, "field 'tvJianding2' and method 'Jianding'");
    target.tvJianding2 = Utils.castView(view, R.id.tv_jianding2, "field 'tvJianding2'", TextView.class);
    tvJianding2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Jianding(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jianding3, "field 'tvJianding3' and method 'Jianding'");
    target.tvJianding3 = Utils.castView(view, R.id.tv_jianding3, "field 'tvJianding3'", TextView.class);
    tvJianding3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Jianding(p0);
      }
    });
    // The two extra price texts are required fields without listeners; they sit beside the text
    // options above but are not click targets themselves.
    target.TvJianding2Price = Utils.findRequiredViewAsType(source, R.id.tv_jianding2_price, "field 'TvJianding2Price'", TextView.class);
    target.TvJianding3Price = Utils.findRequiredViewAsType(source, R.id.tv_jianding3_price, "field 'TvJianding3Price'", TextView.class);
    target.tvShidai = Utils.findRequiredViewAsType(source, R.id.tv_shidai, "field 'tvShidai'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    // Required because the findMorePic handler is attached; the view is also stored in the
    // imageView16 field.
    view = Utils.findRequiredView(source, R.id.imageView16, "method 'findMorePic'");
    target.imageView16 = Utils.castView(view, R.id.imageView16, "field 'imageView16'", ImageView.class);
    imageView16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findMorePic();
      }
    });
    // Summary price, identity and lease detail views follow, all optional and read-only from this
    // binding's side.
    target.textView46 = Utils.findOptionalViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
    target.textView47 = Utils.findOptionalViewAsType(source, R.id.textView47, "field 'textView47'", TextView.class);
    target.textView = Utils.findOptionalViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.goodsTotalPriceTv = Utils.findOptionalViewAsType(source, R.id.goodsTotalPriceTv, "field 'goodsTotalPriceTv'", TextView.class);
    target.goodsDPointTv = Utils.findOptionalViewAsType(source, R.id.goodsDPointTv, "field 'goodsDPointTv'", TextView.class);
    target.depositTv = Utils.findOptionalViewAsType(source, R.id.depositTv, "field 'depositTv'", TextView.class);
    target.payPriceTv = Utils.findOptionalViewAsType(source, R.id.payPriceTv, "field 'payPriceTv'", TextView.class);
    target.leasePriceMonthTv = Utils.findOptionalViewAsType(source, R.id.leasePriceMonthTv, "field 'leasePriceMonthTv'", TextView.class);
    target.leasebxTv = Utils.findOptionalViewAsType(source, R.id.leasebxTv, "field 'leasebxTv'", TextView.class);
    target.idCardView = source.findViewById(R.id.idCardView);
    target.idCardNameTv = Utils.findOptionalViewAsType(source, R.id.idCardNameTv, "field 'idCardNameTv'", TextView.class);
    target.idCardNumTv = Utils.findOptionalViewAsType(source, R.id.idCardNumTv, "field 'idCardNumTv'", TextView.class);
    // AddButton is an app widget; it is bound only as an optional field, with no handler attached
    // here.
    target.leaseAddBtn = Utils.findOptionalViewAsType(source, R.id.leaseAddBtn, "field 'leaseAddBtn'", AddButton.class);
    target.leaseDepositTv = Utils.findOptionalViewAsType(source, R.id.leaseDepositTv, "field 'leaseDepositTv'", TextView.class);
    target.leaseRentTv = Utils.findOptionalViewAsType(source, R.id.leaseRentTv, "field 'leaseRentTv'", TextView.class);
    target.leaseDepositBigTv = Utils.findOptionalViewAsType(source, R.id.leaseDepositBigTv, "field 'leaseDepositBigTv'", TextView.class);
    // This view gets a listener but no activity field, so the activity can reach it only through
    // buttonClick's argument. It shares buttonClick with bt_no and bt_yes, which makes a third
    // source that the handler must distinguish.
    view = Utils.findRequiredView(source, R.id.tvshidai_question, "method 'buttonClick'");
    tvshidaiQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    // Collects the five address texts into one list for the activity. Each is fetched again with a
    // required lookup even though four of them were bound optionally above, so a layout lacking
    // any of these ids throws here. listFilteringNull therefore only ever sees non-null views on
    // this path.
    target.addressTvs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.RTextView4, "field 'addressTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView42, "field 'addressTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView43, "field 'addressTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView44, "field 'addressTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView45, "field 'addressTvs'", TextView.class));
  }

  /**
   * Clears everything the constructor set so the activity no longer holds views from a destroyed
   * layout. It must be called at most once per binding.
   */
  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method still has
    // the activity to work on.
    MakeOrderActivity target = this.target;
    // A second call finds the target already null and throws, which catches double unbinding
    // instead of quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so that even if a later step throws, the binding already counts as cleared.
    this.target = null;

    // Drops every view reference the constructor placed in the activity, optional ones included;
    // setting an already-null field to null is harmless. The fields are cleared in the same order
    // they were bound.
    target.commonTopBar = null;
    target.RTextView4 = null;
    target.textView42 = null;
    target.textView43 = null;
    target.imageView11 = null;
    target.textView44 = null;
    target.textView45 = null;
    target.view6 = null;
    target.line0 = null;
    target.linearLayout3 = null;
    target.shopView = null;
    target.leaseDepositBigTv1 = null;
    target.textView51 = null;
    target.view7 = null;
    target.tvZujin = null;
    target.tvYajin = null;
    target.tvHuahen = null;
    target.textView48 = null;
    target.textView49 = null;
    target.textView50 = null;
    target.textView52 = null;
    target.orderCommitBtn = null;
    target.textViewZu = null;
    target.textViewzong = null;
    target.TvhuahenNone = null;
    target.ckhuahenNone = null;
    target.layoutVip = null;
    target.TvVipmoney = null;
    target.layoutDialog = null;
    target.layoutGoods = null;
    target.layoutShidai = null;
    target.layoutPayMessage = null;
    target.ryFWCX = null;
    target.payWaySelect00 = null;
    target.payWaySelect01 = null;
    target.payWaySelect02 = null;
    target.parameterExpandableLayout = null;
    target.showParameterView0 = null;
    target.showParameterView1 = null;
    target.showParameterView2 = null;
    target.showParamsS00 = null;
    target.showParamsS01 = null;
    target.showParamsS02 = null;
    target.orderMessageEt = null;
    target.shopNameTv = null;
    target.orderMsgView = null;
    target.identifySv = null;
    target.imbLeaseAgreementTv2 = null;
    target.imbLeaseAgreementTv = null;
    target.jian_ding_view = null;
    target.dPointView = null;
    target.btNo = null;
    target.btYES = null;
    target.orderTran = null;
    target.layoutJindingjigou = null;
    target.ivClose = null;
    target.viewPager = null;
    target.addressEmptyView = null;
    target.addressView = null;
    target.payWayView = null;
    target.ImproveIDCardInformationView = null;
    target.leaseYaJinView = null;
    target.shopBaoJiaView = null;
    target.leaseXuFuYaJinView = null;
    target.downPaymentView = null;
    target.downPaymentHintTv = null;
    target.leaseMoreView = null;
    target.goodsPriceTv = null;
    target.goodsCusPriceTv = null;
    target.goodsDisPriceTv = null;
    target.layoutHuahenMianze = null;
    target.layoutYJ = null;
    target.layoutZJ = null;
    target.layoutHH = null;
    target.layoutJianding = null;
    target.tvJiandingPrice = null;
    target.unUseTv0 = null;
    target.ckBottom = null;
    target.imgJianding1 = null;
    target.imgJianding2 = null;
    target.imgJianding3 = null;
    target.tvJianding1 = null;
    target.tvJianding2 = null;
    target.tvJianding3 = null;
    target.TvJianding2Price = null;
    target.TvJianding3Price = null;
    target.tvShidai = null;
    target.tvGoodsMoney = null;
    target.imageView16 = null;
    target.textView46 = null;
    target.textView47 = null;
    target.textView = null;
    target.goodsTotalPriceTv = null;
    target.goodsDPointTv = null;
    target.depositTv = null;
    target.payPriceTv = null;
    target.leasePriceMonthTv = null;
    target.leasebxTv = null;
    target.idCardView = null;
    target.idCardNameTv = null;
    target.idCardNumTv = null;
    target.leaseAddBtn = null;
    target.leaseDepositTv = null;
    target.leaseRentTv = null;
    target.leaseDepositBigTv = null;
    // The list field is cleared like any other view field; this binding does not empty the list
    // itself.
    target.addressTvs = null;

    // Listeners are removed in a second pass over this binding's own fields. The activity's copies
    // are already null, but these fields still hold the same views.
    orderCommitBtnView.setOnClickListener(null);
    orderCommitBtnView = null;
    huahenNoneView.setOnClickListener(null);
    huahenNoneView = null;
    // The optional click views may never have been found, so each one is checked before its
    // listener is removed. The required ones above and below it need no check, because the
    // constructor would have thrown if they were missing.
    if (payWaySelect00View != null) {
      payWaySelect00View.setOnClickListener(null);
      payWaySelect00View = null;
    }
    if (payWaySelect01View != null) {
      payWaySelect01View.setOnClickListener(null);
      payWaySelect01View = null;
    }
    if (payWaySelect02View != null) {
      payWaySelect02View.setOnClickListener(null);
      payWaySelect02View = null;
    }
    if (identifySvView != null) {
      identifySvView.setOnClickListener(null);
      identifySvView = null;
    }
    // Required click views always exist after a successful constructor, so their listeners are
    // removed without a null check.
    btNoView.setOnClickListener(null);
    btNoView = null;
    btYesView.setOnClickListener(null);
    btYesView = null;
    orderTranView.setOnClickListener(null);
    orderTranView = null;
    improveIdCardInformationView.setOnClickListener(null);
    improveIdCardInformationView = null;
    leaseYaJinClickView.setOnClickListener(null);
    leaseYaJinClickView = null;
    shopBaoJiaClickView.setOnClickListener(null);
    shopBaoJiaClickView = null;
    imgJianding1View.setOnClickListener(null);
    imgJianding1View = null;
    imgJianding2View.setOnClickListener(null);
    imgJianding2View = null;
    imgJianding3View.setOnClickListener(null);
    imgJianding3View = null;
    tvJianding1View.setOnClickListener(null);
    tvJianding1View = null;
    tvJianding2View.setOnClickListener(null);
    tvJianding2View = null;
    tvJianding3View.setOnClickListener(null);
    tvJianding3View = null;
    imageView16View.setOnClickListener(null);
    imageView16View = null;
    // The last listener to be removed belongs to the question view that has no activity field;
    // only this binding holds a reference to it.
    tvshidaiQuestionView.setOnClickListener(null);
    tvshidaiQuestionView = null;

    // The base class is released last, mirroring the constructor, which bound the base first.
    super.unbind();
  }
}
