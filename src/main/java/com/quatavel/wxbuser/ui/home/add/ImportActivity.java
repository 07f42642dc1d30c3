/*
 * Shows a two-column grid of product entries, fetched page by page for a key passed in through the
 * router, and returns the chosen entry's id to the caller. initData builds the adapter, reads the
 * key, creates the shared observer and then requests page 1. The observer is tied to the refresh
 * layout and asks for further pages through onNetRefresh, which calls request again. Each result
 * either replaces or appends the adapter's data. Tapping an item ends the activity with result
 * code 200 and an "id" extra.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.ImportEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * @Description 快速导入产品参数页面
 */
public class ImportActivity extends AppActivity {

    private String               key;
    private ImportAdapter        importAdapter;
    /**
     * One observer is reused by every request, so initRequest must create it before request is
     * first called.
     */
    private ApiObserver<ImportEntity> apiObserver;

    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)       RecyclerView       recyclerView;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_TWO_OTHER);
        setTopTitle("快速导入产品参数");
        if (mTopBar != null) {
            mTopBar.setEndIcon(R.mipmap.fast_icon_query);
            mTopBar.setEndIconListener(v -> CenterDialogHelper.showImportDialog(getContext()));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        importAdapter = new ImportAdapter(R.layout.item_import);
        recyclerView.setAdapter(importAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // The key comes from str0 of the router params and is sent with every page request. It
        // must be set before request(1) runs.
        key = ((VMParams) ARouter.getParams(this)).str0;
        initRequest();

        // Paging starts at 1, and later page numbers come from the page argument of the observer's
        // onNetRefresh.
        request(1);
    }

    /**
     * 初始化请求回调
     */
    private void initRequest() {
        apiObserver = new ApiObserver<ImportEntity>(smartRefreshLayout) {
            @Override
            public void onNetRefresh(boolean isLoadMore, int page) {
                // Delegates to the outer request with whatever page the observer supplies, for
                // both refresh and load-more.
                ImportActivity.this.request(page);
            }

            @Override
            public void doOnLoadMore(ImportEntity bean) {
                // Load-more appends the page's items after those already shown.
                importAdapter.addData(bean.getData());
            }

            @Override
            public void doOnRefresh(ImportEntity bean) {
                // A refresh replaces the whole list instead of appending to it.
                importAdapter.setNewData(bean.getData());
            }

            @Override
            public void doOnError(Throwable e) {
            }
        };
    }

    /**
     * 首页-快速导入产品参数请求
     */
    private void request(int page) {
        // Builds the service call for the current key and the given page, applies ARXUtils' thread
        // scheduling, and delivers the result to the shared apiObserver.
        APIRequest.getInstance().createApi(APIService.class)
                .getImport(key, page)
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_import;
    }

    private class ImportAdapter extends BaseQuickAdapter<ImportEntity.DataBean, BaseViewHolder> {

        public ImportAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, ImportEntity.DataBean bean) {
            holder.setText(R.id.importTitleTv, bean.getXinghao());
            // Brand and series are joined with no separator between them.
            holder.setText(R.id.importsTitleTv, bean.getBrand() + bean.getXilie());
            FImageUtils.loadImage(ImportActivity.this.getContext(), bean.getPic(), (ImageView) holder.getView(R.id.importImg));
            // Only the imgClickView area opens the full-size picture; a tap anywhere else on the
            // item selects that entry.
            holder.getView(R.id.imgClickView).setOnClickListener(view -> ARouter.goBigImage(ImportActivity.this.getContext(), bean.getPic()));
            holder.itemView.setOnClickListener(view -> {
                // Marks the checkbox, then returns the id under result code 200. That code is not
                // RESULT_OK, so the caller has to test for 200.
                holder.setChecked(R.id.importCb, true);
                Intent intent = new Intent();
                intent.putExtra("id", bean.getId());
                ImportActivity.this.setResult(200, intent);
                ImportActivity.this.finish();
            });
        }
    }
}
