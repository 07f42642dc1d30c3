/*
 * Lists shops to choose from, using arg0 as a flag that sets the title, the request and the
 * paging. Flag 3 fetches identifyShopList in one request, with load-more turned off; other values
 * page through repairShops ten at a time. Pull-to-refresh reloads page 1 and load-more asks for
 * page + 1; page advances only after a successful reply.
 */
package com.quatavel.wxbuser.ui.service;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * Shops to choose from through ChooseRepairAdapter, which opens the chosen one. The flag in arg0
 * goes to the adapter: 3 (the home page's appraisal entry) lists the appraisal shops, others the
 * repair shops page by page.
 */
public class ChooseRepairActivity extends AppActivity {

    private ChooseRepairAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Also handed to ChooseRepairAdapter, which takes it at construction.
     */
    private int flag;
    /**
     * The last page that loaded successfully, not the one being requested.
     */
    private int page = 1;

    @Override
    protected void initData() {
        super.initData();
        setTopBarMod(BAR_MOD_ONE_BACK);
        flag = ((VMParams) ARouter.getParams(this)).arg0;
        setTopTitle(flag == 3 ? "选择鉴定机构" : "选择维修机构");
        RecyclerView recyclerView = findViewById(R.id.plainRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChooseRepairAdapter(getContext(), flag);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.plainRefresh);
        // Turned off for flag 3 because that request has no page argument.
        refreshLayout.setEnableLoadMore(flag != 3);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    /**
     * The parameter shadows the field; the field is updated only on success, so a failed page 3
     * leaves it at 2 and the next load-more asks for 3 again.
     */
    private void load(int page) {
        APIService service = APIRequest.getInstance().createApi(APIService.class);
        (flag == 3 ? service.identifyShopList(App.getToken()) : service.repairShops(App.getToken(), page, 10))
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Both finish calls run whichever gesture started the load, so neither
                    // indicator is left spinning.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // A status other than 1, or a missing result, shows the server message and
                    // leaves the list and page as they were.
                    if (bean.getStatus() != 1 || bean.getResult() == null) {
                        T.showAnimToast(getContext(), bean.getMsg());
                        return;
                    }
                    this.page = page;
                    // Page 1 replaces the rows and later pages append; for example, after pages 1
                    // and 2 a refresh loads 1, replaces the rows and sets page back to 1.
                    if (page == 1) {
                        adapter.setData(bean.getResult());
                    } else {
                        adapter.addData(bean.getResult());
                    }
                }, e -> {
                    // Passing false marks the refresh and load-more as failed.
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                    T.showAnimToast(getContext(), e.getMessage());
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_list_me;
    }
}
