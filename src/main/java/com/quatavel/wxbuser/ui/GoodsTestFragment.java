/*
 * Shows shop goods in a GridView. onCreateView inflates the layout, attaches an empty GridAdapter
 * and requests page 1; each successful response appends that page's goods to the adapter, which
 * loads one image per cell. initAdapter separately sets up the RecyclerView as a two-column
 * staggered grid with GoodsListAdapter. It rebalances the columns after scrolling and opens goods
 * details on item click. The RecyclerView is only configured when a caller passes it to
 * initAdapter.
 */
package com.quatavel.wxbuser.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.StaggeredDividerItemDecoration;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsTestFragment extends Fragment {

    /**
     * Set in onCreateView; listAdapter is only assigned inside initAdapter.
     */
    RecyclerView gvGoods;
    GoodsListAdapter listAdapter;
    GridView gridView;
    GridAdapter gridAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_goods_test, container, false);
        gvGoods = mView.findViewById(R.id.gvgoods);
        gridView = mView.findViewById(R.id.gvgoods1);
        gridAdapter = new GridAdapter(getActivity());
        gridView.setAdapter(gridAdapter);
        // The request starts before the view is returned; the grid stays empty until the response
        // arrives and addData runs.
        getMall(1);
        return mView;
    }

    public void initAdapter(Context mContext, RecyclerView gvGoods) {

        StaggeredDividerItemDecoration itemDecoration = new StaggeredDividerItemDecoration(mContext, 10);
        listAdapter = new GoodsListAdapter(mContext, 2);
        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // Adding the decoration only when none exists keeps repeated initAdapter calls from
        // stacking the 10 spacing.
        if (gvGoods.getItemDecorationCount() == 0) {
            gvGoods.addItemDecoration(itemDecoration);
        }
        gvGoods.setLayoutManager(manager);
        gvGoods.setAdapter(listAdapter);
        gvGoods.setItemAnimator(null);
        gvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 停止滚动且首个完整可见项位于第 1 位时重新分配列
                int[] posi = new int[2];
                // The array holds one position per span, so its length must be at least the span
                // count of 2.
                manager.findFirstCompletelyVisibleItemPositions(posi);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so span reassignment only happens once
                // scrolling stops.
                if (newState == 0) {
                    if (posi[0] == 1 || posi[1] == 1) {
                        // Forces the staggered layout to recompute which column each item is
                        // placed in on the next layout pass.
                        manager.invalidateSpanAssignments();
                    }
                }
            }
        });
        listAdapter.setOnItemClickListener(new GoodsListAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View v, int id, String title, int type) {
                System.out.println("当前的商品类型" + type);
                // The item's type and title go to the details screen wrapped in a GoodsType; the
                // id argument is not passed on.
                ARouter.goGoodsDetails(mContext, new GoodsType(type, title));
            }
        });
    }

    /**
     * Always asks for 10 items, e.g. page 2 sends page=2 and limit=10. Only status 1 responses are
     * used; others are dropped without notice, and errors are only printed.
     */
    public void getMall(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(10));
        System.out.println("page的值" + page);
        APIRequest.getInstance().createApi(APIService.class).getShopGoodsNEW(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() == 1) {
                        ShopGoodsEntity.ResultBean html = bean.getResult();
                        System.out.println("Caininxihuan综合得到的值" + html.getGoods().size());
                        // Appends rather than replaces, so fetching the same page twice shows its
                        // goods twice.
                        gridAdapter.addData(html.getGoods());
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Backs the GridView with a list that starts empty and only grows through addData.
     */
    private class GridAdapter extends BaseAdapter {

        private Context context;
        private List<ShopGoodsEntity.ResultBean.GoodsBean> list;

        public GridAdapter(Context context) {
            this.context = context;
            list = new ArrayList<>();

        }

        public void addData(List<ShopGoodsEntity.ResultBean.GoodsBean> data) {
            list.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the recycled view argument is ignored, so
            // the tagged holder is never read back.
            view = View.inflate(context, R.layout.item_goods_list_1, null);
            System.out.println("11111111111");
            ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);
            // Loads the item's pic URL into the cell image; i must be below list.size(), as
            // reported by getCount.
            FImageUtils.loadImage(context, list.get(i).getPic(), holder.imPic);
            return view;
        }

        class ViewHolder {
            ImageView imPic;

            public ViewHolder(View view) {
                imPic = view.findViewById(R.id.goodsType1ItemImg);
            }
        }
    }
}
