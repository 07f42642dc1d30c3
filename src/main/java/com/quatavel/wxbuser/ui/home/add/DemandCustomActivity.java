/*
 * Loads the published requests twenty at a time and shows them through DemandAdapter. The refresh
 * layout's two callbacks set page and isLoadMore and then call getMessage. The response observer
 * reads the same two fields to choose between replacing the list and appending to it, and which
 * finish call to make. initUI starts the first load itself, and that load takes the refresh path
 * because isLoadMore starts false.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
 * 需求定制: the customisation requests people published, page by page with pull to refresh and
 * load more; issueTv publishes one.
 */
public class DemandCustomActivity extends AppActivity {

    RecyclerView issueListView;
    SmartRefreshLayout smartRefreshLayout;
    ImageView imageView;
    ImageView imageView21;

    /**
     * Created in initUI; it must exist before getMessage runs, since the response callbacks write
     * into it.
     */
    private DemandAdapter adapter;
    /**
     * One-based page number sent to the server; a refresh resets it to 1, each load more raises it
     * first, and a failed load more lowers it again.
     */
    private int page = 1;
    /**
     * Tells the response observer which gesture started the request: true appends the page and
     * ends load more, false replaces the list and ends refresh.
     */
    private boolean isLoadMore = false;

    @Override
    protected int layoutId() {
        return R.layout.activity_demand_custom;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_TWO_BACK);
        setTopTitle("需求定制");
        adapter = new DemandAdapter(R.layout.item_recycling);
        issueListView.setLayoutManager(new LinearLayoutManager(getContext()));
        issueListView.setAdapter(adapter);
        // Both gestures share getMessage; only page and isLoadMore differ between them.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                page = 1;
                getMessage();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so getMessage asks for the next page: from page 2 the
                // call asks for page 3.
                page++;
                isLoadMore = true;
                getMessage();
            }
        });
        getMessage();
    }

    /**
     * Opens the screen for publishing a new request; the view argument is not read.
     */
    void click(View view) {
        ARouter.goReleaseCustomization(getContext());
    }

    private void getMessage() {
        // Asks for the current page with a page size of 20 and delivers the reply on the thread
        // chosen by ARXUtils.threadScheduler.
        APIRequest.getInstance().createApi(APIService.class).demand(page, 20).compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<DemandEntity>() {
                    @Override
                    public void doOnError(Throwable error) {
                        if (isLoadMore) {
                            smartRefreshLayout.finishLoadMore(false);
                            // Rolls the page back so the next load more asks for the same page
                            // again: a failed page 3 leaves page at 2, and the next swipe asks for
                            // 3 once more.
                            page--;
                            return;
                        }
                        // A failed refresh keeps the rows already shown and leaves page at 1.
                        smartRefreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void doOnNext(DemandEntity entity) {
                        if (isLoadMore) {
                            smartRefreshLayout.finishLoadMore(true);
                            // Appends the new page below the rows already shown.
                            adapter.addData(entity.getGoods());
                            return;
                        }
                        smartRefreshLayout.finishRefresh(true);
                        // Replaces all rows, so a refresh drops every page loaded before it.
                        adapter.setNewData(entity.getGoods());
                    }
                });
    }

    /**
     * Binds one GoodsBean to each item_recycling row: price, name, user name, date and picture.
     */
    class DemandAdapter extends BaseQuickAdapter<DemandEntity.GoodsBean, BaseViewHolder> {
        DemandAdapter(int resId) {
            super(resId);
        }

        @Override
        protected void convert(BaseViewHolder holder, DemandEntity.GoodsBean item) {
            holder.setText(R.id.priceTv, PriceHelper.priceToString(item.getPrice()));
            holder.setText(R.id.textView, item.getName());
            holder.setText(R.id.textView57, item.getUsername());
            // c_time is in seconds
            holder.setText(R.id.timeTv, FTimeUtils.getTime(Long.parseLong(item.getC_time()) * 1000, FTimeUtils.DEL_FORMAT_DATE));
            // The picture is loaded into demandItemImg using the enclosing activity's context.
            FImageUtils.loadImage(DemandCustomActivity.this.getContext(), item.getPic(), (ImageView) holder.getView(R.id.demandItemImg));
        }
    }
}
