/*
 * Lists shop goods of one type in a two-column grid, 20 at a time, with pull-to-refresh, load-more
 * and handling of search and filter events. The type comes from the arguments Bundle, which the
 * one-argument constructor fills and onCreate reads back. Every request goes through
 * networkRequest, which sends the shared requestParams map. initData puts in the fixed entries,
 * and getSearchBean adds or replaces keyword and filter entries. The refresh listener and the
 * event handler set page and isLoadMore before each call. The response handler uses isLoadMore to
 * append or replace rows, and shows the empty view when a first page is empty or fails.
 */
package com.quatavel.wxbuser.ui.shop;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.NotificateTools;
import com.quatavel.wxbuser.tools.TestSpaceItemDecoration;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：商城---推荐页面
 */

public class RecommendPageFragment extends AppLazyFragment {
    @BindView(R.id.recommendRv)
    RecyclerView recommendRv;
    private ShopPageGoodsListAdapter adapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Load-more raises it before its request and lowers it again if that request fails, so the
     * next load-more asks for the same page.
     */
    private int page = 1;//请求的页码

    private GoodsListAdapter listAdapter;
    /**
     * Read by the response handler after the request returns, so it must be set before each
     * networkRequest call.
     */
    private boolean isLoadMore = false;//是否是加载更多
    /**
     * Entries persist across requests: a brand, price or specs value put here is still sent on
     * later refreshes and page loads until an event replaces it.
     */
    private Map<String, String> requestParams = new HashMap<>();//请求参数
    @BindView(R.id.load_empty_type)
    LinearLayout load_empty_type;
    private int type;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    public RecommendPageFragment() {
    }

    /**
     * Stores type in the arguments rather than in a field, so onCreate can read it back from
     * getArguments.
     */
    public RecommendPageFragment(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
        // For type 3 only, a dialog is shown when notifications are turned off for the app.
        if (type == 3)

        {
            if (!NotificateTools.isNotificationEnabled(getContext())) {
                CenterDialogHelper.showNotificateDialog(getContext(), new CenterDialogHelper.CenterDialogButtonListener() {
                    @Override
                    public void onCancelButtonListener() {

                    }

                    @Override
                    public void onConfirmButtonListener(Object obj) {
                    }
                });

            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSearchBean(ShopPagerFragment.SearchFilterBean searchFilterBean) {
        // isVisible comes from the base class; while it is false, the event is ignored here.
        if (!isVisible) {
            return;
        }
        // A new keyword or filter starts again from page 1 and replaces the goods shown.
        if (FStringUtils.isNotEmpty(searchFilterBean.getKey())) {
            page = 1;
            isLoadMore = false;
            // The keyword goes out only on this request. When sfMap is also set, the second
            // request below carries no keyword, since networkRequest with no argument removes it.
            networkRequest(searchFilterBean.getKey());
        }
        if (searchFilterBean.getSfMap() != null) {//如果sfMap不为空 则至少发出一次筛选请求
            StringBuilder stringBuilder = new StringBuilder();
            if (searchFilterBean.getSfMap().size() > 0) {
                for (Map.Entry<String, String> map : searchFilterBean.getSfMap().entrySet()) {
                    // brand_id maps to brands and screen_price to price, and the values of every
                    // other key are joined with commas into specs. For brand_id "5", x "1" and y
                    // "2" this gives brands 5 and specs "1,2" or "2,1", following the map's
                    // iteration order.
                    if (map.getKey().equals("brand_id")) {
                        requestParams.put("brands", map.getValue());
                    } else {
                        if (map.getKey().equals("screen_price")) {
                            requestParams.put("price", map.getValue());
                        } else {
                            stringBuilder.append(map.getValue());
                            stringBuilder.append(",");
                        }
                    }
                }
                String screen_type = stringBuilder.toString();//以逗号分割的筛选对应的id字符串
                if (screen_type.endsWith(",")) {//处理"1,2,"
                    screen_type = screen_type.substring(0, screen_type.lastIndexOf(","));//结果：1,2
                }
                // When only brand_id and screen_price are present, specs is sent as an empty
                // string. A brands or price entry missing from sfMap keeps its earlier value in
                // requestParams.
                requestParams.put("specs", screen_type);
            } else {
                // An empty sfMap clears all three filters, so the next request is unfiltered.
                requestParams.put("brands", "");
                requestParams.put("price", "");
                requestParams.put("specs", "");
            }
            page = 1;
            isLoadMore = false;
            networkRequest();
        }
    }

    @Override
    protected void initData() {
        // token, type and limit stay fixed for the fragment's life. page, keyword and filters
        // change from request to request. A guest browses without a token.
        if (App.getToken() != null) requestParams.put("token", App.getToken());
        requestParams.put("type", type + "");
        // Page size asked of the server on every request.
        requestParams.put("limit", "20");
        initAdapter();//刷新的方式区分 设置adapter和网络请求
        // initAdapter must run first, because the response handler writes into adapter and ends
        // loads on the refresh layout it configures.
        networkRequest();
        super.initData();
    }

    /**
     * 数据配置 点击等
     */
    private void initAdapter() {
        TestSpaceItemDecoration itemDecoration = new TestSpaceItemDecoration(getContext(), false);
        adapter = new ShopPageGoodsListAdapter(getContext(), type);
        // Two goods per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recommendRv.addItemDecoration(itemDecoration);
        recommendRv.setLayoutManager(gridLayoutManager);
        recommendRv.setAdapter(adapter);
        // Pull-down resets to page 1 and replaces the rows; pull-up moves to the next page and
        // appends.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                page++;
                networkRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                page = 1;
                networkRequest();
            }
        });
    }

