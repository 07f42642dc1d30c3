/*
 * Shows one order in full. initUI reads the order id, goods type and viewer identity from the
 * router params. initData then calls getOrderDetails, which picks the lease or the ordinary detail
 * endpoint by goods type. When the response carries an order, the section methods run in a fixed
 * order, and each fills one part of the screen from the shared orderDetailsEntity field, so none
 * of them may run before that field is set. initState turns the order status into a status text,
 * up to three action buttons and a chat target for TextStateHelper, and for a running lease it
 * starts a countdown that onDestroy cancels. The cancel flow picks a reason from a bottom sheet,
 * confirms it in a second dialog and posts it through cancelOrder.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.OrderDetailsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.IVMTopBar;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.BottomDialogHelper;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.helper.TextStateHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Several views are bound both singly and inside a BindViews list, for example textView45 and
 * proTvs index 1, so writing through either name changes the same view.
 */
public class OrderDetailsActivity extends AppActivity {
    @BindView(R.id.common_top_bar_rl)
    RelativeLayout commonTopBarRl;
    @BindView(R.id.common_top_bar)
    IVMTopBar commonTopBar;
    @BindView(R.id.textView56)
    TextView textView56;
    @BindView(R.id.textView57)
    TextView textView57;
    @BindView(R.id.textView58)
    TextView textView58;
    @BindView(R.id.addressView)
    LinearLayout addressView;
    /**
     * Indexes 0, 1 and 2 are the name, phone and full-address views, in the order initAddress
     * writes them.
     */
    @BindViews({R.id.textView56,
            R.id.textView57,
            R.id.textView58,
    })
    List<TextView> addressTvs;
    /**
     * Read from the router params. The value 2 selects the lease flow throughout this screen:
     * endpoint, status buttons, price sections and order rows. initProGoods also checks for 3.
     */
    private int goodsType;
    private String id;
    private String shopIcon;
    private String shopName;
    @BindView(R.id.orderMsgRv)
    RecyclerView orderMsgRv;
    @BindView(R.id.proView01)
    View proView01;
    @BindView(R.id.mainView)
    View mainView;
    private LoadViewHelper loadViewHelper;
    @BindView(R.id.idCardNameTv)
    TextView idCardNameTv;
    @BindView(R.id.idCardNumTv)
    TextView idCardNumTv;
    @BindView(R.id.idCardView)
    View idCardView;
    /**
     * Index 1 is the same view as textView45, so initLeaseGoods, initProGoods and initPayPrice all
     * write to it; the last of these in the load sequence decides what stays on screen.
     */
    @BindViews({R.id.textView44,
            R.id.textView45,
    })
    List<TextView> proTvs;
    @BindView(R.id.goodsPriceTv)
    TextView goodsPriceTv;
    @BindView(R.id.shopNameTv)
    TextView shopNameTv;
    @BindView(R.id.shopImg)
    ImageView shopImg;
    @BindView(R.id.stateBtn00)
    RTextView stateBtn00;
    @BindView(R.id.stateBtn01)
    RTextView stateBtn01;
    @BindView(R.id.stateBtn02)
    RTextView stateBtn02;
    /**
     * Turned into an array for TextStateHelper.showState, in the same slot order as the beans
     * array that initState builds.
     */
    @BindViews({R.id.stateBtn00,
            R.id.stateBtn01,
            R.id.stateBtn02,
    })
    List<RTextView> stateBtns;
    @BindView(R.id.ot0)
    TextView ot0;
    @BindView(R.id.ot1)
    TextView ot1;
    @BindView(R.id.ot2)
    TextView ot2;
    @BindView(R.id.ot3)
    TextView ot3;
    @BindView(R.id.ot4)
    TextView ot4;
    @BindView(R.id.ot5)
    TextView ot5;
    @BindView(R.id.ot6)
    TextView ot6;
    @BindView(R.id.ot7)
    TextView ot7;
    /**
     * Kept as a field so getOrderDetails can choose the lease or the ordinary endpoint and then
     * subscribe once through a single code path.
     */
    Observable<BaseBean<OrderDetailsEntity>> observable;
    /**
     * Assigned at the start of the success callback and read by every section method; it is null
     * until the first response arrives.
     */
    private OrderDetailsEntity orderDetailsEntity;
    /**
     * Index 3 is goodsPriceTv, so initGoods writes the unit price through this list rather than
     * through the separately bound field.
     */
    @BindViews({R.id.textView46,
            R.id.textView47,
            R.id.textView,
            R.id.goodsPriceTv
    })
    List<TextView> goodsTvs;

    /**
     * Identification-fee row; initPayPrice hides it for goods types "3" and "4" and never makes it
     * visible again.
     */
    @BindView(R.id.layout_jianding)
    RelativeLayout layoutJisnaidng;

