package com.quatavel.wxbuser.ui.me.setting;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;

/**
 * Contact us: opens the chat with the user's service account.
 */
public class ContactUsActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("联系我们");
        addLink("在线客服", v -> ARouter.goChatCustomerService00(getContext(), App.getUser_2().getServiceId()));
    }
}
