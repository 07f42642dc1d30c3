/*
 * Shows the appraisal shops as a list of shop names.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainListActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.IdentifyShopsEntity;
import com.quatavel.wxbuser.utils.ARXUtils;

/**
 * The appraisal shops (identifyShops).
 */
public class AppraiserListActivity extends PlainListActivity<IdentifyShopsEntity> {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("鉴定机构");
    }

    @Override
    protected void load(int page) {
        // The page argument is not sent, so each load asks for the same full list whatever page is
        // requested; the response goes to the inherited apiObserver.
        APIRequest.getInstance().createApi(APIService.class)
                .identifyShops(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Override
    protected CharSequence itemText(IdentifyShopsEntity item) {
        // Rows show only the shop name.
        return item.getShop_name();
    }
}
