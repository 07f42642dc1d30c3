/*
 * Lists the buyer's own bargain requests. load fetches one page of 20 and hands the response to
 * the inherited apiObserver, and itemText turns each entry into two lines of text.
 */
package com.quatavel.wxbuser.ui.me.bargain;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainListActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.BargainEntity;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.utils.ARXUtils;

/**
 * The bargains the user asked for as a buyer (bargain, 20 a page), with the asked and the listed
 * price.
 */
public class MyBargainActivity extends PlainListActivity<BargainEntity> {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("我的砍价");
    }

    @Override
    protected void load(int page) {
        // The null and the 0 go to bargain as they stand. ARXUtils.threadScheduler sets the
        // threads before apiObserver receives the page.
        APIRequest.getInstance().createApi(APIService.class)
                .bargain(App.getToken(), null, 0, page, 20)
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Override
    protected CharSequence itemText(BargainEntity item) {
        // Line one is name and subname; line two is the asked price, then the listed price, each
        // through PriceHelper.priceToString. A null subname prints as the text "null" through
        // string concatenation.
        return item.getName() + " " + item.getSubname() + "\n砍价价格:" + PriceHelper.priceToString(item.getPrice())
                + "  原价:" + PriceHelper.priceToString(item.getGoods_price());
    }
}