    @BindView(R.id.questionImg)
    ImageView questionImg;
    @BindView(R.id.lvImg)
    ImageView lvImg;
    @BindView(R.id.imageView16)
    ImageView imageView16;
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.textView45)
    TextView textView45;
    @BindView(R.id.textView48)
    TextView textView48;
    @BindView(R.id.textView49)
    TextView textView49;
    @BindView(R.id.textView50)
    TextView textView50;
    @BindView(R.id.textView52)
    TextView textView52;
    @BindView(R.id.stateBtn)
    RTextView stateBtn;

    @BindView(R.id.logisticsView)
    View logisticsView;

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.lease)
    TextView lease;
    @BindView(R.id.textView46)
    TextView textView46;
    @BindView(R.id.textView47)
    TextView textView47;
    @BindView(R.id.textView75)
    TextView textView75;

    @BindView(R.id.view7)
    View view7;

    @BindView(R.id.pay_PriceTv)
    TextView payPriceTv;

    /**
     * Index 0 is the main status line, which initState rewrites for each order status and which
     * the lease countdown finishes on.
     */
    @BindViews({R.id.textView00,
            R.id.textView01})
    List<TextView> stateTvs;

    @BindView(R.id.downPaymentView)
    View downPaymentView;//首付款

    @BindView(R.id.  dai_fu_kuan_view  )
    View    dai_fu_kuan_view;//待付款




    @BindView(R.id.leasePayPriceView)
    View leasePayPriceView;//租赁商品支付

    @BindView(R.id.leaseDepositTv)
    TextView leaseDepositTv;

    @BindView(R.id.leaseXuFuYaJinView)
    View leaseXuFuYaJinView;

    @BindView(R.id.leaseGoodsPriceTv)
    TextView leaseGoodsPriceTv;

    @BindView(R.id.baoxianjinTv)
    TextView baoxianjinTv;

    @BindView(R.id.textView001)
    TextView tvStatuesText;

 @BindView(R.id.textView00)
 TextView textView00;

 @BindView(R.id.textView01)
 TextView   textView01;
    @BindView(R.id.tv_tongdao_icon)
    TextView tvTongdaoIcon;


    @BindView(R.id.tv_yajin_count)
    TextView tvYjin;

    // 商品图片地址列表
    List<String> bannerUrls = new ArrayList<>();

  /**
   * Returns the inverse of the base class answer, so swipe-back is on here exactly when the base
   * activity would turn it off.
   */
  @Override
  public boolean isSupportSwipeBack() {
    return !super.isSupportSwipeBack();
  }

  /**
   * The router params must be present when the screen opens. str0 is the order id, what is the
   * goods type and arg0 is the viewer identity, and all three are read before initData triggers
   * the request.
   */
  @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_TWO_BACK);
        setTopTitle("订单详情");
        VMParams params = (VMParams) ARouter.getParams(this);
        id = params.str0;
        goodsType = params.what;
        identity = params.arg0;
         // The loading helper wraps mainView so that an empty or error state can replace the order
         // content.
         loadViewHelper = new LoadViewHelper(this.mainView);
    }

    @Override
    protected void initData() {
        super.initData();
        // This is the only network call at startup; every section stays unfilled until its
        // callback arrives.
        getOrderDetails();
    }

    /**
     * Hides the address block when the order has no consignee. Otherwise it fills the name, the
     * phone and one line that joins province, city, area and address with no separator, so parts
     * A, B, C and D become ABCD.
     */
    private void initAddress() {
      OrderDetailsEntity.InfoBean.ConsigneeInfoBean consignee_info = orderDetailsEntity.getInfo().getConsignee_info();
      if (consignee_info == null) {
          System.out.println("地址1");
          addressView.setVisibility(View.GONE);
      }else {
        // The literal text "null" is tested as well as a real null, so an address sent as that
        // text is treated as absent and the method stops early with the block hidden.
        if (consignee_info.getAddress_info()==null||consignee_info.getAddress_info().equals("null")){
            System.out.println("地址2");
            addressView.setVisibility(View.GONE);
            return;
        }
        System.out.println("地址3");
        addressView.setVisibility(View.VISIBLE);
        addressTvs.get(0).setText(consignee_info.getName());
        addressTvs.get(1).setText(consignee_info.getMobile());
        addressTvs.get(2)
            .setText(String.format("%s%s%s%s", consignee_info.getProvince(), consignee_info.getCity(), consignee_info.getArea(), consignee_info.getAddress_info()));



      }


    }

    //状态 icon类型  按钮 类型 计时
    private void initState() {
        // Fills three action slots. Slot 0 starts as the contact button and may later be replaced
        // by the report button; slots 1 and 2 depend on order_status and goods type. Slots left
        // null are passed as they are. The viewer counts as buyer when the order uid equals the
        // logged-in user id, and that decides who may pay, remind shipping or appeal. A status
        // outside the cases below leaves the status text untouched and sets only the contact slot.
        OrderDetailsEntity.OneBean one = orderDetailsEntity.getOne();
        System.out.println("进来了");
        TextStateHelper.StateBean[]  beans =new TextStateHelper.StateBean[3];
       System.out.println("进来了");
        // A shop_id of "0" means the platform sold the item, so the contact button goes to
        // customer service. The second argument of StateBean is an action code that
        // TextStateHelper interprets.
        if (one.getShop_id().equals("0")){
            beans[0] = new TextStateHelper.StateBean(one.getId(), -1, "联系客服", false);
        }else {

            // With identity 1 the viewer is treated as seller and the button contacts the buyer.
            // An order uid of "0" switches only the action code, not the label.
            if (identity==1){

                if (one.getUid().equals("0")){
                    beans[0] = new TextStateHelper.StateBean(one.getId(), 610, "联系买家", false);
                }else {
                    beans[0] = new TextStateHelper.StateBean(one.getId(), 0, "联系买家", false);
                }


            }else {
              beans[0] = new TextStateHelper.StateBean(one.getId(), 0, "联系卖家", false);
            }

        }
        System.out.println("进来了"+one.getOrder_status());
        System.out.println("订单返回uid"+one.getUid());
        System.out.println("userid"+App.getUser_2().getId());
        System.out.println("状态"+one.getIdentify_status());
        System.out.println("评论"+one.getComment_status());
        // order_status must be non-null, because a switch on a null String throws
        // NullPointerException. Every branch compares string codes, not numbers.
        switch (one.getOrder_status()) {
            case "0": //待付款
                // Only the buyer sees stateBtn here. The cancelled branch below hides it again
                // even for the buyer.
                if (one.getUid().equals(App.getUser_2().getId())) {
                    stateBtn.setVisibility(View.VISIBLE);

                }
               System.out.println("111"+one.getTransaction_type());

                // Cancellation is checked before the upload state, so a cancelled unpaid order
                // never offers payment, whatever upload_status says.
                if (one.getCancel_status().equals("1")){
                    stateTvs.get(0).setText("已取消");
                    stateBtn.setVisibility(View.GONE);
                }else {
                    // After payment proof is uploaded, no pay button is added. Before that, only
                    // the buyer gets one.
                    if (one.getUpload_status().equals("1")) { //上传了凭证    待平台核实
                        stateTvs.get(0).setText("待平台核实账款");
                    } else {
                        stateTvs.get(0).setText("待付款");
                        if (one.getUid().equals(App.getUser_2().getId())) {
                            beans[1] = new TextStateHelper.StateBean(one.getId(), 1, "去付款", true);
                        }
                    }
                }

                break;
            case "1": //待发货
                if (one.getUid().equals(App.getUser_2().getId())) {
                    stateBtn.setVisibility(View.VISIBLE);

                }
                // The buyer can remind the seller to ship; anyone else who views the order gets
                // the ship action instead.
                if (one.getUid().equals(App.getUser_2().getId())) {
                    stateTvs.get(0).setText("待卖家发货");
                    beans[1] = new TextStateHelper.StateBean(one.getId(), 3, "提醒发货", true);
                } else {
                    stateTvs.get(0).setText("待发货");
                    beans[1] = new TextStateHelper.StateBean(one.getId(), 14, "去发货", true);
                }
                break;
            case "2": //已发货

              // Lease orders skip identification in this status and offer logistics plus confirm
              // receipt in slots 1 and 2.
              if (goodsType==2){
                  stateTvs.get(0).setText("已发货");
                  beans[1] = new TextStateHelper.StateBean(one.getId(), 4, "查看物流", true);
                  beans[2] = new TextStateHelper.StateBean(one.getId(), 5, "确认收货", true);
              }else {

                  // A null identify_status is replaced with "0" on the entity itself, because a
                  // switch on a null String throws. The "null" case catches the same value when it
                  // arrives as text. Any other value leaves the status text and slots 1 and 2
                  // unchanged.
                  if (one.getIdentify_status() == null) {
                      one.setIdentify_status("0");
                  }
                  switch (one.getIdentify_status()) {
                      case "0":
                      case "null":
                          stateTvs.get(0).setText("待鉴定");
                          beans[1] = new TextStateHelper.StateBean(one.getId(), 4, "查看物流", true);
                          break;
                      case "1": //已鉴定
                          stateTvs.get(0).setText("已鉴定");
                          beans[1] = new TextStateHelper.StateBean(one.getId(), 4, "查看物流", true);
                          beans[2] = new TextStateHelper.StateBean(one.getId(), 7, "鉴定报告", true);
                          break;
                  }
              }


                break;
            case "3": //待收货
                //租赁类
                if(goodsType == 2){
                    // end_time is in seconds, so the current time is divided by 1000 before
                    // subtracting. subTime <= 0 means the lease has not ended yet. For example,
                    // end_time 1000 and a current time of 900 s give -100, so the countdown branch
                    // runs.
                    Long endTime = Long.valueOf(one.getEnd_time());//结束时间
                    Long currentTime = Long.valueOf( new Date().getTime()/1000);
                    Long subTime=currentTime-endTime;

                    if (subTime<=0)
                    {
                      tvStatuesText.setVisibility(View.VISIBLE);
                        // Runs for the remaining milliseconds, end_time * 1000 minus now, and
                        // ticks once a second. In the example above that is 100000 ms, about 100
                        // ticks. The timer is stored in the field so onDestroy can cancel it.
                        countDownTimer = new CountDownTimer(Long.parseLong(one.getEnd_time())*1000-new Date().getTime(), 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                tvStatuesText.setText("租期剩余时间:"+  FTimeUtils.formatDuring(millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                              stateTvs.get(0).setText("租期到期");
                            }
                        };
                        countDownTimer.start();
                        System.out.println("结束时间"+Long.parseLong(one.getEnd_time())*1000);
                        System.out.println("当前时间"+new Date().getTime());
                        // Written right after start, so the status line shows the end date while
                        // the separate tvStatuesText shows the ticking remainder.
                        stateTvs.get(0).setText("租期到期时间:"+FTimeUtils.getDataTime(Long.parseLong(one.getEnd_time())*1000));

                    }else {
                        stateTvs.get(0).setText("租期到期");
                    }
                    // The return and renew actions are added whether the lease has expired or not.
                    beans[1] = new TextStateHelper.StateBean(one.getId(), 13, "  回寄  ", true);
                    beans[2] = new TextStateHelper.StateBean(one.getId(), 2, "  续租  ", true);
                }else {
                    // Confirm receipt appears when no identification is needed. When
                    // identification is needed, it appears only once send_status is "3"; otherwise
                    // slot 2 stays empty.
                    if (one.getNeed_identify().equals("0")){  //0 不用鉴定

                        beans[2] = new TextStateHelper.StateBean(one.getId(), 5, "确认收货", true);
                    }else {
                        if (one.getSend_status().equals("3")){
                            beans[2] = new TextStateHelper.StateBean(one.getId(), 5, "确认收货", true);
                        }
                    }
                    stateTvs.get(0).setText("待收货");
                    beans[1] = new TextStateHelper.StateBean(one.getId(), 4, "查看物流", true);
                    // The report button replaces the contact button in slot 0, and only when the
                    // identification record has a non-empty number.
                    if (orderDetailsEntity.getInfo().getIdentify_info()!=null){//鉴定完成的才能看鉴定报告

                        if ( FStringUtils.isNotEmpty(orderDetailsEntity.getInfo().getIdentify_info().getNumber())){
                            beans[0] = new TextStateHelper.StateBean(one.getId(), 7, "鉴定报告", false);
                        }

                    }


                }
                break;
            case "4":
                //租赁类
                if(goodsType == 2){
                  // For lease orders in status 4, slot 1 switches between viewing and writing a
                  // review depending on whether comment_status is "1".
                  stateTvs.get(0).setText("待检验");

                  beans[2] = new TextStateHelper.StateBean(one.getId(), 4, "查看物流", true);
                    if (one.getComment_status().equals("1")) {
                        beans[1] = new TextStateHelper.StateBean(one.getId(), 21, " 查看评价  ", false);
                    } else {
                        beans[1] = new TextStateHelper.StateBean(one.getId(), 6, "  去评价  ", true);
                    }

                }else {
                  // lease_term must parse as an int. A positive term with back_status "0" means a
                  // trial period that ends at got_time plus the term.
                  if ( one.getBack_status().equals("0") &&Integer.parseInt(orderDetailsEntity.getOne().getLease_term())>0){


                    // got_time is in seconds and lease_term in days, so both are converted to
                    // milliseconds. For example, got_time 1000 and a term of 7 give 1,000,000 + 7
                    // × 86,400,000 = 605,800,000 ms since the epoch, which is then compared with
                    // the current time.
                    long l = Long.parseLong(orderDetailsEntity.getInfo().getGot_time()) * 1000 + Long
                        .parseLong(orderDetailsEntity.getOne().getLease_term()) * 24 * 60 * 60 * 1000;
                    if ((new Date().getTime() < l)) {
                      //体验到期时间
                      stateTvs.get(0).setText("体验结束时间:" + FTimeUtils.getDataTime(l));
                      beans[1] = new TextStateHelper.StateBean(one.getId(), 406, "  去评价  ", true);
                      beans[2] = new TextStateHelper.StateBean(one.getId(), 20, "体验结束", true);

                    } else {
                      stateTvs.get(0).setText("已完成" );
                      beans[2] = new TextStateHelper.StateBean(one.getId(), 406, "  去评价  ", true);

                    }
                  }else if (one.getBack_status().equals("1") && Integer.parseInt(orderDetailsEntity.getOne().getLease_term())>0){
                     if (one.getVerify_status().equals("0")){

                       stateTvs.get(0).setText("回寄中——待平台查询");
                       beans[1] = new TextStateHelper.StateBean(one.getId(), 406, "  去评价  ", true);
                       beans[2] = new TextStateHelper.StateBean(one.getId(), 4, "查看物流", true);
                     }else {
                       stateTvs.get(0).setText("已完成(扣除"+orderDetailsEntity.getOne().getLease_term()+"天体验金:"+ PriceHelper.priceToString(orderDetailsEntity.getOne().getRent())+")");
                       beans[1] = new TextStateHelper.StateBean(one.getId(), 406, "  去评价  ", true);
                     }

                  }else {
                    // With no trial, or a term of 0 or less, the order shows plain completion, and
                    // the report goes in slot 1 when an identification number exists.
                    stateTvs.get(0).setText("已完成");

                    if (orderDetailsEntity.getInfo().getIdentify_info()!=null){//鉴定完成的才能看鉴定报告

                      if ( FStringUtils.isNotEmpty(orderDetailsEntity.getInfo().getIdentify_info().getNumber())){
                        beans[1] = new TextStateHelper.StateBean(one.getId(), 7, "鉴定报告", false);
                      }

                    }


                    beans[2] = new TextStateHelper.StateBean(one.getId(), 406, "  去评价  ", true);
                  }


                }

                break;
            case "5": //已完成
              if(goodsType == 2){
                // deposit and refund_deposit must both be whole-number strings. For example, 500
                // and 300 leave 200, which is shown as the loss; 500 and 500 leave 0, which is
                // shown as fully returned, and so is any negative result.
                int refundJinE =Integer.parseInt(one.getDeposit()) -Integer.parseInt(one.getRefund_deposit());// 押金 减去 标记返还
                if (refundJinE<=0) {
                  stateTvs.get(0)
                      .setText("已完成(押金已返还)");
                }else{
                  stateTvs.get(0)
                      .setText("已完成(押金已返还,损金:"+PriceHelper.priceToString(refundJinE)+")");
                }
                beans[2] = new TextStateHelper.StateBean(one.getId(), 4, "查看物流", false);

                if (one.getComment_status().equals("1")) {
                    beans[1] = new TextStateHelper.StateBean(one.getId(), 21, " 查看评价 ", false);
                } else {
                    beans[1] = new TextStateHelper.StateBean(one.getId(), 6, "  去评价  ", true);
                }
                }else {

                // Uses the same trial calculation as status 4, but the review actions use code 407
                // with false instead of 406 with true.
                if (one.getBack_status().equals("0") &&Integer.parseInt(orderDetailsEntity.getOne().getLease_term())>0){
                  long l = Long.parseLong(orderDetailsEntity.getInfo().getGot_time()) * 1000 + Long
                      .parseLong(orderDetailsEntity.getOne().getLease_term()) * 24 * 60 * 60 * 1000;
                  if ((new Date().getTime() < l)) {
                    //未到期
                    stateTvs.get(0).setText("体验结束时间:" + FTimeUtils.getDataTime(l));

                    beans[1] = new TextStateHelper.StateBean(one.getId(), 407, "  查看评价  ", false);
                    beans[2] = new TextStateHelper.StateBean(one.getId(), 20, "体验结束", true);

                  } else {
                    stateTvs.get(0).setText("已完成" );
                    beans[2] = new TextStateHelper.StateBean(one.getId(), 407, " 查看评价 ", false);
                  }
                }else if (one.getBack_status().equals("1") &&Integer.parseInt(orderDetailsEntity.getOne().getLease_term())>0) {
                  if (one.getVerify_status().equals("0")){

                    stateTvs.get(0).setText("回寄中——待平台查询");
                    beans[1] = new TextStateHelper.StateBean(one.getId(), 407, " 查看评价 ", false);
                    beans[2] = new TextStateHelper.StateBean(one.getId(), 4, "查看物流", true);
                  }else {
                    stateTvs.get(0).setText("已完成(扣除"+orderDetailsEntity.getOne().getLease_term()+"天体验金:"+PriceHelper.priceToString(orderDetailsEntity.getOne().getRent())+")");
                    beans[1] = new TextStateHelper.StateBean(one.getId(), 407, "  查看评价  ", false);
                  }


                }else {
                  stateTvs.get(0).setText("已完成");
                  beans[2] = new TextStateHelper.StateBean(one.getId(), 407, " 查看评价 ", false);

                  if (orderDetailsEntity.getInfo().getIdentify_info()!=null){//鉴定完成的才能看鉴定报告

                    if ( FStringUtils.isNotEmpty(orderDetailsEntity.getInfo().getIdentify_info().getNumber())){
                      beans[1] = new TextStateHelper.StateBean(one.getId(), 7, "鉴定报告", false);
                    }

                  }

                }

              }
              break;
            case "6":
                //0：退款中  1：已同意退款  2：不同意退款
                switch (one.getRefund_status()) {
                    case "0":
                        stateTvs.get(0).setText("退款中");
                        break;
                    case "1":
                        stateTvs.get(0).setText("已同意退款");
                        break;
                    case "2": //不同意退款
                        stateTvs.get(0).setText("不同意退款");
                        if (one.getUid().equals(App.getUser_2().getId())){
                            beans[1] = new TextStateHelper.StateBean(one.getId(), 9, "申诉", true);
                        }
                        break;
                }
                // The report goes in slot 2 here, whatever the refund state.
                if (orderDetailsEntity.getInfo().getIdentify_info()!=null){//鉴定完成的才能看鉴定报告

                    if ( FStringUtils.isNotEmpty(orderDetailsEntity.getInfo().getIdentify_info().getNumber())){
                        beans[2] = new TextStateHelper.StateBean(one.getId(), 7, "鉴定报告", false);
                    }

                }
                break;
        }

        // Converted once, so the button order matches the slots of the beans array.
        RTextView[] rTextViews = stateBtns.toArray(new RTextView[0]);
        IMUtils.ChatEntity entity = new IMUtils.ChatEntity();
        // The buyer chats with the shop id and anyone else chats with the order's buyer uid. In
        // both cases the avatar and name sent as the sender's own are the logged-in user's.
        if (one.getUid().equals(App.getUser_2().getId())) {
             //跟卖家聊
            entity.setChatToId(IMHelper.makeId(one.getShop_id()));//卖家id
            entity.setMyAvatar(App.getUser_2().getAvatar());
            entity.setMyName(App.getUser_2().getUsername());
        } else {
            //跟买家聊
            entity.setChatToId(IMHelper.makeId(one.getUid()));
            entity.setMyAvatar(App.getUser_2().getAvatar());
            entity.setMyName(App.getUser_2().getUsername());
        }

        // An invalid order uses the overload without beans, so none of the status-based actions
        // computed above are passed.
        if  (one.getInvalid_status().equals("1")) { //失效订单
            TextStateHelper.showState(getContext(), rTextViews, entity, goodsType, null);
        }else {
            TextStateHelper.showState(getContext(), rTextViews, entity, goodsType, null,beans);
        }

    }


    @OnClick(R.id.findMorePic)
    void findMorePic(){
        // Opens the image list at index 0 with bannerUrls. getOrderDetails fills that list only
        // after the sections are drawn, so before the response it is empty.
        ARouter.goImageList(getContext(), bannerUrls, 0);
    }

    private void initGoods() {
        OrderDetailsEntity.InfoBean info = orderDetailsEntity.getInfo();
        FImageUtils.loadImage(getContext(), info.getGoods_pic(), imageView16);
        goodsTvs.get(0).setText(info.getGoods_name());
        goodsTvs.get(1).setText(info.getGoods_subname());
        goodsTvs.get(2).setText(info.getGoods_annexs());

        if (goodsType== 2) {
          // Lease prices get a per-day suffix; initLeaseGoods multiplies the same goods_price by
          // the term to get the rent.
          goodsTvs.get(3).setText(PriceHelper.priceToString(info.getGoods_price()) + "/天");
        }else {
          goodsTvs.get(3).setText(PriceHelper.priceToString(info.getGoods_price()));
        }

    }
    //判断是否有物流
    private void initLogistics() {

         // Visibility first depends on whether logistic_info is present and its toString is
         // non-empty. The final setVisibility then runs after the branch, so the block ends GONE
         // in both cases.
         if (orderDetailsEntity.getInfo().getLogistic_info()==null||FStringUtils.isEmpty(orderDetailsEntity.getInfo().getLogistic_info().toString())) {
             logisticsView.setVisibility(View.GONE);
         }else {
             logisticsView.setVisibility(View.VISIBLE);
         }
        logisticsView.setVisibility(View.GONE);
    }
    //身份证信息
    private void initIdCard() {

        // Only lease orders can show the ID block, and only when idcard_info exists with a
        // non-empty name. Ordinary orders always hide it.
        if (goodsType==2) { //租赁商品

            if (orderDetailsEntity.getInfo().getIdcard_info()==null||FStringUtils.isEmpty(orderDetailsEntity.getInfo().getIdcard_info().getName())) {
                idCardView.setVisibility(View.GONE);
            }else {
                idCardView.setVisibility(View.VISIBLE);
                idCardNameTv.setText(orderDetailsEntity.getInfo().getIdcard_info().getName());
                idCardNumTv.setText(orderDetailsEntity.getInfo().getIdcard_info().getNumber());

            }

        }else { //普通商品
            idCardView.setVisibility(View.GONE);
        }
    }

 //支付定价

  private void initPayPrice() {
    System.out.println("订单金额1");
    // Pay type "5" shows a zero channel fee; every other type shows passage_fee. This runs after
    // initLeaseGoods and initProGoods, so the value it writes to proTvs index 1 (textView45) is
    // the one left on screen.
    if(orderDetailsEntity.getOne().getPay_type().equals("5")){
      System.out.println("订单金额2");
      proTvs.get(1).setText(PriceHelper.priceToString(String.valueOf(0)));//通道费用
      payPriceTv.setText(PriceHelper.priceToString(orderDetailsEntity.getOne().getPay_money()));//支付费用

    }else {
      System.out.println("订单金额3");
      proTvs.get(1).setText(PriceHelper.priceToString(orderDetailsEntity.getOne().getPassage_fee()));//通道费用
      payPriceTv.setText(PriceHelper.priceToString(orderDetailsEntity.getOne().getPay_money()));//支付费用
    }
      System.out.println("订单金额4");
    // goods_type is checked for null before comparing, so a missing type simply keeps the fee row
    // as the layout left it.
    if (orderDetailsEntity.getOne().getGoods_type()!=null&&(orderDetailsEntity.getOne().getGoods_type().equals("3") || orderDetailsEntity.getOne()
        .getGoods_type().equals("4"))) {
      //不显示鉴定费
      layoutJisnaidng.setVisibility(View.GONE);
    }
    System.out.println("订单金额5");
      // A null identify_fee leaves the fee text as the layout had it.
      if (orderDetailsEntity.getOne().getIdentify_fee()!=null){
          textView75.setText(PriceHelper.priceToString(orderDetailsEntity.getOne().getIdentify_fee()));//鉴定费
      }

      System.out.println("订单金额6");
  }
    private void initProGoods() {

        // Lease orders hide the purchase price block. goodsType 3 also hides the down-payment
        // block, and that check is independent of the first one.
        if(goodsType == 2){
          proView01.setVisibility(View.GONE);
        }else{
            proView01.setVisibility(View.VISIBLE);
            proTvs.get(0).setText(PriceHelper.priceToString(orderDetailsEntity.getInfo().getGoods_price()));
            proTvs.get(1).setText(PriceHelper.priceToString(orderDetailsEntity.getOne().getPassage_fee()));
        }
        if (goodsType == 3) {

           downPaymentView.setVisibility(View.GONE);

        }
    }

    private void initLeaseGoods() {
        // For leases the deposit appears twice, labelled and bare, and the rent is daily price
        // times term: "1.5" per day for 3 days gives 4.5. goods_price must parse as a double and
        // lease_term as an int.
        if (goodsType == 2) {
          leasePayPriceView.setVisibility(View.VISIBLE); //租赁

          leaseDepositTv.setText(String.format("押金: %s", PriceHelper.priceToString(orderDetailsEntity.getOne().getDeposit())));
          lease.setText(PriceHelper.priceToString(orderDetailsEntity.getOne().getDeposit()));
          textView50.setText("租金:"+orderDetailsEntity.getOne().getLease_term()+"天");
          double d = Double.parseDouble( orderDetailsEntity.getInfo().getGoods_price()) * Integer.parseInt(orderDetailsEntity.getOne().getLease_term());//租金
          tvYjin.setText(PriceHelper.priceToString(String.valueOf(d)));//价钱 乘以天数  租金
        } else {
          leasePayPriceView.setVisibility(View.GONE); //租赁
        }

         double passage_fee;
        // An empty passage_fee counts as 0.00 instead of being parsed.
        if (FStringUtils.isNotEmpty(orderDetailsEntity.getOne().getPassage_fee())){
            passage_fee = Double.parseDouble(orderDetailsEntity.getOne().getPassage_fee());   //取用通道费
        }else {
             passage_fee=0.00;
        }
        System.out.println("总金额:"+orderDetailsEntity.getOne().getOrder_money());
      System.out.println("总金额:"+passage_fee);

        leaseGoodsPriceTv.setVisibility(View.VISIBLE);


        dai_fu_kuan_view.setVisibility(View.VISIBLE);


        // The fee is rounded up to a whole unit before it is added. For example, 2.3 becomes 3.0,
        // and an order_money of "100" then gives an amount paid of 103.0.
        Double roundedPassageFee = Math.ceil(passage_fee);//向上取整
        System.out.println("计算的值" + roundedPassageFee);
        double amountPaid = Double.parseDouble(orderDetailsEntity.getOne().getOrder_money())+roundedPassageFee;//实际付款
        System.out.println("加上通道费的金额" +amountPaid);
        // With pay type "5", the insurance fee shows zero, textView45 shows the order money and
        // leaseGoodsPriceTv keeps its earlier text. Otherwise leaseGoodsPriceTv shows the order
        // money plus the rounded fee, and textView45 gets the rounded fee unformatted before
        // initPayPrice overwrites it.
        if(orderDetailsEntity.getOne().getPay_type().equals("5")){
          baoxianjinTv.setText(PriceHelper.priceToString(String.valueOf(0)));//保险金
          textView45.setText(PriceHelper.priceToString(String.valueOf(orderDetailsEntity.getOne().getOrder_money())));
        }else {
          leaseGoodsPriceTv.setText(PriceHelper.priceToString(String.valueOf(amountPaid)));
          baoxianjinTv.setText(PriceHelper.priceToString(String.valueOf(roundedPassageFee)));//保险金
          textView45.setText(String.valueOf(roundedPassageFee));
        }




    }
    private void initShopMessage() {

        // In the platform case only the name is set and shopImg is left untouched.
        if (orderDetailsEntity.getOne().getShop_id().equals("0")) {//平台
            shopNameTv.setText("示例商城");
        } else {
            // Identity 0 or 2 shows the order's username and head image; any other identity shows
            // the logged-in account from ASignManager.
            if (identity == 0 || identity == 2) {
                shopNameTv.setText(orderDetailsEntity.getOne().getUsername());
                FImageUtils.loadImage(getContext(), orderDetailsEntity.getOne().getHeadimgurl(), shopImg);
            } else{
              System.out.println("进来卖家了");
              shopNameTv.setText(ASignManager.getInstance().getCurrentAccount().getUsername());
              FImageUtils.loadImage(getContext(), ASignManager.getInstance().getCurrentAccount().getAvatar(), shopImg);

            }


        }


    }
    @OnClick({R.id.textView48,R.id.lvImg})
    void clickLv(){
        // Both the level text and its icon open the same rating dialog.
        CenterDialogHelper.showRating(getContext());
    }

    private void initOrderMessage() {

      System.out.println("订单1");

      // Builds title and content rows in display order: order type, number, payment method and
      // creation time. An optional return address follows, and for leases the start and end rows.
      OrderMessageAdapter adapter = new OrderMessageAdapter(R.layout.item_order_message);
       System.out.println("订单2");
        orderMsgRv.setLayoutManager(new GridLayoutManager(this, 1));
      System.out.println("订单3");
        orderMsgRv.setAdapter(adapter);
      System.out.println("订单4");
        orderMsgRv.setNestedScrollingEnabled(false);
      System.out.println("订单5");
        orderMsgRv.setHasFixedSize(true);
      System.out.println("订单6");
        orderMsgRv.setFocusable(false);
      System.out.println("订单7");
        List<OrderMsgBean> list = new ArrayList<>();
      System.out.println("订单8");
        OrderMsgBean orderMsgBean0 = new OrderMsgBean("订单类型", goodsType == 2 ? "租赁订单" : "普通订单");
      System.out.println("订单9");
        OrderMsgBean orderMsgBean1 = new OrderMsgBean("订单编号", orderDetailsEntity.getOne().getOrder_number());
      System.out.println("订单10");
        //0银行转账 1支付宝转账 2微信转账 4银联支付 5账户余额支付

        String payType = orderDetailsEntity.getOne().getPay_type();
        String   payName ="";
        // Pay type "3" and any unknown code fall to the default and show an empty method name.
        switch (payType){
          case "0":
            payName="银行转账";
            break;
          case "1":
            payName="支付宝转账";
            break;
          case "2":
            payName="微信转账";
            break;
            case  "4":
              payName = "银联支付";
              break;
          case "5":
            payName = "账户余额支付";
            break;
          default:
            payName="";
            break;

        }



        System.out.println("订单11");
        OrderMsgBean orderMsgBean2 = new OrderMsgBean("付款方式",payName );
        // c_time is in seconds and is scaled to milliseconds before formatting, so it must parse
        // as a long.
        OrderMsgBean orderMsgBean3 = new OrderMsgBean("创建时间", FTimeUtils.getTime(Long.parseLong(orderDetailsEntity.getOne().getC_time()) * 1000, FTimeUtils.DEL_FORMAT_DATE));
        list.add(orderMsgBean0);
        list.add(orderMsgBean1);
        list.add(orderMsgBean2);
        list.add(orderMsgBean3);

        // The return address row needs both logistic_info and its shop part; the four address
        // parts are joined without separators.
        if (orderDetailsEntity.getInfo().getLogistic_info() != null && orderDetailsEntity.getInfo().getLogistic_info().getShop() != null) {

            String huibiaoAddrsss =orderDetailsEntity.getInfo().getLogistic_info().getShop().getProvince()+ //省市县详细地址
                    orderDetailsEntity.getInfo().getLogistic_info().getShop().getCity()+orderDetailsEntity.getInfo().getLogistic_info().getShop().getArea()
                    +orderDetailsEntity.getInfo().getLogistic_info().getShop().getAddress();

            if (FStringUtils.isNotEmpty(huibiaoAddrsss))
            {//地址不为空
                OrderMsgBean orderMsgBean55= new OrderMsgBean("回寄地址",huibiaoAddrsss );
                list.add(orderMsgBean55);
            }
        }


        if (goodsType == 2) {
          System.out.println("开始时间"+orderDetailsEntity.getOne().getStart_time());
          System.out.println("结束时间"+orderDetailsEntity.getOne().getEnd_time());
            // Both times are parsed and formatted before the checks, so each must parse as a long
            // even when it is "0". A time of "0" is then left out of the list.
            OrderMsgBean orderMsgBean4 = new OrderMsgBean("租期开始时间", FTimeUtils.getTime(Long.parseLong(orderDetailsEntity.getOne().getStart_time()) * 1000, FTimeUtils.DEL_FORMAT_DATE));
            OrderMsgBean orderMsgBean5 = new OrderMsgBean("租期到期时间", FTimeUtils.getTime(Long.parseLong(orderDetailsEntity.getOne().getEnd_time()) * 1000, FTimeUtils.DEL_FORMAT_DATE));
            if(!orderDetailsEntity.getOne().getStart_time().equals("0")){
                list.add(orderMsgBean4);
            }
            if(!orderDetailsEntity.getOne().getEnd_time().equals("0")){
                list.add(orderMsgBean5);
            }
        }

        // setNewData replaces whatever the adapter held with the rows built above.
        adapter.setNewData(list);
    }

    /**
     * A plain title and content pair for one row; the adapter reads the fields directly rather
     * than through the getters.
     */
    private class OrderMsgBean {
        private String title;
        private String content;

        public OrderMsgBean() {
        }

        public OrderMsgBean(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    private class OrderMessageAdapter extends BaseQuickAdapter<OrderMsgBean, BaseViewHolder> {
        public OrderMessageAdapter(int item_order_message) {
            super(item_order_message);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderMsgBean item) {
            // Binds the title to t0 and the content to t1 of item_order_message for each row.
            helper.setText(R.id.t0, item.title);
            helper.setText(R.id.t1, item.content);
        }
    }


    @OnClick({R.id.tv_tongdao_icon, R.id.textView52} )
    public void onViewClicked(View view) {
        // Both views lead to the same explanatory dialog, so the switch only filters the click to
        // these two ids.
        switch (view.getId()) {
            case R.id.tv_tongdao_icon:
            case R.id.textView52:
                showDialog();
                break;

        }

    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = View.inflate(getContext(), R.layout.dialog_pay_messga, null);
        builder.setView(dialogView);
        // builder.show() creates and shows the dialog in one step. The returned instance is
        // captured by the OK listener so that listener can dismiss it.
        AlertDialog dialog = builder.show();
        Button btSure = dialogView.findViewById(R.id.bt_sure);
        TextView tvMessage = dialogView.findViewById(R.id.tv_message);
        tvMessage.setText("支付时第三方平台收取扣除的交易手续费，与平台无关。");
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Set only for a lease awaiting receipt whose end time is still ahead; onDestroy cancels it
     * when present.
     */
    CountDownTimer countDownTimer = null;

  /**
   * Viewer identity from the router params; it stays -1 until initUI overwrites it.
   */
  private int identity = -1;
    private void getOrderDetails() {
      // Both endpoints return the same OrderDetailsEntity shape, and goodsType 2 picks the lease
      // call.
      if (goodsType == 2) {
        System.out.println("租赁订单详情");
        observable = APIRequest.getInstance().createApi(APIService.class).getOrderDetailsLease(App.getToken(), id);
      } else {
        System.out.println("购买的订单详情");

        observable = APIRequest.getInstance().createApi(APIService.class).getOrderDetails(App.getToken(), id);
      }

        observable.compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<OrderDetailsEntity>() {
                    @Override
                    public void doOnNext(OrderDetailsEntity data) {
                        orderDetailsEntity = data;
                        // A response with no data or no order part shows the empty view instead of
                        // drawing any section.
                        if (data!=null && data.getOne() != null) {
                            System.out.println("进来了");
                            initState();//状态
                            System.out.println("状态");
                            initLogistics();//物流
                            System.out.println("物流");
                            initAddress();//地址
                            System.out.println("地址");
                            initIdCard(); //身份证
                            System.out.println("身份证");
                            initShopMessage();//卖家信息
                            System.out.println("卖家信息");
                            initGoods();//商品
                            System.out.println("商品");
                            initLeaseGoods();//租赁支付
                            System.out.println("租赁支付");
                            initProGoods();//普通商品
                            System.out.println("普通商品");
                            initPayPrice();//支付
                            System.out.println("支付");
                            initOrderMessage();//订单信息
                            System.out.println("订单信息");
                            // The banner text is split on commas, so "a.jpg,b.jpg" adds two URLs.
                            // With no banner, the single goods picture is used instead.
                            if (orderDetailsEntity.getInfo().getGoods_banner()!=null&&!orderDetailsEntity.getInfo().getGoods_banner().equals("")) {

                                bannerUrls.addAll( new ArrayList<String>(Arrays.asList(orderDetailsEntity.getInfo().getGoods_banner().split(","))));

                            } else {

                              bannerUrls.add(orderDetailsEntity.getInfo().getGoods_pic());
                            }
                        } else {
                          loadViewHelper.showEmpty(101, "", null);
                        }
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        System.out.println("错误信息"+e.getMessage());
                        // On errors the empty view carries the exception message, and the sections
                        // stay unfilled.
                        loadViewHelper.showEmpty(101, e.getMessage(),null);
                    }
                });


    }

    private void cancelOrder(String id) {
      // The parameter id is the chosen reason text and this.id is the order id; lease
      // cancellations pass an extra "2". Either outcome is reported only by a toast of the server
      // message or the error message, and the screen is not reloaded.
      if (goodsType == 2) { //租赁
        APIRequest.getInstance().createApi(APIService.class).cancelOrder(App.getToken(), this.id, id, "2")
            .compose(ARXUtils.threadScheduler())
            .subscribe(data -> {

              T.showAnimToast(this, data.getMsg());
            }, throwable -> T.showAnimToast(this, throwable.getMessage()));
      }else {
        APIRequest.getInstance().createApi(APIService.class).cancelOrder(App.getToken(), this.id, id)
            .compose(ARXUtils.threadScheduler())
            .subscribe(data -> {

              T.showAnimToast(this, data.getMsg());
            }, throwable -> T.showAnimToast(this, throwable.getMessage()));
      }
    }


    /**
     * Cancel reasons shown in the bottom sheet; each one is used as both name and value of its
     * SelectBean.
     */
    String[] msgs = new String[]{"商品无货", "发货时间问题", "不想要了", "商品信息填写错误", "地址信息填写错误", "商品降价", "其他"};

    @OnClick({R.id.cancel})
    void cancel() {
        BottomDialogHelper bottomDialogHelper = new BottomDialogHelper(getContext());
        // The listener stops if no reason is selected or its name is empty. Otherwise it asks for
        // a second confirmation, and only that confirmation runs cancelOrder.
        bottomDialogHelper.setListener(dialogPlus -> {
            if (bottomDialogHelper.getSingleBean() == null) return;
            if (FStringUtils.isEmpty(bottomDialogHelper.getSingleBean().getName())) return;
            ViewHolder viewHolder = new ViewHolder(R.layout.dialog_confirm_purchase);
            final DialogPlus dialog = DialogPlus.newDialog(getContext())
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)

                    .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentBackgroundResource(R.color.app_transparent)
                    .setContentHolder(viewHolder)
                    .create();
            dialog.show();
            View closeView = viewHolder.getView(R.id.close);
            closeView.setOnClickListener(v -> dialog.dismiss());
            viewHolder.setText(R.id.title, "确认取消");
            viewHolder.setText(R.id.content, bottomDialogHelper.getSingleBean().getName());
            viewHolder.setText(R.id.agreeBuyTv, "确认");
            viewHolder.setText(R.id.cancelBuyTv, "取消");
            View agreeBuyTv = viewHolder.getView(R.id. agreeBuyTv);
            agreeBuyTv.setOnClickListener(v -> {
                // The chosen name is read again at click time from the same helper instance, then
                // the confirmation dialog closes.
                cancelOrder(bottomDialogHelper.getSingleBean().getName());
                dialog.dismiss();

            });
            View cancelBuyTv = viewHolder.getView(R.id.cancelBuyTv);
            cancelBuyTv.setOnClickListener(v -> dialog.dismiss());

        });
        List<BottomDialogHelper.SelectBean> list = new ArrayList<>();
        for (String s : msgs) {
            // Each reason string becomes one option in the sheet, in the order of msgs.
            list.add(new BottomDialogHelper.SelectBean(s, s));
        }
        bottomDialogHelper.initExLayoutDialog(false, list).show("取消订单");

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the lease countdown so its callbacks stop writing to views once the activity is
        // destroyed.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

  @Override
  protected int layoutId() {
    // Layout inflated by the base activity for this screen.
    return R.layout.activity_order_details;
  }


}
