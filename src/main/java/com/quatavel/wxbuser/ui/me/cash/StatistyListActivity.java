/*
 * Lists the promoted orders 20 a page, showing each order's goods name and commission. The order
 * type is read from the router parameters on every load.
 */
package com.quatavel.wxbuser.ui.me.cash;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainListActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.PromotionEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * The promoted orders (distribList), of the type goStatistyList puts in arg0.
 */
public class StatistyListActivity extends PlainListActivity<PromotionEntity.OrdersBean> {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("推广订单");
    }

    @Override
    protected void load(int page) {
        // ARouter.getParams must return a VMParams here, or the cast fails. EarnCashActivity's
        // entry, for example, passes 0, which reaches distribList as arg0.
        APIRequest.getInstance().createApi(APIService.class)
                .distribList(App.getToken(), page, 20, ((VMParams) ARouter.getParams(this)).arg0)
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Override
    protected CharSequence itemText(PromotionEntity.OrdersBean item) {
        // The goods name, then the commission formatted by PriceHelper.priceToString on a second
        // line.
        return item.getGoods_name() + "\n佣金：" + PriceHelper.priceToString(item.getMoney());
    }
}
