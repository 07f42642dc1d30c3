/*
 * Checkout and top-up screen. The router params supply the order id, a goods-type code and, when
 * arg0 is positive, a lease term and premium flag. getPriceAll fetches the amount into price, and
 * pay() adds a 0.6% channel fee, rounded up, for third-party methods. On commit, balance payments
 * first verify the pay password; the chosen method is then dispatched by goToPay to orderTrans, or
 * by chaifenPay for split amounts. These ask the server for payment parameters and launch Alipay,
 * WeChat or UnionPay. Results return through MyHandler, the WxPayEvent subscriber and
 * onActivityResult, all keyed on the shared payType, goodsType, price and orderId.
 */
package com.quatavel.wxbuser.ui.shop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FKeyBoardUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.BillEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.checkbox.CheckBox;
import com.quatavel.wxbuser.utils.dialog.BottomDialog;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.pinentry.PinEntryEditText;
import com.quatavel.wxbuser.utils.toast.T;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
收银台
 */
public class NewPayActivity extends AppActivity {
    /**
     * Order amount parsed as an integer from the getOrderPrice response. It stays 0 until that
     * response arrives, and it drives the fee, the split dialog and the success-screen argument.
     */
    private int price = 0;
    /**
     * Method code sent to the server: 1 Alipay, 2 WeChat, 4 UnionPay, 5 balance, 0 offline card.
     * The default 1 matches payImgs index 1, which initUI preselects.
     */
    private int payType = 1;
    /**
     * Selection icons in index order. pay() maps card to 0, Alipay to 1, WeChat to 2, UnionPay to
     * 3 and balance to 4 through checkState.
     */
    @BindViews({R.id.pay0Img, R.id.pay1Img, R.id.pay2Img, R.id.pay3Img, R.id.pay4Img})
    List<View> payImgs;
    @BindView(R.id.countdownTv)
    TextView countdownTv;
    @BindView(R.id.payPriceTv)
    TextView payPriceTv;

    @BindView(R.id.commitBtn)
    RTextView commitBtn;

    /**
     * Built in initUI with the no-argument constructor, so it is bound to the Looper of the thread
     * that created it; the Alipay worker thread posts its result here.
     */
    private MyHandler mHandler;
    /**
     * Assigned only by goToPay for payType 1 or 2, then sent by the generic orderTrans request;
     * other methods send whatever value it last held.
     */
    private String appid;

    private Timer timer;
    private TimerTask timerTask;
    private long seconds = 1800;
    /**
     * Read from params.str0; sent as the id in every order request and passed to the success
     * screen.
     */
    private String orderId;
    /**
     * Lease term taken from params.arg0 only when it is positive; otherwise 0. It is sent as
     * lease_term, as days for lease payments and to the bank-card screen.
     */
    private int days = 0;
    /**
     * Read from params.arg1 only when arg0 is positive, otherwise it keeps 1; sent as premium and
     * as the first lease-payment argument.
     */
    private int isPuyB = 1;

    @BindView(R.id.layout_add)
    LinearLayout layoutAdd;
    @BindView(R.id.layout_chiafen)
    LinearLayout layoutChiafen;
    @BindView(R.id.layout_money)
    LinearLayout layoutMoney;
    @BindView(R.id.layout_xieyi)
    LinearLayout layoutXieyi;
    private int renewal_month;//续租月份

    @BindView(R.id.tv_tongdao)
    TextView countTV;
    Double totalPrice;
    Double channelFee;
    /**
     * The chained assignment sets both channelFee and pnew to 0.0; totalPrice stays null until
     * pay() or the price response fills it.
     */
    Double pnew = channelFee = 0.0;

