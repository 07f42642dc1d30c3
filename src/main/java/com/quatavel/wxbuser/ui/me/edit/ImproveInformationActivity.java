package com.quatavel.wxbuser.ui.me.edit;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;

/**
 * Completing the account: the real-name check (ImproveIDCardActivity in its read-back mode 2) and
 * the profile.
 */
public class ImproveInformationActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("完善信息");
        addLink("实名认证", v -> ARouter.goImproveIDCardForResult(getContext(), 2, 0));
        addLink("个人资料", v -> ARouter.goPersonal(getContext()));
    }
}
