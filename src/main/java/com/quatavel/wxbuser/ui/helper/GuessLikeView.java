/*
 * Shows a two-column staggered grid of suggested goods inside a layout that is inflated into this
 * LinearLayout. Callers run refreshData, which has initAdpater build a fresh GoodsListAdapter,
 * layout manager and scroll listener, and then has getMall request a page of ten goods and append
 * them to that adapter when the response succeeds. Tapping a grid item opens its detail page
 * through ARouter. A nested GuessLikeListAdapter, set up by the one- or two-column init methods,
 * binds LikeEntity goods in a peer-goods or rental layout, and ItemClick maps a type code to a
 * detail route.
 */
package com.quatavel.wxbuser.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.LikeEntity;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.tools.StaggeredDividerItemDecoration;
import com.quatavel.wxbuser.tools.TestSpaceItemDecoration;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class GuessLikeView extends LinearLayout {
    private Context context;
    /**
     * Its goods_type decides which layout branch convert fills, and the same branch applies to
     * every row at once.
     */
    private LikeEntity likeEntity;

    private RecyclerView recyclerView;
    private GuessLikeListAdapter guessLikeListAdapter;
    private OnDataGetListener onDataGetListener;
    /**
     * Guards initTwoRow so the staggered divider is added only once however often it runs, because
     * RecyclerView adds the offsets of every decoration and a second one would double the spacing.
     */
    private boolean isSetItemDecoration = false;

    public GuessLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();


    }

    public GuessLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();

    }

    /**
     * Both constructors call this, so the RecyclerView is looked up once per instance; nested
     * scrolling is turned off so the list does not start nested scrolls of its own inside a
     * scrolling parent.
     */
    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_guess_like, this);
        recyclerView = findViewById(R.id.guessLikeRv);
        recyclerView.setNestedScrollingEnabled(false);


    }

    // RecyclerView 初始化一列
    private void initSingleRow() {

        // Uses the peer-goods item layout, which convert fills when goods_type is "3".
        guessLikeListAdapter = new GuessLikeListAdapter(R.layout.item_goods_new_peer);

        GridLayoutManager manager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

    }

    // RecyclerView 初始化两列

    /**
     * 初始化瀑布流
     */
    private void initTwoRow() {
        // Uses the rental-card layout, which convert fills for any goods_type other than "3".
        guessLikeListAdapter = new GuessLikeListAdapter(R.layout.item_goods_list_1);

        StaggeredGridLayoutManager manager =  new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);

        // With no item animator, relayouts caused by invalidateSpanAssignments take effect without
        // change animations.
        recyclerView.setItemAnimator(null);

        if (!isSetItemDecoration) {
            recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(getContext(), 10));
            isSetItemDecoration = true;
        }



        // 停止滚动且第二项完全可见时重新分配列
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The array has one slot per span, and the manager writes each column's first
                // fully visible adapter position into it.
                int[] into = new int[2];
                manager.findFirstCompletelyVisibleItemPositions(into);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Position 1 fully visible in either column means the list is back at its top,
                    // where a stale span assignment shows as uneven columns; invalidating makes
                    // the manager lay the items out again.
                    if (into[0] == 1 || into[1] == 1) {
                        manager.invalidateSpanAssignments();
                    }
                }
            }
        });


    }

    /**
     * Order matters: initAdpater must run first because getMall appends into listAdapter, which is
     * null until then. Each call replaces the adapter, so earlier items are dropped and only the
     * newly fetched goods are shown.
     */
    public void refreshData() {
        System.out.println("猜你喜欢1");
        initAdpater();
        getMall(page);
    }

    public interface OnDataGetListener {
        void onDataGet();
    }

    public void setOnDataGetListener(OnDataGetListener onDataGetListener) {
        this.onDataGetListener = onDataGetListener;
    }

    /**
     * Returns the adapter made by initSingleRow or initTwoRow, not the GoodsListAdapter that
     * refreshData attaches; it is null until one of those runs.
     */
    public GuessLikeListAdapter getAdapter() {
        return guessLikeListAdapter;
    }

    public void notifyDataChanged() {
        guessLikeListAdapter.notifyDataSetChanged();
    }

    /**
     * BaseQuickAdapter inflates the layout id passed to the constructor and calls convert to fill
     * each row.
     */
    private class GuessLikeListAdapter extends BaseQuickAdapter<LikeEntity.GoodsBean, BaseViewHolder> {

        public GuessLikeListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, LikeEntity.GoodsBean item) {
            if (likeEntity.getGoods_type().equals("3")) {
                System.out.println("首页的liet1");
                FImageUtils.loadImage(context, item.getPic(), helper.getView(R.id.peerGoodsImg));
                helper.setText(R.id.peerGoodsTitleTv, item.getModel());
                helper.setText(R.id.peerGoodsSTitleTv, item.getName());
                helper.setText(R.id.peerGoodsPropertyTv, item.getSubname());
                // Example: quality "A" with has_annex "0" gives "[A - 单表]", and any other
                // has_annex value gives "[A - 有附件]".
                helper.setText(R.id.peerGoodsAnnexTv, String.format("[%s %s]", item.getQuality(), item.getHas_annex().equals("0") ? "- 单表" : "- 有附件"));
                helper.setText(R.id.peerGoodsPriceTv, PriceHelper.priceToString(item.getPrice()));
                String city = item.getCity();
                // Only the last character is removed, so "广州市" shows as "广州".
                if (city.endsWith("省") || city.endsWith("市") || city.endsWith("区")) {
                    city = city.substring(0, city.length() - 1);
                }
                helper.setText(R.id.peerGoodsAddressTv, city);
                // u_time holds seconds, so it is multiplied by 1000 to get milliseconds before it
                // is formatted as a date.
                helper.setText(R.id.releaseTimeTv, String.format("发布时间:%s", FTimeUtils.getTime(Long.valueOf(item.getU_time()) * 1000, FTimeUtils.DATE_FORMAT_DATE)));
                helper.setText(R.id.peerGoodsLevelTv, item.getUser_name());
                // 设置用户等级
                ((ImageView) helper.getView(R.id.peerGoodsLevelImg)).getDrawable().setLevel(Integer.parseInt(item.getShop_lv()));
                RTextView rTextView = helper.getView(R.id.checkSpotBtn);
                CenterDialogHelper.checkSpot(rTextView, item.getId(), item.getQuery_status(), context);
                // Statuses "0", "2" and "3" show the sold-out overlay. Every other status hides
                // it, which also clears an overlay left on a recycled row.
                if (item.getStatus().equals("0") || item.getStatus().equals("2") || item.getStatus().equals("3")) {
                    helper.getView(R.id.soldOutIv).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.soldOutIv).setVisibility(View.GONE);
                }

                // 评级
                helper.getView(R.id.questionImg).setOnClickListener(v -> CenterDialogHelper.showRating(context));
                helper.getView(R.id.peerGoodsLevelImg).setOnClickListener(v -> CenterDialogHelper.showRating(context));
                helper.getView(R.id.peerGoodsLevelTv).setOnClickListener(v -> CenterDialogHelper.showRating(context));
            } else {
                System.out.println("首页的liet2");
                FImageUtils.loadImage(context, item.getPic(), helper.getView(R.id.goodsType1ItemImg));
                helper.setText(R.id.goodsType1ItemTitle, item.getName());
                // The rental card shows the counter price with a label and the daily price
                // separately, with "/天" appended.
                String price = "专柜价:" + PriceHelper.priceToString(item.getCounter_price());
                helper.setText(R.id.goodsType1ItemPrice, price);
                helper.setText(R.id.goodsType1ItemOn, "平台直营");
                helper.setText(R.id.goodsType1ItemAddress, item.getCity());
                helper.setText(R.id.tv_shop_zulin_price, PriceHelper.priceToString(item.getPrice()) + "/天");


                // 非首项的图片使用固定高度
                if (helper.getLayoutPosition() != 0) {
                    ViewGroup.LayoutParams layoutParams = helper.getView(R.id.goodsType1ItemImg).getLayoutParams();
                    layoutParams.height = (int) context.getResources().getDimension(R.dimen.zulin_size);
                    helper.getView(R.id.goodsType1ItemImg).setLayoutParams(layoutParams);

                    System.out.println("设置之后当前控件的高度" + layoutParams.height);
                }


                helper.getView(R.id.goodsCardItemView).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail page with GoodsType code 2 and this item's id.
                        ARouter.goGoodsDetails(GuessLikeView.this.getContext(), new GoodsType(2, item.getId()));
                    }
                });

            }
        }
    }

    private void initAdpater() {

        TestSpaceItemDecoration test = new TestSpaceItemDecoration(getContext(), false);
        listAdapter = new GoodsListAdapter(getContext(), 2);

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // A decoration is built on every call but added only when none is present yet, so repeated
        // refreshes do not stack spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(test);
        }


        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(listAdapter);
        recyclerView.setItemAnimator(null);


        // 停止滚动且第二项完全可见时重新分配列
        if (scrollListener != null) {
            // The old listener is bound to the old layout manager; removing it keeps a single
            // listener across refreshes instead of adding one more per call.
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] into = new int[2];
                manager.findFirstCompletelyVisibleItemPositions(into);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (into[0] == 1 || into[1] == 1) {
                        manager.invalidateSpanAssignments();
                    }
                }
            }
        });
        // The GoodsType code is the authentication value, and the goods id is looked up by
        // position in listAdapter; the id argument is not used.
        listAdapter.setOnItemClickListener(new GoodsListAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View view, int position, String id, int authentication) {
                System.out.println("点击了租赁商品跳转");
                ARouter.goGoodsDetails(getContext(), new GoodsType(authentication, listAdapter.getGoodsId(position)));
            }

        });
    }

    private GoodsListAdapter listAdapter = null;
    private RecyclerView.OnScrollListener scrollListener = null;
    /**
     * Nothing in this class changes this from 1, and refreshData passes it to getMall.
     */
    private int page = 1;

    /**
     * 猜你喜欢
     */
    private void getMall(int page) {
        // The page number and a fixed limit of 10 are sent as strings in the request parameters.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(10));

        System.out.println("page的值" + page);
        APIRequest.getInstance().createApi(APIService.class)
                .getShopGoodsNEW1(params)
                .compose(ARXUtils.threadScheduler())
                .subscribe(response -> {
                    // Only status 1 adds goods. Any other status, or a failed request whose error
                    // is only printed, leaves the list as it was.
                    if (response.getStatus() == 1) {

                        ShopGoodsEntity.ResultBean result = response.getResult();

                        System.out.println("Caininxihuan综合得到的值" + result.getGoods().size());

                        // Appends to whatever listAdapter holds when the response arrives, rather
                        // than replacing it.
                        listAdapter.addData((result.getGoods()));


                    }
                }, throwable -> throwable.printStackTrace());

    }


    /**
     * Maps a goods type string to a GoodsType code: "2" to 2, "3" to 3, "4" to 0 and "5" to 1. For
     * any other type the click does nothing.
     */
    private class ItemClick implements OnClickListener {
        private String id;
        private String type;

        public ItemClick(String id, String type) {
            this.id = id;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "2":
                    ARouter.goGoodsDetails(context, new GoodsType(2, id));
                    break;
                case "3":
                    ARouter.goGoodsDetails(context, new GoodsType(3, id));
                    break;
                case "4":
                    ARouter.goGoodsDetails(context, new GoodsType(0, id));
                    break;
                case "5":
                    ARouter.goGoodsDetails(context, new GoodsType(1, id));
                    break;
            }
        }
    }
}
