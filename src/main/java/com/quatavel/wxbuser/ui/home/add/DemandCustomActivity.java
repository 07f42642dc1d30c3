package com.quatavel.wxbuser.ui.home.add;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.DemandEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The custom-made wishes others published (demand, 20 a page), laid out like
 * WatchRecyclingActivity's list; issueTv opens the form to publish one.
 */
public class DemandCustomActivity extends AppActivity {

    RecyclerView issueListView;
    SmartRefreshLayout smartRefreshLayout;
    ImageView imageView;
    ImageView imageView21;

    private DemandAdapter adapter;
    private int page = 1;
    private boolean isLoadMore = false;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(1);
        setTopTitle("名表定制");
        adapter = new DemandAdapter(R.layout.item_recycling);
        issueListView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        issueListView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                page = 1;
                getMessage();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isLoadMore = true;
                getMessage();
            }
        });
        getMessage();
    }

    void click(View view) {
        ARouter.goReleaseCustomization(getContext());
    }

    private class DemandAdapter extends BaseQuickAdapter<DemandEntity.GoodsBean, BaseViewHolder> {
        DemandAdapter(int resId) {
            super(resId);
        }

        @Override
        protected void convert(BaseViewHolder holder, DemandEntity.GoodsBean item) {
            holder.setText(R.id.priceTv, PriceHelper.priceToString(item.getPrice()));
            holder.setText(R.id.textView, item.getName());
            holder.setText(R.id.textView57, item.getUsername());
            holder.setText(R.id.timeTv, FTimeUtils.getTime(Long.parseLong(item.getC_time()) * 1000, FTimeUtils.DEL_FORMAT_DATE));
            FImageUtils.loadImage(getContext(), item.getPic(), (ImageView) holder.getView(R.id.demandItemImg));
        }
    }

    private void getMessage() {
        APIRequest.getInstance().createApi(APIService.class).demand(page, 20)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<DemandEntity>() {
                    @Override
                    public void doOnNext(DemandEntity entity) {
                        if (isLoadMore) {
                            smartRefreshLayout.finishLoadMore(true);
                            adapter.addData(entity.getGoods());
                            return;
                        }
                        smartRefreshLayout.finishRefresh(true);
                        adapter.setNewData(entity.getGoods());
                    }

                    @Override
                    public void doOnError(Throwable error) {
                        if (isLoadMore) {
                            smartRefreshLayout.finishLoadMore(false);
                            page--;
                            return;
                        }
                        smartRefreshLayout.finishRefresh(false);
                    }
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_demand_custom;
    }
}
