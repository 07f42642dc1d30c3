/*
 * Shows up to three action buttons on order and goods screens, built from StateBean descriptors,
 * and turns each tap into one action picked by an integer action code. showState lays out the
 * buttons and gives each one a StateClick listener that holds the code, the id, the caller's goods
 * type and, when given, a chat entity and an extra object. StateClick.onClick switches on the
 * code. It navigates through ARouter, shows a toast, or opens a dialog whose buttons call the
 * static request helpers further down. Those helpers call APIService with App.getToken() and
 * schedule the call with ARXUtils.threadScheduler(). They toast the server message or the error,
 * and several post MessageMap, SellMessage or LeaseMessage events on EventBus.
 */
package com.quatavel.wxbuser.ui.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.LeaseMessage;
import com.quatavel.wxbuser.request.entity.MyPromotionEntity;
import com.quatavel.wxbuser.request.entity.OrderDetailsBean;
import com.quatavel.wxbuser.request.entity.ReviewEntity;
import com.quatavel.wxbuser.request.entity.SellMessage;
import com.quatavel.wxbuser.request.entity.ShareDataEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.AddButton;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.quatavel.wxbuser.utils.dialog.BottomDialog;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.floatingeditor.EditorCallback;
import com.quatavel.wxbuser.utils.floatingeditor.EditorHolder;
import com.quatavel.wxbuser.utils.floatingeditor.FloatEditorActivity;
import com.quatavel.wxbuser.utils.pinentry.PinEntryEditText;
import com.hyphenate.easeui.utils.MessageMap;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static members and nested types, so the buttons are driven without creating an
 * instance; all per-button state lives in the StateClick objects it attaches.
 */
public class TextStateHelper {
    /**
     * 显示为state的view并执行对应的操作
     */
    public static void showState(Context context, RTextView[] tvs, IMUtils.ChatEntity chatEntity, int type, Object obj, StateBean... datas) {
        // Always reads exactly three positions, so tvs and datas must each have at least three
        // elements; a shorter varargs call throws ArrayIndexOutOfBoundsException on the first
        // missing index.
        for (int i = 0; i < 3; i++) {
            // A null descriptor only hides its view and skips the rest of the loop body, so any
            // listener set by an earlier call stays attached to that hidden view.
            if (datas[i] == null) {
                tvs[i].setVisibility(View.GONE);
                continue;
            } else {
                tvs[i].setVisibility(View.VISIBLE);
            }
            // Text, style and listener are applied only to visible views, in that order, each time
            // showState runs.
            tvs[i].setText(datas[i].getText());
            // There is no else branch, so a view given the highlighted look by an earlier call
            // keeps it when a later descriptor is not special.
            if (datas[i].isSpecial()) {
                makeSpecialBtn(context, tvs[i]);
            }
            // The descriptor supplies the action code and id; the caller-wide type is stored by
            // the four-argument constructor as goodsType and is the same for all three buttons.
            StateClick click = new StateClick(context, datas[i].getType(), datas[i].id, type);
            // Only action code 0, contact seller, reads the chat entity, so it is attached to that
            // listener alone.
            if (datas[i].getType() == 0) {
                click.setChatEntity(chatEntity);
            }

            // The same obj goes to all three listeners; which shape StateClick expects depends on
            // the code, for example a String array for codes 2 and 6, a ReviewEntity for 406, a
            // MyPromotionEntity for 601, and any object whose toString is a price for 200, 201 and
            // 203.
            if (obj != null) {
                click.setExpansion(obj);
            }
            // Setting a new listener replaces the previous one, so calling showState again on the
            // same views rebinds them cleanly.
            tvs[i].setOnClickListener(click);
        }
    }

    /**
     * Uses the RTextView helper's normal-state setters, so only the unpressed look changes: the
     * text turns white and the background becomes the radius_ongle drawable.
     */
    public static void makeSpecialBtn(Context context, RTextView tv) {
        tv.getHelper().setTextColorNormal(context.getResources().getColor(R.color.white));
        tv.getHelper().setBackgroundDrawableNormal(context.getResources().getDrawable(R.drawable.radius_ongle));
    }

    /**
     * 封装所有的事件
     */
    public static class StateClick implements View.OnClickListener {
        /**
         * Used for navigation, dialogs and most toasts; dialogs built with DialogPlus.newDialog
         * are created from this context.
         */
        private Context context;
        /**
         * The action code that onClick switches on; for code 2 it is also passed on to goToNewPay.
         */
        private int type;
        /**
         * Stays null unless setChatEntity was called; code 0 then does nothing on tap.
         */
        IMUtils.ChatEntity chatEntity;
        /**
         * countMoney, numbet and goBuy are fields of this listener, so they outlive one renewal
         * dialog. Reopening the dialog resets countMoney from split[0] and numbet to 1 but leaves
         * goBuy as the previous dialog left it.
         */
        private int countMoney = 0;
        /**
         * Multiplier for the premium in the renewal dialog: 1, 1.5 or 2 depending on which term
         * button was tapped.
         */
        private double numbet = 1;
        /**
         * Insurance choice handed to goToNewPay on commit: 1 when the premium is included, 0 after
         * the insurance checkbox is unchecked.
         */
        private int goBuy = 1;


        /**
         * Returns the extra object untouched; each branch casts it to the type it needs, and a
         * different runtime type throws ClassCastException at that cast.
         */
        public Object getExpansion() {
            return expansion;
        }

        /**
         * Called by showState only when its obj argument is non-null, so a listener keeps null
         * here otherwise.
         */
        public void setExpansion(Object expansion) {
            this.expansion = expansion;
        }

        /**
         * Codes 200, 201 and 203 call expansion.toString(), so for those codes a non-null extra
         * must have been set or a NullPointerException follows.
         */
        private Object expansion;
        /**
         * Order or goods id forwarded to every route and request in onClick.
         */
        private String id;
        /**
         * Caller-wide type; with the three-argument constructor it stays 0, and branches that read
         * it then act as for type 0.
         */
        private int goodsType;

        public void setChatEntity(IMUtils.ChatEntity chatEntity) {
            this.chatEntity = chatEntity;
        }

        /**
         * Leaves goodsType at its default of 0.
         */
        public StateClick(Context context, int type, String id) {
            this.context = context;
            this.type = type;
            this.id = id;
        }

        /**
         * The form showState uses, so goodsType carries showState's type argument.
         */
        public StateClick(Context context, int type, String id, int goodsType) {
            this.type = type;
            this.id = id;
            this.context = context;
            this.goodsType = goodsType;
        }

