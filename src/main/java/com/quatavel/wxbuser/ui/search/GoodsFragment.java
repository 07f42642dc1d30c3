/*
 * Shows goods from the server in a two-column staggered grid. The "position" argument chooses the
 * kind of goods: 1 uses ZongheAdapter fed by getShopGoodsnew, and any other value uses
 * GoodsListAdapter fed by getLeaseGoods. onCreateView reads the arguments, builds the matching
 * adapter and makes the first request. searchMap holds the query parameters shared by later calls.
 * getGoods and getZulin clear the matching adapter, set "sort" and request again. A tap on an item
 * opens its details with type 0 or 2 and then finishes the host activity.
 */
package com.quatavel.wxbuser.ui.search;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.TestSpaceItemDecoration;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;

import java.util.HashMap;
import java.util.Map;

public class GoodsFragment extends Fragment {
    /**
     * Filled by GoodsFragment_ViewBinding when ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.cy_camera)
    RecyclerView cyCamera;
    private GoodsListAdapter listAdapter;
    private ZongheAdapter zongheAdapter;
    /**
     * Replaced in onCreateView by the "position" argument. If the key is missing, getInt returns 0
     * and the lease branch is taken.
     */
    private int position = -1;
    private TestSpaceItemDecoration itemDecoration;
    /**
     * Kept across requests, so a "sort" set by getGoods or getZulin stays in every later request
     * from this fragment.
     */
    Map<String, String> searchMap = new HashMap<>();
    private String pic;

    public GoodsFragment() {
    }

    /**
     * The values go into the arguments Bundle rather than into fields, so they are still available
     * if the system re-creates the fragment through the no-argument constructor.
     */
    public GoodsFragment(int position, String pic) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("pic", pic);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here and not in the constructor. Both constructors lead to this path.
        position = getArguments().getInt("position");
        pic = getArguments().getString("pic");

        View inflate = inflater.inflate(R.layout.fragment_goods, container, false);
        ButterKnife.bind(this, inflate);
        itemDecoration = new TestSpaceItemDecoration(getContext(), false);
        // Only the value 1 selects the comprehensive list. Every other position, for example 0 or
        // 2, shows lease goods.
        if (position == 1) {
            initAdpater_zonghe();
            networkRequest();
        } else {
            initAdpater();
            leaseRequest();
        }


        return inflate;
    }

    private void initAdpater_zonghe() {
        zongheAdapter = new ZongheAdapter(getContext(), 2);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The spacing decoration is added only when the list has none yet, so item spacing is
        // never doubled.
        if (cyCamera.getItemDecorationCount() == 0) {
            cyCamera.addItemDecoration(itemDecoration);
        }
        cyCamera.setLayoutManager(manager);
        cyCamera.setAdapter(zongheAdapter);
        // With no item animator, items added by addData appear at once without an animation.
        cyCamera.setItemAnimator(null);
        zongheAdapter.setItemClick(new ZongheAdapter.ItemClick() {
            @Override
            public void OnItemClick(int position) {
                System.out.println("点击了商品跳转");
                // The lambda's position is the tapped adapter position, not the fragment field.
                // Type 0 marks a comprehensive item, and the host activity is finished after the
                // navigation.
                ARouter.goGoodsDetails(getContext(), new GoodsType(0, zongheAdapter.getGoodsId(position)));
                getActivity().finish();
            }
        });
    }

    //综合的网络请求
    private void networkRequest() {
        // pic is put again before every request, so it is always among the parameters.
        searchMap.put("pic", pic);
        for (Map.Entry<String, String> entry : searchMap.entrySet()) {
            Log.d("综合商品的参数", entry.getKey() + "_______" + entry.getValue());
        }
        APIRequest.getInstance().createApi(APIService.class)
                .getShopGoodsnew(searchMap)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Only status 1 updates the list. Other statuses are ignored, and errors are
                    // only printed.
                    if (bean.getStatus() == 1) {
                        ShopGoodsEntity.ResultBean result = bean.getResult();
                        System.out.println("综合得到的值" + result.getGoods().size());
                        // getGoods calls cleanData before making this request, so a re-sort does
                        // not land on top of the earlier results.
                        zongheAdapter.addData(result.getGoods());
                    }
                }, Throwable::printStackTrace);
    }


    private void leaseRequest() {
        searchMap.put("pic", pic);
        for (Map.Entry<String, String> entry : searchMap.entrySet()) {
            Log.d("租赁商品的参数", entry.getKey() + "_______" + entry.getValue());
        }
        APIRequest.getInstance().createApi(APIService.class)
                .getLeaseGoods(searchMap).compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Same handling as networkRequest, but the results go to listAdapter.
                    if (bean.getStatus() == 1) {
                        ShopGoodsEntity.ResultBean result = bean.getResult();
                        listAdapter.addData(result.getGoods());
                        System.out.println("租赁得到的值" + result.getGoods().size());
                    }
                }, Throwable::printStackTrace);
    }

    private void initAdpater() {
        listAdapter = new GoodsListAdapter(getContext(), 2);
        //设置瀑布流两列，零方向垂
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // This branch adds the decoration without checking the count first, unlike the
        // comprehensive branch.
        cyCamera.addItemDecoration(itemDecoration);
        cyCamera.setLayoutManager(manager);
        cyCamera.setAdapter(listAdapter);
        cyCamera.setItemAnimator(null);
        //防止有些item上下交换位置
        cyCamera.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops, the first fully visible position of each column is read.
                // If either one is 1 (for example {1, 2}), the column assignments are recomputed
                // so that the grid lines up again near the top.
                int[] mPositions = new int[2];
                manager.findFirstCompletelyVisibleItemPositions(mPositions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mPositions[0] == 1 || mPositions[1] == 1) {
                        manager.invalidateSpanAssignments();
                    }
                }
            }
        });
        listAdapter.setOnItemClickListener(new GoodsListAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View v, int position, String resultBean, int type) {
                System.out.println("点击了租赁商品跳转");
                // Type 2 marks a lease item in the details screen.
                ARouter.goGoodsDetails(getContext(), new GoodsType(2, listAdapter.getGoodsId(position)));
                getActivity().finish();
            }
        });
    }

    /**
     * The caller's zero-based sort becomes a one-based parameter: 0 is sent as "1" and 2 as "3".
     */
    public void getZulin(int sort) {

        if (listAdapter != null) {
            listAdapter.cleanData();
            System.out.println("租赁不是null");
        }
        searchMap.put("sort", String.valueOf(sort + 1));
        leaseRequest();

    }


    /**
     * Applies the same sort mapping as getZulin, but to the comprehensive list and request.
     */
    public void getGoods(int sort) {

        if (zongheAdapter != null) {
            zongheAdapter.cleanData();
            System.out.println("综合不是null");
        }
        searchMap.put("sort", String.valueOf(sort + 1));
        networkRequest();

    }

}