    /**
     * 显示空布局
     */
    private void showEmptyView() {
        // For type 1 only, the message is replaced by a prompt and tapping the empty view opens
        // the add-idle screen.
        load_empty_type.setVisibility(View.VISIBLE);
        ImageView imageView = load_empty_type.findViewById(R.id.load_empty_img);
        TextView textView = load_empty_type.findViewById(R.id.load_empty_text);
        imageView.setImageResource(R.mipmap.search_img_empty);
        textView.setText("抱歉，没有找到相关的腕表");
        if (type == 1) {
            textView.setText("点击去发布闲置");
            load_empty_type.setOnClickListener(view -> {
                // Account type 1 opens add-idle with 2, type 2 with 1, and any other type with 3.
                if (App.getUser_2().getAccountType() == 1) {
                    ARouter.goAddIdle(getContext(), 2);
                } else if (App.getUser_2().getAccountType() == 2) {
                    ARouter.goAddIdle(getContext(), 1);
                } else {
                    ARouter.goAddIdle(getContext(), 3);
                }
            });
        }
    }

    /**
     * @param key 搜索关键字
     */
    private void networkRequest(String... key) {
        requestParams.put("page", page + "");//设置当前页码
        // key is varargs and only key[0] is used. With no key, keyword is removed so an earlier
        // search is not sent again.
        if (key != null && key.length > 0) {
            requestParams.put("keyword", key[0]);
        } else {
            requestParams.remove("keyword");
        }
        // keep the token out of the log
        Map<String, String> loggedParams = new HashMap<>(requestParams);
        loggedParams.remove("token");
        Log.d("recom==", loggedParams.toString());
        APIRequest.getInstance().createApi(APIService.class)
                .getShopGoods(requestParams)
                .compose(ARXUtils.threadScheduler())
                .subscribe(mallsActionPageBeanBaseBean ->

                {
                    // Status 1 means success. Any other status shows the server's message and ends
                    // the refresh, or the load-more with the page stepped back as on an error.
                    if (mallsActionPageBeanBaseBean.getStatus() == 1) {
                        ShopGoodsEntity.ResultBean mallsActionPageBean = mallsActionPageBeanBaseBean.getResult();
                        if (isLoadMore) {//加载更多
                            // Load-more appends whatever comes back, with no empty check.
                            adapter.addData(mallsActionPageBean.getGoods());
                            smartRefreshLayout.finishLoadMore();
                        } else {//刷新
                            // An empty or missing first page shows the empty view. A non-empty one
                            // hides it and shows the list again. The first page replaces the rows.
                            if (mallsActionPageBean.getGoods() == null || mallsActionPageBean.getGoods().size() <= 0) {
                                showEmptyView();
                                smartRefreshLayout.finishRefresh();

                            } else {
                                smartRefreshLayout.finishRefresh();
                                load_empty_type.setVisibility(View.GONE);
                                recommendRv.setVisibility(View.VISIBLE);
                            }
                            // Runs for an empty first page too, so rows from an earlier result are
                            // cleared when the empty view appears.
                            adapter.setNewData(mallsActionPageBean.getGoods());
                        }
                    } else {
                        com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), mallsActionPageBeanBaseBean.getMsg());
                        smartRefreshLayout.finishRefresh();
                        if (isLoadMore) {
                            // Stepping back keeps the next load-more on the page that failed.
                            page--;
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }
                }, throwable ->

                {
                    // A thrown error lands here instead of in the status check above, with the
                    // same page step-back for load-more.
                    if (isLoadMore) {
                        page--;
                        smartRefreshLayout.finishLoadMore(false);
                    } else {//刷新
                        smartRefreshLayout.finishRefresh(false);
                        // A failed first page also hides the list, unlike an empty one, which
                        // leaves the list's visibility as it was.
                        showEmptyView();
                        recommendRv.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_recommend_page;
    }
}
