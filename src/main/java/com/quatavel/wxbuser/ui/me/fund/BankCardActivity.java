package com.quatavel.wxbuser.ui.me.fund;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainListActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.BankCardEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * The user's bank cards. Opened by goBankCardForResult (what 1) a tap picks the card and hands
 * back "bankCardId" and "bankCardName" as WithdrawActivity reads them. The button adds a card
 * after asking for the pay password, which AddBankCardActivity sends with the card.
 */
public class BankCardActivity extends PlainListActivity<BankCardEntity> {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("我的银行卡");
        TextView commit = findViewById(R.id.plainCommit);
        commit.setText("添加银行卡");
        commit.setVisibility(TextView.VISIBLE);
        commit.setOnClickListener(v -> {
            EditText pswEt = new EditText(getContext());
            pswEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            new AlertDialog.Builder(getContext())
                    .setTitle("请输入支付密码")
                    .setView(pswEt)
                    .setPositiveButton("确定", (d, w) -> ARouter.goAddBankCard(getContext(), pswEt.getText().toString()))
                    .setNegativeButton("取消", null)
                    .show();
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        load(1);
    }

    @Override
    protected void load(int page) {
        APIRequest.getInstance().createApi(APIService.class)
                .getBankCardNEW(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Override
    protected CharSequence itemText(BankCardEntity item) {
        return bankCardName(item);
    }

    @Override
    protected void onItemClick(BankCardEntity item) {
        VMParams params = ARouter.getParams(this);
        if (params == null || params.what != 1) return;
        Intent intent = new Intent();
        intent.putExtra("bankCardId", item.getId());
        intent.putExtra("bankCardName", bankCardName(item));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Bank name and the card number's last four digits, as WithdrawActivity shows its default card.
     */
    private String bankCardName(BankCardEntity item) {
        String card = item.getCard_number();
        return String.format("%s ( %s ) ", item.getBank_name(), card.substring(Math.max(0, card.length() - 4)));
    }
}
