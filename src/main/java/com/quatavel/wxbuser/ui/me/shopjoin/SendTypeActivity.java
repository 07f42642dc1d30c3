package com.quatavel.wxbuser.ui.me.shopjoin;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;

/**
 * What a merchant publishes: a watch (goAddIdle with 2, as the me tab sends a merchant) or a part.
 */
public class SendTypeActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("发布商品");
        addLink("发布腕表", v -> ARouter.goAddIdle(getContext(), 2));
        addLink("发布配件", v -> ARouter.goAddPartByEdit(getContext(), 1, 0));
    }
}