        /**
         * Each tap re-runs the branch for the stored code; dialogs are built anew every time,
         * while countMoney, numbet and goBuy persist across taps. Codes 19, 101, 303 and any
         * unknown code do nothing.
         */
        @Override
        public void onClick(View view) {
            switch (type) {
                case -1:
                    //客服
                    ARouter.goService01(context, null, 3, App.getUser_2().getServiceId());
                    break;
                case 0:
                    //联系卖家
                    if (chatEntity != null) {
                        getUserInfo(chatEntity.getChatToId(), context, chatEntity);
                    }
                    break;
                case 1:
                    //去付款
                    ARouter.goToNewPay(context, id, goodsType);
                    break;
                case 2:
                    //续租
                    String[] strings = (String[]) getExpansion();
                    final int price = Integer.parseInt(strings[0]);
                    final int hasInsurance = Integer.parseInt(strings[1]);
                    final String goods_premium = strings[2];
                    final String goods_term = strings[3];
                    ViewHolder holder = new ViewHolder(R.layout.dialog_for_renewal);
                    // Transparent background and WRAP_CONTENT size leave the look to the
                    // dialog_for_renewal layout; setCancelable(true) lets a back press or outside
                    // tap close it without committing.
                    final DialogPlus dialogPlus = DialogPlus.newDialog(context)
                            .setCancelable(true)
                            .setGravity(Gravity.CENTER)
                            .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setContentBackgroundResource(R.color.app_transparent)
                            .setContentHolder(holder)
                            .create();
                    dialogPlus.show();
                    // Writes the array length and each element to standard output.
                    System.out.println("得到的值" + strings.length);
                    for (int i = 0; i < strings.length; i++) {
                        System.out.println("当前的值" + strings[i]);
                    }
                    AddButton addNumBtn = holder.getInflatedView().findViewById(R.id.addNumBtn);
                    addNumBtn.initListener();
                    TextView totalPriceTv = holder.getInflatedView().findViewById(R.id.totalPriceTv);
                    TextView renewalPriceTv = holder.getInflatedView().findViewById(R.id.renewalPriceTv);
                    // Labels the daily price, formatted by PriceHelper from the integer price,
                    // with a per-day suffix.
                    renewalPriceTv.setText(String.format("%s /天", PriceHelper.priceToString(price)));
                    Button bt_1 = holder.getInflatedView().findViewById(R.id.bt_1);
                    Button bt_2 = holder.getInflatedView().findViewById(R.id.bt_2);
                    Button bt_3 = holder.getInflatedView().findViewById(R.id.bt_3);
                    Button bt_commit = holder.getInflatedView().findViewById(R.id.bt_commit);
                    final TextView tv_day = holder.getInflatedView().findViewById(R.id.tv_day);
                    ImageView forRenewalDialogCloseBtn = holder.getInflatedView().findViewById(R.id.forRenewalDialogCloseBtn);
                    RelativeLayout layout_huohen = holder.getInflatedView().findViewById(R.id.layout_huohen);
                    TextView huahenNone = holder.getInflatedView().findViewById(R.id.huahenNone);
                    final CheckBox ch_huoahen_none = holder.getInflatedView().findViewById(R.id.ch_huoahen_none);
                    final TextView baoxianPrice = holder.getInflatedView().findViewById(R.id.baoxianPriceTv);
                    // Each of the first three terms reveals and labels one button; terms after the
                    // third are ignored, and buttons with no term keep the layout's visibility.
                    // For goods_term "7,15,30" the buttons read 7天, 15天 and 30天.
                    String[] split = goods_term.split(",");
                    System.out.println("当前天数" + split.length);
                    for (int i = 0; i < split.length; i++) {
                        System.out.println("当前天数" + split[i]);
                        if (i == 0) {
                            bt_1.setVisibility(View.VISIBLE);
                            bt_1.setText(split[i] + "天");
                        } else if (i == 1) {
                            bt_2.setVisibility(View.VISIBLE);
                            bt_2.setText(split[i] + "天");
                        } else if (i == 2) {
                            bt_3.setVisibility(View.VISIBLE);
                            bt_3.setText(split[i] + "天");
                        }
                    }
                    // Opens on the first term with multiplier 1. Example: price 100, split
                    // "7,15,30" and premium "50" give countMoney 7, pricehuan 700, insurance 50.0
                    // and total 750.0, shown through PriceHelper.priceToString("750.0").
                    countMoney = Integer.parseInt(split[0]);
                    numbet = 1;
                    // The int product is computed before widening to double, so it wraps if
                    // countMoney times price exceeds Integer.MAX_VALUE.
                    double pricehuan = countMoney * price;
                    // Both branches add the premium at multiplier 1 to the total; they differ only
                    // in hiding or showing the insurance row and in forcing goBuy to 1 when the
                    // flag is positive.
                    if (hasInsurance > 0) {
                        goBuy = 1;
                        // With the row hidden the checkbox cannot be reached, so goBuy stays 1 and
                        // the later term buttons use whatever checked state the layout gives the
                        // checkbox.
                        layout_huohen.setVisibility(View.GONE);
                        double huoahen_sure = Double.parseDouble(goods_premium) * numbet;
                        baoxianPrice.setText(PriceHelper.priceToString(String.valueOf(huoahen_sure)));
                        double pay = countMoney * price;
                        double total = huoahen_sure + pay;
                        totalPriceTv.setText(PriceHelper.priceToString(String.valueOf(total)));

                    } else {
                        // With the row visible, the opening total includes the premium whatever
                        // the checkbox's initial state; the total follows the checkbox only after
                        // it or a term button changes.
                        layout_huohen.setVisibility(View.VISIBLE);
                        double huoahen_sure = Double.parseDouble(goods_premium) * numbet;
                        baoxianPrice.setText(PriceHelper.priceToString(String.valueOf(huoahen_sure)));
                        double total = huoahen_sure + pricehuan;
                        totalPriceTv.setText(PriceHelper.priceToString(String.valueOf(total)));
                    }

                    // Opens the user agreement page of the PEIFU kind; it does not change any
                    // price.
                    huahenNone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.goUserAgreement(context, UserAgreementActivity.PEIFU);
                        }
                    });
                    // Reads the checkbox itself rather than the isChecked argument, which holds
                    // the same value. Checked adds premium times the current multiplier and sets
                    // goBuy to 1; unchecked sets goBuy to 0, writes a plain "0" without
                    // PriceHelper formatting and leaves only the rent. Example: after the 15-day
                    // button with price 100 and premium "50", checked gives 75.0 plus 1500 for a
                    // total of 1575.0, and unchecked gives 1500.0.
                    ch_huoahen_none.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (ch_huoahen_none.isChecked()) {
                                double d_huoahen = Double.parseDouble(goods_premium) * numbet;
                                goBuy = 1;
                                baoxianPrice.setText(PriceHelper.priceToString(String.valueOf(d_huoahen)));
                                double pay = countMoney * price;
                                double htotal = d_huoahen + pay;
                                totalPriceTv.setText(PriceHelper.priceToString(String.valueOf(htotal)));
                            } else {
                                goBuy = 0;
                                baoxianPrice.setText("0");
                                double pay = countMoney * price;
                                totalPriceTv.setText(PriceHelper.priceToString(String.valueOf(pay)));

                            }
                        }
                    });
                    // Closing discards the selection; nothing is sent and the listener fields keep
                    // their last values.
                    forRenewalDialogCloseBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogPlus.dismiss();
                        }
                    });
                    // Matches the default term set at countMoney above.
                    tv_day.setText("续租天数:(" +
                            split[0] + " 天)");
                    // Resets the days to the first term and the multiplier to 1, then recomputes
                    // from the current checkbox state; goBuy is changed only by the checkbox
                    // listener and the insurance flag branch, never by the term buttons.
                    bt_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            countMoney = Integer.parseInt(split[0]);
                            numbet = 1;
                            tv_day.setText("续租天数:(" +
                                    split[0] + "天)");
                            System.out.println("续租天数" + countMoney);
                            if (ch_huoahen_none.isChecked()) {
                                double hpay_bt_1 = Double.parseDouble(goods_premium) * numbet;
                                baoxianPrice.setText(PriceHelper.priceToString(String.valueOf(hpay_bt_1)));
                                double hpay_1 = price * countMoney;
                                double htotal_1 = hpay_bt_1 + hpay_1;
                                totalPriceTv.setText(PriceHelper.priceToString(String.valueOf(htotal_1)));
                            } else {
                                baoxianPrice.setText("0");
                                double notpay_1 = price * countMoney;
                                totalPriceTv.setText(PriceHelper.priceToString(String.valueOf(notpay_1)));

                            }
                        }
                    });
                    // Reads split[1], so it relies on goods_term having at least two entries; the
                    // premium is charged at 1.5 times. Example: premium "40" and price 100 with a
                    // 15-day term give 60.0 plus 1500 for 1560.0.
                    bt_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            countMoney = Integer.parseInt(split[1]);
                            numbet = 1.5;
                            tv_day.setText("续租天数:(" +
                                    split[1] + " 天)");

                            if (ch_huoahen_none.isChecked()) {
                                double hpay_bt_2 = Double.parseDouble(goods_premium) * numbet;
                                baoxianPrice.setText(PriceHelper.priceToString(String.valueOf(hpay_bt_2)));
                                double hpay_2 = price * countMoney;
                                double htotal_2 = hpay_bt_2 + hpay_2;
                                totalPriceTv.setText(PriceHelper.priceToString(String.valueOf(htotal_2)));
                            } else {
                                baoxianPrice.setText("0");
                                System.out.println("续租天数" + countMoney);
                                double notpay_2 = price * countMoney;
                                totalPriceTv.setText(PriceHelper.priceToString(String.valueOf(notpay_2)));
                            }


                        }
                    });
                    // Reads split[2] and doubles the premium. Example: premium "40" and price 100
                    // with a 30-day term give 80.0 plus 3000 for 3080.0.
                    bt_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            countMoney = Integer.parseInt(split[2]);
                            numbet = 2;
                            tv_day.setText("续租天数:(" +
                                    split[2] + " 天)");
                            if (ch_huoahen_none.isChecked()) {
                                double hpay_bt_3 = Double.parseDouble(goods_premium) * numbet;
                                baoxianPrice.setText(PriceHelper.priceToString(String.valueOf(hpay_bt_3)));
                                double hpay_3 = price * countMoney;
                                double htotal_3 = hpay_bt_3 + hpay_3;
                                totalPriceTv.setText(PriceHelper.priceToString(String.valueOf(htotal_3)));
                            } else {
                                baoxianPrice.setText("0");
                                System.out.println("续租天数" + countMoney);
                                double notpay_3 = price * countMoney;
                                totalPriceTv.setText(PriceHelper.priceToString(String.valueOf(notpay_3)));
                            }


                        }
                    });

                    // Dismisses first, then routes to payment with the id, this listener's action
                    // code (2 here), the chosen day count and the insurance choice; the displayed
                    // total is not passed, so the payment screen receives only these inputs.
                    bt_commit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogPlus.dismiss();
                            ARouter.goToNewPay(context, id, type, countMoney, goBuy);
                        }
                    });
                    break;
                case 3:
                    //提醒
                    sendNotice(context, id, goodsType);
                    break;
                case 4:
                    //查看物流
                    System.out.println("当前的状态" + goodsType);
                    // Only id and goodsType are supplied; the remaining arguments are passed as
                    // null, null, 0L and null.
                    ARouter.goLogistics(context, id,
                            goodsType, null, null, 0L, null);
                    break;
                case 5:
                    //确认收货
                    showConfirmReceiptDialog(context, id, goodsType);
                    break;
                case 6:
                    //评价
                    String evaluationExtra = ((String[]) getExpansion())[4];
                    ARouter.goEvaluation(context, id, evaluationExtra, goodsType, 0);
                    break;
                case 7:
                    // Loads order details first and picks the appraisal details route from the
                    // response.
                    getOrderDatails(id, goodsType, context);
                    break;
                case 8:
                    //取消退货申请
                    T.showAnimToast(context, "暂时无法取消退货申请");
                    break;
                case 9:
                    //申诉
                    T.showAnimToast(context, "暂时无法申诉");
                    break;
                case 10:
                    //继续交易
                    ViewHolder holder1 = new ViewHolder(R.layout.dialog_confirm_purchase);
                    final DialogPlus dialogPlus2 = DialogPlus.newDialog(context)
                            .setCancelable(true)
                            .setGravity(Gravity.CENTER)
                            .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom width ie: 300
                            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom height ie: 300
                            .setContentBackgroundResource(R.color.app_transparent)
                            .setContentHolder(holder1)
                            .create();
                    dialogPlus2.show();
                    holder1.getView(R.id.agreeBuyTv).setOnClickListener(v -> {
                        continueTrading(id);
                        dialogPlus2.dismiss();
                    });
                    holder1.getView(R.id.cancelBuyTv).setOnClickListener(v -> dialogPlus2.dismiss());
                    break;
                case 11:
                    // Same route as code 1.
                    ARouter.goToNewPay(context, id, goodsType);
                    break;
                case 12:
                    //提醒核款
                    T.showAnimToast(context, "已提醒核款");
                    break;
                case 13:
                    //发货
                    ARouter.goSendBack(context, id, 1, goodsType);
                    break;
                case 14:
                    //去发货
                    ARouter.goSendBack(context, id, 0, goodsType);
                    break;
                case 15:
                    //去充值
                    ARouter.goAccount(context);
                    break;
                case 16:
                    //同意退货
                    ViewHolder holder2 = new ViewHolder(R.layout.dialog_confirm_purchase);
                    final DialogPlus dialogPlus3 = DialogPlus.newDialog(context)
                            .setCancelable(true)
                            .setGravity(Gravity.CENTER)
                            .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom width ie: 300
                            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom height ie: 300
                            .setContentBackgroundResource(R.color.app_transparent)
                            .setContentHolder(holder2)
                            .create();
                    dialogPlus3.show();
                    holder2.getView(R.id.close).setOnClickListener(v -> dialogPlus3.dismiss());
                    holder2.setText(R.id.title, "退款审核");
                    holder2.setText(R.id.content, "是否同意买家退款?");
                    holder2.setText(R.id.agreeBuyTv, "同意");
                    holder2.setText(R.id.cancelBuyTv, "不同意");
                    // Agree sends refund status 1 with an empty remark; disagree sends status 2
                    // with a fixed remark string; both dismiss without waiting for the reply.
                    holder2.getView(R.id.agreeBuyTv).setOnClickListener(v -> {
                        orderRefund(id, 1, "");
                        dialogPlus3.dismiss();
                    });
                    holder2.getView(R.id.cancelBuyTv).setOnClickListener(v -> {
                        orderRefund(id, 2, "不同意退款时必选");
                        dialogPlus3.dismiss();
                    });
                    break;
                case 17:
                    //催付款
                    T.showAnimToast(context, "已提醒买家付款");
                    break;
                case 18:
                    //修改价格
                    ViewHolder viewHolder1 = new ViewHolder(R.layout.dialog_edit_price_);
                    final DialogPlus dialogPlus1 = DialogPlus.newDialog(context)
                            .setCancelable(true)
                            .setGravity(Gravity.CENTER)
                            .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom width ie: 300
                            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom height ie: 300
                            .setContentBackgroundResource(R.color.app_transparent)
                            .setContentHolder(viewHolder1)
                            .create();
                    dialogPlus1.show();
                    viewHolder1.getView(R.id.close).setOnClickListener(v -> dialogPlus1.dismiss());
                    // The checks short-circuit in order, so Integer.valueOf runs only on non-empty
                    // text that FStringUtils.isNumber accepted; on rejection the dialog stays
                    // open, and on success the raw string, not the parsed number, is sent.
                    viewHolder1.getView(R.id.agreeBuyTv).setOnClickListener(v -> {
                        String content = ((EditText) viewHolder1.getView(R.id.content)).getText().toString();
                        if (FStringUtils.isEmpty(content) || !FStringUtils.isNumber(content)
                                || Integer.valueOf(content) < 0) {
                            T.showAnimToast(context, "请输入正确的金额");
                            return;
                        }
                        modifyOrderAmount(id, content);
                        dialogPlus1.dismiss();
                    });
                    viewHolder1.getView(R.id.cancelBuyTv).setOnClickListener(v -> dialogPlus1.dismiss());
                    break;
                case 19:
                    // No action for this code.
                    break;
                case 20:
                    // Mode 1 like code 13, but the goods type is fixed at 0 instead of goodsType.
                    ARouter.goSendBack(context, id, 1, 0);
                    break;
                case 21:
                    // Same route as code 6 but with no extra and last argument 1 instead of 0.
                    ARouter.goEvaluation(context, id, null, goodsType, 1);
                    break;
                case 22:
                    // Passes "2" as the type varargs, which orderDel's parameter comment describes
                    // as the no-refund form.
                    orderDel(context, id, goodsType, "2");
                    break;
                case 23:
                    //删除订单
                    orderDel(context, id, goodsType);
                    break;
                case 24:
                    // Same screen as codes 13 and 14 with mode 5.
                    ARouter.goSendBack(context, id, 5, goodsType);
                    break;
                case 100:
                    //确认下架
                    ViewHolder holder_delte2 = new ViewHolder(R.layout.dialog_confirm_purchase);
                    // The confirm button starts the takedown request; cancel and close only
                    // dismiss.
                    final DialogPlus dialogPlus4 = DialogPlus.newDialog(context)
                            .setCancelable(true)
                            .setGravity(Gravity.CENTER)
                            .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom width ie: 300
                            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom height ie: 300
                            .setContentBackgroundResource(R.color.app_transparent)
                            .setContentHolder(holder_delte2)
                            .create();
                    dialogPlus4.show();

                    holder_delte2.getView(R.id.close).setOnClickListener(v -> dialogPlus4.dismiss());
                    holder_delte2.setText(R.id.title, "确认下架");
                    holder_delte2.setText(R.id.content, "是否确认下架?");
                    holder_delte2.setText(R.id.agreeBuyTv, "确认");
                    holder_delte2.setText(R.id.cancelBuyTv, "取消");
                    holder_delte2.getView(R.id.agreeBuyTv).setOnClickListener(v -> {
                        goodsLower(id);
                        dialogPlus4.dismiss();
                    });
                    holder_delte2.getView(R.id.cancelBuyTv).setOnClickListener(v -> dialogPlus4.dismiss());
                    break;
                case 101:
                    // No action for this code.
                    break;
                case 102:
                    //修改资料
                    ARouter.goAddIdleByEdit(context, id, goodsType);
                    break;
                case 103:
                    //复制商品
                    copyGoods(context, id);
                    break;
                case 104:
                    //编辑价格
                    ViewHolder holder_obtained_2 = new ViewHolder(R.layout.dialog_edit_price_);
                    final DialogPlus dialogPlus5 = DialogPlus.newDialog(context)
                            .setCancelable(true)
                            .setGravity(Gravity.CENTER)
                            .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom width ie: 300
                            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom height ie: 300
                            .setContentBackgroundResource(R.color.app_transparent)
                            .setContentHolder(holder_obtained_2)
                            .create();
                    dialogPlus5.show();
                    holder_obtained_2.getView(R.id.close).setOnClickListener(v -> dialogPlus5.dismiss());
                    // Same validation as code 18, but the accepted string goes to goodsEdit with
                    // type 1 instead of modifyOrderAmount.
                    holder_obtained_2.getView(R.id.agreeBuyTv).setOnClickListener(v -> {
                        String content = ((EditText) holder_obtained_2.getView(R.id.content)).getText().toString();
                        if (FStringUtils.isEmpty(content) || !FStringUtils.isNumber(content)
                                || Integer.valueOf(content) < 0) {
                            T.showAnimToast(context, "请输入正确的金额");
                            return;
                        }
                        goodsEdit(id, 1, content);
                        dialogPlus5.dismiss();
                    });
                    holder_obtained_2.getView(R.id.cancelBuyTv).setOnClickListener(v -> dialogPlus5.dismiss());
                    break;
                case 105:
                    ARouter.goAddIdleByEdit(context, id, goodsType);
                    break;
                case 106:
                    //发布到圈子
                    ViewHolder holder_peer = new ViewHolder(R.layout.dialog_peer_circle);
                    // The dialog is shown only after all its views are wired, at the end of this
                    // branch.
                    final DialogPlus dialogPlus7 = DialogPlus.newDialog(context)
                            .setCancelable(true)
                            .setGravity(Gravity.CENTER)
                            .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setContentBackgroundResource(R.color.app_transparent)
                            .setContentHolder(holder_peer)
                            .create();
                    holder_peer.getView(R.id.close).setOnClickListener(v -> dialogPlus7.dismiss());
                    ImageView deliveryIv = (ImageView) holder_peer.getView(R.id.deliveryIv);
                    ImageView cashOutIv = (ImageView) holder_peer.getView(R.id.cashOutIv);
                    EditText deliveryEt = (EditText) holder_peer.getView(R.id.deliveryEt);
                    EditText cashOutEt = (EditText) holder_peer.getView(R.id.cashOutEt);
                    // The two price fields are exclusive: choosing one enables it, disables the
                    // other, swaps the selection icons and clears both fields, so an entry typed
                    // before switching is lost.
                    holder_peer.getView(R.id.addIdleWatch091).setOnClickListener(v -> {
                        deliveryIv.setImageResource(R.mipmap.bystages_icon_choice);
                        cashOutIv.setImageResource(R.mipmap.bystages_icon_default);
                        deliveryEt.setEnabled(true);
                        cashOutEt.setEnabled(false);
                        deliveryEt.setHint("请输入价格");
                        cashOutEt.setHint("");
                        deliveryEt.setText("");
                        cashOutEt.setText("");
                    });
                    holder_peer.getView(R.id.addIdleWatch092).setOnClickListener(v -> {
                        cashOutIv.setImageResource(R.mipmap.bystages_icon_choice);
                        deliveryIv.setImageResource(R.mipmap.bystages_icon_default);
                        deliveryEt.setEnabled(false);
                        cashOutEt.setEnabled(true);
                        deliveryEt.setHint("");
                        cashOutEt.setHint("请输入价格");
                        deliveryEt.setText("");
                        cashOutEt.setText("");
                    });
                    // The free count is always written as 0.
                    holder_peer.setText(R.id.freeNumTv, "可免费发布" + 0 + "条");
                    // Requires at least one non-blank field; both trimmed strings are sent, so the
                    // field not chosen is normally sent as an empty string.
                    holder_peer.getView(R.id.commitNowTv).setOnClickListener(v -> {
                        if (deliveryEt.getText().toString().trim().equals("")
                                && cashOutEt.getText().toString().trim().equals("")) {
                            T.showAnimToast(context, "请输入价格");
                            return;
                        }
                        dialogPlus7.dismiss();
                        releasePeer(context, id, deliveryEt.getText().toString().trim(),
                                cashOutEt.getText().toString().trim());
                    });
                    dialogPlus7.show();
                    break;
                case 107:
                    //确认删除
                    ViewHolder holder_delte = new ViewHolder(R.layout.dialog_confirm_purchase);
                    final DialogPlus dialogPlus6 = DialogPlus.newDialog(context)
                            .setCancelable(true)
                            .setGravity(Gravity.CENTER)
                            .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom width ie: 300
                            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom height ie: 300
                            .setContentBackgroundResource(R.color.app_transparent)
                            .setContentHolder(holder_delte)
                            .create();
                    dialogPlus6.show();
                    // Reading the extra here casts it to a String array, so a non-null extra of
                    // another type throws ClassCastException before the dialog is wired.
                    String[] strings1 = (String[]) getExpansion();
                    holder_delte.getView(R.id.close).setOnClickListener(v -> dialogPlus6.dismiss());
                    holder_delte.setText(R.id.title, "确认删除");
                    holder_delte.setText(R.id.content, "是否确认删除?");
                    holder_delte.setText(R.id.agreeBuyTv, "确认");
                    holder_delte.setText(R.id.cancelBuyTv, "取消");
                    // Confirm sends the delete request; goodsDelete then posts a MessageMap event
                    // reflecting the server status.
                    holder_delte.getView(R.id.agreeBuyTv).setOnClickListener(v -> {
                        goodsDelete(id);
                        dialogPlus6.dismiss();

                    });
                    holder_delte.getView(R.id.cancelBuyTv).setOnClickListener(v -> dialogPlus6.dismiss());
                    break;
                case 108:
                    //编辑金额
                    ARouter.goAddPartByEdit(context, 4, 1, id);
                    break;
                case 200:
                // One dialog serves both codes: 200 overwrites the title, content and button text
                // with the rejection wording, and 201 keeps the layout's texts; the button then
                // sends check type 2 for 200 and 1 for 201.
                case 201:
                    //200拒绝砍价 201同意砍价
                    ViewHolder holder_bargain = new ViewHolder(R.layout.dialog_bargain_price);
                    final DialogPlus dialogPlus8 = DialogPlus.newDialog(context)
                            .setCancelable(true)
                            .setGravity(Gravity.CENTER)
                            .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setContentBackgroundResource(R.color.app_transparent)
                            .setContentHolder(holder_bargain)
                            .create();
                    // Shows the bargain price by passing the extra's toString output to
                    // PriceHelper.
                    holder_bargain.setText(R.id.bargainPriceTv, PriceHelper.priceToString(expansion.toString()));
                    if (type == 200) {
                        holder_bargain.setText(R.id.title, "拒绝砍价申请");
                        holder_bargain.setText(R.id.content,
                                "注意：当您提交“拒绝砍价申请”后，用户申请的砍价价格为无效，但用户仍然可以修改价格后再提交砍价申请。");
                        holder_bargain.setText(R.id.commitBtn, "不同意");
                    }
                    dialogPlus8.show();
                    holder_bargain.getView(R.id.close).setOnClickListener(v -> dialogPlus8.dismiss());
                    holder_bargain.getView(R.id.commitBtn).setOnClickListener(v -> {
                        if (type == 200) {
                            checkBargain(id, 2);
                        }
                        if (type == 201) {
                            checkBargain(id, 1);
                        }
                        dialogPlus8.dismiss();
                    });
                    break;
                case 202:
                    //预约
                    ARouter.goMakeOrder(context, new OrderType(goodsType, id, OrderType.PayType.COM), 0);
                    break;
                case 203:
                    //提交砍价
                    FloatEditorActivity.openEditor(context, new EditorCallback() {
                        @Override
                        public void onAttached(ViewGroup layout) {
                            TextView tv = layout.findViewById(R.id.price);
                            tv.setText(PriceHelper.priceToString(expansion.toString()));
                        }

                        @Override
                        public void onSubmit(String content) {
                            // Only input accepted by FStringUtils.isInt is parsed and sent;
                            // anything else shows a retry toast without sending. onNext toasts the
                            // server message whatever its status.
                            if (FStringUtils.isInt(content)) {
                                APIRequest.getInstance()
                                        .createApi(APIService.class)
                                        .commitBargain(App.getToken(), id, Integer.valueOf(content))
                                        .compose(ARXUtils.threadScheduler())
                                        .subscribe(new Observer<BaseBean<String>>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(BaseBean<String> status) {
                                                T.showAnimToast(context, status.getMsg());
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                T.showAnimToast(context, e.getMessage());
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            } else {
                                T.showAnimToast(context, "请重新输入金额");
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, new EditorHolder(R.layout.dialog_bargain_et,
                            R.id.bargainCancelImg, R.id.commitTv, R.id.bargainEt));
                    break;
                case 300:
                    // Confirm takes the goods down through peerObtained; cancel does nothing.
                    CenterDialogHelper.showObtainedDialog(context,
                            new CenterDialogHelper.CenterDialogButtonListener() {
                                @Override
                                public void onConfirmButtonListener(Object obj) {
                                    peerObtained(id, context);
                                }

                                @Override
                                public void onCancelButtonListener() {
                                }
                            });
                    break;
                case 301:
                    ARouter.goAddIdleByEdit(context, id, goodsType);
                    break;
                case 302:
                    //刷新

                    ViewHolder holder3 = new ViewHolder(R.layout.dialog_confirm_purchase);
                    final DialogPlus dialogPlus9 = DialogPlus.newDialog(context)
                            .setCancelable(true)
                            .setGravity(Gravity.CENTER)
                            .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom width ie: 300
                            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom height ie: 300
                            .setContentBackgroundResource(R.color.app_transparent)
                            .setContentHolder(holder3)
                            .create();
                    // The cancel button is relabelled as a takedown, so it calls peerObtained
                    // instead of only dismissing; only the close icon, back press or an outside
                    // tap leaves without a request.
                    dialogPlus9.show();

                    holder3.getView(R.id.close).setOnClickListener(v -> dialogPlus9.dismiss());
                    holder3.setText(R.id.title, "是否有现货");
                    holder3.setText(R.id.content, "温馨提示：该商品必须是现货，如卖家投诉或者平台核实非现货，您将被降级处理！");
                    holder3.setText(R.id.agreeBuyTv, "有现货");
                    holder3.setText(R.id.cancelBuyTv, "下架");
                    // Confirming stock calls peerRefresh, which shows a fixed success toast.
                    holder3.getView(R.id.agreeBuyTv).setOnClickListener(v -> {
                        peerRefresh(id, context);
                        dialogPlus9.dismiss();
                    });
                    holder3.getView(R.id.cancelBuyTv).setOnClickListener(v -> {
                        peerObtained(id, context);
                        dialogPlus9.dismiss();
                    });

                    break;
                case 303:
                    // No action for this code.
                    break;
                case 401:
                    System.out.println("goodType的值" + goodsType);
                    // Same route as code 14, printing goodsType first.
                    ARouter.goSendBack(context, id, 0, goodsType);
                    break;
                case 402:
                    // Codes 402 and 403 open the same valuation screen with modes 0 and 1.
                    ARouter.goTestValuation(context, id, 0, goodsType);
                    break;
                case 403:
                    ARouter.goTestValuation(context, id, 1, goodsType);
                    break;
                case 404:
                    // Uses the application context instead of the listener's context for this
                    // toast.
                    T.showAnimToast(App.getContext(), "正在完善中...");
                    break;
                case 405:
                    ARouter.goReturnMail(context, id, goodsType);
                    break;
                case 406:
                    // Expects a ReviewEntity extra and forwards its goods picture to the
                    // evaluation screen.
                    ARouter.goEvaluation(context, id, ((ReviewEntity) expansion).getGoods_pic(), goodsType, 0);
                    break;
                case 407:
                    // Identical to code 21.
                    ARouter.goEvaluation(context, id, null, goodsType, 1);
                    break;
                case 501:
                    //举报
                    ARouter.goFillReport(context, id);
                    break;
                case 601:
                    //分享
                    share(context, (MyPromotionEntity) expansion);
                    break;
                case 602:
                    //去鉴定机构评估
                    getOrderDatailsEntity(id, goodsType, context);
                    break;
                case 603:
                    //去检测我的实物价格
                    ARouter.goEntity(context, id, 0);
                    break;
                case 604:
                    // Same route as code 15.
                    ARouter.goAccount(context);
                    break;
                case 605:
                    // Uses the current user's service id, as code -1 does, but through a different
                    // chat route.
                    ARouter.goChatCustomerService03(context, App.getUser_2().getServiceId(), null);
                    break;
                case 606:
                    //添加检测报告
                    ARouter.goAddAppraisal(context, id);
                    break;
                case 607:
                    // Codes 607 and 608 open the same screen with modes 2 and 3 and goods type 0.
                    ARouter.goSendBack(context, id, 2, 0);
                    break;
                case 608:
                    ARouter.goSendBack(context, id, 3, 0);
                    break;
                case 609:
                    // Unlike code 202 it uses goods type 0, the AlL pay type and 1 as the last
                    // route argument.
                    ARouter.goMakeOrder(context, new OrderType(0, id, OrderType.PayType.AlL), 1);
                    break;
                case 610:
                    T.showAnimToast(context, "该用户没有注册");
                    break;
                case 611:
                    //取消订单
                    String cancelType = goodsType == 5 ? "4" : goodsType == 11 ? "5" : "";
                    APIRequest.getInstance()
                            .createApi(APIService.class)
                            .cancelOrder(App.getToken(), id, "订单列表首页取消订单", cancelType)
                            .compose(ARXUtils.threadScheduler())
                            .subscribe(bean -> {
                                T.showAnimToast(context, bean.getMsg());
                                EventBus.getDefault().post(new MessageMap(true));
                            }, e -> T.showAnimToast(context, e.getMessage()));
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 点击去鉴定机构评估
     */
    public static void getOrderDatails(String id, int goodsType, Context context) {
        // Lease orders (goodsType 2) request details with "2"; every other type sends "0".
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getOrderDetails1(App.getToken(), id, goodsType == 2 ? "2" : "0")
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<OrderDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<OrderDetailsBean> orderDetailsBeanBaseBean) {
                        // The chained getters assume result, info and identify_info are all
                        // present; a missing part throws NullPointerException inside onNext.
                        String number = orderDetailsBeanBaseBean.getResult().getInfo().getIdentify_info().getNumber();

                        // For order status "2" the mode depends on ownership: if the order's
                        // shop_id equals the current user's id the screen opens in mode 1,
                        // otherwise in mode 2. For any other status the id is replaced by an empty
                        // string and mode 1 is used.
                        if (orderDetailsBeanBaseBean.getResult().getOne().getOrder_status().equals("2")) {
                            if (orderDetailsBeanBaseBean.getResult().getOne().getShop_id().equals(App.getUser_2().getId())) {
                                ARouter.goAppraisalDetails(context, id, number, 1);
                            } else {
                                ARouter.goAppraisalDetails(context, id, number, 2);
                            }
                        } else {
                            ARouter.goAppraisalDetails(context, "", number, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(context, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void getOrderDatailsEntity(String id, int goodType, Context context) {
        // Uses the same "2" or "0" detail type mapping as getOrderDatails.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getOrderDetails1(App.getToken(), id, goodType == 2 ? "2" : "0")
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<OrderDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<OrderDetailsBean> orderDetailsBeanBaseBean) {
                        // Both the machine body and the machine core must be non-empty to open the
                        // entity screen; if either is empty, the upload screen opens with the same
                        // id and type.
                        if (FStringUtils.isNotEmpty(orderDetailsBeanBaseBean.getResult().getInfo().getGoods_machine_body()) && FStringUtils.isNotEmpty(orderDetailsBeanBaseBean.getResult().getInfo().getGoods_machine_core()))
                            ARouter.goEntity(context, id, goodType);
                        else {
                            ARouter.goUploadEntity(context, id, goodType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(context, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除商品
     */
    public static void goodsDel(String id, int type) {
        // Type 3 sends flag 1 and every other type sends 0; only the server message is shown and
        // no event is posted for either status.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .goodsDel(App.getToken(), id, type == 3 ? 1 : 0)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(App.getTopActivity(), bean.getMsg());
                    if (bean.getStatus() == 1) {

                    } else {

                    }
                }, e -> T.showAnimToast(App.getTopActivity(), e.getMessage()));
    }

    /**
     * 删除商品
     */
    public static void goodsDelete(String id) {
        // Posts MessageMap with true when the status is 1 and false otherwise; a failed request
        // only toasts and posts nothing.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .goodsDelete(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(App.getTopActivity(), bean.getMsg());
                    if (bean.getStatus() == 1) {
                       EventBus.getDefault().post(new MessageMap(true));
                    } else {
                        EventBus.getDefault().post(new MessageMap(false));
                    }
                }, e -> T.showAnimToast(App.getTopActivity(), e.getMessage()));
    }


    /**
     * 下架商品
     */
    private static void goodsLower(String id) {
        // Same result handling as goodsDelete: the toast, then a MessageMap flag equal to status
        // 1.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .goodsLower(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(App.getTopActivity(), bean.getMsg());
                    if (bean.getStatus() == 1) {
                        EventBus.getDefault().post(new MessageMap(true));
                    } else {
                        EventBus.getDefault().post(new MessageMap(false));
                    }
                }, e -> T.showAnimToast(App.getTopActivity(), e.getMessage()));
    }

    /**
     * Sends the first varargs element, or an empty string when none is given; the result is shown
     * only as a toast.
     */
    private static void modifyOrderAmount(String id, String... price) {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .modifyOrderAmount(App.getToken(), id, price != null && price.length > 0 ? price[0] : "")
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(App.getTopActivity(), bean.getMsg());
                    if (bean.getStatus() == 1) {
                    } else {
                    }
                }, e -> T.showAnimToast(App.getTopActivity(), e.getMessage()));
    }

    /**
     * Like modifyOrderAmount, sends the first price or an empty string, together with the edit
     * type.
     */
    private static void goodsEdit(String id, int type, String... price) {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .goodsEdit(App.getToken(), id, type, (price != null && price.length > 0) ? price[0] : "")
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(App.getTopActivity(), bean.getMsg());
                    if (bean.getStatus() == 1) {
                    } else {
                    }
                }, e -> T.showAnimToast(App.getTopActivity(), e.getMessage()));
    }

    /**
     * Callers pass 1 to accept and 2 to reject a bargain; toasts go to the top activity because no
     * context is passed in.
     */
    private static void checkBargain(String id, int type) {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .checkBargain(App.getToken(), id, type)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean status) {
                        T.showAnimToast(App.getTopActivity(), status.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(App.getTopActivity(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Callers send refund status 1 with an empty remark or 2 with a reason; only the server
     * message is shown.
     */
    private static void orderRefund(String id, int refundStatus, String reasonremark) {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .orderRefund(App.getToken(), id, refundStatus, reasonremark)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean status) {
                        T.showAnimToast(App.getTopActivity(), status.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(App.getTopActivity(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 继续交易
     */
    private static void continueTrading(String id) {

        // Only the server message or error is toasted; no event is posted.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .continueTrading(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean status) {
                        T.showAnimToast(App.getTopActivity(), status.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(App.getTopActivity(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 显示确认收货弹窗
     */
    private static void showConfirmReceiptDialog(Context context, String id, int type) {
        // With no pay password on the current user, a prompt dialog is shown instead and no
        // receipt request is made.
        if (FStringUtils.isEmpty(App.getUser_2().getPayPassword())) {
            CenterDialogHelper.showNeedPayPsw(context);
        } else {
            showPayPswEt(id, context, type);
        }
    }

    /**
     * 输入支付密码
     */
    private static void showPayPswEt(final String id, final Context context, final int type) {
        // Needs the top activity to supply a FragmentManager, and the sheet height is 250dp
        // converted to pixels.
        BottomDialog.create(App.getTopActivity().getSupportFragmentManager())
                .setViewListener((v, dialog) -> {
                    final PinEntryEditText pinEntryEt = v.findViewById(R.id.pinEntryEt);
                    pinEntryEt.setMask("●");
                    final View close = v.findViewById(R.id.close);
                    close.setOnClickListener(v1 -> {
                        dialog.dismiss();
                    });
                    // Once the PIN is complete, its text is passed unchanged to confirmReceipt
                    // along with this dialog, so the dialog can be dismissed only after a
                    // successful reply.
                    pinEntryEt.setOnPinEnteredListener(str ->
                            confirmReceipt((BottomDialog) dialog, id, str.toString(), type)
                    );
                    //忘记支付密码
                    final View forgetPasswordTv = v.findViewById(R.id.forgetPasswordTv);
                    forgetPasswordTv.setOnClickListener(v1 ->
                            ARouter.goForgetLP(context, 1)
                    );
                    // Focus is requested last, after the view is set up.
                    pinEntryEt.setFocusable(true);
                    pinEntryEt.setFocusableInTouchMode(true);
                    pinEntryEt.requestFocus();
                })
                .setHeight(FConvertUtils.dip2px(250))
                .setDimAmount(0.3f)     // Dialog window dim amount(can change window background color）.
                .setCancelOutside(true) //click the external area whether to cancel
                .setLayoutRes(R.layout.dialog_pay) //dialog layout.
                .setTag("pay_bottom")
                .show();
    }

    /**
     * 确认收货
     */
    private static void confirmReceipt(BottomDialog dialog, String id, String payPswMd5, int type) {
        APIService apiService = APIRequest.getInstance()
                .createApi(APIService.class);
        // Maps the goods type to the request's goodsType: 2 gives "2", 5 gives "4", 11 gives "5",
        // and 0 or any other value gives "".
        String goodsType = "";
        switch (type) {
            case 0:
                goodsType = "";
                break;
            case 2:
                goodsType = "2";
                break;
            case 5:
                goodsType = "4";
                break;
            case 11:
                goodsType = "5";
                break;
        }
        apiService.confirmReceipt(App.getToken(), id, payPswMd5, goodsType)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(App.getTopActivity(), bean.getMsg());
                    // Only status 1 posts an event and closes the dialog; on any other status the
                    // PIN sheet stays open with the server message shown. Type 0 posts
                    // SellMessage, 2 LeaseMessage and 5 MessageMap; type 11 posts nothing.
                    if (bean.getStatus() == 1) {
                        if(type==0){
                            EventBus.getDefault().post(new SellMessage(true));
                        }else {
                            if(type==2){
                                EventBus.getDefault().post(new LeaseMessage(true));
                            }else {
                                if(type==5){
                                    EventBus.getDefault().post(new MessageMap(true));
                                }
                            }
                        }
                        dialog.dismiss();
                    }
                }, e -> T.showAnimToast(App.getTopActivity(), e.getMessage()));
    }

    /**
     * 提醒
     */
    private static void sendNotice(Context context, String id, int goodsType) {
        //租赁无接口
        if (goodsType == 2) {
            // Lease orders get a local success toast and no request.
            T.showAnimToast(context, "提醒成功");
        } else {
            APIRequest.getInstance()
                    .createApi(APIService.class)
                    .shippingReminder(App.getToken(), id)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(bean -> {
                        T.showAnimToast(context, bean.getMsg());
                    }, e -> T.showAnimToast(context, e.getMessage()));

        }

    }


    /**
     * 跳转到Im聊天
     */
    private static void getUserInfo(String targetId, final Context context, IMUtils.ChatEntity entity) {
        // Every occurrence of IMHelper.makeId("") is removed from the target id, not only a
        // leading one, before the user lookup.
        System.out.println("点击了联系卖家" + targetId);
        //根据targetId获取用户详细信息
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getUserNA(targetId.replace(IMHelper.makeId(""), ""))
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // The lookup result fills the chat target's avatar and name, and the type is
                    // set before opening the chat, so the chat screen gets the filled entity.
                    entity.setChatToAcatar(bean.getResult().getHeadimgurl());
                    entity.setChatToName(bean.getResult().getUsername());
                    //设置为买家卖家关系
                    entity.setType("order");
                    //带着参数跳转到聊天
                    ARouter.goChat(context, entity);
                }, e -> T.showAnimToast(context, e.getMessage()));
    }


    /**
     * Uses APPResultObserver, whose doOnNext shows a fixed success text rather than the server
     * message.
     */
    private static void peerRefresh(String id, Context context) {
        APIRequest.getInstance().createApi(APIService.class)
                .peerRefresh(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<String>() {
                    @Override
                    public void doOnNext(String s) {
                        T.showAnimToast(context, "刷新成功");
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        T.showAnimToast(context, e.getMessage());
                    }
                });

    }


    /**
     * Shared by code 300 and the takedown button of code 302; only the server message is shown.
     */
    private static void peerObtained(String id, Context context) {
        APIRequest.getInstance().createApi(APIService.class)
                .peerObtained(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> T.showAnimToast(context, bean.getMsg()),
                        e -> T.showAnimToast(context, e.getMessage()));
    }

    /**
     * Only the server message or error is toasted.
     */
    private static void copyGoods(Context context, String tradeId) {
        APIRequest.getInstance().createApi(APIService.class)
                .copyGoods(App.getToken(), tradeId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> T.showAnimToast(context, bean.getMsg()),
                        e -> T.showAnimToast(context, e.getMessage()));
    }


    /**
     * Both price strings are sent as given, so one of them may be empty when only the other price
     * was entered.
     */
    public static void releasePeer(Context context, String deliveryId, String deliveryPrice, String cashOutPrice) {
        APIRequest.getInstance().createApi(APIService.class)
                .goodsEditPeer(App.getToken(), deliveryId,
                        deliveryPrice, cashOutPrice)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(context, bean.getMsg());
                    if (bean.getStatus() == 1) {

                    } else {

                    }
                }, e -> T.showAnimToast(context, e.getMessage()));

    }

    /**
     * share
     */
    private static void share(Context context, MyPromotionEntity entity) {
        // The "%@" placeholder in the template is replaced with the goods id to build the share
        // link.
        String master = "http://www.shop.example/mall/detail/%@.html";
        String url = master.replace("%@", entity.getGoods_id());

        // The title is the sale price prefixed with 售价￥; the goods name fills both the description
        // and the brand, while series and model are left empty.
        ShareDataEntity dataEntity = new ShareDataEntity(url + "", "售价￥" + entity.getPrice(), entity.getName());
        dataEntity.setPic(entity.getPic());
        dataEntity.setBrand(entity.getName());
        dataEntity.setSerie("");
        dataEntity.setModel("");
        dataEntity.setPrice(entity.getPrice());
        // Casting the context to AppActivity means sharing works only from that activity type; any
        // other context throws ClassCastException.
        ShareDialogHelper
                .getInstance()
                .setContext(((AppActivity) context).getSupportFragmentManager(), context, new int[]{4, 0}, 1)
                .initDialog()
                .shareContent(dataEntity)
                .show();
    }

    /**
     * @param type      普通为"",不退款为"2"
     */
    public static void orderDel(Context context, String id, int goodsType, String... type) {
        // Passes the varargs array straight to the request. A status of 1 toasts a fixed success
        // text and posts a true event; any other status posts a false event without a toast. The
        // event is LeaseMessage for goodsType 2 and SellMessage for 0; other types post nothing.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .orderDel(App.getToken(), id, type)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() == 1) {
                        T.showAnimToast(context, "订单删除成功");
                        if (goodsType == 2) {
                            EventBus.getDefault().post(new LeaseMessage(true));
                        } else {
                            if (goodsType == 0) {
                                EventBus.getDefault().post(new SellMessage(true));
                            }
                        }
                    } else {
                        if (goodsType == 2) {
                            EventBus.getDefault().post(new LeaseMessage(false));
                        } else {
                            if (goodsType == 0) {
                                EventBus.getDefault().post(new SellMessage(false));
                            }
                        }
                    }
                }, e -> T.showAnimToast(context, e.getMessage()));
    }

    /**
     * Describes one button for showState, which reads only the text, the special flag, the action
     * code and the id; the premium and term fields ride along for callers that build the renewal
     * data.
     */
    public static class StateBean {
        private String id;
        private int type;
        private String text;
        private boolean isSpecial;
        public int premium;
        /**
         * Premium kept as a string; the renewal dialog later parses such a value with
         * Double.parseDouble.
         */
        public String goods_premium;
        /**
         * Comma-separated day counts, in the same format the renewal dialog splits into term
         * buttons.
         */
        public String goods_term;

        public int getPremium() {
            return premium;
        }

        public void setPremium(int premium) {
            this.premium = premium;
        }

        public String getGoods_premium() {
            return goods_premium;
        }

        public void setGoods_premium(String goods_premium) {
            this.goods_premium = goods_premium;
        }

        public String getGoods_term() {
            // Prints the value to standard output on every read.
            System.out.println("天数get" + goods_term);
            return goods_term;
        }

        public void setGoods_term(String goods_term) {
            this.goods_term = goods_term;
        }

        /**
         * Full form carrying the premium and term data; it also prints goods_term.
         */
        public StateBean(String id, int type, String text, boolean isSpecial, int premium, String goods_premium, String goods_term) {

            this.id = id;
            this.type = type;
            this.text = text;
            this.isSpecial = isSpecial;
            this.premium = premium;
            this.goods_premium = goods_premium;
            this.goods_term = goods_term;
            System.out.println("天数" + goods_term);
        }

        /**
         * Leaves every field at its default, so showState would show null text and bind action
         * code 0.
         */
        public StateBean() {

        }

        /**
         * Button-only form: premium stays 0 and goods_premium and goods_term stay null.
         */
        public StateBean(String id, int type, String text, boolean isSpecial) {
            this.id = id;
            this.type = type;
            this.text = text;
            this.isSpecial = isSpecial;
        }

        public boolean isSpecial() {
            return isSpecial;
        }

        public void setSpecial(boolean special) {
            isSpecial = special;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Holds a type code and a string with plain accessors and no other logic.
     */
    public static class StateBtnCallback {
        private int type;
        private String explosition;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getExplosition() {
            return explosition;
        }

        public void setExplosition(String explosition) {
            this.explosition = explosition;
        }
    }
}
