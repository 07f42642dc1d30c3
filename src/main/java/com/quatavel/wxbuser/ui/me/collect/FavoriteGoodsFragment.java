/*
 * Shows one page of the user's favourite goods in a pull-to-refresh list, loading 20 items per
 * request from myCollectsNEW. Each answer is mapped to GoodsBean rows, appended to listgoodBean
 * and handed to GoodsAdapter as a whole. Select mode, switched through setChooseMod, shows check
 * marks and the bottom bar. Choose-all, delete and add-to-cart then act on the checked rows. The
 * position argument picks the page; page 1 hides add-to-cart. page and listgoodBean are shared by
 * the refresh, load-more and error paths.
 */
package com.quatavel.wxbuser.ui.me.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppFragment;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.BrowseBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.BuyPackageHelper;
import com.quatavel.wxbuser.ui.helper.CollectHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.me.bean.GoodsBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FavoriteGoodsFragment extends AppFragment {

    @BindView(R.id.favoriteGoodsRl)
    SmartRefreshLayout favoriteGoodsRl;
    @BindView(R.id.favoriteGoodsRv)
    RecyclerView favoriteGoodsRv;
    @BindView(R.id.bottomBar)
    View bottomBar;
    @BindView(R.id.addToBuyCarTv)
    View addToBuyCarTv;
    @BindView(R.id.isChooseAllView)
    ImageView isChooseAllView;
    /**
     * Toggled by chooseAll only; tapping single rows does not change it.
     */
    private boolean isChooseAll;
    private GoodsAdapter goodsAdapter;
    private DividerItemDecoration itemDecoration;
    private ApiObserver<BaseBean<BrowseBean>> apiObserver;
    /**
     * Holds every row loaded since the last refresh, across all pages.
     */
    private List<GoodsBean> listgoodBean;
    /**
     * page is the last page requested and limit the page size sent with each request.
     */
    private int page = 1, limit = 20;
    private int position;

    /**
     * Kept for the system to recreate the fragment; the arguments bundle then restores position.
     */
    public FavoriteGoodsFragment() {
    }

    /**
     * Stores the index in the arguments instead of a field, so it survives recreation.
     */
    FavoriteGoodsFragment(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    protected void init() {
        super.init();
        // Reads back the page index the constructor placed in the arguments.
        position = getArguments().getInt("position");
        listgoodBean = new ArrayList<>();
        if (position == 1) {
            addToBuyCarTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        goodsAdapter = new GoodsAdapter(R.layout.item_collect);
        // A grid with a span of 1 lays the rows out as a single column.
        favoriteGoodsRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        favoriteGoodsRv.setAdapter(goodsAdapter);
        // With the empty view on, the "收藏夹是空的" placeholder shows while the list is empty.
        goodsAdapter.isUseEmpty(true);
        // Adds the divider only when none is present, so running initData again does not stack
        // dividers.
        if (favoriteGoodsRv.getItemDecorationCount() == 0) {
            favoriteGoodsRv.addItemDecoration(itemDecoration);
        }

        goodsAdapter.setEmptyView(LoadViewHelper.getEmptyView(LayoutInflater.from(getContext()), LoadViewHelper.TYPE_GOODS, "收藏夹是空的", null));

        // The first load asks for page 1, since page starts at 1.
        netWork(page);
        favoriteGoodsRl.setEnableLoadMore(true);
        favoriteGoodsRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts a new accumulated list, because onNext appends. The rows shown
                // keep the old one until the answer replaces it. page is reset to 1, so the next
                // load-more asks for page 2.
                if (listgoodBean.size() > 0) {
                    listgoodBean = new ArrayList<>();
                }
                page = 1;
                netWork(1);
            }
        });
        favoriteGoodsRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request; onError steps it back if the request fails.
                page++;
                netWork(page);
            }
        });
    }

    @OnClick(R.id.chooseAllView)
    void chooseAll() {
        // Every row is set to match the new state, so rows checked one by one are overwritten.
        isChooseAll = !isChooseAll;
        if (isChooseAll) {
            isChooseAllView.setImageResource(R.mipmap.bystages_icon_choice);
            for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                goodsAdapter.getData().get(i).setChoose(true);
            }
        } else {
            isChooseAllView.setImageResource(R.mipmap.bystages_icon_default);
            for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                goodsAdapter.getData().get(i).setChoose(false);
            }
        }
        // The Boolean payload sends visible rows through convertPayloads, which redraws each check
        // icon from the row's own choose flag.
        goodsAdapter.notifyItemRangeChanged(0, goodsAdapter.getItemCount(), isChooseAll);
    }

    @OnClick(R.id.deleteTv)
    void delete() {
        // Walking from the end keeps the indexes not yet visited valid after a removal. For
        // example, with rows 1 and 3 of 5 checked, row 3 goes first and row 1 is still at index 1.
        for (int i = goodsAdapter.getData().size() - 1; i >= 0; i--) {
            if (goodsAdapter.getData().get(i).isChoose()) {
                // Rows loaded by netWork all carry goodType 2, so they take this branch.
                if (goodsAdapter.getData().get(i).getGoodType() == 2) {
                    //已经是租赁
                    CollectHelper.onlyCollect(goodsAdapter.getData().get(i).getId(), 2);
                }else{
                    //已经是购买
                    CollectHelper.onlyCollect(goodsAdapter.getData().get(i).getId(), 0);
                }
                // The row is removed from the adapter's data right after its CollectHelper call,
                // whatever that call's outcome.
                goodsAdapter.getData().remove(i);
                goodsAdapter.notifyItemRangeRemoved(i, 1);
                goodsAdapter.notifyItemRangeChanged(i, 1, "");
            }
        }
    }

    @OnClick(R.id.addToBuyCarTv)
    void addBuyCar() {
        // Same backward walk as delete: each checked row is passed by id to BuyPackageHelper and
        // then removed from the list.
        for (int i = goodsAdapter.getData().size() - 1; i >= 0; i--) {
            if (goodsAdapter.getData().get(i).isChoose()) {
                // Both pages make the same call.
                if (position == 0) {
                    BuyPackageHelper.buyPackageControl(goodsAdapter.getData().get(i).getId(), null);
                }
                if (position == 1) {
                    BuyPackageHelper.buyPackageControl(goodsAdapter.getData().get(i).getId(), null);
                }
                goodsAdapter.getData().remove(i);
                goodsAdapter.notifyItemRangeRemoved(i, 1);
                goodsAdapter.notifyItemRangeChanged(i, 1, "");
            }
        }
    }

    /**
     * Needs goodsAdapter, so it only works after initData has run.
     */
    public void setChooseMod(boolean choose) {
        goodsAdapter.setChoose(choose);
    }

    /**
     * Builds an ApiObserver tied to favoriteGoodsRl whose onNetRefresh reloads the given page. The
     * other callbacks only log or do nothing.
     */
    private void initNetwork() {
        apiObserver = new ApiObserver<BaseBean<BrowseBean>>(favoriteGoodsRl) {
            @Override
            public void onNetRefresh(boolean isRefresh, int page) {
                System.out.println("刷新哎1");
                System.out.println("page" + page);
                netWork(page);

            }

            @Override
            public void doOnLoadMore(BaseBean<BrowseBean> collectLeaseListBeanBaseBean) {
                System.out.println("加载更多");
                System.out.println("page" + page);
            }

            @Override
            public void doOnRefresh(BaseBean<BrowseBean> BaseBean) {
                System.out.println("刷新哎1");
                System.out.println("得到值" + BaseBean.getResult().getSale_goods().size());

            }

            @Override
            public void doOnError(Throwable e) {
                //todo  收藏 请求失败
            }
        };
    }

    /**
     * Requests the given page with the user token and limit, with the thread switching done by
     * ARXUtils.threadScheduler. Success appends the new rows and redraws the whole list; failure
     * rolls back page.
     */
    private void netWork(int page) {
        APIRequest.getInstance().createApi(APIService.class).myCollectsNEW(App.getToken(), String.valueOf(page), String.valueOf(limit)).compose(ARXUtils.threadScheduler()).subscribe(new Observer<BaseBean<List<BrowseBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<List<BrowseBean>> collectLeaseListBeanBaseBean) {
                // Each BrowseBean is copied field by field. goodType is fixed at 2, and deposit
                // takes the price value.
                for (int position1 = 0; position1 < collectLeaseListBeanBaseBean.getResult().size(); position1++) {
                    GoodsBean goodsBean = new GoodsBean();
                    goodsBean.setGoodType(2);
                    goodsBean.setId(collectLeaseListBeanBaseBean.getResult().get(position1).getId());
                    goodsBean.setType(collectLeaseListBeanBaseBean.getResult().get(position1).getType());
                    goodsBean.setPic(collectLeaseListBeanBaseBean.getResult().get(position1).getPic());
                    goodsBean.setPrice(collectLeaseListBeanBaseBean.getResult().get(position1).getPrice());
                    goodsBean.setName(collectLeaseListBeanBaseBean.getResult().get(position1).getName());
                    goodsBean.setSubname(collectLeaseListBeanBaseBean.getResult().get(position1).getSubname());
                    goodsBean.setDeposit(collectLeaseListBeanBaseBean.getResult().get(position1).getPrice());
                    goodsBean.setRent(collectLeaseListBeanBaseBean.getResult().get(position1).getRent());
                    goodsBean.setIsLease(collectLeaseListBeanBaseBean.getResult().get(position1).getIs_lease());
                    goodsBean.setIsRush(collectLeaseListBeanBaseBean.getResult().get(position1).getIs_rush());
                    listgoodBean.add(goodsBean);

                }
                // The whole accumulated list is passed, so after page 2 the adapter holds both
                // pages. For example, 20 rows plus 7 rows gives 27.
                goodsAdapter.setNewData(listgoodBean);
                // Both indicators are finished because the same handler serves refresh and
                // load-more, and only one of them is running.
                favoriteGoodsRl.finishRefresh(true);
                favoriteGoodsRl.finishLoadMore(true);
            }

            @Override
            public void onError(Throwable e) {
                // 收藏 请求失败: a failed load-more (any page after 1) steps page back so the next
                // load-more asks for it again, and both indicators are finished as failed.
                if (page > 1) {
                    // The test reads the method parameter page, which is the page requested, while
                    // this line lowers the field. A failed request for page 3 therefore sets the
                    // field back to 2.
                    FavoriteGoodsFragment.this.page--;
                }
                favoriteGoodsRl.finishRefresh(false);
                favoriteGoodsRl.finishLoadMore(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_favorite_goods;
    }

    /**
     * isChoose is the select-mode flag. convert does the full bind of a row, and convertPayloads
     * redraws only the selection state when a change carries a payload.
     */
    private class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

        private boolean isChoose;

        public void setChoose(boolean b) {
            isChoose = b;
            // The "isChoose" payload routes visible rows to convertPayloads. bottomBar is
            // null-checked because unbind clears it.
            notifyItemRangeChanged(0, getItemCount(), "isChoose");
            if (isChoose) {
                if (bottomBar != null)
                    if (bottomBar.getVisibility() == View.GONE) {
                        bottomBar.setVisibility(View.VISIBLE);
                    }
            } else {
                if (bottomBar != null) {
                    if (bottomBar.getVisibility() == View.VISIBLE) {
                        bottomBar.setVisibility(View.GONE);
                    }
                }
            }
        }

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsBean mData) {
            ImageView chooseView = helper.getView(R.id.chooseView);
            FImageUtils.loadImage(FavoriteGoodsFragment.this.getContext(), mData.getPic(), (ImageView) helper.getView(R.id.imageView15));
            helper.setText(R.id.textView35, mData.getName());
            helper.setText(R.id.textView36, mData.getSubname());
            // textView37 and textView40 are hidden for every row.
            helper.getView(R.id.textView37).setVisibility(View.INVISIBLE);
            // Leasable rows ("1") show the sale price plus a daily rent line. Other rows show only
            // the sale price.
            if (mData.getIsLease().equals("1")){
                //可租
                helper.setVisible(R.id.textView40,false);
                helper.setVisible(R.id.textView39, true);
                helper.setText(R.id.textView38, "售价:" + PriceHelper.priceToString(mData.getPrice()));
                helper.setText(R.id.textView39, "租金:" + PriceHelper.priceToString(mData.getRent()) + "/天");
            } else {
                //商品不可租赁
                helper.setVisible(R.id.textView40,false);
                helper.setText(R.id.textView38, "售价:" + PriceHelper.priceToString(mData.getPrice()));
                helper.setVisible(R.id.textView39, false);

            }

            // In a full bind, every row sets bottomBar's visibility to the same value from
            // isChoose.
            if (isChoose) {
                chooseView.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.VISIBLE);
                helper.itemView.setOnClickListener(view -> {
                    mData.setChoose(!mData.isChoose());
                    // The position is read at click time because removals may have moved the
                    // holder. The Boolean payload sends the row through convertPayloads.
                    this.notifyItemChanged(helper.getAdapterPosition(), mData.isChoose());
                });
            } else {
                chooseView.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
                helper.itemView.setOnClickListener(view -> {
                    // Type "0" opens details with GoodsType 2, "1" or "2" with 0, and "3" or "4"
                    // with 6. Any other type does nothing on tap; for example, type "3" opens with
                    // 6.
                    if (mData.getType().equals("0")) {
                        ARouter.goGoodsDetails(FavoriteGoodsFragment.this.getContext(), new GoodsType(2, mData.getId()));
                    } else if (mData.getType().equals("1") || mData.getType().equals("2")) {
                        ARouter.goGoodsDetails(FavoriteGoodsFragment.this.getContext(), new GoodsType(0, mData.getId()));
                    } else if (mData.getType().equals("3") || mData.getType().equals("4")) {
                        ARouter.goGoodsDetails(FavoriteGoodsFragment.this.getContext(), new GoodsType(6, mData.getId()));
                    }

                });
            }
        }

        @Override
        protected void convertPayloads(BaseViewHolder helper, GoodsBean mData, List<Object> payloads) {
            // Only the check mark, its icon and the click listener are updated here; texts and
            // images keep their last full bind.
            super.convertPayloads(helper, mData, payloads);
            ImageView chooseView = helper.getView(R.id.chooseView);
            if (isChoose) {
                // Visibility is changed only when it differs from the target state.
                if (chooseView.getVisibility() == View.GONE) {
                    chooseView.setVisibility(View.VISIBLE);
                }
                helper.itemView.setOnClickListener(view -> {
                    mData.setChoose(!mData.isChoose());
                    this.notifyItemChanged(helper.getAdapterPosition(), mData.isChoose());
                });
            } else {
                if (chooseView.getVisibility() == View.VISIBLE) {
                    chooseView.setVisibility(View.GONE);
                }
                helper.itemView.setOnClickListener(view -> {

                    System.out.println("进来了");
                    // The same type map as convert, so leaving select mode opens the same page.
                    if (mData.getType().equals("0")) {
                        ARouter.goGoodsDetails(FavoriteGoodsFragment.this.getContext(), new GoodsType(2, mData.getId()));
                    } else if (mData.getType().equals("1") || mData.getType().equals("2")) {
                        ARouter.goGoodsDetails(FavoriteGoodsFragment.this.getContext(), new GoodsType(0, mData.getId()));
                    } else if (mData.getType().equals("3") || mData.getType().equals("4")) {
                        ARouter.goGoodsDetails(FavoriteGoodsFragment.this.getContext(), new GoodsType(6, mData.getId()));
                    }
                });
            }
            // The icon comes from the row's own flag, so one call serves both choose-all and
            // single-row taps.
            if (mData.isChoose()) {
                chooseView.setImageResource(R.mipmap.bystages_icon_choice);
            } else {
                chooseView.setImageResource(R.mipmap.bystages_icon_default);
            }
        }
    }

}
