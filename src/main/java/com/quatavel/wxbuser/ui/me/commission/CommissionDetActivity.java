/*
 * Loads one goods item's commission details once when the screen opens, and adds its name, sale
 * price and commission as form lines. The button sends spreadGoods for the same goods id and
 * toasts the reply. Both calls share the goodsId taken from the router parameters.
 */
package com.quatavel.wxbuser.ui.me.commission;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.SpreadsDetEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * The commission a goods pays (goodsSpreadDetails, goods id in str0); the button adds it to the
 * user's promotions (spreadGoods).
 */
public class CommissionDetActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("佣金详情");
        // Read once and captured by both lambdas, so the details request and the promote request
        // always use the same id.
        String goodsId = ((VMParams) ARouter.getParams(this)).str0;
        APIRequest.getInstance().createApi(APIService.class)
                .goodsSpreadDetails(App.getToken(), goodsId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Any status other than 1, or a missing result, shows the server message and
                    // adds no lines.
                    if (bean.getStatus() != 1 || bean.getResult() == null) {
                        T.showAnimToast(getContext(), bean.getMsg());
                        return;
                    }
                    SpreadsDetEntity entity = bean.getResult();
                    // The lines appear only after the response arrives, in the order name, sale
                    // price, commission.
                    addLine(entity.getName());
                    addLine("售价：" + PriceHelper.priceToString(entity.getPrice()));
                    addLine("佣金：" + PriceHelper.priceToString(entity.getCommission()));
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
        // The button is active before the details load, so a tap can send spreadGoods before
        // anything is shown. Every reply is toasted whatever its status.
        setCommit("我要推广", v -> APIRequest.getInstance().createApi(APIService.class)
                .spreadGoods(App.getToken(), goodsId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> T.showAnimToast(getContext(), bean.getMsg()),
                        e -> T.showAnimToast(getContext(), e.getMessage())));
    }
}
