package com.quatavel.wxbuser.ui.me.shopjoin;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;

/**
 * Choosing the kind of shop to open; each opens its notes with the shop type ShopjoinMainActivity
 * knows (2 direct, 3 repair, 4 refit, 5 parts, 6 pawn).
 */
public class ShopJoinActivity extends PlainFormActivity {

    static final String[] NAMES = {"", "", "品牌直营", "维修机构", "改装机构", "配件商家", "典当机构"};

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("商家入驻");
        for (int type = 2; type < NAMES.length; type++) {
            int shopType = type;
            addLink(NAMES[type], v -> ARouter.goShopMessage(getContext(), shopType));
        }
    }
}
