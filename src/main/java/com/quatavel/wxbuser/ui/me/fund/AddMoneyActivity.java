/*
 * Shows the top-up screen with a title and an empty end button text. Clicks on the submit view and
 * four payment option views go to onViewClicked, which switches on the view id. initData adds
 * nothing beyond the base class.
 */
package com.quatavel.wxbuser.ui.me.fund;

import android.view.View;

import butterknife.OnClick;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;

/**
 * 充值
 */
public class AddMoneyActivity extends AppActivity {

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_TXT_END);
        setTopTitle("充值");
        // The end text is empty for the BAR_MOD_TXT_END top bar.
        setEndBtnText("");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_add_money;
    }

    @OnClick({R.id.bt_commit, R.id.cardPayView, R.id.aLiPayView, R.id.weChatPayView, R.id.privatePayView})
    public void onViewClicked(View view) {
        // Only the five ids listed in the annotation are bound to this handler, so these cases
        // cover every view that can call it.
        switch (view.getId()) {
            case R.id.bt_commit:
                break;
            case R.id.cardPayView:
                break;
            case R.id.aLiPayView:
                break;
            case R.id.weChatPayView:
                break;
            case R.id.privatePayView:
                break;
        }
    }
}
