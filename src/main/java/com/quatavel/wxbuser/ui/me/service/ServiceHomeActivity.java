package com.quatavel.wxbuser.ui.me.service;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;

/**
 * The official service centre: chat with the user's service account, the complaint entry and the
 * contact page.
 */
public class ServiceHomeActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("官方客服");
        addLink("在线客服", v -> ARouter.goChatCustomerService00(getContext(), App.getUser_2().getServiceId()));
        addLink("投诉建议", v -> ARouter.goTousuHome(getContext()));
        addLink("联系我们", v -> ARouter.goContactUs(getContext()));
    }
}
