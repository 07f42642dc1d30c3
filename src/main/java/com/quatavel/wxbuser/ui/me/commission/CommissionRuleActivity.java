/*
 * Shows the three commission rules as fixed text lines; there are no requests or actions.
 */
package com.quatavel.wxbuser.ui.me.commission;

import com.quatavel.wxbuser.base.PlainFormActivity;

/**
 * How promotion commissions are earned.
 */
public class CommissionRuleActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("佣金规则");
        addLine("1. 在佣金任务中选择商品并推广分享。");
        addLine("2. 好友通过分享链接购买并确认收货后，佣金计入账户。");
        addLine("3. 佣金可在我的钱包中提现。");
    }
}
