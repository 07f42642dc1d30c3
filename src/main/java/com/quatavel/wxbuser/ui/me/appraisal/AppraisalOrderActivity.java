/*
 * Lists the user's appraisal orders a page at a time, each row showing the order number over the
 * goods name.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainListActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.AppraisalOrderEntity;
import com.quatavel.wxbuser.utils.ARXUtils;

/**
 * The user's in-kind appraisal orders (appsaisalOrders, every status), where paying for an
 * appraisal leads.
 */
public class AppraisalOrderActivity extends PlainListActivity<AppraisalOrderEntity> {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("鉴定订单");
    }

    @Override
    protected void load(int page) {
        // Sends the requested page with 20 rows per page; the result goes to the inherited
        // apiObserver.
        APIRequest.getInstance().createApi(APIService.class)
                .appsaisalOrders(App.getToken(), page, 20, 0)
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Override
    protected CharSequence itemText(AppraisalOrderEntity item) {
        // A missing field prints as "null": number A1 with no goods name gives "A1\nnull".
        return item.getNumber() + "\n" + item.getGoods_name();
    }
}
