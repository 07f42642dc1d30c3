/*
 * Loads one bill once when the screen opens, and shows its remark and its signed amount as two
 * lines.
 */
package com.quatavel.wxbuser.ui.me.fund;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * One bill, whose id goBillDetails puts in str0.
 */
public class BillDetailsActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("账单详情");
        APIRequest.getInstance().createApi(APIService.class)
                .billDetailsNEW(App.getToken(), ((VMParams) ARouter.getParams(this)).str0)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Any status other than 1, or a missing result, shows the server message and
                    // adds no lines.
                    if (bean.getStatus() != 1 || bean.getResult() == null) {
                        T.showAnimToast(getContext(), bean.getMsg());
                        return;
                    }
                    addLine(bean.getResult().getRemark());
                    // Type "0" gets a "+" and any other type a "-". For example, type "0" shows
                    // "+" followed by the amount as PriceHelper.priceToString formats it.
                    addLine((bean.getResult().getType().equals("0") ? "+" : "-") + PriceHelper.priceToString(bean.getResult().getMoney()));
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
