/*
 * Drives a withdrawal screen. It reads the wallet balance passed in through the router and
 * prefills it as the amount. It then loads the fee rate, the quota and the user's first bank card
 * from the API, and lets the user pick a payout method. Choosing a method sets isYuan, and
 * withdraw() branches on it: 1 sends the user to customer service, while 2 opens a confirmation
 * dialog that deducts the fee, shows the net amount and takes a payment password before calling
 * the withdraw endpoint. rate, quota, bankCardId and moneyPrice are shared across these
 * asynchronous callbacks, so the dialog needs getFeiLv() to have succeeded first.
 */
package com.quatavel.wxbuser.ui.me.fund;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FKeyBoardUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.BankCardEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.PayPwdEditText;
import com.quatavel.wxbuser.utils.dialog.BaseBottomDialog;
import com.quatavel.wxbuser.utils.dialog.BottomDialog;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.pinentry.PinEntryEditText;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawActivity extends AppActivity {


    @BindView(R.id.withdrawMoneyTv)
    TextView withdrawMoneyTv;
    @BindView(R.id.hintTv)
    TextView hintTv;
    @BindView(R.id.bankCardTv)
    TextView bankCardTv;
    @BindView(R.id.withdrawMoneyEt)
    EditText withdrawMoneyEt;
    @BindView(R.id.bankImg)
    ImageView ivBankImg;
    @BindView(R.id.bankImg1)
    ImageView imageView1;
    @BindView(R.id.bank)
    TextView tvBank;
    /**
     * Balance passed in as params.str0; it is only used to prefill the amount field and the hint.
     */
    private double money;

    //银行卡 id
    private String bankCardId;
    //提现手续费
    private String rate;
    //提现额度
    private String quota;

    //到账方式 0 未选择 | 1 原路返回 | 2 银行卡
    private int isYuan = 0;

    @Override
    protected int layoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("提现");
        // Fee rate and quota load asynchronously here, and showTixian() cannot open its dialog
        // until rate has arrived.
        getFeiLv();
    }


    @Override
    protected void initData() {
        super.initData();
        VMParams params = (VMParams) ARouter.getParams(this);
        // Double.parseDouble throws NumberFormatException for a non-numeric str0 and
        // NullPointerException for null, so the caller must pass a numeric string.
        money = Double.parseDouble(params.str0);
        withdrawMoneyEt.setText(String.valueOf(money));
        hintTv.setText(String.format("钱包余额  %s ,默认全部提现。", PriceHelper.priceToString(String.valueOf(money))));
        // Preselects the first card returned; a card chosen later through onActivityResult
        // overwrites it.
        getBankCardList();
    }


    @OnClick(R.id.bankCardView)
    void goBankList() {
        // The chosen card comes back through onActivityResult.
        ARouter.goBankCardForResult(getContext());
    }

    @OnClick({R.id.bank, R.id.bankImg, R.id.bankCardTv, R.id.bankImg1})
    void Onclick(View view) {
        // The icon and the label of a row select the same method. The two icons are toggled as a
        // pair so one shows selected and the other not, and the chosen label gets the highlight
        // colour.
        switch (view.getId()) {
            case R.id.bankImg:
            case R.id.bank:
                ivBankImg.setSelected(true);
                imageView1.setSelected(false);
                tvBank.setTextColor(getActivity().getResources().getColor(R.color.selector_item_color));
                bankCardTv.setTextColor(getActivity().getResources().getColor(R.color.text_gray));
                // Per the isYuan legend, the bank/bankImg row is the original-route option, which
                // withdraw() redirects to customer service.
                isYuan = 1;
                break;
            case R.id.bankImg1:
            case R.id.bankCardTv:
                tvBank.setTextColor(getActivity().getResources().getColor(R.color.text_gray));
                bankCardTv.setTextColor(getActivity().getResources().getColor(R.color.selector_item_color));
                ivBankImg.setSelected(false);
                imageView1.setSelected(true);
                isYuan = 2;
                break;
            default:
                break;
        }
    }

    public void getFeiLv() {
        // The two string arguments go to the endpoint as they are. Network errors fall into the
        // empty onError, which leaves rate null.
        APIRequest.getInstance().createApi(APIService.class)
                .gettixianFl(App.getToken(), "1", "5")
                .compose(ARXUtils.<BaseBean<String>>threadScheduler())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        // result is itself a JSON string: an object with a rate string and a
                        // withdraws field holding a JSON array encoded as a string, hence the
                        // second parse.
                        String result = stringBaseBean.getResult();
                        System.out.println("返回值" + result);
                        //提现费率
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            rate = jsonObject.getString("rate");
                            //提现额度
                            String withdrawsJson = jsonObject.getString("withdraws");
                            JSONArray withdraws = new JSONArray(withdrawsJson);
                            // The loop bound is 1, so only the first withdraws entry is read. An
                            // empty array makes getJSONObject(0) throw JSONException, which is
                            // caught below and leaves quota unset.
                            int fanxing = 1;
                            for (int i = 0; i < fanxing; i++) {
                                JSONObject withdrawEntry = withdraws.getJSONObject(i);
                                quota = withdrawEntry.getString("quota");
                                //没有额度时按 0 元处理
                                if (FStringUtils.isEmpty(quota) || quota == null) {
                                    quota = "0";

                                }
                            }

                        } catch (JSONException e) {
                            // A parse failure keeps whatever rate and quota held before; if rate
                            // is still null, showTixian() refetches instead of showing the dialog.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @OnClick(R.id.commitBtn)
    void withdraw() {
        // isYuan stays 0 until a row in Onclick is tapped, which leads to the final branch below.
        if (isYuan == 1) {
            //原路返回
            if (!ASignManager.getInstance().isSingIn()) {
                // A user who is not signed in goes to sign-in first; the customer-service path is
                // reached only once ASignManager reports a session.
                ARouter.goSignIn(getContext(), 1);
            } else {
                T.showAnimToast(getContext(),"原路返回请联系客服");
                // With both intervals at 2000 ms, onFinish fires after about two seconds, giving
                // the toast time to show before the chat screen opens.
                new CountDownTimer(2000,2000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        ARouter.goChatCustomerService00(getContext(), App.getUser_2().getServiceId());
                    }
                }.start();
            }
        } else if (isYuan == 2) {

            // Both a card and a payment password must exist before the dialog opens; each missing
            // one shows its own prompt dialog and stops here.
            if (FStringUtils.isEmpty(bankCardId)) {
                CenterDialogHelper.showNeedBankCard(getContext());
                return;
            }
            if (FStringUtils.isEmpty(App.getUser_2().getPayPassword())) {
                CenterDialogHelper.showNeedPayPsw(getContext());
                return;
            }
            showTixian(bankCardId);
        } else if (isYuan == 0) {
            T.showAnimToast(getContext(), "请选择资金到账方式");
        }

    }

    /**
     * Bottom-sheet variant of the password prompt. Unlike showTixian(), it sends the whole entered
     * amount truncated to an int, with no fee deduction, so 100.9 becomes 100.
     */
    private void showPayPswEt(String pswId) {
        BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BaseBottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v, final BaseBottomDialog dialog) {

                        v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                FKeyBoardUtils.hideInputForce(WithdrawActivity.this);
                            }
                        });
                        ((PinEntryEditText) v.findViewById(R.id.pinEntryEt)).setMask("●");
                        ((PinEntryEditText) v.findViewById(R.id.pinEntryEt)).setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                            @Override
                            public void onPinEntered(CharSequence str) {

                                Log.d("WithdrawActivity", "pin entered");
                                // Amounts of zero or less never reach the server; the field is
                                // parsed again here, so a non-numeric entry throws.
                                if (Double.parseDouble(withdrawMoneyEt.getText().toString()) > 0) {
                                    int price = new Double(Double.parseDouble(withdrawMoneyEt.getText().toString())).intValue();
                                    //请求网络
                                    commitWithdraw(String.valueOf(str), String.valueOf(price), pswId);
                                }


                            }
                        });
                        v.findViewById(R.id.forgetPasswordTv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.goForgetLP(getContext(), 1);
                            }
                        });
                        // Opens the keyboard as soon as the sheet is bound so the pin can be typed
                        // at once.
                        FKeyBoardUtils.showInput(getContext(), v);
                    }
                })
                .setHeight(FConvertUtils.dip2px(250))
                .setDimAmount(0.3f)
                .setCancelOutside(true)
                .setLayoutRes(R.layout.dialog_pay)
                .setTag("pay_bottom")
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent is taken as a card choice, whatever requestCode or resultCode is. A
        // missing bankCardId extra sets bankCardId to null.
        if (data != null) {
            bankCardId = data.getStringExtra("bankCardId");
            bankCardTv.setText(data.getStringExtra("bankCardName"));
            Log.e("123", bankCardId + bankCardTv);
        }
    }

    //获取银行卡列表
    private void getBankCardList() {
        APIRequest.getInstance().createApi(APIService.class)
                .getBankCardNEW(App.getToken())
                .compose(ARXUtils.<BaseBean<List<BankCardEntity>>>threadScheduler())
                .subscribe(listBaseBean -> {
                    //默认 取第一个作为提现
                    if (listBaseBean != null && listBaseBean.getResult() != null && listBaseBean.getResult().size() > 0) {
                        // The guards above mean the first card is read only when at least one
                        // exists; otherwise bankCardId stays null.
                        bankCardId = listBaseBean.getResult().get(0).getId();
                        //原始的卡号
                        String originalCard = listBaseBean.getResult().get(0).getCard_number();
                        //截取后四位数
                        String substring = originalCard.substring(originalCard.length() - 4);
                        // The label shows the bank name with the last four characters of the card
                        // number, so a number ending 4321 gives "Name ( 4321 ) ".
                        bankCardTv.setText(String.format("%s ( %s ) ", listBaseBean.getResult().get(0).getBank_name(), substring));
                    }
                }, Throwable::printStackTrace);
    }

    //提现接口
    private void commitWithdraw(String psw, String price, String pswId) {
        System.out.println("提现的金额" + price);
        // price is sent as a whole-number string. The server's message is toasted whatever the
        // outcome, and only status 1 closes the screen; errors just print a stack trace and the
        // screen stays open.
        APIRequest.getInstance().createApi(APIService.class)
                .withdrawNEW(App.getToken(), psw, price, pswId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(objectBaseBean -> {
                    T.showAnimToast(getContext(), objectBaseBean.getMsg());
                    if (objectBaseBean.getStatus() == 1) {
                        //成功
                        finish();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Net payout computed by showTixian() and read later by the password callback, so it holds the
     * value from the most recent dialog.
     */
    int moneyPrice = 0;

    /**
     * Hides the keyboard, then opens the fee dialog only when rate is loaded and the amount
     * parses.
     */
    public void showTixian(String id) {
        ((InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WithdrawActivity.this.getWindow().getDecorView().getWindowToken(), 0);
        // Without a rate the fee cannot be computed, so this refetches and returns; the user must
        // press commit again once it loads.
        if (rate == null) {
            getFeiLv();
            return;
        }
        // The parse is only a check: a non-numeric amount returns here without showing anything.
        try {
            Double.parseDouble(withdrawMoneyEt.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        View inflate = View.inflate(getContext(), R.layout.dialog_tixian, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        DialogPlus dialogPlus = DialogPlus.newDialog(getContext())
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.app_transparent)
                .setContentHolder(viewHolder)
                .create();
        dialogPlus.show();
        //提现金额
        double pmoney = new Double(Double.parseDouble(withdrawMoneyEt.getText().toString())).intValue();//当前提现的原价
        // The entered amount is treated as gross, fee included. With 1000 entered and rate 5, 1000
        // / 1.05 = 952.38, which is truncated to a net moneyPrice of 952. Fractions of the entered
        // amount are dropped first, so 1000.9 also starts from 1000.
        Double xjmoneyPrice = pmoney / (Double.parseDouble(rate) / 100 + 1);
        moneyPrice = new Double(xjmoneyPrice).intValue();
        //金额*手续费
        double vdouble = moneyPrice * Double.parseDouble(rate) / 100;
        //==============弹框=============
        double zdouble = Math.ceil(vdouble);
        // The fee is rounded up: 952 * 5 / 100 = 47.6 becomes 48, so net plus fee comes back to
        // 1000 here.
        int wfdouble = new Double(zdouble).intValue();
        TextView moneyView = (TextView) viewHolder.getView(R.id.tv_money);
        TextView edText = (TextView) viewHolder.getView(R.id.tv_ed);
        TextView wfText = (TextView) viewHolder.getView(R.id.tv_wf);
        TextView flText = (TextView) viewHolder.getView(R.id.tv_fl);

        //提现额度
        System.out.println("当前的quota的值" + quota);
        // quota stays null if getFeiLv() never parsed it, and the dialog then shows 0.
        if (quota == null) {
            quota = "0";
        }

        edText.setText(PriceHelper.priceToString(quota));

        // rate is shown as received with a percent sign, for example "5%".
        flText.setText(rate + "%");
        wfText.setText(PriceHelper.priceToString(String.valueOf(wfdouble)));
        moneyView.setText(PriceHelper.priceToString(String.valueOf(moneyPrice)));
        PayPwdEditText ppEdit = (PayPwdEditText) viewHolder.getView(R.id.ppEdit);
        ppEdit.initStyle(R.drawable.radius_black_out, 6, 1f, R.color.line_l4, R.color.black, 30);
        ppEdit.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                System.out.println("密码输入框完成回调");
                // The net moneyPrice is sent, not the typed amount, along with the card id passed
                // to showTixian(). The dialog closes and submits only when the typed amount is
                // above zero.
                if (Double.parseDouble(withdrawMoneyEt.getText().toString()) > 0) {
                    dialogPlus.dismiss();

                    //请求网络
                    commitWithdraw(String.valueOf(str), String.valueOf(moneyPrice), id);
                }
            }

        });

    }
}
