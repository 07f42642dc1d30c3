/*
 * Shows a one-column list of goods fetched page by page from the mall endpoint, with
 * pull-to-refresh handled through an ApiObserver tied to the refresh layout. initUI builds the
 * adapter and the observer, and initData then asks for page 1. getData subscribes that one shared
 * observer, so initApi must have run before any request. The observer's callbacks replace the rows
 * on refresh, append them on load-more and show errors as a toast, and onNetRefresh hands the page
 * it is given to getData. Each row fills title, price, place, release time and a sold-out badge,
 * and opens goods details on tap.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.tools.TestSpaceItemDecoration;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PeerCashActivity extends AppActivity {
    @BindView(R.id.rvList)
    RecyclerView rvList;

    private GoodsAdapter adapter;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private int page = 1;

    private ApiObserver<ShopGoodsEntity.ResultBean> observer;

    /**
     * Page size sent with each mall request.
     */
    private int limit = 10;

    private TestSpaceItemDecoration itemDecoration;

    @Override
    protected int layoutId() {
        return R.layout.activity_peer_cash;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("同行套现");

        itemDecoration = new TestSpaceItemDecoration(getContext(), false);

        adapter = new GoodsAdapter(R.layout.item_goods_new_peer_gb);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new GridLayoutManager(this, 1));
        rvList.removeItemDecoration(itemDecoration);

        initApi();
    }

    @Override
    protected void initData() {
        super.initData();
        getData(1);
    }

    private void initApi() {
        // One instance serves every getData call, whether for the first page, a refresh or a
        // further page.
        observer = new ApiObserver<ShopGoodsEntity.ResultBean>(smartRefreshLayout) {
            @Override
            public void onNetRefresh(boolean isLoadMore, int page) {
                // The page number comes from the observer, not from this activity's page field,
                // which stays at 1.
                getData(page);
            }

            @Override
            public void doOnLoadMore(ShopGoodsEntity.ResultBean data) {
                adapter.addData(data.getGoods());
            }

            @Override
            public void doOnRefresh(ShopGoodsEntity.ResultBean data) {
                adapter.setNewData(data.getGoods());
            }

            @Override
            public void doOnError(Throwable throwable) {
                com.quatavel.wxbuser.utils.toast.T.showAnimToast(PeerCashActivity.this.getContext(), throwable.getMessage());
            }
        };
    }

    private void getData(int page) {
        // The second argument is fixed at "1" and the page size is limit; results and errors go to
        // the shared observer.
        APIRequest.getInstance().createApi(APIService.class)
                .mall(App.getToken(),"1", page,limit)
                .compose(ARXUtils.threadScheduler())
                .subscribe(observer);
    }

    private class GoodsAdapter extends BaseQuickAdapter<ShopGoodsEntity.ResultBean.GoodsBean, BaseViewHolder> {
        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopGoodsEntity.ResultBean.GoodsBean item) {
            // Name and subname are joined with no separator between them.
            helper.setText(R.id.peerGoodsTitleTv, item.getName()+item.getSubname());
            FImageUtils.loadImage(PeerCashActivity.this.getContext(), item.getPic(), (ImageView) helper.getView(R.id.peerGoodsImg));
            helper.setText(R.id.peerGoodsAnnexTv, item.getAnnexs());
            helper.setText(R.id.peerGoodsATv, "套现价:");
            helper.setText(R.id.peerGoodsPriceTv, PriceHelper.priceToString(item.getPrice()));
            // A single trailing 省, 市 or 区 is cut from the city, so "上海市" shows as "上海"; only the
            // last character is checked and removed.
            String s = item.getCity();
            if (s.endsWith("省") || s.endsWith("市") || s.endsWith("区")) {
                s = s.substring(0, s.length() - 1);
            }
            helper.setText(R.id.peerGoodsAddressTv, s);
            helper.setText(R.id.releaseTimeTv, String.format("发布时间:%s",
                    FTimeUtils.getTime(Long.valueOf(item.getU_time()) * 1000, FTimeUtils.DATE_FORMAT_DATE)));
            RTextView checkSpotBtn = helper.getView(R.id.checkSpotBtn);
            // One listener opens the cash-rating dialog from the question icon, the level image
            // and the level text alike.
            View.OnClickListener listener= v->{
                CenterDialogHelper.showCashRating(PeerCashActivity.this.getContext());
            };
            helper.getView(R.id.questionImg).setOnClickListener(listener);
            helper.getView(R.id.peerGoodsLevelImg).setOnClickListener(listener);
            helper.getView(R.id.peerGoodsLevelTv).setOnClickListener(listener);


            helper.itemView.setOnClickListener(v -> {
                ARouter.goGoodsDetails(PeerCashActivity.this.getContext(),new GoodsType(3, item.getId()));
            });
            // Status "2" or "3" shows the sold-out badge. The else branch is needed because rows
            // are recycled, and a reused row would otherwise keep a badge from an earlier item.
            if(item.getStatus().equals("2")||item.getStatus().equals("3")){
                helper.getView(R.id.soldOutIv).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.soldOutIv).setVisibility(View.GONE);
            }
        }
    }
}
