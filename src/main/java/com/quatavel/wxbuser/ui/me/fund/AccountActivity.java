/*
 * Shows the wallet screen: the available balance, a short list of recent bills, and entry points
 * to withdraw, top up, view fund details and read a notice page. initUI sets up the top bar and a
 * greyed "no withdrawable amount" button, then requests the bills. initData creates BillAdapter
 * and attaches it to the list. onResume requests again, so the balance and the list are fetched
 * again each time the screen is resumed. Each response writes the money field, which both withdraw
 * entries pass to the withdraw screen, and hands the bills to the adapter.
 */
package com.quatavel.wxbuser.ui.me.fund;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.BillEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.toast.T;

/**
 * 我的钱包
 */
public class AccountActivity extends AppActivity {
    @BindView(R.id.withdrawalBtn)
    RTextView withdrawalBtn;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    /**
     * 记账金额
     */
    @BindView(R.id.tv_countPrice)
    TextView tvCountmoney;
    @BindView(R.id.bt_addBank)
    Button btAddBank;
    @BindView(R.id.myBillsRv)
    RecyclerView myBillsRv;
    /**
     * Created in initData; the request callback fills it through setNewData.
     */
    private BillAdapter adapter;
    /**
     * 当前可用金额
     */
    private double money = 0.0;

    @Override
    public boolean isSupportSwipeBack() {
        // Inverts the base class setting, so swipe back is on here exactly when the base says it
        // is off.
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_TXT_END);
        setTopTitle("我的钱包");
        setEndBtnText("资金明细");
        // Starts the withdraw button greyed with the empty label; the bill response only changes
        // btAddBank.
        withdrawalBtn.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.app_grey_b2));
        withdrawalBtn.setText("无可提现金额");
        getFiveItemBill();
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new BillAdapter(R.layout.item_bill);
        // A grid with one column lays the bills out as a single vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        myBillsRv.setLayoutManager(manager);
        myBillsRv.setAdapter(adapter);
    }

    @Override
    protected View.OnClickListener setEndBtnClick() {
        // The title bar's end button opens the same fund details screen as the fundDetailsTv row.
        return v -> {
            ARouter.goFundDetails(getContext());
        };
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_account;
    }

    /**
     * One handler serves four views and tells them apart by view id.
     */
    @OnClick({R.id.bt_addBank, R.id.bt_addmoney, R.id.commonProblemTv, R.id.fundDetailsTv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.bt_addBank:
                System.out.println("提现");
                // Passes the balance last parsed from the server, or 0.0 if no response has
                // arrived yet.
                ARouter.goWithdraw(getContext(), money);
                break;
            case R.id.bt_addmoney://充值
                System.out.println("充值");
                ARouter.goToNewPay(getContext(), "", 9);
                break;
            case R.id.fundDetailsTv://资金明细
                ARouter.goFundDetails(getContext());
                break;
            case R.id.commonProblemTv://注意事项
                ARouter.goUserAgreement(getContext(), UserAgreementActivity.TYPE_FUND_NOTICE);
                break;
        }
    }

    @OnClick(R.id.withdrawalBtn)
    void withdraw() {
        ARouter.goWithdraw(getContext(), money);
    }

    private void getFiveItemBill() {
        // Fetches the balance and bills. A null body and a request error both show the same
        // failure toast and leave the screen as it was.
        APIRequest.getInstance().createApi(APIService.class).billNEW(App.getToken(), 1, 4)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean == null) {
                        T.showAnimToast(getContext(), "获取账单信息失败");
                        return;
                    }
                    String money = bean.getResult().getMoney();
                    System.out.println("当前的金额" + money);
                    // The server sends the amount as a string, and it is parsed so its sign can be
                    // checked. For example, "12.50" gives 12.5 and takes the first branch, while
                    // "0.00" gives 0.0 and takes the second.
                    this.money = Double.parseDouble(money);
                    if (this.money > 0) {
                        // The label is formatted from the original string through PriceHelper, not
                        // from the parsed double.
                        tvCountmoney.setText(PriceHelper.priceToString(bean.getResult().getMoney()));
                        btAddBank.setText("提现");
                        // Clickability follows the balance: a zero or negative amount turns clicks
                        // on btAddBank off, and a positive one turns them back on.
                        btAddBank.setClickable(true);
                    } else {
                        tvCountmoney.setText(PriceHelper.priceToString(bean.getResult().getMoney()));
                        btAddBank.setText("无可提现金额");
                        btAddBank.setClickable(false);
                    }
                    // Replaces the list contents with the new bills instead of appending, so
                    // repeated fetches do not duplicate rows.
                    adapter.setNewData(bean.getResult().getBills());
                }, throwable -> T.showAnimToast(getContext(), "获取账单信息失败"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, for example after coming back from the withdraw or top-up
        // screen, so the balance shown is current.
        getFiveItemBill();
    }

    /**
     * Fills one row per bill with the remark as the title and a signed, coloured amount.
     */
    private class BillAdapter extends BaseQuickAdapter<BillEntity.BillsBean, BaseViewHolder> {

        public BillAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, BillEntity.BillsBean bean) {
            holder.setText(R.id.billTitleTv, bean.getRemark());

            // Type "0" gets a "+" and the gold colour; any other type gets "-" and black. For
            // example, type "0" with money "20" shows "+" followed by PriceHelper's formatting of
            // "20".
            holder.setText(R.id.billMoneyTv, (bean.getType().equals("0") ? "+" : "-") + PriceHelper.priceToString(bean.getMoney()));
            ((TextView) holder.getView(R.id.billMoneyTv)).setTextColor(AccountActivity.this.getContext().getResources().getColor(bean.getType().equals("0") ? R.color.app_gold_2 : R.color.app_black));
        }
    }
}
