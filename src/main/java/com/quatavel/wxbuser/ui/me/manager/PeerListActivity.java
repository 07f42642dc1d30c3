/*
 * Pages through goods offered by other merchants, showing name and price in each row. A tap asks
 * for confirmation, then calls copyGoods for that item and reports the server's message in a
 * toast. The status filter is read from the router params on every page load.
 */
package com.quatavel.wxbuser.ui.me.manager;

import android.app.AlertDialog;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainListActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.PeerEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * Goods offered among merchants (getPeerList with the status goPeerList puts in arg1); a tap
 * copies one into the user's shop (copyGoods).
 */
public class PeerListActivity extends PlainListActivity<PeerEntity> {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("同行货源");
    }

    @Override
    protected void load(int page) {
        // The params are fetched again for each page, so every page uses the same arg1 as long as
        // the intent is unchanged.
        APIRequest.getInstance().createApi(APIService.class)
                .getPeerList(App.getToken(), page, ((VMParams) ARouter.getParams(this)).arg1)
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Override
    protected CharSequence itemText(PeerEntity item) {
        return item.getName() + "\n" + PriceHelper.priceToString(item.getPrice());
    }

    @Override
    protected void onItemClick(PeerEntity item) {
        // Only the confirm button sends the copy request; cancel has a null listener and just
        // dismisses the dialog. Success and failure both end in a toast, and the list is not
        // reloaded.
        new AlertDialog.Builder(getContext())
                .setMessage("复制到我的店铺？")
                .setPositiveButton("确定", (d, w) -> APIRequest.getInstance().createApi(APIService.class)
                        .copyGoods(App.getToken(), item.getId())
                        .compose(ARXUtils.threadScheduler())
                        .subscribe(bean -> T.showAnimToast(getContext(), bean.getMsg()),
                                e -> T.showAnimToast(getContext(), e.getMessage())))
                .setNegativeButton("取消", null)
                .show();
    }
}
