/*
 * Lists the user's engineers with a trailing empty-state footer and lets each be added, edited or
 * deleted. Every onResume builds a fresh ApiObserver tied to the refresh layout and fetches the
 * list with the app token and the id field. A refresh result replaces the adapter's data, and
 * load-more is switched off. In BranchAdapter, a tap opens the edit screen with the entry and a
 * long press opens a confirm dialog. A confirmed delete calls the server and, on status 1, drops
 * the entry locally.
 */
package com.quatavel.wxbuser.ui.service;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.EngineerEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.toast.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:维修师
 */
public class EngineerFragment extends AppLazyFragment {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.addBranchTv)
    RTextView addBranchTv;

    /**
     * Created once in initView and reused across resumes; only its data changes.
     */
    private BranchAdapter adapter;
    private String id;
    /**
     * Replaced on every onResume, so the latest request always reports to a new observer.
     */
    private ApiObserver<List<EngineerEntity>> apiObserver;

    @Override
    protected int layoutId() {
        return R.layout.fragment_branch;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        adapter = new BranchAdapter(getContext());
        rvList.setAdapter(adapter);
        // Only the refresh path fills the list, so pull-up loading is disabled.
        mSmartRefreshLayout.setEnableLoadMore(false);
        addBranchTv.setText("添加维修师");
    }

    @Override
    public void onResume() {
        super.onResume();
        // initNetWork must run before repairers, because the request subscribes the observer it
        // creates. The list is refetched each time the fragment resumes, for example after the add
        // or edit screen closes.
        initNetWork();
        repairers(1);
    }

    @OnClick(R.id.addBranchTv)
    void addBranch() {
        ARouter.goAddEngineer(getContext(), null);
    }

    //获取维修师列表
    private void repairers(int page) {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .repairers(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    private void initNetWork() {
        // The observer is tied to the refresh layout. onNetRefresh re-sends the same request with
        // whatever page it is handed, and doOnRefresh is the one callback that changes the list.
        apiObserver = new ApiObserver<List<EngineerEntity>>(mSmartRefreshLayout) {
            @Override
            public void onNetRefresh(boolean isLoadMore, int page) {
                repairers(page);
            }

            @Override
            public void doOnRefresh(List<EngineerEntity> data) {
                adapter.setData(data);
            }

            @Override
            public void doOnLoadMore(List<EngineerEntity> data) {

            }

            @Override
            public void doOnError(Throwable throwable) {

            }
        };
    }

    /**
     * Shows one row per engineer plus one footer row at the end, so three engineers give four
     * items.
     */
    public static class BranchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Starts empty, so before the first response the list holds only the footer.
         */
        private List<EngineerEntity> data = new ArrayList<>();
        private LayoutInflater inflater;
        private Context context;


        public BranchAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Keeps the caller's list object itself; delRepairer later removes entries from this same
         * object.
         */
        public void setData(List<EngineerEntity> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        /**
         * Differs from 0, the value the base getItemViewType returns, so rows and footer get
         * separate holders.
         */
        private static final int FOOT_NO_DATA = 1;

        @Override
        public int getItemViewType(int position) {
            // position + 1 == size + 1 means position == size, the last index. With three
            // engineers, position 3 is the footer and positions 0 to 2 are rows.
            if (position + 1 == data.size() + 1) {
                return FOOT_NO_DATA;
            }
            return super.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == FOOT_NO_DATA) {
                return new FootViewHolder(inflater.inflate(R.layout.layout_no_data_footview, parent, false));
            } else {
                return new BranchViewHolder(inflater.inflate(R.layout.item_engineer, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FootViewHolder) {
                // The footer is always present, but its content is hidden once any engineer
                // exists.
                if (data.size() > 0) {
                    ((FootViewHolder) holder).noDataLl.setVisibility(View.GONE);
                } else {
                    FImageUtils.loadImageRes(context, ((FootViewHolder) holder).noDataIv, R.mipmap.bg_no_engineer);
                    ((FootViewHolder) holder).noDataTv.setText("您还没有添加维修师");
                    ((FootViewHolder) holder).noDataLl.setVisibility(View.VISIBLE);
                }
            }

            if (holder instanceof BranchViewHolder) {
                // Only positions below data.size() reach here, since the last index is the footer.
                EngineerEntity entity = data.get(position);
                ((BranchViewHolder) holder).indexTv.setText("维修师" + (position + 1));
                ((BranchViewHolder) holder).nameTv.setText(entity.getName());
                ((BranchViewHolder) holder).wrokTv.setText(entity.getJob());
                ((BranchViewHolder) holder).qualificateTv.setText(entity.getRemark());
                // Returning true consumes the long press, so the click listener set below does not
                // also fire.
                holder.itemView.setOnLongClickListener(v -> {
                    del(entity.getId(), position);
                    return true;
                });

                // The entry is read at tap time, using the position captured at bind time.
                holder.itemView.setOnClickListener(v -> ARouter.goAddEngineer(context, data.get(position)));
            }
        }

        @Override
        public int getItemCount() {
            // The +1 is the footer; a null list still yields the footer alone.
            return data != null ? data.size() + 1 : 1;
        }

        public static class FootViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.noDataLl)
            View noDataLl;
            @BindView(R.id.noDataIv)
            ImageView noDataIv;
            @BindView(R.id.noDataTv)
            TextView noDataTv;

            public FootViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        static class BranchViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.indexTv)
            TextView indexTv;
            @BindView(R.id.nameTv)
            TextView nameTv;
            @BindView(R.id.wrokTv)
            TextView wrokTv;
            @BindView(R.id.qualificateTv)
            TextView qualificateTv;

            public BranchViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


        /**
         * Opens a centered, cancelable confirm dialog. Only the confirm button deletes; close and
         * cancel just dismiss it.
         */
        private void del(String id, int position) {
            ViewHolder orderHolder = new ViewHolder(R.layout.dialog_confirm_purchase);
            final DialogPlus dialog = DialogPlus.newDialog(context)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentBackgroundResource(R.color.app_transparent)
                    .setContentHolder(orderHolder)
                    .create();
            dialog.show();

            orderHolder.getView(R.id.close).setOnClickListener(view -> dialog.dismiss());
            orderHolder.setText(R.id.title, "确认删除");
            orderHolder.setText(R.id.content, "是否确认删除?");
            orderHolder.setText(R.id.agreeBuyTv, "确认");
            orderHolder.setText(R.id.cancelBuyTv, "取消");
            // Deletion is only started here; its result arrives later in delRepairer's callback.
            orderHolder.getView(R.id.agreeBuyTv).setOnClickListener(view -> {
                delRepairer(id, position);
                dialog.dismiss();
            });
            orderHolder.getView(R.id.cancelBuyTv).setOnClickListener(view -> dialog.dismiss());
        }

        /**
         * Sends the delete with the app token and the entry id, and always shows the server's
         * message. Only status 1 removes the entry, at the position captured when the row was
         * bound, and then redraws everything. Every row then renumbers its label and recaptures
         * its new position in its listeners. For example, deleting the first of three makes the
         * former second row show index 1.
         */
        private void delRepairer(String id, int position) {
            APIRequest.getInstance()
                    .createApi(APIService.class)
                    .delRepairer(App.getToken(), id)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(baseBean -> {
                        T.showAnimToast(context, baseBean.getMsg());
                        if (baseBean.getStatus() == 1) {
                            data.remove(position);
                            notifyDataSetChanged();
                        }
                    }, throwable -> {
                    });
        }
    }
}
