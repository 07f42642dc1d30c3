package com.quatavel.wxbuser.ui.me.appraisal;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;

/**
 * The appraisal service's entry from the me tab: the appraisal hall, the user's own appraisals
 * and the appraisal shops.
 */
public class AppraisalActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("名表鉴定");
        addLink("鉴定大厅", v -> ARouter.goAppraisalHome(getContext()));
        addLink("在线鉴定", v -> ARouter.goOnlineApp(getContext()));
        addLink("我的鉴定", v -> ARouter.goMyAppraisal(getContext()));
        addLink("鉴定机构", v -> ARouter.goAppraiserList(getContext()));
    }
}
