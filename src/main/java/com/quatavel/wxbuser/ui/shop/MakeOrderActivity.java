/*
 * Drives the order-confirmation screen for one goods item, from the sticky OrderType event to
 * submitting the order. onGoodsType decides which sections show: lease, try-on, purchase with
 * identification, or plain purchase with pay-way choice. It then loads either a fresh order
 * preview (source 0) or an existing order's details and fills the goods, address, ID-card and
 * price views. The load callbacks and the UI handlers write shared fields (type, isPuy, days,
 * payWay, jianfing, isJianding, addressId, jsonString and the rent/deposit/premium strings).
 * Submission reads those fields and posts through one of three endpoints. The price recalculation
 * triggered by the scratch checkbox and by the term picker needs rentPrice, depositPrice and
 * premiumPrice, so it works only after the preview load has stored them.
 */
package com.quatavel.wxbuser.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.Optional;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.OrderDetailsBean;
import com.quatavel.wxbuser.request.entity.OrderEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.AddButton;
import com.quatavel.wxbuser.tools.IVMTopBar;
import com.quatavel.wxbuser.tools.MyLinePagerIndicator;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.ui.helper.BottomDialogHelper;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.helper.OrderType;
import com.quatavel.wxbuser.ui.helper.getSize;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.ui.shop.adapter.FWCXAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.checkbox.CheckBox;
import com.quatavel.wxbuser.utils.checkbox.OnCheckChangeListener;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.OnDismissListener;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.quatavel.wxbuser.utils.magicindicator.FragmentContainerHelper;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.magicindicator.ViewPagerHelper;
import com.quatavel.wxbuser.utils.magicindicator.buildins.UIUtil;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.utils.VMLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.quatavel.wxbuser.tools.PriceHelper.priceToString;

/**
 * Implements OnDismissListener so the BottomDialogHelper built in initUI can hand back the
 * identification shop picked in its dialog.
 */
public class MakeOrderActivity extends AppActivity implements OnDismissListener {
    @BindView(R.id.Vp)
    ViewPager viewPager;
    /**
     * Built the first time the agreement panel opens (showInfo) and then reused, so the page URLs
     * it captured at that point do not change afterwards.
     */
    private WebAdapter adapter;
    @BindView(R.id.layout_shidai)
    RelativeLayout layoutShidai;//试代体验的显示
    @BindView(R.id.shopView)
    LinearLayout shopView;
    @BindView(R.id.shopBaoJiaView)
    View shopBaoJiaView;

    @BindView(R.id.ImproveIDCardInformationView)
    View ImproveIDCardInformationView;//完善身份证信息视图
    /**
     * 支付信息
     */
    @BindView(R.id.payWaySelect00)
    RTextView payWaySelect00;//支付方式00
    @BindView(R.id.payWaySelect01)
    RTextView payWaySelect01;//支付方式01
    @BindView(R.id.payWaySelect02)
    RTextView payWaySelect02;//支付方式02
    @BindView(R.id.textView_zu)
    TextView textViewZu;//租用费用的显示
    /**
     * makeChose toggles this layout, and the expansion listener set in initPayWay swaps the detail
     * views and toggles it back.
     */
    @BindView(R.id.parameterExpandableLayout)
    ExpandableLayout parameterExpandableLayout;

    /**
     * The detail views below carry an Integer tag (VISIBLE or GONE) written by makeChose and
     * applied later by showOrHint.
     */
    @BindView(R.id.showParameterView0)
    View showParameterView0;
    @BindView(R.id.showParameterView1)
    View showParameterView1;
    @BindView(R.id.showParameterView2)
    View showParameterView2;

