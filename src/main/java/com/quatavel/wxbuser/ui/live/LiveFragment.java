/*
 * Shows the live list as a two-column staggered grid with pull-to-refresh, and load-more switched
 * off. onCreateView binds views with ButterKnife, sets up the grid, scroll listener, item click
 * and refresh handler in initData, then fetches the list. A successful fetch ends the refresh and
 * appends the result to both liveBeans and the adapter, keeping the two index-aligned. A failure
 * ends the refresh as failed, and a pull-to-refresh clears both lists before fetching again.
 */
package com.quatavel.wxbuser.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.LiveEntity;
import com.quatavel.wxbuser.tools.StaggeredDividerItemDecoration;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends Fragment {


    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layout_refresh;

    /**
     * A different class from the popup's LiveAdapter in this package, which is why the fully
     * qualified name is used.
     */
    com.quatavel.wxbuser.adapter.LiveAdapter adapter;

    /**
     * Mirrors the adapter's data index for index, so a clicked position can be looked up here.
     */
    private List<LiveEntity.ResultBean> liveBeans;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        // Binding must come before initData, which reads layout_refresh straight away.
        ButterKnife.bind(this, view);
        initData(view);
        getList();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    public void initData(View view) {
        rvLive = view.findViewById(R.id.rv_live);
        layout_refresh.setEnableLoadMore(false);
        liveBeans = new ArrayList<>();
        final StaggeredDividerItemDecoration itemDecoration = new StaggeredDividerItemDecoration(getContext(), 10);
        adapter = new com.quatavel.wxbuser.adapter.LiveAdapter(getContext());
        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // columns on its own, which leaves gap repair to the scroll listener below.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvLive.addItemDecoration(itemDecoration);
        rvLive.setAdapter(adapter);
        // Removing the animator makes span reassignment take effect without item animations.
        rvLive.setItemAnimator(null);
        rvLive.setLayoutManager(staggeredGridLayoutManager);
        rvLive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // One slot per column, each filled with that column's first fully visible
                // position; when scrolling stops with either column showing position 1 first,
                // spans are reassigned to close any gap at the top.
                int[] firstVisibleItems = new int[2];
                //得到第一个完全显示的item的位置
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(
                        firstVisibleItems);
                //滚动停止且某一列第一个完全显示的item位置为1时
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1)) {
                    //重新分配每个item所在的列
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });

        adapter.setItemClick(new com.quatavel.wxbuser.adapter.LiveAdapter.ItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                // The position indexes liveBeans, which holds the same items in the same order as
                // the adapter.
                System.out.println("当前的id" + liveBeans.get(position).getId());
            }
        });
        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Both lists are emptied first, so the fresh result is not appended to the old
                // entries.
                adapter.clearData();
                liveBeans.clear();
                getList();

            }
        });
    }


    public void getList() {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getLiveList()
                .compose(ARXUtils.threadScheduler())
                .subscribe(entity -> {
                    // Ends the refresh indicator as successful before the result is appended.
                    layout_refresh.finishRefresh(true);
                    liveBeans.addAll(entity.getResult());
                    adapter.addData(entity.getResult());
                }, throwable -> layout_refresh.finishRefresh(false));
    }


}
