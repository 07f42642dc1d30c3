package com.quatavel.wxbuser.ui.me.cash;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;

/**
 * Earning by promotion, from the me tab: sharing the app, the commission tasks, the user's
 * promotions and the promoted orders.
 */
public class EarnCashActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("推广赚钱");
        addLink("邀请好友", v -> ARouter.goShareActivity(getContext()));
        addLink("佣金任务", v -> ARouter.goCommissionTask(getContext()));
        addLink("我的推广", v -> ARouter.goMyPromotion(getContext()));
        addLink("推广订单", v -> ARouter.goStatistyList(getContext(), 0));
        addLink("佣金规则", v -> ARouter.goCommissionRule(getContext()));
    }
}