    /**
     * Rows for 3, 6 and 12 installments; getMakeOrderData sets their titles and
     * PayWayViewBean.initView wires their clicks.
     */
    @BindView(R.id.showParamsS00)
    SettingView showParamsS00;
    @BindView(R.id.showParamsS01)
    SettingView showParamsS01;
    @BindView(R.id.showParamsS02)
    SettingView showParamsS02;

    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_shidai)
    TextView tvShidai;
    /**
     * The displayed total, rewritten by initPrice, the identification handlers and the load
     * callbacks.
     */
    @BindView(R.id.tv_zong)
    TextView textViewzong;

    @BindView(R.id.tv_yajin)
    TextView tvYajin;
    @BindView(R.id.tv_huahen)
    TextView tvHuahen;
    @BindView(R.id.tv_zujin)
    TextView tvZujin;
    /**
     * Tapping it opens the compensation-standard agreement through huohen().
     */
    @BindView(R.id.huahenNone)
    RTextView TvhuahenNone;
    /**
     * 商品信息
     */

    @BindView(R.id.imbLeaseAgreementTv2)
    TextView imbLeaseAgreementTv2;//赔付标准

    @BindView(R.id.shopNameTv)
    TextView shopNameTv;//商店名字
    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.imageView16)
    ImageView imageView16;//添加图片的显示
    @BindView(R.id.textView)
    TextView textView;//图片的描述1
    @BindView(R.id.textView46)
    TextView textView46;//图片的描述2
    @BindView(R.id.textView47)
    TextView textView47;//图片的描述3
    @BindView(R.id.textView48)
    TextView textView48;
    @BindView(R.id.textView49)
    TextView textView49;
    @BindView(R.id.textView50)
    TextView textView50;
    @BindView(R.id.textView51)
    TextView textView51;
    @BindView(R.id.textView52)
    TextView textView52;

    /**
     * 留言信息
     */
    @BindView(R.id.orderMessageEt)
    EditText orderMessageEt;
    @BindView(R.id.orderMsgView)
    View orderMsgView;


    /**
     * 总共支付信息
     */
    @BindView(R.id.payPriceTv)
    TextView payPriceTv;
    @BindView(R.id.RTextView4)
    RTextView RTextView4;


    @BindView(R.id.common_top_bar)
    IVMTopBar commonTopBar;

    /**
     * Recreated on every initpupopW call; the dismiss callback hides the mask again.
     */
    private PopupWindow popupWindow;

    /**
     * Integer goods price from the preview; makeOtherPrice divides it with integer division, so a
     * price of 1000 shows 333 for three installments.
     */
    private int price;

    @BindView(R.id.imbLeaseAgreementTv)
    TextView imbLeaseAgreementTv;//协议标准2
    /**
     * 地址信息
     */
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.addressView)
    View addressView;
    @BindView(R.id.addressEmptyView)
    View addressEmptyView;

    /**
     * Positions matter: 0 is the default/address badge, 1 region, 2 street detail, 3 contact name,
     * 4 phone; setAddress and getOrderinfo index by these slots.
     */
    @BindViews({R.id.RTextView4, R.id.textView42, R.id.textView43, R.id.textView44, R.id.textView45})
    List<TextView> addressTvs;
    /**
     * Both beans hold the same user object from the preview; showIdCardView reads the ID number
     * and name from idcardBean.
     */
    private OrderEntity.UserBean addressBean;
    private OrderEntity.UserBean idcardBean;
    /**
     * Null until the preview returns an address or an address comes back in onActivityResult; the
     * two-argument commitOrder adds it only when non-null, commitOrderLessas refuses to submit
     * without it, and commitOrder() requires it to be non-empty.
     */
    private String addressId = null;
    /**
     * 租赁商品的数据
     */
    @BindView(R.id.goodsCusPriceTv)
    TextView goodsCusPriceTv;//市场价
    @BindView(R.id.goodsDisPriceTv)
    TextView goodsDisPriceTv;//折扣
    @BindView(R.id.goodsTotalPriceTv)
    TextView goodsTotalPriceTv;//总价
    @BindView(R.id.goodsPriceTv)
    TextView goodsPriceTv;

    /**
     * Base amount for totals with identification; mursPrice parses it with Integer.parseInt, so it
     * must be an integer string.
     */
    private String goodsMoney;
    /**
     * Compared against each fee band in getJiandingCompany with Long.parseLong, so it must be set
     * before that request returns.
     */
    private String goodsPrice;
    /**
     * Comma-separated day counts such as "7,15,30"; initpupopW turns up to three entries into
     * buttons.
     */
    private String term;
    private String url;
    private String jiandingfeiyong;

    /**
     * Keyed by the buttons' view ids. SparseArray keeps keys in ascending order, so the index
     * makeChose reads through valueAt follows the ids' numeric order, not the order of the put
     * calls.
     */
    private SparseArray<PayWayViewBean> textMap = new SparseArray<>(3);
    /**
     * Set by makeChose; the expansion listener acts only while it is true and clears it, so it
     * reacts once per choice.
     */
    private boolean isOnToggle = false;
    /**
     * Pay-way code: 10 and 11 come from the outer PayWay constants, 13, 16 and 112 from its
     * Installment constants.
     */
    private int payWay = 10;

    /**
     * identify_status : 0 不需要鉴定
     * identify_status : 1  需要鉴定
     * identify_shop_id   鉴定公司的 id
     */

    private String orderid;
    /**
     * Goods id (or lease id when loading an existing order) taken from OrderType; it is used for
     * loading and in every submit.
     */
    private String id;
    /**
     * Filled from the bottom-dialog selection in onDismiss.
     */
    private String identify_shop_id = "";
    @BindView(R.id.dPointView)
    View dPointView;
    @BindView(R.id.unUseTv0)
    TextView unUseTv0;
    @BindView(R.id.jian_ding_view)
    TextView jian_ding_view;
    /**
     * Scratch-insurance checkbox whose state initPrice reads to decide whether the premium enters
     * the total.
     */
    @BindView(R.id.ch_huoahen_none)
    CheckBox ckhuahenNone;
    @BindView(R.id.bt_yes)
    Button btYES;
    @BindView(R.id.bt_no)
    Button btNo;
    /**
     * Agreement checkbox that the dialog's confirm and decline buttons check or uncheck.
     */
    @BindView(R.id.ck_bottom)
    CheckBox ckBottom;
    @BindView(R.id.tv_jianding2_price)
    TextView TvJianding2Price;
    @BindView(R.id.tv_jianding3_price)
    TextView TvJianding3Price;
    @BindView(R.id.orderCommitBtn)
    RTextView orderCommitBtn;
    /**
     * 会员信息显示
     */
    @BindView(R.id.tv_zujin_quanmian)
    TextView TvVipmoney;
    @BindView(R.id.goodsDPointTv)
    TextView goodsDPointTv;
    @BindView(R.id.idCardNameTv)
    TextView idCardNameTv;//身份证姓名
    @BindView(R.id.idCardView)
    View idCardView;
    @BindView(R.id.idCardNumTv)
    TextView idCardNumTv;//身份证号
    @BindView(R.id.leasePriceMonthTv)
    TextView leasePriceMonthTv;//商品租赁 价格//租金/天
    @BindView(R.id.leaseDepositTv)
    TextView leaseDepositTv;//押金
    @BindView(R.id.img_jianding1)
    ImageView imgJianding1;
    @BindView(R.id.img_jianding2)
    ImageView imgJianding2;
    @BindView(R.id.img_jianding3)
    ImageView imgJianding3;
    @BindView(R.id.tv_jianding1)
    TextView tvJianding1;
    @BindView(R.id.tv_jianding2)
    TextView tvJianding2;
    @BindView(R.id.tv_jianding3)
    TextView tvJianding3;
    @BindView(R.id.tv_jianding_price)
    TextView tvJiandingPrice;
    @BindView(R.id.leaseYaJinView)
    View leaseYaJinView;
    @BindView(R.id.textView42)
    TextView textView42;//地区
    @BindView(R.id.textView43)
    TextView textView43;//详细地址
    @BindView(R.id.textView44)
    TextView textView44;//姓名
    @BindView(R.id.textView45)
    TextView textView45;//电话
    @BindView(R.id.leaseMoreView)
    View leaseMoreView;//更多租赁信息
    @BindView(R.id.leaseDepositBigTv)
    TextView leaseDepositBigTv;//请选择试戴时间
    @BindView(R.id.leaseDepositBigTv1)
    TextView leaseDepositBigTv1;//试戴时间
    @BindView(R.id.depositTv)
    TextView depositTv;//月供额
    @BindView(R.id.downPaymentHintTv)
    TextView downPaymentHintTv;//月供
    @BindView(R.id.downPaymentView)
    View downPaymentView;//首期全款
    @BindView(R.id.payWayView)
    View payWayView;//支付方式
    @BindView(R.id.ordertran)
    LinearLayout orderTran;

    @BindView(R.id.layout_jindingjigou)
    LinearLayout layoutJindingjigou;
    @BindView(R.id.layout_yajin)
    RelativeLayout layoutYJ;
    @BindView(R.id.layout_zujin)
    RelativeLayout layoutZJ;

    @BindView(R.id.layout_hh)
    RelativeLayout layoutHH;
    @BindView(R.id.layout_huahen_mianze)
    RelativeLayout layoutHuahenMianze; //划痕免责的布局

    @BindView(R.id.layout_vip)
    RelativeLayout layoutVip; // 会员优惠的布局
    @BindView(R.id.leaseRentTv)
    TextView leaseRentTv;//租金
    @BindView(R.id.layout_pay_message)
    LinearLayout layoutPayMessage; //支付信息的布局
    @BindView(R.id.layout_goods)
    RelativeLayout layoutGoods;

    @BindView(R.id.leaseAddBtn)
    AddButton leaseAddBtn;
    @BindView(R.id.leasebxTv)
    TextView leasebxTv; //划痕免责的显示
    @BindView(R.id.leaseXuFuYaJinView)
    View leaseXuFuYaJinView;
    @BindView(R.id.layout_jianding)
    RelativeLayout layoutJianding;
    @BindView(R.id.identifySv)
    SettingView identifySv;
    @BindView(R.id.line0)
    View line0;
    @BindView(R.id.view6)
    ImageView view6;
    @BindView(R.id.view7)
    View view7;

    /**
     * 鉴定公司选择器
     */
    @BindView(R.id.ry_fwcx)
    RecyclerView ryFWCX;
    private FWCXAdapter fwcxAdapter;
    private List<Map<String, String>> mapList;


    /**
     * 鉴定协议协助
     */
    @BindView(R.id.layout_dialog)
    RelativeLayout layoutDialog;//鉴定页面协议的布局
    @BindView(R.id.iv_close)
    ImageView ivClose;//关闭按钮
    /**
     * fragments and stringList are filled by the WebAdapter constructor; title is picked in
     * showDialog1 from the two arrays below according to isPuy.
     */
    private List<Fragment> fragments;
    private List<String> stringList;
    private String[] title;
    private String[] tradeAgreementTitles = {"《交易协议》", "《赔付标准》"};
    private String[] leaseAgreementTitles = {"《租赁协议》", "《赔付标准》"};
    /**
     * Page index the agreement pager opens on, written by showDialog1.
     */
    private int position = 0;
    /**
     * The indicator and pager are built only when this is true, which is on the first showDialog1
     * call.
     */
    private boolean isFirst = true;
    /**
     * True while the agreement panel is shown; a tap on the mask closes the panel only in that
     * state.
     */
    private boolean isshow = false;
    /**
     * Chosen term in days, taken from the first term entry on load and changed by the popup
     * buttons; while it is 0 the rent part computes to 0.
     */
    private int days = 0;
    /**
     * Query string collected from user, goods and term data and passed to the agreement pages; it
     * is only appended to, so every term pick adds another lease_term pair.
     */
    private String jsonString = "";
    /**
     * 是否购买划痕险，1代表买，0代表不买
     */
    private String isBuy = "1";
    /**
     * false for lease, true for try-on and purchase, set by onGoodsType; it steers pricing,
     * agreement titles and the submit path.
     */
    private boolean isPuy = false; //是否购买。定义。
    /**
     * Read from the router params in onGoodsType: 0 builds a new order preview, any other value
     * loads an existing order.
     */
    private int source = -1;//数据来源
    /**
     * 商家鉴定点击事件
     */
    int jianfing = 0;
    /**
     * Decides whether submits send need_identify "1" together with identifyShopId, or "0".
     */
    boolean isJianding = false;
    /**
     * Goods type from OrderType; after a successful type-10 try-on submit it is overwritten with
     * 0.
     */
    private int type;
    /**
     * Premium, rent and deposit held as strings, like the server values they copy.
     */
    private String huahenPrice = "0";
    private String zujinPrice = "0";
    private String yjinPrice = "0";


    /**
     * Returns the negation of the base setting, so swipe-back is on here exactly when the base
     * class turns it off.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @Override
    protected int layoutId() {
        return R.layout.make_order;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        // Only a selection with a non-empty name is taken, so closing the dialog without a choice
        // keeps the previous shop.
        if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
            identify_shop_id = bdHelper.getSingleBean().getId();
            identifySv.setContentText(bdHelper.getSingleBean().getName());
        }
    }


    /**
     * Sets up the vertical identification-company list. The selection callback flips the "select"
     * flags in mapList, sets isJianding and the shop id, then recomputes the fee and totals.
     */
    private void initAdapterFWCX() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ryFWCX.setNestedScrollingEnabled(false);
        ryFWCX.setLayoutManager(layoutManager);
        fwcxAdapter = new FWCXAdapter(getContext());
        ryFWCX.setAdapter(fwcxAdapter);
        fwcxAdapter.setViewItemClick(new FWCXAdapter.onViewItemClick() {
            @Override
            public void selectOne(int position, int before, ImageView v) {
                // Tapping the row that is already selected changes nothing.
                if (position != before) {
                    // before == -1 means no row was selected yet, so there is no old row to clear.
                    if (before == -1) {
                        mapList.get(position).put("select", "true");
                        fwcxAdapter.refreshData(position);
                    } else {
                        mapList.get(position).put("select", "true");
                        fwcxAdapter.refreshData(position);
                        mapList.get(before).put("select", "false");
                        fwcxAdapter.refreshData(before);
                    }
                    // Row 0 is the "no identification" entry that getJiandingCompany inserts
                    // first, so selecting it turns identification off.
                    if (position == 0) {
                        isJianding = false;
                    } else {
                        isJianding = true;
                    }
                    identifyShopId = mapList.get(position).get("id");
                    // Fee strings must be integers for parseInt; with goodsMoney "2000" and fee
                    // "300" the totals below show 2300.
                    jianfing = Integer.parseInt(mapList.get(position).get("price"));
                    tvJiandingPrice.setText(priceToString(mapList.get(position).get("price")));
                    textViewzong.setText("总额:" + priceToString(String.valueOf(mursPrice(goodsMoney, jianfing))));
                    payPriceTv.setText(priceToString(String.valueOf(mursPrice(goodsMoney, jianfing))));
                }
            }
        });
    }


    //协议选框内容显示动画
    public void showDialog1(int mposition) {
        // Opens the agreement panel over the mask, using trade titles for try-on/purchase and
        // lease titles otherwise.
        isshow = true;
        if (isPuy) {
            title = tradeAgreementTitles;
        } else {
            title = leaseAgreementTitles;
        }
        // The first call builds the indicator and pager through showInfo; later calls only switch
        // the page.
        if (isFirst) {
            showInfo();
            isFirst = false;
        } else {
            viewPager.setCurrentItem(position);
        }
        position = mposition;
        orderTran.setVisibility(View.VISIBLE);
        layoutDialog.setVisibility(View.VISIBLE);
        // Both open and close load their animation per call and shorten it to 300 ms.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_camera_in);
        animation.setDuration(300);
        layoutDialog.startAnimation(animation);
    }


    //协议选框内容隐藏动画
    public void hideDialog() {
        // The views are set GONE before the exit animation is started on the panel.
        isshow = false;
        orderTran.setVisibility(View.GONE);

        layoutDialog.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_camera_out);
        animation.setDuration(300);
        layoutDialog.startAnimation(animation);
    }

    /**
     * 初始化Fragment
     */
    public void showInfo() {
        // Binds a MagicIndicator and the ViewPager over the selected title array, two tabs in both
        // arrays. The close icon is wired here as well, so it responds only after the first build.
        MagicIndicator magicIndicator = findViewById(R.id.tab_layout);
        adapter = new WebAdapter(getSupportFragmentManager());
//    设置indicator
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // The navigator's tab count and the adapter's page count both come from title.length, so
        // the two stay equal.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            //title的数量
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);

                //设置标题文字等相关属性
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.app_grey_t1));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.app_black));
                //设置切换选项
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //切换页面
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            //设置indicator的样式
            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
                indicator.setMode(MyLinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(0xffe0b44c, 0xfff2d285);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
//        自适应宽度计算
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        //为ViewPager绑定适配器
        viewPager.setAdapter(adapter);
        //ViewPager的缓冲页面的个数
        viewPager.setOffscreenPageLimit(2);
        //将ViewPager与indicator绑定
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setCurrentItem(position);//设置选中哪一个页面
        // Tells the container helper which page starts selected so the indicator line begins on
        // the right tab.
        FragmentContainerHelper mFragmentNavigatorHelper = new FragmentContainerHelper(magicIndicator);
        mFragmentNavigatorHelper.handlePageSelected(position);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideDialog();
            }
        });
    }

    /**
     * fragment的适配器
     */
    private class WebAdapter extends FragmentPagerAdapter {
        public WebAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
            fragments = new ArrayList<>();
            String url = "";
            if (isPuy) {
                url = "https://m.shop.example/article/41.html";
            } else {
                url = "https://m.shop.example/index/leaseContract" + "?" + jsonString;
            }
            fragments.add(new WebFragment(url));
            fragments.add(new WebFragment("https://m.shop.example/article/56.html"));
            stringList = new ArrayList<>();
            stringList.add(url);
            stringList.add("https://m.shop.example/article/56.html");
            System.out.println("初始化");
        }

        //每一个页面
        @Override
        public Fragment getItem(int i) {
            System.out.println("返回值" + stringList.get(i).toString());
            return new WebFragment(stringList.get(i).toString());
        }

        //页面数量
        @Override
        public int getCount() {
            return title.length;
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        System.out.println("initui");
        setTopBarMod(BAR_MOD_TWO_BACK);
        setTopTitle("填写订单");
        initPayWay();
        // The placeholder stays on "loading" until a load callback calls restore() or showError().
        loadViewHelper = new LoadViewHelper(orderMsgView);
        loadViewHelper.showLoading("订单生成中!");
        bdHelper = new BottomDialogHelper(getContext());
        bdHelper.setListener(this);
        initAdapterFWCX();
        ckhuahenNone.setOnCheckChangeListener(new OnCheckChangeListener() {
            @Override
            public void OnCheckChange(boolean isChecked, CheckBox v) {
                if (ckhuahenNone.isChecked()) {
                    tvHuahen.setText(PriceHelper.priceToString(premiumPrice));
                    huahenPrice = premiumPrice;
                    isBuy = "1";
                } else {
                    tvHuahen.setText(priceToString(String.valueOf(0)));
                    huahenPrice = "0";
                    isBuy = "0";
                }
                initPrice(rentPrice, depositPrice, huahenPrice, days, goodsMoney);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Sticky delivery on the main thread means an OrderType posted before this activity registered
     * still arrives. The branches set the layout: 2/10 lease, 2/10 try-on (type 10 also offers
     * identification), 0 purchase with identification and a fixed 30-day label, any other type
     * plain purchase. After that it starts the matching load and preselects the pay way.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGoodsType(OrderType orderType) {
        System.out.println("onGoodsType");
        // Goods type 1 hides the installment button.
        if (orderType.getGoodsType() == 1) {
            payWaySelect01.setVisibility(View.GONE);
        }
        if (orderType.getGoodsType() == 2 || orderType.getGoodsType() == 10) {
            //那个商品租赁
            if (orderType.isLease()) {//租赁
                isPuy = false;
                layoutPayMessage.setVisibility(View.GONE);
                layoutZJ.setVisibility(View.VISIBLE);
                layoutYJ.setVisibility(View.VISIBLE);
                layoutHH.setVisibility(View.VISIBLE);
                layoutVip.setVisibility(View.VISIBLE);
                leaseYaJinView.setVisibility(View.VISIBLE);
                shopBaoJiaView.setVisibility(View.VISIBLE);
                leaseXuFuYaJinView.setVisibility(View.VISIBLE);
                imbLeaseAgreementTv.setText("《示例租赁协议》");
                imbLeaseAgreementTv.setOnClickListener(v -> ARouter.goUserAgreement(getContext(), UserAgreementActivity.TYPE_LEASE_NOTICENEW, jsonString));
                imbLeaseAgreementTv2.setVisibility(View.VISIBLE);
                imbLeaseAgreementTv2.setText("《赔付标准》");
                imbLeaseAgreementTv2.setOnClickListener(v -> ARouter.goUserAgreement(getContext(), UserAgreementActivity.PEIFU));
                downPaymentView.setVisibility(View.GONE);
                leaseMoreView.setVisibility(View.VISIBLE);
                goodsPriceTv.setVisibility(View.GONE);
                payWayView.setVisibility(View.GONE);
                shopBaoJiaView.setVisibility(View.GONE);
                identifySv.setVisibility(View.GONE);
                layoutGoods.setVisibility(View.GONE);
                layoutGoods.setVisibility(View.GONE);
                leaseDepositBigTv1.setText("租赁时间");
                layoutJindingjigou.setVisibility(View.GONE);
            } else {//试戴
                isPuy = true;
                leaseDepositBigTv1.setText("试戴体验时间");
                leaseDepositBigTv.setText("请选择试戴时间");
                layoutPayMessage.setVisibility(View.VISIBLE);
                layoutZJ.setVisibility(View.GONE);
                layoutYJ.setVisibility(View.GONE);
                layoutHH.setVisibility(View.GONE);
                layoutVip.setVisibility(View.GONE);
                leaseYaJinView.setVisibility(View.VISIBLE);
                shopBaoJiaView.setVisibility(View.VISIBLE);
                ImproveIDCardInformationView.setVisibility(View.GONE);
                idCardView.setVisibility(View.GONE);
                layoutHuahenMianze.setVisibility(View.GONE);
                leaseXuFuYaJinView.setVisibility(View.VISIBLE);
                imbLeaseAgreementTv.setText("《购买协议》");
                imbLeaseAgreementTv.setOnClickListener(v -> ARouter.goUserAgreement(getContext(), UserAgreementActivity.TYPE_BUY_NOTICE, jsonString));
                imbLeaseAgreementTv2.setVisibility(View.VISIBLE);
                imbLeaseAgreementTv2.setText("《赔付标准》");
                imbLeaseAgreementTv2.setOnClickListener(v -> ARouter.goUserAgreement(getContext(), UserAgreementActivity.PEIFU));
                downPaymentView.setVisibility(View.GONE);
                leaseMoreView.setVisibility(View.VISIBLE);
                goodsPriceTv.setVisibility(View.GONE);
                payWayView.setVisibility(View.GONE);
                shopBaoJiaView.setVisibility(View.GONE);
                identifySv.setVisibility(View.GONE);
                layoutGoods.setVisibility(View.VISIBLE);
                layoutShidai.setVisibility(View.VISIBLE);
                if (orderType.getGoodsType() == 10) {
                    layoutJindingjigou.setVisibility(View.VISIBLE);
                    layoutJianding.setVisibility(View.VISIBLE);
                } else {
                    layoutJindingjigou.setVisibility(View.GONE);
                    layoutJianding.setVisibility(View.GONE);
                }

            }
        } else if (orderType.getGoodsType() == 0) {
            isPuy = true;
            leaseDepositBigTv1.setText("试戴体验时间");
            leaseDepositBigTv.setText("30天");
            layoutPayMessage.setVisibility(View.GONE);
            layoutZJ.setVisibility(View.GONE);
            layoutYJ.setVisibility(View.GONE);
            layoutHH.setVisibility(View.GONE);
            layoutVip.setVisibility(View.GONE);
            leaseYaJinView.setVisibility(View.GONE);
            shopBaoJiaView.setVisibility(View.VISIBLE);
            ImproveIDCardInformationView.setVisibility(View.GONE);
            idCardView.setVisibility(View.GONE);
            layoutHuahenMianze.setVisibility(View.GONE);
            leaseXuFuYaJinView.setVisibility(View.VISIBLE);
            imbLeaseAgreementTv.setText("《购买协议》");
            imbLeaseAgreementTv.setOnClickListener(v -> ARouter.goUserAgreement(getContext(), UserAgreementActivity.TYPE_BUY_NOTICE, jsonString));
            imbLeaseAgreementTv2.setVisibility(View.VISIBLE);
            imbLeaseAgreementTv2.setText("《赔付标准》");
            imbLeaseAgreementTv2.setOnClickListener(v -> ARouter.goUserAgreement(getContext(), UserAgreementActivity.PEIFU));
            downPaymentView.setVisibility(View.GONE);
            leaseMoreView.setVisibility(View.VISIBLE);
            goodsPriceTv.setVisibility(View.GONE);
            payWayView.setVisibility(View.GONE);
            shopBaoJiaView.setVisibility(View.GONE);
            identifySv.setVisibility(View.VISIBLE);
            layoutGoods.setVisibility(View.VISIBLE);
            layoutShidai.setVisibility(View.GONE);
            layoutJianding.setVisibility(View.VISIBLE);
            layoutJindingjigou.setVisibility(View.VISIBLE);
        } else {
            leaseYaJinView.setVisibility(View.GONE);
            shopBaoJiaView.setVisibility(View.VISIBLE);
            leaseXuFuYaJinView.setVisibility(View.GONE);
            imbLeaseAgreementTv.setText("《交易协议》");
            imbLeaseAgreementTv.setOnClickListener(v -> ARouter.goUserAgreement(getContext(), UserAgreementActivity.TYPE_BUY_NOTICE));
            downPaymentView.setVisibility(View.VISIBLE);
            leaseMoreView.setVisibility(View.GONE);
            goodsPriceTv.setVisibility(View.VISIBLE);
            ImproveIDCardInformationView.setVisibility(View.GONE);
            idCardView.setVisibility(View.GONE);
            // Goods type 6 hides the pay-way section entirely.
            if (orderType.getGoodsType() == 6) {//全款支付
                payWayView.setVisibility(View.GONE);
            }
        }
        id = orderType.getId();
        type = orderType.getGoodsType();
        // arg0 of the VMParams passed through the router decides between a new preview and an
        // existing order.
        source = ((VMParams) ARouter.getParams(getActivity())).arg0;
        Log.d("MakeOrderActivity", "type:" + type);
        if (source == 0) {
            getMakeOrderData(orderType.getId(), orderType.getGoodsType());
        } else {
            getOrderinfo(orderType.getId());
        }
        VMLog.d(orderType.getPayType() + "_________________");
        // The FQ3/FQ6/FQ12 cases also pick the matching installment row, which sets payWay to 13,
        // 16 or 112 and refreshes the price text.
        switch (orderType.getPayType()) {
            case AlL: {
                makeChose(payWaySelect02);
                break;
            }
            case COM: {
                makeChose(payWaySelect00);
                break;
            }
            case FQ3: {
                makeChose(payWaySelect01);
                textMap.get(payWaySelect01.getId()).select3();
                break;
            }
            case FQ6: {
                makeChose(payWaySelect01);
                textMap.get(payWaySelect01.getId()).select6();
                break;
            }
            case FQ12: {
                makeChose(payWaySelect01);
                textMap.get(payWaySelect01.getId()).select12();
                break;
            }
        }
        // For type 3 the first and last buttons are relabeled as identify / do not identify.
        // commitOrder sends identify_status "0" when payWay is 11, the code makeChose gives the
        // entry at the last textMap index.
        if (orderType.getGoodsType() == 3) {
            jian_ding_view.setVisibility(View.GONE);
            payWaySelect00.setText("鉴定");
            payWaySelect01.setVisibility(View.GONE);
            payWaySelect02.setText("不鉴定");
            downPaymentView.setVisibility(View.GONE);
            unUseTv0.setText("是否需要鉴定");
            dPointView.setVisibility(View.VISIBLE);
            imbLeaseAgreementTv.setText("《不走平台鉴定免责声明》");
            imbLeaseAgreementTv.setOnClickListener(v -> ARouter.goUserAgreement(getContext(), UserAgreementActivity.DISCLAIMER));
            imbLeaseAgreementTv2.setVisibility(View.VISIBLE);
            imbLeaseAgreementTv2.setText("《交易协议》");
            imbLeaseAgreementTv2.setOnClickListener(v -> ARouter.goUserAgreement(getContext(), UserAgreementActivity.TYPE_BUY_NOTICE));
        }

    }


    //获取鉴定公司列表
    public void getJiandingCompany() {
        // Fetches the identification companies and rebuilds mapList with a leading "no
        // identification" row (id -1, price 0). It skips companies whose id is "2" or that have no
        // fee rates, and keeps a company only if the goods price falls inside one of its fee
        // bands.
        APIRequest.getInstance().createApi(APIService.class)
                .fwcxList(App.getToken())
                .compose(ARXUtils.threadScheduler()).subscribe(new Observer<BaseBean<List<FWCXBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<List<FWCXBean>> result) {

                System.out.println("当前的值" + result.getResult().size());

                // A new list per response, so repeated calls do not grow mapList itself.
                mapList = new ArrayList<>();//重新new map集合
                Map<String, String> map1 = new HashMap<>();
                map1.put("select", "fasle");
                map1.put("id", "-1");
                map1.put("name", "不需要鉴定");
                map1.put("price", "0");
                mapList.add(map1);
                for (int i = 0; i < result.getResult().size(); i++) {
                    if (result.getResult().get(i).getId().equals("2")
                            || result.getResult().get(i).getFee_rates() == null ||
                            result.getResult().get(i).getFee_rates().size() <= 0) {
                        continue;//id为2或没有费率的公司跳过
                    }
                    Map<String, String> map = new HashMap<>();

                    System.out.println("当前的值" + result.getResult().get(i).getShop_name());
                    map.put("select", "fasle");
                    map.put("id", result.getResult().get(i).getId());
                    map.put("name", result.getResult().get(i).getShop_name());

                    for (FWCXBean.FeeRatesBean ratesBean : result.getResult().get(i).getFee_rates()) {
                        //获取到鉴定费用的区间
                        String area = ratesBean.getPrice_area();
                        System.out.println("商品的价格区间" + area);
                        // A band looks like "low-high"; only the upper bound is trimmed before
                        // parsing.
                        String[] split = area.split("-");
                        System.out.println("商品的值" + goodsPrice);
                        System.out.println("区间开始" + Long.parseLong(split[0]));
                        System.out.println("区间结束" + Long.parseLong(split[1].trim()));
                        // The bounds are exclusive: with band "1000-5000" a price of 3000 matches
                        // and that band's fee is stored, while a price of exactly 1000 does not. A
                        // company matching several bands is added once per match, holding the fee
                        // of the last match.
                        if (Long.parseLong(goodsPrice) > Long.parseLong(split[0]) &&
                                Long.parseLong(goodsPrice) < Long.parseLong(split[1].trim())) {
                            //商品价格落在区间内
                            map.put("price", ratesBean.getIdentify_fee());//鉴定金额
                            System.out.println("得到鉴定的值" + ratesBean.getIdentify_fee());
                            mapList.add(map);
                        }
                    }

                }
                System.out.println(mapList.size() + "添加的值");
                fwcxAdapter.addData(mapList);
            }

            // Failures leave the list unchanged and show nothing.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 显示说明信息、
     */
    public void showMessgae(Context context, int type, String goodsPrice) {
        View view = View.inflate(context, R.layout.dialog_show_info, null);
        ViewHolder holder = new ViewHolder(view);
        TextView tvMessage = (TextView) holder.getView(R.id.tv_Message);
        //确认我知道了的按钮
        Button btOK = (Button) holder.getView(R.id.bt_iknow);
        // Html.fromHtml renders the font-colored spans inside the message.
        tvMessage.setText(Html.fromHtml("您选择的是" + type + "天体验,体验租金是" + goodsPrice + "元<font color='#E0B44C'>(暂不收取)</font>,在体验期内<font color='#E0B44C'>支持退货回寄</font>,平台将在退款中扣除体验金,超过体验期不支持退货"));
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.app_transparent)
                .setContentHolder(holder)
                .create();
        dialog.show();
        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }


    @OnClick({R.id.tvshidai_question, R.id.bt_yes, R.id.bt_no})
    void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.tvshidai_question:
                showMessgae(getContext(), days, String.valueOf(zCount));
                break;
            case R.id.bt_yes:
                System.out.println("按钮的选中状态" + ckBottom.isChecked());
                if (!ckBottom.isChecked()) {
                    ckBottom.setChecked(true, true);
                }
                hideDialog();
                String s = orderMessageEt.getText().toString();
                // The buyer's message is read at click time and sent as by_message.
                commitOrderLessas(App.getToken(), id, s);
                break;
            case R.id.bt_no:
                System.out.println("按钮的选中状态" + ckBottom.isChecked());
                if (ckBottom.isChecked()) {
                    ckBottom.setChecked(false, true);
                }
                hideDialog();
                break;
        }
    }

    @OnClick(R.id.shopBaoJiaView)
    void baojia() {
        ARouter.goUserAgreement(getContext(), UserAgreementActivity.INSURANCE_NOTICE);
    }

    @OnClick(R.id.huahenNone)
    void huohen() {
        ARouter.goUserAgreement(getContext(), UserAgreementActivity.PEIFU);
    }

    @OnClick(R.id.orderCommitBtn)
    void commit() {
        if (source == 0) {
            String s = orderMessageEt.getText().toString();
            if (type == 2) {
                if (!isPuy) {
                    showDialog1(0);
                } else {
                    commitOrderLessas(App.getToken(), id, s);
                }
            } else if (type == 10) {
                if (isPuy) {
                    commitOrder(id, s);
                } else {
                    showDialog1(0);
                }
            } else {
                commitOrder(id, s);
            }
        } else {
            commitOrder();
        }
    }

    @OnClick({R.id.img_jianding1, R.id.img_jianding2, R.id.img_jianding3,
            R.id.tv_jianding1, R.id.tv_jianding2, R.id.tv_jianding3})
    void Jianding(View view) {
        switch (view.getId()) {
            case R.id.img_jianding1:
            case R.id.tv_jianding1:
                setJiandingFalse();
                imgJianding1.setSelected(true);
                tvJianding1.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                jianfing = 0;
                isJianding = false;
                textViewzong.setText("总额:" + priceToString(String.valueOf(mursPrice(goodsMoney, jianfing))));
                payPriceTv.setText(priceToString(String.valueOf(mursPrice(goodsMoney, jianfing))));
                tvJiandingPrice.setText("免费");
                break;
            case R.id.img_jianding2:
            case R.id.tv_jianding2:
                setJiandingFalse();
                isJianding = true;
                imgJianding2.setSelected(true);
                tvJianding2.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                jianfing = 500;
                textViewzong.setText("总额:" + priceToString(String.valueOf(mursPrice(goodsMoney, jianfing))));
                payPriceTv.setText(priceToString(String.valueOf(mursPrice(goodsMoney, jianfing))));
                tvJiandingPrice.setText(priceToString(String.valueOf(500)));
                break;
            case R.id.img_jianding3:
            case R.id.tv_jianding3:
                setJiandingFalse();
                isJianding = true;
                jianfing = 0;
                tvJiandingPrice.setText("免费");
                imgJianding3.setSelected(true);
                tvJianding3.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                textViewzong.setText("总额:" + priceToString(String.valueOf(mursPrice(goodsMoney, jianfing))));
                payPriceTv.setText(priceToString(String.valueOf(mursPrice(goodsMoney, jianfing))));
                break;
        }
    }

    /**
     * 添加金额
     */
    public int mursPrice(String goodsMoney, int jianfing) {
        return Integer.parseInt(goodsMoney) + jianfing;
    }

    public void setJiandingFalse() {
        // Clears all three options before the caller marks one, so only one looks selected.
        imgJianding1.setSelected(false);
        imgJianding2.setSelected(false);
        imgJianding3.setSelected(false);
        tvJianding1.setTextColor(getContext().getResources().getColor(R.color.text_color));
        tvJianding2.setTextColor(getContext().getResources().getColor(R.color.text_color));
        tvJianding3.setTextColor(getContext().getResources().getColor(R.color.text_color));
    }


    @OnClick(value = {R.id.payWaySelect00, R.id.payWaySelect01, R.id.payWaySelect02})
    @Optional
    void changePayWay(RTextView v) {

        makeChose(v);
        if (v.getId() == R.id.payWaySelect02 && type == 3) {
            CenterDialogHelper.showDutyDialog(getContext());
        }
    }

    @OnClick({R.id.ImproveIDCardInformationView})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ImproveIDCardInformationView:
                //跳转完善信息界面
                ARouter.goImproveIDCardForResult(this, 1, 100);
                break;
        }
    }

    //租期选择弹窗与协议弹窗的遮罩
    @OnClick({R.id.leaseYaJinView, R.id.ordertran})
    void clickpw(View view) {
        // The deposit row opens the term popup over the mask with the agreement panel hidden. A
        // tap on the mask closes the agreement panel only when it is showing.
        switch (view.getId()) {
            case R.id.leaseYaJinView:
                System.out.println("弹出popupwindos");
                orderTran.setVisibility(View.VISIBLE);
                layoutDialog.setVisibility(View.GONE);
                initpupopW(term);
                break;
            case R.id.ordertran:
                if (isshow) {
                    hideDialog();
                }
                break;
        }

    }

    /**
     * 计算并显示订单金额
     */
    public double initPrice(String goodsRent, String goodsMoney, String after, int days, String goodMoney) {
        final double goodsMoneyDouble = Double.parseDouble(goodsRent);//商品的租金
        final double goodsPriceDouble = Double.parseDouble(goodsMoney);//押金
        final double afterPrice = Double.parseDouble(after);//划痕
        double finalValue;
        double allPrice;
        double priceTemp = 0.0;
        // Rent over the term, kept in zCount for the try-on explanation dialog.
        zCount = goodsMoneyDouble * days;
        if (!isPuy) {//租赁
            tvZujin.setText(priceToString(String.valueOf(zCount)));//租金
            // The premium scales with the term: 7 days ×1, 15 days ×1.5, 30 days ×2; any other
            // term leaves it at 0.
            if (days == 7) {
                priceTemp = Double.parseDouble(after);
            } else if (days == 15) {
                priceTemp = Double.parseDouble(after) * 1.5;
            } else if (days == 30) {
                priceTemp = Double.parseDouble(after) * 2;
            }
            if (ckhuahenNone.isChecked()) {//选中
                tvHuahen.setText(priceToString(String.valueOf(priceTemp)));
                allPrice = goodsPriceDouble + priceTemp;
            } else {
                tvHuahen.setText("0");
                allPrice = goodsPriceDouble;
            }
            allPrice = allPrice + goodsMoneyDouble * days;
            //会员免除租金
            if (ASignManager.getInstance().getCurrentAccount() != null
                    && Integer.parseInt(ASignManager.getInstance().getCurrentAccount().getVip_time()) > 0) {
                //不等于0的展示会员优惠
                layoutVip.setVisibility(View.VISIBLE);
                TvVipmoney.setText("-" + priceToString(String.valueOf(goodsMoneyDouble * days)));
                allPrice = allPrice - goodsMoneyDouble * days;
            } else {
                layoutVip.setVisibility(View.GONE);
            }
            finalValue = allPrice;
            String s = "<font color='black'>总额:</font>" + priceToString(String.valueOf(finalValue));
            textViewzong.setText(Html.fromHtml(s));
            payPriceTv.setText(priceToString(String.valueOf(finalValue)));
        } else {
            //试戴体验的赋值
            layoutVip.setVisibility(View.GONE);
            String s = priceToString(String.valueOf(zCount)) + "<font color='#E0B44C'>(暂不收取)</font>";
            tvShidai.setText(Html.fromHtml(s));

            double v = Double.parseDouble(goodMoney);
            String s1 = "<font color='black'>总额:</font>" + priceToString(String.valueOf(v));
            textViewzong.setText(Html.fromHtml(s1));
            payPriceTv.setText(priceToString(String.valueOf(v)));
            finalValue = v;
        }
        return finalValue;
    }


    /**
     * 租期选择弹出popupwindow
     *
     * @param term
     */
    public void initpupopW(String term) {
        int height = new getSize(this).getHeight();
        // Integer math: a 1920-pixel screen gives 1920 / 5 * 2 = 768.
        int qianHeight = height / 5 * 2;
        LayoutInflater mLayoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popWindow = mLayoutInflater.inflate(R.layout.layout_order_pw, null, false);
        // The popup is created focusable, and setOutsideTouchable below lets a tap outside dismiss
        // it.
        popupWindow = new PopupWindow(popWindow, ViewGroup.LayoutParams.MATCH_PARENT, qianHeight, true);
        View view = getWindow().getDecorView();

        //设置popWindow的布局位置,弹出到底部
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView tv_lunbo = popWindow.findViewById(R.id.tv_days);
        TextView tv_all = popWindow.findViewById(R.id.tv_all_1);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                orderTran.setVisibility(View.GONE);
            }
        });
        if (isPuy) {
            tv_lunbo.setVisibility(View.GONE);
            tv_all.setText("选择试戴时间");
        } else {
            tv_lunbo.setVisibility(View.GONE);
            tv_all.setText("选择租赁时间");
        }
        Button bt1 = popWindow.findViewById(R.id.bt_1);
        Button bt2 = popWindow.findViewById(R.id.bt_2);
        Button bt3 = popWindow.findViewById(R.id.bt_3);
        // A null term yields no entries; only the first three entries get buttons, and later ones
        // are ignored.
        String[] split = term == null ? new String[0] : term.split(",");
        for (int i = 0; i < split.length; i++) {
            if (i == 0) {
                bt1.setVisibility(View.VISIBLE);
                bt1.setText(split[0] + "天");
            } else if (i == 1) {
                bt2.setVisibility(View.VISIBLE);
                bt2.setText(split[1] + "天");
            } else if (i == 2) {
                bt3.setVisibility(View.VISIBLE);
                bt3.setText(split[2] + "天");
            }
        }

        ImageView iv_live_close = popWindow.findViewById(R.id.iv_live_close);
        iv_live_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                orderTran.setVisibility(View.GONE);
            }
        });
        // Each button stores its day count, appends it to jsonString, reprices with premiumPrice
        // and closes the popup. Entries must be plain integers for parseInt.
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaseDepositBigTv.setText(split[0] + "天");
                days = Integer.parseInt(split[0]);
                jsonString = jsonString + "&lease_term=" + days;
                initPrice(rentPrice, depositPrice, premiumPrice, days, goodsMoney);
                popupWindow.dismiss();
                orderTran.setVisibility(View.GONE);
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaseDepositBigTv.setText(split[1] + "天");
                days = Integer.parseInt(split[1]);
                jsonString = jsonString + "&lease_term=" + days;
                initPrice(rentPrice, depositPrice, premiumPrice, days, goodsMoney);
                popupWindow.dismiss();
                orderTran.setVisibility(View.GONE);
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaseDepositBigTv.setText(split[2] + "天");
                days = Integer.parseInt(split[2]);
                jsonString = jsonString + "&lease_term=" + days;
                initPrice(rentPrice, depositPrice, premiumPrice, days, goodsMoney);
                popupWindow.dismiss();
                orderTran.setVisibility(View.GONE);
            }
        });
    }


    private void initPayWay() {
        // Registers one PayWayViewBean per button; constructing them also wires the installment
        // rows.
        textMap.put(payWaySelect00.getId(), new PayWayViewBean(showParameterView0, payWaySelect00, false));
        textMap.put(payWaySelect01.getId(), new PayWayViewBean(showParameterView1, payWaySelect01, false));
        textMap.put(payWaySelect02.getId(), new PayWayViewBean(showParameterView2, payWaySelect02, false));
        payWaySelect00.setEnabled(true);
        payWaySelect01.setEnabled(true);
        payWaySelect02.setEnabled(true);
        // makeChose toggles the layout once. When it reports state 0 or 3 while isOnToggle is set,
        // the listener applies the tagged visibilities, re-enables every button except the chosen
        // one and toggles a second time.
        parameterExpandableLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
            if (state == 0 || state == 3) {
                if (!isOnToggle) return;
                showOrHint(showParameterView0);
                showOrHint(showParameterView1);
                showOrHint(showParameterView2);
                payWaySelect00.setEnabled(true);
                payWaySelect02.setEnabled(true);
                payWaySelect01.setEnabled(true);
                tempRtext.setEnabled(false);
                parameterExpandableLayout.toggle();
                isOnToggle = false;
            }
        });
    }

    private void showOrHint(View v) {
        // Unboxes the tag makeChose stored; a view with no tag would throw here, which the
        // isOnToggle guard prevents.
        if ((Integer) v.getTag() == View.GONE) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The last chosen button; the expansion listener keeps it disabled so it cannot be chosen
     * again.
     */
    RTextView tempRtext;

    @Optional
    private void makeChose(RTextView tempRtext) {
        parameterExpandableLayout.toggle();
        isOnToggle = true;
        this.tempRtext = tempRtext;
        for (int i = 0; i < textMap.size(); i++) {
            PayWayViewBean payWayViewBean = textMap.valueAt(i);
            payWayViewBean.getrTextView().setEnabled(false);
            if (textMap.keyAt(i) == tempRtext.getId()) {
                payWayViewBean.getrTextView().getHelper().setTextColorNormal(getResources().getColor(R.color.app_gold_2));
                payWayViewBean.getrTextView().getHelper().setBorderColorNormal(getResources().getColor(R.color.app_gold_2));
                payWayViewBean.getPayWayDetailsView().setTag(View.VISIBLE);
                int payWay;
                if (i == 0) {
                    payWay = 10;
                } else if (i == 1) {
                    payWay = payWayViewBean.getPayWay();
                } else {
                    payWay = 11;
                }
                this.payWay = payWay;
            } else {
                payWayViewBean.getrTextView().getHelper().setTextColorNormal(getResources().getColor(R.color.app_grey_b1));
                payWayViewBean.getrTextView().getHelper().setBorderColorNormal(getResources().getColor(R.color.app_grey_b1));
                payWayViewBean.getPayWayDetailsView().setTag(View.GONE);
            }
        }
        // This reads the field, which keeps its old value if no entry matched the chosen id.
        makeOtherPrice(payWay);
    }

    /**
     * Writes the deposit label, hint and payable amount for a pay-way code. Codes 10 and 11 then
     * hide the ID views; the installment codes leave the result of showIdCardView in place.
     */
    private void makeOtherPrice(int payway) {
        showIdCardView();
        switch (payway) {
            case 10: {//第一次认证支付
                depositTv.setText(PriceHelper.priceToString(price));
                downPaymentHintTv.setText("商品金额");
                payPriceTv.setText(priceToString(price));   //商品的应付款
                dismissIdCardView();
                break;
            }
            case 13: {//分期支付
                // Integer division: a price of 1000 shows 333 per period.
                depositTv.setText(String.format("%s x 3 期", priceToString(price / 3)));
                downPaymentHintTv.setText("分期付款");
                payPriceTv.setText(priceToString(price));
                break;
            }
            case 16: {//分期支付
                depositTv.setText(String.format("%s x 6 期", priceToString(price / 6)));
                downPaymentHintTv.setText("分期付款");
                payPriceTv.setText(priceToString(price));
                break;
            }
            case 112: {//分期支付
                depositTv.setText(String.format("%s x 12 期", priceToString(price / 12)));
                downPaymentHintTv.setText("分期付款");
                payPriceTv.setText(priceToString(price));
                break;
            }
            case 11: {//全部支付
                depositTv.setText(priceToString(price));
                downPaymentHintTv.setText("全额付款");
                payPriceTv.setText(priceToString(price));
                dismissIdCardView();
                break;
            }
        }
    }

    private void showIdCardView() {
        // With no user bean or an empty ID number it shows the prompt to complete the ID;
        // otherwise it shows the stored number and name.
        if (idcardBean == null || FStringUtils.isEmpty(idcardBean.getIdcard_number())) {
            ImproveIDCardInformationView.setVisibility(View.VISIBLE);
            idCardView.setVisibility(View.GONE);
        } else {
            ImproveIDCardInformationView.setVisibility(View.GONE);
            idCardView.setVisibility(View.VISIBLE);
            idCardNumTv.setText(idcardBean.getIdcard_number());
            idCardNameTv.setText(idcardBean.getName());
        }
    }

    private void dismissIdCardView() {
        ImproveIDCardInformationView.setVisibility(View.GONE);
        idCardView.setVisibility(View.GONE);
    }

    /**
     * The installment codes also decide term_num in commitOrder: 13 gives 3, 16 gives 6, 112 gives
     * 12.
     */
    private interface PayWay {

        int FirstAuthenticatedPayment = 10;
        int FullPayment = 11;

        interface Installment {
            //分期
            int Installment3 = 13;
            int Installment6 = 16;
            int Installment12 = 112;
        }

    }

    private BottomDialogHelper bdHelper;
    /**
     * Covers the message area while loading and offers a retry button on errors.
     */
    LoadViewHelper loadViewHelper;//加载的菊花进度条

    /**
     * Picks the preview endpoint by type (2 lease, 3 identification, others plain) and fills the
     * screen from the answer. Every error path shows a retry that repeats the same call.
     */
    private void getMakeOrderData(String id, int type) {
        (type == 2 ? APIRequest.getInstance().createApi(APIService.class).makeZuLinOrder(App.getToken(), id, 2) :
                type == 3 ? APIRequest.getInstance().createApi(APIService.class).makeOrder(App.getToken(), id, 3)
                        : APIRequest.getInstance().createApi(APIService.class).makeOrder(App.getToken(), id))
                .compose(ARXUtils.threadScheduler()).subscribe(new APPResultObserver<OrderEntity>() {
            @Override
            public void doOnNext(OrderEntity orderEntity) {
                addressBean = orderEntity.getUser();//地址的信息
                idcardBean = orderEntity.getUser();//个人信息
                // Without a goods object the preview is treated as failed.
                if (orderEntity.getOne() == null) {
                    loadViewHelper.showError("订单生成失败", "重试", c -> getMakeOrderData(id, type));
                    return;
                }
                // goodsPrice must be set before the company request below compares it with the fee
                // bands.
                goodsPrice = orderEntity.getOne().getPrice();//商品的价格
                System.out.println("当前的类型" + orderEntity.getOne().getType());
                getJiandingCompany();
                // Goods of type "3" or "4" hide the identification sections and the compensation
                // link.
                if (orderEntity.getOne().getType().equals("3") ||
                        orderEntity.getOne().getType().equals("4")) {
                    //鉴定，隐藏
                    layoutJindingjigou.setVisibility(View.GONE);
                    layoutJianding.setVisibility(View.GONE);
                    imbLeaseAgreementTv2.setVisibility(View.GONE);//赔付标准协议隐藏
                }
                // Only the first returned address is used, and tapping it opens the address
                // manager; without one, the empty view opens the add-address screen.
                if (orderEntity.getUser().getAddress() != null && orderEntity.getUser().getAddress().size() > 0) {//地址不为空
                    jsonString = jsonString +
                            "consignee_info[mobile]" + "=" + orderEntity.getUser().getAddress().get(0).getMobile();
                    addressView.setVisibility(View.VISIBLE);
                    addressEmptyView.setVisibility(View.GONE);
                    addressId = orderEntity.getUser().getAddress().get(0).getId();
                    setAddress(orderEntity.getUser().getAddress().get(0));

                    addressView.setOnClickListener(v -> ARouter.goAddressManager(getContext()));
                } else {
                    addressEmptyView.setVisibility(View.VISIBLE);
                    addressView.setVisibility(View.GONE);
                    addressEmptyView.setOnClickListener(v -> ARouter.goAddAddressForResult(getContext(), 1));
                }
                // User name, username and ID number go into the agreement query regardless of the
                // address branch.
                jsonString = jsonString + "&idcard_info[name]" + "=" + orderEntity.getUser().getName() +
                        "&username" + "=" + orderEntity.getUser().getUsername() +
                        "&idcard_info[idcard_number]" + "=" + orderEntity.getUser().getIdcard_number();
                if (type == 0) {//buy
                    ImproveIDCardInformationView.setVisibility(View.GONE);
                    idCardView.setVisibility(View.GONE);
                } else if (type == 2 || type == 10) {
                    showIdCardView();
                }
                if (orderEntity.getOne() != null) {
                    System.out.println("当前商店的名字" + orderEntity.getShop().getUsername());
                    loadViewHelper.restore();
                    term = orderEntity.getOne().getTerm();//租期
                    System.out.println("当前的商品的类型" + type);
                    // Type 2 shows the platform label instead of the shop name.
                    if (type == 2) {
                        shopNameTv.setText("平台自营");
                    } else {
                        shopNameTv.setText(orderEntity.getShop().getUsername());//商店的名字
                    }
                    FImageUtils.loadImage(getContext(), orderEntity.getOne().getPic(), imageView16);//图片
                    System.out.println("测试1");
                    textView46.setText(orderEntity.getOne().getName());//图片的描述
                    System.out.println("测试2");
                    textView47.setText(String.format("%s %s %s", PriceHelper.makeState(orderEntity.getOne().getQuality(), orderEntity.getOne().getHas_annex()), orderEntity.getOne().getName(), orderEntity.getOne().getSubname()));//图片的描述
                    System.out.println("测试3");
                    textView.setText(orderEntity.getOne().getAnnexs());//图片的描述
                    System.out.println("测试4");
                    // Integer.valueOf needs an integer price string; price feeds the installment
                    // math.
                    price = Integer.valueOf(orderEntity.getOne().getPrice());
                    System.out.println("测试5");
                    if (type == 2 || type == 10) {
                        String goodsRent = orderEntity.getOne().getRent();
                        String goodsPriceDouble = orderEntity.getOne().getPrice();
                        goodsMoney = orderEntity.getOne().getPrice();
                        tvGoodsMoney.setText(PriceHelper.priceToString(goodsPriceDouble));
                        System.out.println("测试6");
                        System.out.println("测试7");
                        goodsTotalPriceTv.setText(PriceHelper.priceToString(orderEntity.getOne().getPrice()));
                        if (isPuy) {//买
                            leasePriceMonthTv.setText(PriceHelper.priceToString(goodsPriceDouble));
                        } else {//租
                            leasePriceMonthTv.setText(String.format("%s /天", PriceHelper.priceToString(goodsRent)));
                        }
                        leaseRentTv.setText(String.format("%s /月", PriceHelper.priceToString(orderEntity.getOne().getPrice())));
                        textViewZu.setText("划痕险" + priceToString(orderEntity.getOne().getPremium()) + "| 押金" + PriceHelper.priceToString(goodsPriceDouble));
                        tvYajin.setText(PriceHelper.priceToString(goodsPriceDouble));
                        huahenPrice = orderEntity.getOne().getPremium();
                        if (ckhuahenNone.isChecked()) {
                            tvHuahen.setText(PriceHelper.priceToString(orderEntity.getOne().getPremium()));
                        } else {
                            tvHuahen.setText("0");
                        }
                        //租金，保证金，划痕
                        rentPrice = goodsRent;
                        depositPrice = goodsPriceDouble;
                        premiumPrice = orderEntity.getOne().getPremium();
                        // The default term is the first entry: "7,15,30" gives 7, a single "30"
                        // gives 30.
                        if (FStringUtils.isNotEmpty(orderEntity.getOne().getTerm())) {
                            if (orderEntity.getOne().getTerm().contains(",")) {
                                String[] split = orderEntity.getOne().getTerm().split(",");
                                days = Integer.parseInt(split[0]);
                            } else {
                                days = Integer.parseInt(orderEntity.getOne().getTerm());
                            }
                        }
                        // The computed total is sent to the agreement page as order_money.
                        double finalValue = initPrice(goodsRent, goodsPriceDouble, orderEntity.getOne().getPremium(), days, goodsMoney);
                        jsonString = jsonString + "&goods_name" + "=" + orderEntity.getOne().getName() +
                                "&goods_price" + "=" + goodsPrice +
                                "&deposit" + "=" + depositPrice +
                                "&order_money" + "=" + finalValue +
                                "&premium" + "=" + premiumPrice +
                                "&goods_rent" + "=" + goodsRent;
                        jsonString = jsonString + "&lease_term" + "=" + days;
                    } else {
                        if (type == 0) {
                            System.out.println("进来了吗购买");
                            goodsMoney = orderEntity.getOne().getPrice();
                            leasePriceMonthTv.setText(PriceHelper.priceToString(orderEntity.getOne().getPrice()));
                            tvGoodsMoney.setText(PriceHelper.priceToString(orderEntity.getOne().getPrice()));
                            textViewzong.setText("总额:" + priceToString(orderEntity.getOne().getPrice()));
                            payPriceTv.setText(priceToString(orderEntity.getOne().getPrice()));
                        } else if (type == 3) {
                            goodsTotalPriceTv.setText(PriceHelper.priceToString(orderEntity.getOne().getPrice()));
                            goodsPriceTv.setText(PriceHelper.priceToString(orderEntity.getOne().getPrice()));
                            dPointView.setVisibility(View.VISIBLE);
                            dPointView.setOnClickListener(view -> {
                            });
                        } else {//其他类型
                            goodsTotalPriceTv.setText(PriceHelper.priceToString(orderEntity.getOne().getPrice()));
                            goodsPriceTv.setText(PriceHelper.priceToString(orderEntity.getOne().getPrice()));
                            showParamsS00.setTitle(String.format("%s x 3 期", priceToString(price / 3)));
                            showParamsS01.setTitle(String.format("%s x 6 期", priceToString(price / 6)));
                            showParamsS02.setTitle(String.format("%s x 12 期", priceToString(price / 12)));
                            if (type == 6) {
                                payWay = PayWay.FullPayment;
                                // When price and counter price differ, it shows the struck-through
                                // counter price and a ten-based discount. For example 800 / 1000 *
                                // 10 = 8.0, formatted "#.0" as "8.0折".
                                if (!orderEntity.getOne().getPrice().equals(orderEntity.getOne().getCounter_price())) {
                                    //价格与原价不同时显示划线原价和折扣
                                    goodsCusPriceTv.setVisibility(View.VISIBLE);
                                    goodsDisPriceTv.setVisibility(View.VISIBLE);
                                    goodsCusPriceTv.setText(PriceHelper.priceToString(orderEntity.getOne().getCounter_price()));
                                    goodsCusPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                                    float vFloat = Float.valueOf(orderEntity.getOne().getPrice()) / Float.valueOf(orderEntity.getOne().getCounter_price()) * 10;
                                    DecimalFormat decimalFormat = new DecimalFormat("#.0");
                                    String s2 = decimalFormat.format(vFloat) + "折";
                                    goodsDisPriceTv.setText(s2);
                                }
                            }
                            // Refreshes the payable text for the preset code, 11 for type 6.
                            makeOtherPrice(payWay);
                        }
                    }
                } else {
                    loadViewHelper.showError("订单生成失败", "重试", c -> getMakeOrderData(id, type));
                }
            }

            @Override
            public void doOnError(Throwable e) {
                loadViewHelper.showError(e.getMessage(), "重试", c -> getMakeOrderData(id, type));
            }
        });
    }

    @OnClick(R.id.imageView16)
    void findMorePic() {
        ARouter.goImageList(getContext(), bannerList, 0);
    }


    private Double zCount = 0.0;
    List<String> bannerList = new ArrayList<>();


    private void makeLeasePrice(int days) {
        payPriceTv.setText(PriceHelper.priceToString(days));
    }


    /**
     * Builds the form for purchase-style orders. Type 2 sends the AddButton term, type 3 the
     * identify_status, and other types send transaction_type 1 for code 11 or 2 with term_num for
     * installments; code 10 sends neither. The address and identification fields are added last.
     */
    private void commitOrder(String id, String message) {
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("id", id);
        map.put("by_message", message);
        if (type == 2) {
            map.put("type", "2");
            map.put("lease_term", String.valueOf(leaseAddBtn.getContent()));
        } else if (type == 3) {
            map.put("type", "3");
            map.put("identify_status", payWay == 11 ? "0" : "1");
        } else {
            if (payWay == 11) {
                map.put("transaction_type", "1");
            } else if (payWay != 10) {
                map.put("transaction_type", "2");
                if (payWay == 13) {
                    map.put("term_num", "3");
                }
                if (payWay == 16) {
                    map.put("term_num", "6");
                }
                if (payWay == 112) {
                    map.put("term_num", "12");
                }
            }
        }

        if (addressId != null) {//地址不能为空
            Log.d("MakeOrderActivity", "addressId:" + addressId);
            map.put("address_id", addressId);
        }
        // isJianding is set by the identification handlers and the company list; when true,
        // identifyShopId comes from the list selection.
        if (!isJianding) { //如果不去鉴定中心，默认为0;
            map.put("need_identify", "0");
        } else {
            map.put("need_identify", "1");
            map.put("identify_shop_id", identifyShopId);
        }

        Log.d("make", map.toString());
        APIRequest.getInstance().createApi(APIService.class)
                .commitOrder(map).compose(ARXUtils.threadScheduler()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean getBaseBean) {
                // The server message is shown whether or not the status is 1.
                T.showAnimToast(getContext(), getBaseBean.getMsg());
                if (getBaseBean.getStatus() == 1) {
                    // A type-10 try-on is reported to the payment route as type 0, and the field
                    // keeps that value afterwards.
                    if (type == 10 && isPuy) {
                        type = 0;//重新赋值
                    }
                    ARouter.goToNewPay(getContext(), getBaseBean.getResult().toString(), type);

                }
            }

            @Override
            public void onError(Throwable e) {
                T.showAnimToast(getContext(), e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Submits lease and try-on orders with the chosen days. Type 10 always sends order_type 2 with
     * the premium flag; type 2 sends them only when leasing. Without an address it shows a prompt
     * and sends nothing.
     */
    private void commitOrderLessas(String token, String id, String message) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        map.put("lease_term", String.valueOf(days));
        if (type == 10) {
            map.put("order_type", "2");
            map.put("premium", isBuy);
        } else {
            if (type == 2) {
                if (!isPuy) {
                    map.put("premium", isBuy);
                    map.put("order_type", "2");
                }
            }
        }
        if (addressId != null) {//地址不能为空
            Log.d("MakeOrderActivity", "addressId:" + addressId);
            map.put("address_id", addressId);
            map.put("by_message", message);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                Log.d("综合商品的参数", entry.getKey() + "_______" + entry.getValue());
            }
            APIRequest.getInstance().createApi(APIService.class)
                    .commitOrderLessas(map).compose(ARXUtils.threadScheduler()).subscribe(new Observer<BaseBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean getBaseBean) {
                    // Status 1 with the message "该商品您已下单" is handled like a failure: the message
                    // is shown and no payment screen opens.
                    if (getBaseBean.getStatus() == 1 && !getBaseBean.getMsg().equals("该商品您已下单")) {
                        //跳转支付，跳转到支付页面
                        if (isPuy) {
                            // isBuy parses to 1 or 0; try-on passes type 0 to the payment route.
                            ARouter.goToNewPay(getContext(), getBaseBean.getResult().toString(), 0, days, Integer.parseInt(isBuy));
                        } else {
                            ARouter.goToNewPay(getContext(), getBaseBean.getResult().toString(), type, days, Integer.parseInt(isBuy));
                        }
                    } else {
                        T.showAnimToast(getContext(), getBaseBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    T.showAnimToast(getContext(), e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });

        } else {
            T.showAnimToast(getContext(), "请选择收货地址");
            return;
        }
    }

    private void setAddress(OrderEntity.UserBean.AddressBean bean) {
        // The badge is hidden (INVISIBLE keeps its space) when is_default is "0".
        addressTvs.get(0).setVisibility(
                bean.getIs_default().equals("0") ?
                        View.INVISIBLE : View.VISIBLE
        );//是否是默认地址的选择
        // Province, city and area are joined with no separator: "A", "B", "C" becomes "ABC".
        addressTvs.get(1).setText(
                MessageFormat.format("{0}{1}{2}", bean.getProvince(),//地址的详细信息
                        bean.getCity(), bean.getArea()));
        addressTvs.get(2).setText(bean.getAddress_info());//详细地址。下边是联系人的姓名和电话
        addressTvs.get(3).setText(bean.getName());
        addressTvs.get(4).setText(bean.getMobile());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (source != 0) {
            System.out.println("onActivityResult的source=0");
            getMakeOrderData(id, type);
        } else {
            System.out.println("onActivityResult的source!=0");
            if (data != null) {
                //有值，为用户的订单地址
                String info = data.getStringExtra("info");
                System.out.println("当前地址返回值" + info);
                if (!info.equals("") && info.contains(",")) {
                    String[] split = info.split(",");
                    addressView.setVisibility(View.VISIBLE);
                    addressEmptyView.setVisibility(View.GONE);
                    textView42.setText(split[3]);//地区
                    textView43.setText(split[4]);//详细地址
                    textView44.setText(split[1]);//名字
                    textView45.setText(split[2]);//电话
                    addressId = split[0];
                    // Only a flag of "1" shows the default badge text.
                    if (split[5] != null && split[5].equals("1")) {
                        RTextView4.setText("默认");
                    } else {
                        RTextView4.setText("地址");
                    }
                    addressView.setOnClickListener(v -> ARouter.goAddressManager(getContext()));
                }
            }

        }

    }

    //获取订单信息
    public void getOrderinfo(String leaseId) {
        APIRequest.getInstance().createApi(APIService.class).getOrderDetails1(App.getToken(), leaseId)
                .compose(ARXUtils.threadScheduler()).subscribe(new Observer<BaseBean<OrderDetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<OrderDetailsBean> result) {
                loadViewHelper.restore();
                // goodsPrice is set before getJiandingCompany runs below, which its band
                // comparison needs.
                goodsPrice = result.getResult().getInfo().getGoods_price();
                if (result.getResult().getInfo().getConsignee_info() == null) {
                    addressEmptyView.setVisibility(View.VISIBLE);
                    addressView.setVisibility(View.GONE);
                    addressEmptyView.setOnClickListener(v -> ARouter.goAddressManager(getContext()));
                } else {
                    OrderDetailsBean.InfoBean.ConsigneeInfoBean consignee_info = result.getResult().getInfo().getConsignee_info();
                    if (consignee_info.getAddress_info() == null || consignee_info.getAddress_info().equals("null")) {
                        addressEmptyView.setVisibility(View.VISIBLE);
                        addressView.setVisibility(View.GONE);
                        addressEmptyView.setOnClickListener(v -> ARouter.goAddressManager(getContext()));
                    } else {
                        addressView.setVisibility(View.VISIBLE);
                        addressEmptyView.setVisibility(View.GONE);
                        addressTvs.get(0).setText("地址");
                        addressTvs.get(1).setText(
                                MessageFormat.format("{0}{1}{2}", consignee_info.getProvince(),//地址的详细信息
                                        consignee_info.getCity(), consignee_info.getArea()));
                        addressTvs.get(2).setText(consignee_info.getAddress_info());//详细地址。下边是联系人的姓名和电话
                        addressTvs.get(3).setText(consignee_info.getName());
                        addressTvs.get(4).setText(consignee_info.getMobile());
                        addressView.setOnClickListener(v -> ARouter.goAddressManager(getContext()));
                    }
                }
                //获取鉴定费用等
                getJiandingCompany();
                ImproveIDCardInformationView.setVisibility(View.GONE);
                idCardView.setVisibility(View.GONE);
                if (type == 2) {
                    shopNameTv.setText("平台自营");
                } else {
                    shopNameTv.setText(result.getResult().getOne().getUsername());
                }
                //商品信息
                FImageUtils.loadImage(getContext(), result.getResult().getInfo().getGoods_pic(), imageView16);//图片
                textView46.setText(result.getResult().getInfo().getGoods_name());//图片的描述
                textView47.setText(result.getResult().getInfo().getGoods_subname());//图片的描述
                textView.setText(result.getResult().getInfo().getGoods_annexs());//图片的描述
                //商品的费用
                leasePriceMonthTv.setText(priceToString(result.getResult().getInfo().getGoods_price()));
                tvGoodsMoney.setText(priceToString(result.getResult().getInfo().getGoods_price()));
                textViewzong.setText("总额:" + priceToString(result.getResult().getOne().getOrder_money()));
                tvJiandingPrice.setText(priceToString(result.getResult().getOne().getIdentify_fee()));
                payPriceTv.setText(priceToString(result.getResult().getOne().getOrder_money()));

                goodsMoney = result.getResult().getInfo().getGoods_price();
                // An empty or null banner string falls back to the single goods picture; otherwise
                // the banners split on commas are appended.
                if (result.getResult().getInfo().getGoods_banner() == null || result.getResult().getInfo
                        ().getGoods_banner().equals("")) {
                    bannerList.add(result.getResult().getInfo().getGoods_pic());
                } else {
                    bannerList.addAll(new ArrayList<String>(
                            Arrays.asList(
                                    result.getResult().getInfo().getGoods_banner().split(",")
                            )));
                }
            }

            @Override
            public void onError(Throwable e) {
                loadViewHelper.showError(e.getMessage(), "重试", c -> getOrderinfo(leaseId));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Checks an existing order before payment; it needs a non-empty addressId and sends the
     * identification choice. Success opens the payment screen with this id and type 0.
     */
    public void commitOrder() {
        Map<String, String> map = new HashMap<>();
        if (FStringUtils.isNotEmpty(addressId)) {
            map.put("address_id", addressId);
            map.put("token", App.getToken());
            map.put("id", id);
            if (!isJianding) { //如果不去鉴定中心，默认为0;
                map.put("need_identify", "0");
            } else {
                map.put("need_identify", "1");
                map.put("identify_shop_id", identifyShopId);
            }
            APIRequest.getInstance().createApi(APIService.class)
                    .orderCheck(map).compose(ARXUtils.threadScheduler()).subscribe(new Observer<BaseBean<String>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<String> stringBaseBean) {
                    if (stringBaseBean.getStatus() == 1) {
                        ARouter.goToNewPay(getContext(), id, 0);
                    } else {
                        T.showAnimToast(getContext(), stringBaseBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    T.showAnimToast(getContext(), e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            T.showAnimToast(getContext(), "请选择收货地址");
        }
    }

    private void bgAlpha(float alpha) {
    }

    @OnClick(R.id.identifySv)
    @Optional
    void identifySv() {
    }


    /**
     * Pairs a pay-way button with its detail view. Only the bean whose detail view is
     * showParameterView1 wires the installment rows, and payWay1 starts at the 3-installment code,
     * so choosing that button with no row picked gives 13.
     */
    private class PayWayViewBean {
        private View payWayDetailsView;
        private boolean isSelect;
        private int payWay1 = PayWay.Installment.Installment3;
        private RTextView rTextView;

        public PayWayViewBean(View payWayDetailsView, RTextView rTextView, boolean isSelect) {
            this.payWayDetailsView = payWayDetailsView;
            this.isSelect = isSelect;
            this.rTextView = rTextView;
            initView();
        }

        private void initView() {
            if (payWayDetailsView.getId() == R.id.showParameterView1) {
                showParamsS00.setOnClickListener(view -> {
                    select3();
                });
                showParamsS01.setOnClickListener(view -> {
                    select6();
                });
                showParamsS02.setOnClickListener(view -> {
                    select12();
                });
            }
        }

        /**
         * Marks its row as chosen, resets the other two, and writes the code to both this bean and
         * the activity before refreshing the price text.
         */
        private void select3() {
            showParamsS00.setMoreImg(R.mipmap.bystages_icon_choice);
            showParamsS01.setMoreImg(R.mipmap.bystages_icon_default);
            showParamsS02.setMoreImg(R.mipmap.bystages_icon_default);
            payWay1 = PayWay.Installment.Installment3;
            MakeOrderActivity.this.payWay = payWay1;
            makeOtherPrice(payWay1);
        }

        private void select6() {
            showParamsS00.setMoreImg(R.mipmap.bystages_icon_default);
            showParamsS01.setMoreImg(R.mipmap.bystages_icon_choice);
            showParamsS02.setMoreImg(R.mipmap.bystages_icon_default);
            payWay1 = PayWay.Installment.Installment6;
            MakeOrderActivity.this.payWay = payWay1;
            makeOtherPrice(payWay1);
        }

        private void select12() {
            showParamsS00.setMoreImg(R.mipmap.bystages_icon_default);
            showParamsS01.setMoreImg(R.mipmap.bystages_icon_default);
            showParamsS02.setMoreImg(R.mipmap.bystages_icon_choice);
            payWay1 = PayWay.Installment.Installment12;
            MakeOrderActivity.this.payWay = payWay1;
            makeOtherPrice(payWay1);
        }


        private void setPayWay(int payWay1) {
            this.payWay1 = payWay1;
        }

        private int getPayWay() {
            return payWay1;
        }

        public View getPayWayDetailsView() {
            return payWayDetailsView;
        }

        public void setPayWayDetailsView(View payWayDetailsView) {
            this.payWayDetailsView = payWayDetailsView;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public RTextView getrTextView() {
            return rTextView;
        }

        public void setrTextView(RTextView rTextView) {
            this.rTextView = rTextView;
        }
    }

    /**
     * Set by the company-list selection and sent with need_identify "1".
     */
    String identifyShopId = "";
    private List<BottomDialogHelper.SelectBean> ids = new ArrayList<>();

    /**
     * These three are filled by the preview load and are null before it; initPrice, called from
     * the checkbox and the term buttons, parses them.
     */
    private String depositPrice;//保证金的价格
    private String rentPrice;//租金的价格
    private String premiumPrice; //划痕险的价格
}
