/*
 * Lists the wallet's bills page by page on top of PlainListActivity. load fetches one page and
 * feeds it to apiObserver. itemText turns each bill into two text lines, and onItemClick opens the
 * bill's detail page by its id.
 */
package com.quatavel.wxbuser.ui.me.fund;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainListActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.BillEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.utils.ARXUtils;

import java.util.List;

/**
 * Every bill of the wallet, 20 a page, signed like AccountActivity's rows ("0" is money in). A
 * tap opens the bill's details.
 */
public class FundDetailsActivity extends PlainListActivity<BillEntity.BillsBean> {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("资金明细");
    }

    @Override
    protected void load(int page) {
        // billNEW returns the bills nested inside a result object, so the map step lifts the list
        // out into the BaseBean<List> shape that apiObserver takes. It copies status and message
        // so that server errors still reach the observer.
        APIRequest.getInstance().createApi(APIService.class)
                .billNEW(App.getToken(), page, 20)
                .map(bean -> {
                    BaseBean<List<BillEntity.BillsBean>> list = new BaseBean<>();
                    list.setStatus(bean.getStatus());
                    list.setMsg(bean.getMsg());
                    // A missing result gives a null list instead of an exception, so apiObserver
                    // is the one that deals with the empty case.
                    list.setResult(bean.getResult() == null ? null : bean.getResult().getBills());
                    return list;
                })
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Override
    protected CharSequence itemText(BillEntity.BillsBean item) {
        // The first line is the remark; the second is the sign and the price. Type "0" gets "+"
        // and any other type gets "-", so a type "1" bill for the same money shows as a deduction.
        return item.getRemark() + "\n" + (item.getType().equals("0") ? "+" : "-") + PriceHelper.priceToString(item.getMoney());
    }

    @Override
    protected void onItemClick(BillEntity.BillsBean item) {
        ARouter.goBillDetails(getContext(), item.getId());
    }
}
