/*
 * Shows search results as a list of shops, filtered by a keyword and a sort code. The keyword
 * comes from the constructor or from searchTextChange. The sort code is chosen in a dropdown
 * (sortViews via selectorHelper) or by tapping the hot or price column. Either way it is stored in
 * both sort and searchMap, after which changeStatus repaints the header and reloads page 1.
 * getData sends searchMap, parses the JSON array reply into ShopBean rows and appends them to
 * ShopAdapter, with page 1 replacing what was shown. pos picks the row layout and how each row is
 * filled; initData must build list and adapter before the first getData call.
 */
package com.quatavel.wxbuser.ui.search;

import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.ShopEntity;
import com.quatavel.wxbuser.request.entity.ShopGoodsBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.tools.SelectorHelper;
import com.quatavel.wxbuser.tools.TestSpaceItemDecoration;
import com.quatavel.wxbuser.ui.search.bean.ShopBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Annotated view fields are filled by ShopPageFragment_ViewBinding; layout ids such as ii, ih, i2
 * to i6 and ih0 belong to the price, comprehensive and hot sort headers.
 */
public class ShopPageFragment extends AppLazyFragment {
    @BindView(R.id.maskView)
    View maskView;
    @BindView(R.id.ExLayout)
    ExpandableLayout ExLayout;
    @BindView(R.id.brandGoodsRv)
    RecyclerView brandGoodsRv;
    @BindView(R.id.brandGoodsRl)
    SmartRefreshLayout brandGoodsRl;
    @BindView(R.id.brandView)
    View brandView;
    @BindView(R.id.ii)
    TextView priceSortTv;
    @BindView(R.id.ih)
    TextView comprehensiveSortTv;
    @BindView(R.id.linearLayout1)
    View linearLayout1;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.i2)
    ImageView priceUpIv;
    @BindView(R.id.i3)
    ImageView priceDownIv;
    @BindView(R.id.ih0)
    ImageView comprehensiveSortIv;
    @BindView(R.id.i4)
    TextView hotSortTv;
    @BindView(R.id.i5)
    ImageView hotUpIv;
    @BindView(R.id.i6)
    ImageView hotDownIv;
    private TestSpaceItemDecoration itemDecoration;
    /**
     * Tracks whether the dropdown and mask are open; only showMaskViewAnimation flips it.
     */
    private boolean isShowMaskView = false;
    private boolean isScroll = false;
    /**
     * Last chosen sort code: 0, 5 and 6 come from the dropdown, 1 and 2 from the price column, 3
     * and 4 from the hot column.
     */
    private int sort = 0;
    @BindViews({R.id.sort0, R.id.sort1, R.id.sort2})
    List<View> sortViews;
    private boolean isEditContent = false;
    private boolean isOneLine = true;
    /**
     * Kept for the fragment's life, so an entry such as sort stays in every later request until it
     * is overwritten; nothing here removes keys.
     */
    Map<String, String> searchMap = new HashMap<>();
    private ShopAdapter adapter;
    private ApiObserver<ShopEntity> observer;
    /**
     * Per-response buffer of parsed rows, refilled on each successful reply before being handed to
     * the adapter.
     */
    private List<ShopBean> list;//数据集合
    private String keyword = "";
    private List<ShopGoodsBean.ResultBean.GoodsBean> goodsBeanList;

    /**
     * pos selects the ordinary or brand list; keyword is the initial search text used by the first
     * getData(1).
     */
    public ShopPageFragment(int pos, String keyword) {
        this.pos = pos;
        this.keyword = keyword;
    }

    @Override
    protected void initView() {
        super.initView();
    }
    /**
     * Only 3 and 4 are tested: 3 uses the ordinary shop layout and full row binding, and 4 uses
     * the brand layout with auto load-more switched off.
     */
    public int pos;//用来区分普通商家和品牌商家
    @Override
    protected void initData() {
        // list and the decoration are created here, before initdatas starts the first request
        // whose callback writes into list.
        super.initData();
        itemDecoration = new TestSpaceItemDecoration(getContext(), false);
        goodsBeanList=new ArrayList<>();
        initApi();

        initdatas();
    }

    private void initApi() {
        list = new ArrayList<>();
    }

    /**
     * Page, keyword and a fixed limit of 20 are written into the shared searchMap. Any "sort" put
     * there earlier goes along too, e.g. {page=1, keyword=..., limit=20, sort=5}.
     */
    private void getData(int page) {
        // Page and keyword are written again on every call, so values put by initPeerView are
        // always replaced here.
        searchMap.put("page", page + "");
        searchMap.put("keyword", keyword);
        searchMap.put("limit","20");
        System.out.println("进来了"+page);
        for (Map.Entry entry : searchMap.entrySet()) {
            Log.d("BrandShopActivity", entry.getKey() + "_______" + entry.getValue());
        }

        // The reply is read as a raw string holding a JSON array of shop objects, and parsing
        // happens in doOnNext.
        APIRequest.getInstance().createApi(APIService.class)
                .getShopList(searchMap)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<String>(){
                    @Override
                    public void doOnNext(String s) {
                        try {
                            // If s is not a JSON array, the exception is thrown before anything is
                            // cleared, so the rows already shown stay on screen.
                            JSONArray jsonArray = new JSONArray(s);
                            // Emptied first so that addData receives only this reply's rows and
                            // not those of earlier pages.
                            list.clear();
                            // Page 1 means a new keyword or sort, so old rows are dropped; higher
                            // pages append to what is already there.
                            if (page == 1) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }
                            if (jsonArray.length() > 0) {
                                emptyView.setVisibility(View.GONE);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    ShopBean shopBean = new ShopBean();
                                    // getString throws if a key is missing, which ends the loop
                                    // early; because addData runs after the loop, none of this
                                    // reply's rows are added.
                                    shopBean.setShop_name(object.getString("shop_name"));
                                    shopBean.setId(object.getString("id"));
                                    shopBean.setShop_pic(object.getString("shop_pic"));
                                    System.out.println("店铺名称"+shopBean.getShop_name());
                                    shopBean.setSale_out_num(object.getString("sale_out_num"));
                                    shopBean.setOn_sale_num(object.getString("on_sale_num"));
                                    list.add(shopBean);
                                }
                                adapter.addData(list);
                            } else {
                                // An empty array shows the empty view; on later pages items
                                // already in the adapter stay as they are.
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void doOnError(Throwable e) {

                    }
                });



    }

    /**
     * Order matters here: the adapter must exist before getData(1), because its callback calls
     * adapter.getData() and addData.
     */
    private void initdatas() {
        initPeerView();//pos=3是普通商家，pos=4是品牌商家
        initPeerAdapter();
        initPeerPx();
        getData(1);
        //监听
        selectorHelper.addChild(sortViews, 0);
    }

    private void initPeerView() {
        if (pos == 3) {
            searchMap.put("page", "1");
            searchMap.put("limit", "20");
        } else if (pos == 4) {
            brandGoodsRl.setEnableAutoLoadMore(false);
        }
    }

    private void initPeerAdapter() {
        if (pos == 3) {
            adapter = new ShopAdapter(R.layout.item_shop_ordinary);

        } else if (pos == 4) {
            adapter = new ShopAdapter(R.layout.item_goods_brand_manage);

        }

        brandGoodsRv.setAdapter(adapter);
        // A one-column grid, so each shop takes a full row.
        brandGoodsRv.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        brandGoodsRv.removeItemDecoration(itemDecoration);
    }

    private void initPeerPx() {
        ((TextView) sortViews.get(0)).setText("综合排序");
        ((TextView) sortViews.get(1)).setText("商家活跃");
        ((TextView) sortViews.get(2)).setText("人气爆款");
    }

    /**
     * Every header is reset to black with default icons, and then only the one for this code is
     * highlighted. For example, sort=2 turns the price text gold and puts the choice icon on the
     * lower arrow. It always ends by reloading page 1.
     */
    private void changeStatus(int sort) {
        comprehensiveSortTv.setTextColor(getResources().getColor(R.color.app_black));
        comprehensiveSortIv.setImageResource(R.mipmap.search_icon_price_low);
        priceSortTv.setTextColor(getResources().getColor(R.color.app_black));
        priceUpIv.setImageResource(R.mipmap.search_icon_price_high);
        priceDownIv.setImageResource(R.mipmap.search_icon_price_low);
        hotSortTv.setTextColor(getResources().getColor(R.color.app_black));
        hotUpIv.setImageResource(R.mipmap.search_icon_price_high);
        hotDownIv.setImageResource(R.mipmap.search_icon_price_low);
        // The three dropdown codes all highlight the comprehensive header, since they share that
        // one column.
        switch (sort) {
            case 0:
            case 5:
            case 6:
                comprehensiveSortTv.setTextColor(getResources().getColor(R.color.app_gold_2));
                comprehensiveSortIv.setImageResource(R.mipmap.search_icon_choice);
                break;
            case 1:
                priceUpIv.setImageResource(R.mipmap.search_icon_default);
                priceDownIv.setImageResource(R.mipmap.search_icon_price_low);
                priceSortTv.setTextColor(getResources().getColor(R.color.app_gold_2));
                break;
            case 2:
                priceUpIv.setImageResource(R.mipmap.search_icon_price_high);
                priceDownIv.setImageResource(R.mipmap.search_icon_choice);
                priceSortTv.setTextColor(getResources().getColor(R.color.app_gold_2));

                break;
            case 3:
                hotUpIv.setImageResource(R.mipmap.search_icon_default);
                hotDownIv.setImageResource(R.mipmap.search_icon_price_low);
                hotSortTv.setTextColor(getResources().getColor(R.color.app_gold_2));
                break;
            case 4:
                hotUpIv.setImageResource(R.mipmap.search_icon_price_high);
                hotDownIv.setImageResource(R.mipmap.search_icon_choice);
                hotSortTv.setTextColor(getResources().getColor(R.color.app_gold_2));

                break;
            case 10:
                ARouter.goBrandShop(getContext(), "", 3);

                break;
        }
        // Runs after every header change so the list matches the sort entry just written to
        // searchMap.
        getData(1);

    }

    /**
     * Each column tap alternates between its two codes: hot goes 3, 4, 3, 4 and price goes 1, 2,
     * 1, 2. A first tap coming from another column always lands on the lower code. These taps
     * write the code into both the sort field and the "sort" entry in searchMap.
     * linearLayout0 opens or closes the dropdown instead of sorting.
     */
    @OnClick({R.id.linearLayout0, R.id.linearLayout1, R.id.linearLayout2, R.id.issueBtn})
    void filterSort(View view) {
        switch (view.getId()) {
            case R.id.issueBtn:
                ARouter.goReleaseCustomization(getContext());//去发布
                break;
            case R.id.linearLayout0:
                showMaskViewAnimation();
                break;

            case R.id.linearLayout1:
                if (sort != 3) {
                    sort = 3;
                } else {
                    sort = 4;
                }
                searchMap.put("sort", String.valueOf(sort));
                changeStatus(sort);
                break;
            case R.id.linearLayout2:
                if (sort != 1) {
                    sort = 1;
                } else {
                    sort = 2;
                }
                searchMap.put("sort", String.valueOf(sort));
                changeStatus(sort);
                break;


        }

    }

    /**
     * Created as a field initializer, so it exists before initdatas registers sortViews with it.
     * The checked entry gets the choice icon, and the unchecked one gets the default icon back.
     */
    SelectorHelper selectorHelper = new SelectorHelper(false, new SelectorHelper.CheckedListener() {
        @Override
        public void onCheckedListener(int pos, View mView) {
            RTextView v = (RTextView) mView;
            v.getHelper().setIconNormal(getResources().getDrawable(R.mipmap.bystages_icon_choice));
            switch (mView.getId()) {
                case R.id.sort0:
                    searchMap.put("sort", "0");
                    sort = 0;
                    break;
                case R.id.sort1:
                    searchMap.put("sort", "5");
                    sort = 5;
                    break;

                case R.id.sort2:
                    searchMap.put("sort", "6");
                    sort = 6;
                    break;
            }
            // Reloads page 1 with the new code; the dropdown itself stays open until the mask or
            // linearLayout0 is tapped.
            changeStatus(sort);

        }

        @Override
        public void onUnCheckedListener(int pos, View mView) {
            RTextView v = (RTextView) mView;
            v.getHelper().setIconNormal(getResources().getDrawable(R.mipmap.bystages_icon_default));

        }
    });


    //点击蒙板
    @OnClick(R.id.maskView)
    void maskViewClick() {
        // The mask is only visible while the dropdown is open, so a tap on it always closes the
        // dropdown.
        showMaskViewAnimation();
    }

    //蒙板动画状态
    private void showMaskViewAnimation() {
        // Toggles the dropdown, fading the mask between alpha 0 and 0.5 over 300 ms in the
        // matching direction.
        AlphaAnimation mAlphaAnimation = null;
        if (isShowMaskView) {//如果显示就隐藏
            ExLayout.collapse();
            mAlphaAnimation = new AlphaAnimation(0.5f, 0f);
            mAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Taps are blocked during the fade-out, and the mask is then set to GONE once
                    // the fade ends.
                    maskView.setClickable(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    maskView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            ExLayout.expand();//添加弹出第view
            mAlphaAnimation = new AlphaAnimation(0f, 0.5f);
            mAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    maskView.setVisibility(View.VISIBLE);
                    // Kept unclickable until the fade-in ends, when it becomes clickable, so a tap
                    // during the fade cannot start a close halfway.
                    maskView.setClickable(false);

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    maskView.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        mAlphaAnimation.setDuration(300);
        // Holds the end alpha; without it the mask would jump back to full opacity after fading
        // in.
        mAlphaAnimation.setFillAfter(true);
        maskView.startAnimation(mAlphaAnimation);
        // Flipped as soon as the animation starts, not when it ends, so the next call always runs
        // the opposite direction.
        isShowMaskView = !isShowMaskView;
    }

    /**
     * The keyword is stored in both cases. flag=false only changes what the next getData sends,
     * while flag=true reloads page 1 at once.
     */
    public void searchTextChange(String keyword, boolean flag) {//将搜索框中的关键字传入
        this.keyword = keyword;
        if (flag) {//这个字段是用来标记可不可以刷新的
            getData(1);
        }

    }


    @Override
    protected int layoutId() {
        return R.layout.fragment_shop_page;

    }

    //店铺适配器
    public class ShopAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {
        public ShopAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Only pos 3 fills the row; for pos 4 the brand layout is inflated but nothing is bound.
         */
        @Override
        protected void convert(BaseViewHolder helper, ShopBean item) {
            System.out.println("进来了" + item.getId());
            if (pos == 3) {//这是普通商家的item数据填充
                FImageUtils.loadImage(getContext(), item.getShop_pic(), (ImageView) helper.getView(R.id.headIv));
                helper.setText(R.id.nameTv, item.getShop_name());
                // A missing count is shown as 0, giving for example 出售中0件 instead of null.
                if (item.getOn_sale_num()==null){
                    helper.setText(R.id.onSaleNumTv,"出售中%s件".replace("%s", String.valueOf(0)));
                }else {
                    helper.setText(R.id.onSaleNumTv, "出售中%s件".replace("%s", item.getOn_sale_num()));
                }

                if (item.getSale_out_num()==null){
                    helper.setText(R.id.saleOutNum, "已售出%s件".replace("%s", String.valueOf(0)));
                }else {
                    helper.setText(R.id.saleOutNum, "已售出%s件".replace("%s", item.getSale_out_num()));

                }

                List<View> goodsPicRes = new ArrayList<>();
                goodsPicRes.add(helper.getView(R.id.imageView01));
                goodsPicRes.add(helper.getView(R.id.imageView02));
                goodsPicRes.add(helper.getView(R.id.imageView03));
                List<View> priceRes = new ArrayList<>();
                priceRes.add(helper.getView(R.id.textView01));
                priceRes.add(helper.getView(R.id.textView02));
                priceRes.add(helper.getView(R.id.textView03));
                // Three fixed slots: with two goods, slots 0 and 1 are shown and slot 2 is hidden.
                // If goods is null or empty, the slots keep whatever visibility the recycled row
                // already had.
                if (item.getGoods()!=null&&item.getGoods().size()>0){
                    for (int i = 0; i < 3; i++) {
                        if (i<item.getGoods().size()){
                            goodsPicRes.get(i).setVisibility(View.VISIBLE);
                            priceRes.get(i).setVisibility(View.VISIBLE);
                            FImageUtils.loadImage(getContext(),goodsBeanList.get(i).getPic(),(ImageView) goodsPicRes.get(i));
                            ((TextView)priceRes.get(i)).setText(PriceHelper.priceToString(goodsBeanList.get(i).getPrice()));
                        }else {
                            goodsPicRes.get(i).setVisibility(View.GONE);
                            priceRes.get(i).setVisibility(View.GONE);
                        }
                    }
                }
                // The goods strip is hidden after being filled, whatever the goods count.
                helper.getView(R.id.goodsLl).setVisibility(View.GONE);
                // The listener is set again on each bind, so a recycled row always opens the shop
                // it currently shows.
                helper.getView(R.id.goMallTv).setOnClickListener(v -> ARouter.goShopMainPage(getContext(), 0, item.getId()));
            }
            if (pos==4){//这是品牌商家的填充数据

            }
        }
    }


}
