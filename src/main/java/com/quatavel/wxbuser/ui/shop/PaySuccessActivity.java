/*
 * Shows how a payment ended: the paid amount and a status text chosen by the state passed through
 * the router. The back key and back button return to the main screen. The order-details button
 * opens the order list that fits the goods type, then finishes.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.vmloft.develop.library.tools.router.VMParams;

public class PaySuccessActivity extends AppActivity {
    @BindView(R.id.payStateTv)
    TextView payStateTv;
    @BindView(R.id.payPriceTv)
    TextView payPriceTv;

    @BindView(R.id.text0)
    TextView text0;
    @BindView(R.id.text1)
    TextView text1;

    private String price;
    private String orderId;
    private int state;// 支付状态 -1 支付失败 ，0 支付成功， 1 支付待确认
    private int goodsType;

    @Override
    protected int layoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_BACK_CUS);
        setTopTitle("");
    }

    @Override
    protected void initData() {
        super.initData();
        VMParams params = (VMParams) ARouter.getParams(this);
        state = params.what;
        orderId = params.str0;
        price = params.str1;
        goodsType = params.arg0;

        // price is the string from params.str1, formatted by PriceHelper after the paid label.
        payPriceTv.setText(String.format("实付%S", PriceHelper.priceToString(price)));

        // A state other than -1, 0 or 1 leaves the layout's status text. -1 changes only the text,
        // not the visibility of text0 and text1.
        switch (state) {
            case 0:
                payStateTv.setText("支付成功");
                text0.setVisibility(View.VISIBLE);
                text1.setVisibility(View.GONE);
                break;
            case 1:
                payStateTv.setText("支付凭证提交成功-待确定");
                text0.setVisibility(View.VISIBLE);
                text1.setVisibility(View.VISIBLE);
                break;
            case -1:
                payStateTv.setText("支付失败");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The main screen is opened after the base back handling has run.
        ARouter.goMain(getContext(), App.getUser_2().getAccountType());
    }

    @OnClick({R.id.backBtn, R.id.orderDetailsBtn})
    void click(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                // Unlike orderDetailsBtn, this branch does not finish the activity.
                ARouter.goMain(getContext(), App.getUser_2().getAccountType());
                break;
            case R.id.orderDetailsBtn:
                // goodsType picks the list: 2 the lease list tab 0, 5 repair orders tab 0, 7
                // appraisal orders, 11 repair orders tab 4, any other the order list.
                if (goodsType == 2) {
                    ARouter.goLeaseList(getContext(), 0);
                    finish();
                } else if (goodsType == 5) {
                    ARouter.goRepairOrder(getContext(), 0);
                    finish();
                } else if (goodsType == 7) {
                    ARouter.goAppraisalOrder(getContext());
                    finish();
                } else if (goodsType == 5) {
                    ARouter.goRepairOrder(getContext(), 0);
                    finish();
                }  else if (goodsType == 11) {
                    ARouter.goRepairOrder(getContext(), 4);
                    finish();
                } else {
                    ARouter.goOrderList(getContext(), 0, 1);
                    finish();
                }
                break;
        }
    }

}