    @BindView(R.id.choose_true)
    CheckBox checkBox;
    @BindView(R.id.tv_money)
    TextView tvMoney;//余额支付
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.cardPayView)
    LinearLayout cardPayView;


    @BindView(R.id.et_money)
    EditText et_money;

    @BindView(R.id.privatePay_money)
    LinearLayout linearMoney;

    private boolean isChaifen = false;

    /**
     * Taken from params.what and switched to 9 when the user picks top-up in showDialogForYE. It
     * selects the order_type sent, the endpoint orderTrans uses and where each success or cancel
     * navigates.
     */
    private int goodsType;//商品类型

    @Override
    protected int layoutId() {
        return R.layout.activity_new_pay;
    }

    /**
     * Reads router params, wires back handling and shows either the top-up layout (goodsType 9) or
     * the payment layout.
     */
    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_TWO_BACK);
        // arg0 > 0 marks a renewal: only then are days, renewal_month and isPuyB taken from the
        // params.
        VMParams params = (VMParams) ARouter.getParams(this);
        orderId = params.str0;
        goodsType = params.what;
        System.out.println("返回值" + goodsType);
        if (params.arg0 > 0) {//判断是否是续租
            renewal_month = params.arg0;
            days = params.arg0;
            isPuyB = params.arg1;
        }
        System.out.println("返回值" + days);
        mHandler = new MyHandler();
        // The top-bar back icon uses the same rule as onBackPressed: top-up exits at once, any
        // other mode asks before abandoning.
        getTopBar().setIconListener(icon -> {
            if (goodsType == 9) {
                finish();
            } else {
                payDialog();
            }
        });
        // Preselects the Alipay icon so the UI agrees with the default payType of 1 before any
        // click.
        payImgs.get(1).setSelected(true);
        // Registration lets wxPayResult receive WxPayEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        /*判断是要充值还是要支付*/
        if (goodsType == 9) {
            setTopTitle("充值");
            commitBtn.setText("充值");
            layoutAdd.setVisibility(View.VISIBLE);
            layoutMoney.setVisibility(View.GONE);
            linearMoney.setVisibility(View.GONE);
            layoutXieyi.setVisibility(View.VISIBLE);

            tvDialog.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        } else {
            setTopTitle("待支付");
            commitBtn.setText("确定支付");
            layoutAdd.setVisibility(View.GONE);
            layoutMoney.setVisibility(View.VISIBLE);
            layoutXieyi.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initUI so the bus stops delivering to this activity
        // after it is gone.
        EventBus.getDefault().unregister(this);
    }

    /*弹窗提示 使用余额支付*/
    @OnClick(R.id.tv_dialog)
    void showDialogForYE() {
        View view = View.inflate(getContext(), R.layout.dialog_ye, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        android.app.AlertDialog dialog = builder.show();
        LinearLayout layout_think = view.findViewById(R.id.layout_think);
        LinearLayout layout_addye = view.findViewById(R.id.layout_addye);
        layout_think.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("点击了");
                dialog.dismiss();
                dialogChaifen();
            }
        });
        /*选择了充值余额支付*/
        layout_addye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                setTopTitle("充值");
                commitBtn.setText("充值");
                layoutAdd.setVisibility(View.VISIBLE);
                layoutMoney.setVisibility(View.GONE);
                linearMoney.setVisibility(View.GONE);
                layoutXieyi.setVisibility(View.VISIBLE);

                tvDialog.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                goodsType = 9;
                payType = 1;
                checkState(1);
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.layout_chiafen)
        /*拆分支付*/
    public void chiafenClick() {
        dialogChaifen();
    }

    /**
     * Holder and dialog of the latest split-payment dialog, replaced on each call; the close and
     * pay listeners read the field when clicked, so they act on the most recent dialog.
     */
    ViewHolder vh = null;
    DialogPlus dialog = null;

    /**
     * The dialog shows the full amount, without fee, and an amount field. Pay dismisses it and
     * hands the raw text to chaifenPay; this method does no validation, so an empty or non-numeric
     * entry reaches the server unchanged.
     */
    public void dialogChaifen() {
        isChaifen = true;
        View view = View.inflate(getContext(), R.layout.dialog_chaifen, null);
        if (vh != null) {
            vh = null;
        }
        vh = new ViewHolder(view);

        if (dialog != null) {
            dialog = null;
        }
        dialog = DialogPlus
                .newDialog(this)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.app_transparent)
                .setContentHolder(vh)
                .create();

        dialog.show();
        vh.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        vh.setText(R.id.tv_price, PriceHelper.priceToString(String.valueOf(price)));
        // Both labels show price alone; the channel fee pay() adds is not part of the split total.
        vh.setText(R.id.tv_price_count, "总需支付" + PriceHelper.priceToString(String.valueOf(price)));

        EditText editText = (EditText) vh.getView(R.id.et_price);
        vh.getView(R.id.bt_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                chaifenPay(editText.getText().toString());
            }
        });
    }

    //拆分后的支付状态
    public void chaifenPay(String money) {
        if (payType == 5) {
            //是否设置支付密码
            if (FStringUtils.isEmpty(App.getUser_2().getPayPassword())) {
                CenterDialogHelper.showNeedPayPsw(getContext());
            } else {
                showChaifenPayPsw(money);
            }
            return;
        }
        chaifenPay(money, "");
    }

    /**
     * Verifies the pin with payPasswordStatusNEW. Only status 1 closes the sheet and submits the
     * split amount; any other status or an error shows a toast and leaves the sheet open.
     */
    private void showChaifenPayPsw(String money) {
        BottomDialog.create(getSupportFragmentManager())
                .setViewListener((view, sheet) -> {
                    TextView text = view.findViewById(R.id.payTitleTv);
                    text.setText("请输入支付密码");
                    PinEntryEditText pinEntry = view.findViewById(R.id.pinEntryEt);
                    pinEntry.setMask("●");
                    view.findViewById(R.id.close).setOnClickListener(v -> sheet.dismiss());
                    pinEntry.setOnPinEnteredListener(str -> {
                        APIRequest.getInstance()
                                .createApi(APIService.class)
                                .payPasswordStatusNEW(App.getToken(), str.toString())
                                .compose(ARXUtils.threadScheduler())
                                .subscribe(booleanBaseBean -> {
                                    if (booleanBaseBean.getStatus() == 1) {
                                        sheet.dismiss();
                                        chaifenPay(money, str.toString());
                                    } else {
                                        T.showAnimToast(getContext(), booleanBaseBean.getMsg());
                                    }
                                }, throwable -> {
                                    System.out.println("支付密码校验出现错误1" + throwable.getMessage());
                                    T.showAnimToast(getContext(), throwable.getMessage());
                                });
                    });
                    view.findViewById(R.id.forgetPasswordTv).setOnClickListener(v -> {
                        ARouter.goPayPassword(getContext());
                    });
                    pinEntry.setFocusable(true);
                    pinEntry.setFocusableInTouchMode(true);
                    pinEntry.requestFocus();
                })
                .setHeight(FConvertUtils.dip2px(250f))
                .setDimAmount(0.3f)
                .setCancelOutside(true)
                .setLayoutRes(R.layout.dialog_pay)
                .setTag("pay_bottom")
                .show();
    }

    /**
     * Sends a partial amount with orderPay. password is added only for balance payments.
     * order_type is added only for goodsType 2 (value "2") and 11 (value "5"); every other type
     * omits it.
     */
    private void chaifenPay(String money, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("id", orderId);
        map.put("money", money);
        map.put("pay_type", String.valueOf(payType));
        if (payType == 5) {
            map.put("password", password);
        }
        //订单的类型
        if (goodsType == 2) {
            map.put("order_type", "2");
        } else if (goodsType == 11) {
            map.put("order_type", "5");
        }
        APIRequest.getInstance()
                .createApi(APIService.class)
                .orderPay(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Only status 1 acts. Other statuses and errors are toasted, as in
                        // orderTrans. Any payType other
                        // than 1, 2 or 4, including 0, takes the last branch, which navigates by
                        // goodsType and then finishes.
                        if (baseBean.getStatus() == 1) {
                            if (payType == 1) {//支付宝
                                //调起支付宝支付接口
                                alipay(baseBean.getResult().toString());
                            } else if (payType == 2) {//微信支付
                                // The result object's toString must be JSON with WxPayResult's
                                // fields, since Gson parses that text.
                                WxPayResult wx = new Gson().fromJson(baseBean.getResult().toString(), new TypeToken<WxPayResult>() {
                                }.getType());
                                wxPay(wx);
                            } else if (payType == 4) {
                                BankBean bankBean = JSON.toJavaObject(JSONObject.parseObject(baseBean.getResult().toString()), BankBean.class);
                                // The transaction number from the server starts the UnionPay
                                // control; its outcome arrives in onActivityResult as pay_result.
                                UPPayAssistEx.startPay(getContext(), null, null, bankBean.getTn(), "00");
                            } else {//余额支付初步
                                if (goodsType == 0) {//租赁订单列表
                                    ARouter.goOrderList(getContext(), 0, 1);
                                } else if (goodsType == 5) {//维修租赁状态
                                    ARouter.goRepairOrder(getContext(), 0);
                                } else if (goodsType == 11) {//维修购买
                                    ARouter.goRepairOrder(getContext(), 4);
                                }
                                finish();
                            }
                        } else {
                            T.showAnimToast(getContext(), baseBean.getMsg());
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

    @Override
    public void onBackPressed() {
        if (goodsType == 9) {
            finish();
        } else {
            payDialog();
        }
    }

    /**
     * Handled on the main thread. Only a successful event moves on to the success screen, with the
     * current price; a failed event does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayResult(WxPayEvent event) {
        if (event.isSuc) {
            ARouter.goPaySuccess(getContext(), orderId, "" + price, 0, goodsType);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        System.out.println("当前的商品" + goodsType);
        /*
        根据商品的类型调不同的接口拿到订单金额
         */
        getPriceAll();
        initTimer();
    }

    /**
     * Shows the top-up amount and its fee before paying; confirming calls goToPay with an empty
     * password, since top-up never asks for one.
     */
    public void showDialog(String money, String free) {
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_pay_messga, null);
        builder.setView(view);
        AlertDialog dialog = builder.show();
        Button bt_sure = view.findViewById(R.id.bt_sure);
        TextView tv_message = view.findViewById(R.id.tv_message);
        tv_message.setText("应付总金额为￥" + money + "，其中第三方支付收取的通道手续费为￥" + free + ".（通道手续费为第三方支付平台收取，与平台无关，收取比例交易金额的0.6%）");
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                goToPay("");
            }
        });

    }

    /**
     * 格式化时间
     *
     * @param second 秒
     * @return 时间
     */
    public String formatTimeS(long second) {
        //默认显示时分秒
        StringBuffer sb = new StringBuffer();
        if (second > 60 * 60) { //如果时间大于1小时

            sb.append(second / 3600 < 10 ? "0" + second / 3600 + ":" : second / 3600 + ":");
            int minute = (int) (second % 3600 / 60);
            changeSeconds(second, minute, sb);
        } else {
            //分钟
            int minute = (int) (second % 3600 / 60);
            changeSeconds(second, minute, sb);
        }

        return sb.toString();
    }

    /**
     * Appends "mm:ss" using the minute the caller derived; second % 3600 % 60 is the same as
     * second % 60, so 3725 gives seconds 5.
     */
    private void changeSeconds(long second, int minute, StringBuffer sb) {
        sb.append(minute < 10 ? "0" + minute + ":" : minute + ":");
        //秒
        int s = (int) (second % 3600 % 60);
        sb.append(s < 10 ? "0" + s : s + "");
    }

    /*
      给对应的点击方法上添加调起事件
       */
    @OnClick({R.id.aLiPayView, R.id.weChatPayView, R.id.privatePayView, R.id.commitBtn, R.id.imbLeaseAgreementTv, R.id.cardPayView, R.id.privatePay_money})
    void pay(View view) {
        pnew = price * 0.006;
        channelFee = Math.ceil(pnew);
        totalPrice = price + channelFee;
        switch (view.getId()) {
            case R.id.aLiPayView:
                layoutChiafen.setVisibility(View.VISIBLE);
                countTV.setVisibility(View.VISIBLE);
                countTV.setText("第3方收取通道费(交易金额的0.6%)" + PriceHelper.priceToString(String.valueOf(channelFee)));
                payPriceTv.setText(PriceHelper.priceToString(String.valueOf(totalPrice)));

                payType = 1;
                checkState(1);

                break;
            case R.id.weChatPayView:
                layoutChiafen.setVisibility(View.VISIBLE);
                countTV.setVisibility(View.VISIBLE);
                countTV.setText("第3方收取通道费(交易金额的0.6%)" + PriceHelper.priceToString(String.valueOf(channelFee)));
                payPriceTv.setText(PriceHelper.priceToString(String.valueOf(totalPrice)));

                payType = 2;
                checkState(2);

                break;
            case R.id.privatePayView:
                countTV.setVisibility(View.VISIBLE);
                layoutChiafen.setVisibility(View.VISIBLE);
                countTV.setText("第3方收取通道费(交易金额的0.6%)" + PriceHelper.priceToString(String.valueOf(channelFee)));
                payPriceTv.setText(PriceHelper.priceToString(String.valueOf(totalPrice)));
                payType = 4;
                checkState(3);
                break;
            case R.id.privatePay_money:
                // Balance payment shows the bare price, with no fee line and no split option.
                layoutChiafen.setVisibility(View.GONE);
                countTV.setVisibility(View.GONE);

                payPriceTv.setText(PriceHelper.priceToString(String.valueOf(price)));
                payType = 5;
                checkState(4);
                break;
            case R.id.cardPayView://现金支付
                // Offline card payment shows the fee and total but no split; payType 0 makes
                // goToPay open the bank-card screen instead of calling orderTrans.
                layoutChiafen.setVisibility(View.GONE);
                countTV.setVisibility(View.VISIBLE);
                countTV.setText("第3方收取通道费(交易金额的0.6%)" + PriceHelper.priceToString(String.valueOf(channelFee)));
                payPriceTv.setText(PriceHelper.priceToString(String.valueOf(totalPrice)));

                payType = 0;
                checkState(0);
                break;
            case R.id.commitBtn://调用支付接口
                // Top-up needs the agreement box checked and a non-empty amount before the fee
                // dialog appears.
                if (goodsType == 9) {//充值余额支付
                    if (checkBox.isChecked()) {
                        if (FStringUtils.isEmpty(et_money.getText().toString())) {
                            T.showAnimToast(getContext(), "请输入充值金额");
                            return;
                        }
                        // The fee is taken from the typed amount: "200" gives 1.2, rounded up to
                        // 2.0. Text that is not a number gets a prompt instead. This point is
                        // reached only when the agreement box is checked and the field is
                        // non-empty.
                        Double rechargeChannelFee;
                        try {
                            rechargeChannelFee = Math.ceil(Double.valueOf(Double.parseDouble(et_money.getText().toString()) * 0.006));
                        } catch (NumberFormatException e) {
                            T.showAnimToast(getContext(), "请输入充值金额");
                            return;
                        }
                        showDialog(et_money.getText().toString(), String.valueOf(rechargeChannelFee));
                    } else {
                        Toast.makeText(mActivity, "请先阅读并同意超级会员协议规则", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Balance needs a pay password: unset sends the user to create one, set opens
                    // the pin sheet, which calls goToPay with the pin.
                    if (payType == 5) {
                        //是否设置支付密码
                        if (FStringUtils.isEmpty(App.getUser_2().getPayPassword())) {
                            CenterDialogHelper.showNeedPayPsw(getContext());
                        } else {
                            showPayPswEt(this);
                        }
                    } else {
                        // Non-balance methods go straight on with an empty password.
                        goToPay("");
                    }
                }
                break;
            case R.id.imbLeaseAgreementTv://查看超级会员合同
                // Opens the member agreement that top-up mode asks the user to accept.
                ARouter.goUserAgreement(getContext(), UserAgreementActivity.SUPERVIP);
                break;
        }
    }

    /**
     * Confirms leaving an unpaid order. Continue only closes the dialog. Cancel opens a list
     * chosen by goodsType: 2 or 10 lease list, 5 and 11 repair orders, 7 appraisal orders, any
     * other except 8 the order list. It then finishes; 8 only finishes.
     */
    private void payDialog() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_confirm_purchase);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.app_transparent)
                .setContentHolder(holder)
                .create();
        dialog.show();
        holder.getView(R.id.close).setOnClickListener(view -> {
            dialog.dismiss();
        });
        holder.setText(R.id.title, "确认要放弃支付？");
        holder.setText(R.id.content, "订单会保留一段时间，请尽快支付");
        holder.setText(R.id.agreeBuyTv, "继续支付");
        holder.setText(R.id.cancelBuyTv, "确认取消");
        holder.getView(R.id.agreeBuyTv).setOnClickListener(view -> {
            dialog.dismiss();
        });
        holder.getView(R.id.cancelBuyTv).setOnClickListener(view -> {
            if (goodsType == 2 || goodsType == 10) {
                ARouter.goLeaseList(getContext(), 0);
            } else if (goodsType == 5) {//维修租
                ARouter.goRepairOrder(getContext(), 0);
            } else if (goodsType == 7) {
                ARouter.goAppraisalOrder(getContext());
            } else if (goodsType == 8) {
                finish();
            } else if (goodsType == 11) {//维修购买
                ARouter.goRepairOrder(getContext(), 4);
            } else {
                ARouter.goOrderList(getContext(), 1, 1);
            }
            dialog.dismiss();
            finish();
        });
    }

    /**
     * Marks exactly the icon at position and clears the rest; a position outside 0 to 4 clears
     * them all.
     */
    private void checkState(int position) {
        for (int i = 0; i < payImgs.size(); i++) {
            if (i == position) {
                payImgs.get(i).setSelected(true);
            } else {
                payImgs.get(i).setSelected(false);
            }
        }
    }

    private void showPayPswEt() {
        BottomDialog bottomDialog = BottomDialog.create(getSupportFragmentManager());
        bottomDialog.setViewListener((view, sheet) -> {
            view.findViewById(R.id.close).setOnClickListener(v -> {
                sheet.dismiss();
                FKeyBoardUtils.hideInputForce(this);
            });

            ((PinEntryEditText) view.findViewById(R.id.pinEntryEt)).setMask("●");
            ((PinEntryEditText) view.findViewById(R.id.pinEntryEt)).setOnPinEnteredListener(str -> {
                Log.d("WithdrawActivity", "str entered");
                System.out.println("验证密码");
                APIRequest.getInstance()
                        .createApi(APIService.class)
                        .payPasswordStatusNEW(App.getToken(), str.toString())
                        .compose(ARXUtils.threadScheduler())
                        .subscribe(booleanBaseBean -> {
                            if (booleanBaseBean.getStatus() == 1) {
                                System.out.println("支付密码的返回值" + booleanBaseBean.getMsg());
                                goToPay(str.toString());
                                sheet.dismiss();
                            } else {
                                System.out.println("支付密码校验出现错误" + booleanBaseBean.getMsg());
                                T.showAnimToast(this, booleanBaseBean.getMsg());
                            }
                        }, throwable -> {
                            System.out.println("支付密码校验出现错误1" + throwable.getMessage());
                        });
            });
            view.findViewById(R.id.forgetPasswordTv).setOnClickListener(v -> {
                ARouter.goForgetLP(getContext(), 1);
            });

            FKeyBoardUtils.showInput(getContext(), view);
        });
        bottomDialog.setHeight(FConvertUtils.dip2px(250f));
        bottomDialog.setDimAmount(0.3f);
        bottomDialog.setCancelOutside(true);
        bottomDialog.setLayoutRes(R.layout.dialog_pay);
        bottomDialog.setTag("pay_bottom");
        bottomDialog.show();
    }

    /**
     * Pin sheet for full balance payments, shown on the top activity's fragment manager. The
     * context is used only for toasts, and forgotten passwords lead to the pay-password screen.
     */
    private void showPayPswEt(final Context context) {
        BottomDialog.create(App.getTopActivity().getSupportFragmentManager())
                .setViewListener((view, sheet) -> {
                    TextView text = view.findViewById(R.id.payTitleTv);
                    text.setText("请输入支付密码");
                    PinEntryEditText pinEntry = view.findViewById(R.id.pinEntryEt);
                    pinEntry.setMask("●");
                    view.findViewById(R.id.close).setOnClickListener(v -> {
                        sheet.dismiss();
                    });
                    pinEntry.setOnPinEnteredListener(str -> {
                        APIRequest.getInstance()
                                .createApi(APIService.class)
                                .payPasswordStatusNEW(App.getToken(), str.toString())
                                .compose(ARXUtils.threadScheduler())
                                .subscribe(booleanBaseBean -> {
                                    // The sheet is dismissed before paying, and the pin is
                                    // forwarded only on status 1. Other statuses show the server
                                    // message and keep the sheet open for another try; errors are
                                    // printed and shown.
                                    if (booleanBaseBean.getStatus() == 1) {
                                        System.out.println("返回值" + booleanBaseBean.getMsg());
                                        sheet.dismiss();
                                        goToPay(str.toString());
                                    } else {
                                        System.out.println("支付密码校验出现错误" + booleanBaseBean.getMsg());
                                        T.showAnimToast(context, booleanBaseBean.getMsg());
                                    }
                                }, throwable -> {
                                    System.out.println("支付密码校验出现错误1" + throwable.getMessage());
                                    T.showAnimToast(context, throwable.getMessage());
                                });
                    });
                    view.findViewById(R.id.forgetPasswordTv).setOnClickListener(v -> {
                        ARouter.goPayPassword(getContext());
                    });
                    // Focusing the pin field lets typed digits go to it as soon as the sheet
                    // opens.
                    pinEntry.setFocusable(true);
                    pinEntry.setFocusableInTouchMode(true);
                    pinEntry.requestFocus();
                })
                .setHeight(FConvertUtils.dip2px(250f))
                .setDimAmount(0.3f)
                .setCancelOutside(true)
                .setLayoutRes(R.layout.dialog_pay)
                .setTag("pay_bottom")
                .show();
    }

    /**
     * Dispatches by payType. 1 and 2 set appid first; 4 and 5 go to orderTrans as they are; 3 does
     * nothing. 0 opens the bank-card screen: top-up passes the typed amount with "0" as order id,
     * other types pass price and orderId. Any other value asks the user to pick a method.
     */
    private void goToPay(String str) {
        switch (payType) {
            case 1:
                appid = "YOUR_ALIPAY_APP_ID";
                orderTrans(str);
                break;
            case 2:
                appid = "YOUR_WECHAT_APP_ID";
                orderTrans(str);
                break;
            case 3:
                break;
            case 4:
                orderTrans(str);
                break;
            case 5://钱包余额
                orderTrans(str);
                break;
            case 0://平台线下支付
                if (goodsType == 9) {//充值的余额
                    ARouter.goBankCardPay(getContext(), String.valueOf(et_money.getText().toString()), String.valueOf(0), goodsType, isPuyB, days);//该接口是现金支付 传0表示现金支付
                } else {
                    System.out.println("当前的状态" + goodsType);
                    ARouter.goBankCardPay(getContext(), String.valueOf(price), orderId, goodsType, isPuyB, days);
                }
                break;
            default:
                T.showAnimToast(getContext(), "请选择支付方式");
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the balance label is refreshed after returning from top-up or
        // any payment screen.
        super.onResume();
        //读取余额
        getMoney();
    }

    /*
    银联的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        System.out.println("当前的返回值银联" + data.getExtras().toString());
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = data.getExtras().getString("pay_result");

        if (str.equalsIgnoreCase("success")) {
            ARouter.goPaySuccess(getContext(), orderId, "" + price, 0, goodsType);
            Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
        } else if (str.equalsIgnoreCase("fail")) {
            Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
        } else if (str.equalsIgnoreCase("cancel")) {
            Toast.makeText(getContext(), "你已取消了本次订单的支付！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 根据商品的类型查询不同的接口，获取订单金额
     */
    private void getPriceAll() {
        Map<String, String> map = new HashMap<>();
        if (goodsType == 5) {//租赁状态中的维修费用
            map.put("order_type", "4");//维修
        } else if (goodsType == 2 || goodsType==10) {
            map.put("order_type", "2");
            map.put("lease_term", String.valueOf(days));
            map.put("premium", String.valueOf(isPuyB));
        } else if (goodsType == 0) {//订单状态中的维修费用

        } else if (goodsType == 11) {//上门维修
            map.put("order_type", "5");
        }
        map.put("token", App.getToken());
        map.put("id", orderId);

        APIRequest.getInstance()
                .createApi(APIService.class)
                .getOrderPrice(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<String>() {
                    @Override
                    public void doOnNext(String str) {
                        // The response must be a plain integer string such as "1000"; a value at
                        // or below zero opens the matching list for types 2, 10, 0 and 11 without
                        // finishing this screen.
                        price = Integer.parseInt(str);
                        if (price <= 0) {
                            if (goodsType == 2 || goodsType == 10) {
                                ARouter.goLeaseList(getContext(), 1);
                            } else if (goodsType == 0) {//首页订单中的维修费用
                                ARouter.goOrderList(getContext(), 0, 1);
                            } else if (goodsType == 11) {//首页订单中的上门维修费用
                                ARouter.goRepairOrder(getContext(), 4);
                            }
                        }
                        // Same rule as pay(): 1000 gives 6.0 and 250 gives 2.0, added to price for
                        // the payable total.
                        Double priceChannelFee = Math.ceil(Double.valueOf(price * 0.006));
                        countTV.setText("第3方收取通道费(交易金额的0.6%)" + PriceHelper.priceToString(String.valueOf(priceChannelFee)));
                        totalPrice = price + priceChannelFee;
                        payPriceTv.setText(PriceHelper.priceToString(String.valueOf(totalPrice)));

                    }

                    @Override
                    public void doOnError(Throwable throwable) {

                    }
                });
    }

    /**
     * 读取当前余额
     */
    public void getMoney() {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .billNEW(App.getToken(), 1, 4)
                .compose(ARXUtils.threadScheduler())
                .subscribe(billEntityBaseBean -> {
                    if (billEntityBaseBean == null) {
                        T.showAnimToast(getContext(), "获取账单信息失败");
                        return;
                    }
                    BillEntity entity = billEntityBaseBean.getResult();
                    String money = entity.getMoney();
                    System.out.println("当前的金额" + money);
                    tvMoney.setText("余额/押金支付(" + PriceHelper.priceToString(money) + ")");
                }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
    }

    private void newPrice() {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getOrderPriceNew(App.getToken(), orderId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<String>() {
                    @Override
                    public void doOnNext(String str) {
                        price = Integer.parseInt(str);
                        payPriceTv.setText(PriceHelper.priceToString(price));
                    }

                    @Override
                    public void doOnError(Throwable throwable) {

                    }
                });
    }

    private void newPriceLease() {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getOrderPriceNewLease(App.getToken(), orderId, String.valueOf(days), String.valueOf(isPuyB))
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<String>() {
                    @Override
                    public void doOnNext(String str) {
                        System.out.println("租赁的钱" + str);
                        price = Integer.parseInt(str);
                        Double priceChannelFee = Math.ceil(Double.valueOf(price * 0.006));
                        countTV.setText("第3方收取通道费(交易金额的0.6%)￥" + priceChannelFee);
                        Double totalWithFee = price + priceChannelFee;
                        payPriceTv.setText(PriceHelper.priceToString(String.valueOf(totalWithFee)));
                    }

                    @Override
                    public void doOnError(Throwable throwable) {

                    }
                });
    }

    public void getCode(String code) {
    }

    /**
     * 订单支付接口链接
     */
    private void orderTrans(String str) {
        /*
        线上支付
         */
        String key = "";
        //生成不同的参数标示
        if (goodsType == 5) {
            key = "3";
        } else if (goodsType == 7) {
            //鉴定
            key = "4";
        } else if (goodsType == 2) {
            //租赁
            key = "2";
        } else if (goodsType == 8) {
            //买
            key = "6";
        } else if (goodsType == 9) {
            //充值
            key = "9";
        } else if (goodsType == 10) {
            key = "10";
        }
        // Lease payments carry isPuyB and days; the overload is picked by whether a pin was given.
        if (key == "2" || key == "10") {
            // An empty string means no pin was collected, which is every method except balance.
            if (str.equals("")) {//没输入支付密码
                APIRequest.getInstance()
                        .createApi(APIService.class)
                        .orderTransLease(App.getToken(), String.valueOf(isPuyB), orderId, payType, String.valueOf(days))
                        .compose(ARXUtils.threadScheduler())
                        .subscribe(new Observer<BaseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseBean baseBean) {
                                if (baseBean.getStatus() == 1) {
                                    if (payType == 1) {//支付宝
                                        //调起支付宝支付接口
                                        alipay(baseBean.getResult().toString());
                                    } else if (payType == 2) {//微信支付
                                        WxPayResult wx = new Gson().fromJson(baseBean.getResult().toString(), new TypeToken<WxPayResult>() {
                                        }.getType());
                                        wxPay(wx);
                                    } else if (payType == 4) {
                                        System.out.println("返回值" + baseBean.getResult().toString());
                                        BankBean bankBean = JSON.toJavaObject(JSONObject.parseObject(baseBean.getResult().toString()), BankBean.class);
                                        System.out.println("返回的信息" + bankBean.getTn());
                                        UPPayAssistEx.startPay(getContext(), null, null, bankBean.getTn(), "00");
                                    } else if (payType == 5) {//余额支付成功页面
                                        T.showAnimToast(getContext(), "余额支付成功");
                                        ARouter.goLeaseList(getContext(), 1);
                                    }
                                } else {
                                    T.showAnimToast(getContext(), baseBean.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                System.out.println("银联支付的返回值" + e.getMessage());
                                T.showAnimToast(getContext(), e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                APIRequest.getInstance()
                        .createApi(APIService.class)
                        .orderTransLease(App.getToken(), String.valueOf(isPuyB), orderId, payType, String.valueOf(days), str)
                        .compose(ARXUtils.threadScheduler())
                        .subscribe(new Observer<BaseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseBean baseBean) {
                                if (baseBean.getStatus() == 1) {
                                    if (payType == 1) {//支付宝
                                        //调起支付宝支付接口
                                        alipay(baseBean.getResult().toString());
                                    } else if (payType == 2) {//微信支付
                                        WxPayResult wx = new Gson().fromJson(baseBean.getResult().toString(), new TypeToken<WxPayResult>() {
                                        }.getType());
                                        wxPay(wx);
                                    } else if (payType == 4) {
                                        System.out.println("返回值" + baseBean.getResult().toString());
                                        BankBean bankBean = JSON.toJavaObject(JSONObject.parseObject(baseBean.getResult().toString()), BankBean.class);
                                        System.out.println("返回的信息" + bankBean.getTn());
                                        UPPayAssistEx.startPay(getContext(), null, null, bankBean.getTn(), "00");
                                    } else if (payType == 5) {//余额支付成功页面
                                        System.out.println("支付成功");
                                        ARouter.goLeaseList(getContext(), 1);
                                    }
                                } else {
                                    T.showAnimToast(getContext(), baseBean.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                System.out.println("银联支付的返回值" + e.getMessage());
                                T.showAnimToast(getContext(), e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        } else if (key == "9") {//充值余额
            // Only the exact text "0" is refused; other zero forms such as "0.0" are sent to the
            // server.
            if (et_money.getText().toString().equals("0")) {
                T.showAnimToast(getContext(), "请输入您要充值的金额");
                return;
            }
            APIRequest.getInstance()
                    .createApi(APIService.class)
                    .addMoney(App.getToken(), payType, et_money.getText().toString())
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            // Top-up handles only methods 1, 2 and 4; a status of 1 with any other
                            // payType does nothing.
                            if (baseBean.getStatus() == 1) {
                                if (payType == 1) {//支付宝
                                    //调起支付宝支付接口
                                    alipay(baseBean.getResult().toString());
                                } else if (payType == 2) {//微信支付
                                    WxPayResult wx = new Gson().fromJson(baseBean.getResult().toString(), new TypeToken<WxPayResult>() {
                                    }.getType());
                                    wxPay(wx);
                                } else if (payType == 4) {
                                    System.out.println("现货返回值"+baseBean.getResult().toString());
                                    BankBean bankBean = JSON.toJavaObject(JSONObject.parseObject(baseBean.getResult().toString()), BankBean.class);
                                    System.out.println("返回的信息" + bankBean.getTn());
                                    UPPayAssistEx.startPay(getContext(), null, null, bankBean.getTn(), "00");
                                }
                            } else {
                                T.showAnimToast(getContext(), baseBean.getMsg());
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
            System.out.println("线上支付按钮可以正确使用");

            // Only repair types get an order_type: 5 sends "4" and 11 sends "5"; every other type
            // sends an empty string.
            String orderType;
            if (goodsType == 5) {
                orderType = "4";
            } else if (goodsType == 11) {
                orderType = "5";
            } else {
                orderType = "";
            }
            APIRequest.getInstance()
                    .createApi(APIService.class)
                    .orderTrans(App.getToken(), orderId, payType, appid, orderType, str)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            System.out.println("线上支付按钮可以正确使用");
                            if (baseBean.getStatus() == 1) {
                                if (payType == 1) {//支付宝
                                    //调起支付宝支付接口
                                    alipay(baseBean.getResult().toString());
                                } else if (payType == 2) {//微信支付
                                    WxPayResult wx = new Gson().fromJson(baseBean.getResult().toString(), new TypeToken<WxPayResult>() {
                                    }.getType());
                                    wxPay(wx);
                                } else if (payType == 4) {
                                    System.out.println("现货返回值" + baseBean.getResult().toString());
                                    BankBean bankBean = JSON.toJavaObject(JSONObject.parseObject(baseBean.getResult().toString()), BankBean.class);
                                    System.out.println("返回的信息" + bankBean.getTn());
                                    UPPayAssistEx.startPay(getContext(), null, null, bankBean.getTn(), "00");
                                } else if (payType == 5) {//余额支付成功页面
                                    if (goodsType == 0) {
                                        ARouter.goOrderList(getContext(), 0, 1);
                                    } else if (goodsType == 5) {
                                        ARouter.goRepairOrder(getContext(), 0);
                                    } else if (goodsType == 11) {
                                        ARouter.goRepairOrder(getContext(), 4);
                                    }
                                    finish();
                                }
                            } else {
                                T.showAnimToast(getContext(), baseBean.getMsg());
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
    }

    //支付成功页面提示
    public void showPayResult() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        //对应布局文件dialog_pay_finish
        View view = View.inflate(this, R.layout.dialog_pay_finish, null);
        builder.setView(view);
        RTextView commitBtn = view.findViewById(R.id.commitBtn);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        tvPrice.setText("");
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.goLeaseList(getContext(), 1);
                finish();
            }
        });
        android.app.AlertDialog AlertDialog = builder.create();
        AlertDialog.show();
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread; the true flag asks the
     * SDK to show its loading view. The result map reaches MyHandler as message what 1.
     */
    private void alipay(String orderString) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(NewPayActivity.this);
                Map<String, String> result = alipay.payV2(orderString, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                Log.e("result = ", result.toString());
                mHandler.sendMessage(msg);
            }
        };
        //子线程调起支付
        Thread payThread = new Thread(runnable);
        payThread.start();
    }

    /**
     * Inner class, so it reads orderId, price and goodsType of this activity. Only what 1 is
     * handled, and only resultStatus "9000" opens the success screen; every other status shows the
     * cancelled toast.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ARouter.goPaySuccess(getContext(), orderId, "" + price, 0, goodsType);
                    } else {
                        T.showAnimToast(NewPayActivity.this, "支付取消");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 微信支付
     */
    private void wxPay(WxPayResult wxPayResult) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = wxPayResult.getPartnerid();
        req.prepayId = wxPayResult.getPrepayid();
        req.nonceStr = wxPayResult.getNoncestr();
        req.timeStamp = wxPayResult.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = wxPayResult.getSign();
        api.sendReq(req);

    }

    /**
     * Bus event carrying one success flag; wxPayResult reads the field directly, which works
     * because the class is nested here.
     */
    public static class WxPayEvent {
        private boolean isSuc;

        public WxPayEvent(boolean suc) {
            isSuc = suc;
        }

        public boolean isSuc() {
            return isSuc;
        }

        public void setSuc(boolean suc) {
            isSuc = suc;
        }
    }

    private void uniPay(String tn, String temp) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        Thread payThread = new Thread(runnable);
        payThread.start();
    }

    private void initTimer() {
    }

}
