/*
 * Confirms the posted appraisal and offers the user's appraisal list or the home screen.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;

/**
 * Shown once an appraisal has been posted.
 */
public class AppraisalSucActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("提交成功");
        addLine("鉴定信息已提交，请等待鉴定师回复。");
        addLink("我的鉴定", v -> {
            ARouter.goMyAppraisal(getContext());
            // Closing this screen keeps the back button from returning to the confirmation.
            finish();
        });
        setCommit("返回首页", v -> ARouter.goMain(getContext(), 0));
    }
}
