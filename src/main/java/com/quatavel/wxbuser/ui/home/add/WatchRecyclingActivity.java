/*
 * Lists recycled-watch goods in a single-column RecyclerView with pull-to-refresh and paged
 * loading, and shows two banner images. The page and isLoadMore fields are shared between the
 * refresh listener and the response handler. A refresh sets page to 1 and clears isLoadMore; a
 * load-more first increments page and then sets the flag. getMessage then requests that page from
 * the recover endpoint, twenty items at a time. When the result arrives, the flag decides the
 * handling: a load-more result is appended to the list, and anything else replaces it. A failed
 * load-more also steps page back so the same page is asked for again. The textView7 view opens the
 * recycling-watch screen.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.RecyclingEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class WatchRecyclingActivity extends AppActivity {
    /**
     * Created in initUI, so it is null until initUI has run.
     */
    RecyclingAdapter adapter;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView21)
    ImageView imageView21;
    @BindView(R.id.issueListView)
    RecyclerView issueListView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based number of the most recently requested page.
     */
    private int page = 1;
    /**
     * Tells the response handler whether to append to the list or replace it, and which
     * refresh-layout finish call to make.
     */
    private boolean isLoadMore = false;

    @Override
    protected int layoutId() {
        return R.layout.activity_watch_recycling;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_TWO_BACK);
        setTopTitle("名表回收");
        // Each row is inflated from item_recycling and filled in by convert.
        this.adapter = new RecyclingAdapter(R.layout.item_recycling);
        // A grid with a span count of 1 lays the items out in a single column.
        this.issueListView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        this.issueListView.setAdapter(this.adapter);
        this.issueListView.setNestedScrollingEnabled(true);
        this.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                WatchRecyclingActivity.this.isLoadMore = false;
                // A refresh always restarts from the first page.
                WatchRecyclingActivity.this.page = 1;
                WatchRecyclingActivity.this.getMessage();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request is sent, so the request asks for the
                // next page.
                WatchRecyclingActivity.this.page++;
                WatchRecyclingActivity.this.isLoadMore = true;
                WatchRecyclingActivity.this.getMessage();
            }
        });
        // The first load runs with isLoadMore still false, so its result replaces the list through
        // the refresh path.
        getMessage();
    }

    @Override
    protected void initData() {
        super.initData();
        FImageUtils.loadImage(getContext(), "http://files.watchshop.example/Public/images/20191021/recovery_banner_recovery.png", this.imageView21);
        FImageUtils.loadImage(getContext(), "http://files.watchshop.example/Public/images/20191021/service_message.png", this.imageView);
    }

    @OnClick({R.id.textView7})
    void releaseCustomization() {
        // Opens the recycling-watch screen.
        ARouter.goRecyclingWatch(getContext());
    }

    class RecyclingAdapter extends BaseQuickAdapter<RecyclingEntity.GoodsBean, BaseViewHolder> {
        public RecyclingAdapter(int resId) {
            super(resId);
        }

        @Override
        protected void convert(BaseViewHolder holder, RecyclingEntity.GoodsBean item) {
            // The price is converted to display text by PriceHelper.
            holder.setText(R.id.priceTv, PriceHelper.priceToString(item.getPrice()));
            holder.setText(R.id.textView, item.getName());
            holder.setText(R.id.textView57, item.getUsername());
            // c_time is in seconds
            holder.setText(R.id.timeTv, FTimeUtils.getTime(Long.parseLong(item.getC_time()) * 1000, FTimeUtils.DEL_FORMAT_DATE));
            // Loads the item's picture into the row's image view.
            FImageUtils.loadImage(WatchRecyclingActivity.this.getContext(), item.getPic(), (ImageView) holder.getView(R.id.demandItemImg));
        }
    }

    private void getMessage() {
        // Requests the current page with a page size of 20. ARXUtils.threadScheduler sets the
        // threads on which the request runs and its result is delivered.
        APIRequest.getInstance().createApi(APIService.class).recover(this.page, 20).compose(ARXUtils.threadScheduler()).subscribe(new APPResultObserver<RecyclingEntity>() {
            @Override
            public void doOnError(Throwable error) {
                // Example: a load-more increments page from 2 to 3; if that fails, page returns to
                // 2, and the next load-more asks for page 3 again.
                if (WatchRecyclingActivity.this.isLoadMore) {
                    WatchRecyclingActivity.this.smartRefreshLayout.finishLoadMore(false);
                    // roll back the page that failed to load
                    WatchRecyclingActivity.this.page--;
                    return;
                }
                // When a refresh fails, page stays at 1 and the existing list is left as it is.
                WatchRecyclingActivity.this.smartRefreshLayout.finishRefresh(false);
            }

            @Override
            public void doOnNext(RecyclingEntity entity) {
                if (WatchRecyclingActivity.this.isLoadMore) {
                    WatchRecyclingActivity.this.smartRefreshLayout.finishLoadMore(true);
                    // Appends the new page below the items already shown.
                    WatchRecyclingActivity.this.adapter.addData(entity.getGoods());
                    return;
                }
                WatchRecyclingActivity.this.smartRefreshLayout.finishRefresh(true);
                // Replaces the whole list with the first page.
                WatchRecyclingActivity.this.adapter.setNewData(entity.getGoods());
            }
        });
    }
}
