package com.quatavel.wxbuser.ui.me.shopjoin;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * The notes for joining as the shop type goShopMessage puts in what; the button goes on to the
 * application form.
 */
public class ShopJoinMessageActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        int shopType = ((VMParams) ARouter.getParams(this)).what;
        String name = shopType >= 0 && shopType < ShopJoinActivity.NAMES.length ? ShopJoinActivity.NAMES[shopType] : "";
        setTopTitle(name + "入驻");
        addLine("入驻类型：" + name);
        addLine("请准备好营业执照、身份证及门店信息，提交后等待平台审核。");
        setCommit("立即入驻", v -> {
            ARouter.goShopMain(getContext(), shopType);
            finish();
        });
    }
}
