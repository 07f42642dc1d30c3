/*
 * Builds a two-column staggered goods grid and listens on the default EventBus for
 * HomeGoodsMessage. Each message triggers a request for the first 20 goods, with filters chosen by
 * the message's position. The reply replaces the grid's contents on the main thread, and tapping a
 * goods opens its details. The page is registered only from view creation to view destruction, so
 * messages posted while it has no view never reach it.
 */
package com.quatavel.wxbuser.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.StaggeredDividerItemDecoration;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A goods category page of the home tabs (1 名表租赁, 2 品牌直营, 3 精选二手, 4 顶级腕表, 5 独立制表,
 * 6 手表配件). HomeFiveFragment posts HomeGoodsMessage with the selected tab; the page then loads
 * that category's goods from the mall with the filters the search screen uses for them.
 */
public class HomeGoodsFragment extends Fragment {

    private GoodsListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_goods, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.home_goods_rv);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(getContext(), 10));
        adapter = new GoodsListAdapter(getContext(), 2);
        // The listener's last argument is used as the goods type code, and pos picks the goods id
        // from the adapter.
        adapter.setOnItemClickListener((v, pos, s, co) ->
                ARouter.goGoodsDetails(getContext(), new GoodsType(co, adapter.getGoodsId(pos))));
        recyclerView.setAdapter(adapter);
        // The guard matters because registering a subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeGoods(HomeGoodsMessage message) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit", "20");
        // Positions 1, 2, 3, 5 and 6 add filters, and 4 or any other value queries with only page
        // and limit. For example, position 3 sends cate_id 1 together with is_lease 0.
        switch (message.getPosition()) {
            case 1:
                params.put("is_lease", "1");
                break;
            case 2:
                params.put("type", "3");
                break;
            case 3:
                params.put("cate_id", "1");
                params.put("is_lease", "0");
                break;
            case 5:
                params.put("cate_id", "2");
                break;
            case 6:
                params.put("cate_id", "8");
                break;
            default:
                break;
        }
        APIRequest.getInstance().createApi(APIService.class)
                .getShopGoodsNEW1(params)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // The grid is cleared before the status check, so a failed status leaves it
                    // empty rather than showing the previous tab's goods. A network error leaves
                    // it untouched and only shows a toast.
                    adapter.clean();
                    if (bean.getStatus() == 1 && bean.getResult() != null) {
                        adapter.addData(bean.getResult().getGoods());
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
