/*
 * Lists goods the user can pick and send into an IM chat as a product card. The arguments Bundle
 * picks the source: type 0 loads either the lease-goods search (for four listed account ids) or
 * the user's browse records, and type 1 loads the current shop's goods. initApi must run before
 * any request, because it builds the ApiObserver that getData or getShopData subscribe with. Both
 * observers call back into those methods for later pages and pass converted GoodsBean rows to
 * BrowseAdapterNEW. Tapping a row builds a field map, sends it with UserHelper.sendGoods using the
 * first three argument strings, and finishes the host activity.
 */
package com.quatavel.wxbuser.newim;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.request.entity.BrowseBean;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.helper.UserHelper;
import com.quatavel.wxbuser.ui.me.bean.GoodsBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SelectCommodityListFragment extends AppLazyFragment {
    /**
     * Query parameters shared by the lease search and the shop request. Values persist between
     * calls, so a keyword typed once still applies to every later page until it is replaced.
     */
    private Map<String, String> searchMap = new HashMap<>();
    @BindView(R.id.et_searech)
    EditText editSearch;

    @OnClick(R.id.bt_search_goods)
    void onclick(View view) {
        // An empty box stores "", which getData strips before sending, so searching with an empty
        // box drops the keyword filter instead of sending a blank one.
        searchMap.put("keyword", editSearch.getText().toString());
        getData(1);
    }

    @BindView(R.id.layout_Search)
    RelativeLayout layout_Search;

    @BindView(R.id.bt_search_goods)
    TextView tvSearch;

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Only one of the two observers is built, chosen by the same test in initApi that getData uses
     * to pick which one to subscribe.
     */
    private ApiObserver<List<BrowseBean>> observer;
    private ApiObserver<ShopGoodsEntity.ResultBean> observer1;
    private BrowseAdapterNEW adapterNEW;

    private List<GoodsBean> goodsList;

    private DividerItemDecoration itemDecoration;
    private boolean isServices = false;
    private boolean isRefresh = false;

    private int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.fragment_select_commodity;
    }

    /**
     * The framework recreates fragments through a no-argument constructor; the state then comes
     * back from the saved arguments Bundle.
     */
    public SelectCommodityListFragment(){
    }

    /**
     * type and list go into the arguments Bundle rather than fields so they survive recreation;
     * list is copied because the Bundle only takes an ArrayList. Item clicks read list indices 0
     * to 2, so list needs at least three entries.
     */
    public SelectCommodityListFragment(int type, List<String> list){
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putStringArrayList("list", new ArrayList<>(list));
        setArguments(args);
    }
    private int position = 0;
    AAccount aAccount = null;
    private int type;
    private List<String> list;

    @Override
    protected void initView() {
        super.initView();
        // Relies on arguments from the two-argument constructor; a fragment built only with the
        // no-argument constructor has none to read here.
        type = getArguments().getInt("type");
        list = getArguments().getStringArrayList("list");
        goodsList = new ArrayList<>();
        // The account is read once here. getData and initApi both test its id, so an account
        // switch after this point is not seen by this instance.
        aAccount = ASignManager.getInstance().getCurrentAccount();

        itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        adapterNEW = new BrowseAdapterNEW(getContext());
        System.out.println("BrowseRecordActivity1");
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The guard keeps a second divider from stacking on the RecyclerView if initView runs
        // again against the same view.
        if (rvList.getItemDecorationCount() == 0) {
            rvList.addItemDecoration(itemDecoration);
        }
        System.out.println("BrowseRecordActivity2");
        rvList.setAdapter(adapterNEW);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must come first: getData and getShopData subscribe the observer that initApi creates.
        initApi();
        // Any other type, such as the 2 that GoodsAdapter checks, starts no request here.
        if (type == 0) {
            getData(1);
        } else if (type == 1) {
            getShopData(1);
        }
    }

    private void getData(int i) {
        // This condition must match the one in initApi: the first branch subscribes observer1 and
        // the second observer, and only the one matching that test exists. Changing just one of
        // the two tests would subscribe a null observer.
        if (aAccount != null && (aAccount.getId().equals("28") || aAccount.getId().equals("15") || aAccount.getId().equals("24") || aAccount.getId().equals("31"))) {
            isServices = true;
            // page and limit are overwritten on every call, so the map always carries the latest
            // page, with a page size of 10.
            searchMap.put("page", String.valueOf(i));
            searchMap.put("limit", "10");

            // Removes entries whose value is empty. For example, {keyword:"", page:"2",
            // limit:"10"} is sent as {page:"2", limit:"10"}.
            Iterator<Map.Entry<String, String>> iterator = searchMap.entrySet().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getValue().equals("")) {
                    iterator.remove();
                }
            }
            APIRequest.getInstance().createApi(APIService.class).getLeaseGoodsSelect(searchMap).compose(ARXUtils.threadScheduler()).subscribe(observer1);
        } else {
            isServices = false;
            // Browse records take the token, page and a fixed size of 10 directly, not searchMap,
            // so this source has no keyword filter.
            APIRequest.getInstance().createApi(APIService.class).browseRecordNEW(App.getToken(), i, 10).compose(ARXUtils.threadScheduler()).subscribe(observer);
        }
    }

    private void getShopData(int i) {
        searchMap.put("page", String.valueOf(i));
        searchMap.put("limit", "10");
        // The search bar is hidden for type 1, so the keyword is normally absent and only page,
        // limit and the current user's shop_id are sent.
        searchMap.put("shop_id", App.getUser_2().getId());
        Iterator<Map.Entry<String, String>> iterator = searchMap.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue().equals("")) {
                iterator.remove();
            }
        }
        APIRequest.getInstance().createApi(APIService.class).getShopGoodsnew(searchMap).compose(ARXUtils.threadScheduler()).subscribe(observer1);
    }

    private void initApi() {
        // Shop goods and the lease search both return ShopGoodsEntity.ResultBean, so they share
        // observer1. Only the lease search (type 0) shows the search bar.
        if (type == 1 || (aAccount != null && (aAccount.getId().equals("28") || aAccount.getId().equals("15") || aAccount.getId().equals("24") || aAccount.getId().equals("31")))) {
            if (type == 1) {
                layout_Search.setVisibility(View.GONE);
            } else {
                layout_Search.setVisibility(View.VISIBLE);
            }
            observer1 = new ApiObserver<ShopGoodsEntity.ResultBean>(mSmartRefreshLayout) {
                @Override
                public void onNetRefresh(boolean isLoadMore, int page) {
                    // isRefresh is set only for a pull-to-refresh; a load-more leaves it
                    // unchanged, and it is only printed in doOnRefresh.
                    if (!isLoadMore) {
                        isRefresh = true;
                    }
                    if (type == 0) {
                        getData(page);
                    } else if (type == 1) {
                        getShopData(page);
                    }
                }

                @Override
                public void doOnLoadMore(ShopGoodsEntity.ResultBean data) {
                    System.out.println("进来了more");
                    List<GoodsBean> goodsListNEw = new ArrayList<>();
                    if (goodsListNEw.size() > 0) {
                        goodsListNEw.clear();
                    }
                    System.out.println("加载更多的条数" + goodsListNEw.size());
                    for (int i = 0; i < data.getGoods().size(); i++) {
                        ShopGoodsEntity.ResultBean.GoodsBean g = data.getGoods().get(i);
                        GoodsBean goodsBean = new GoodsBean();
                        goodsBean.setId(g.getId());
                        goodsBean.setPic(g.getPic());
                        goodsBean.setPrice(g.getPrice());
                        goodsBean.setCity(g.getCity());

                        goodsBean.setName(g.getName());
                        goodsBean.setSubname(g.getSubname());
                        goodsBean.setStatus(g.getStatus());
                        goodsBean.setModel(g.getModel());
                        goodsBean.setType(g.getType());
                        goodsBean.setIsLease(g.getIs_lease());
                        goodsBean.setRent(g.getRent());
                        goodsListNEw.add(goodsBean);
                    }
                    adapterNEW.addData(goodsListNEw);
                }

                @Override
                public void doOnRefresh(ShopGoodsEntity.ResultBean data) {
                    List<GoodsBean> goodsListNEw = new ArrayList<>();
                    if (goodsListNEw.size() > 0) {
                        goodsListNEw.clear();
                    }
                    for (int i = 0; i < data.getGoods().size(); i++) {
                        ShopGoodsEntity.ResultBean.GoodsBean g = data.getGoods().get(i);
                        GoodsBean goodsBean = new GoodsBean();
                        goodsBean.setId(g.getId());
                        goodsBean.setPic(g.getPic());
                        goodsBean.setPrice(g.getPrice());
                        goodsBean.setCity(g.getCity());

                        goodsBean.setName(g.getName());
                        goodsBean.setSubname(g.getSubname());
                        goodsBean.setStatus(g.getStatus());
                        goodsBean.setModel(g.getModel());
                        goodsBean.setRent(g.getRent());
                        goodsBean.setType(g.getType());
                        goodsBean.setIsLease(g.getIs_lease());
                        goodsListNEw.add(goodsBean);
                    }
                    System.out.println("判断是否加载更多的值" + isRefresh);
                    adapterNEW.clearData();
                    adapterNEW.addData(goodsListNEw);
                }

                @Override
                public void doOnError(Throwable e) {

                }
            };
        } else {
            System.out.println("进来了吗+1");
            layout_Search.setVisibility(View.GONE);
            System.out.println("进来了吗+2");
            // Used for browse records, for any account outside the four listed ids when type is
            // not 1.
            observer = new ApiObserver<List<BrowseBean>>(mSmartRefreshLayout) {
                @Override
                public void onNetRefresh(boolean isLoadMore, int page) {
                    getData(page);
                }

                @Override
                public void doOnLoadMore(List<BrowseBean> data) {
                    for (int i = 0; i < data.size(); i++) {
                        GoodsBean goodsBean = new GoodsBean();
                        goodsBean.setId(data.get(i).getId());
                        goodsBean.setPic(data.get(i).getPic());
                        goodsBean.setName(data.get(i).getName());
                        // Browse records supply the price from getCounter_price, unlike the shop
                        // mapping, which uses getPrice.
                        goodsBean.setPrice(data.get(i).getCounter_price());
                        goodsBean.setStatus(data.get(i).getStatus());
                        goodsBean.setType(data.get(i).getType());
                        goodsBean.setSubname(data.get(i).getSubname());
                        goodsBean.setCity(data.get(i).getCity());
                        goodsBean.setModel(data.get(i).getModel());
                        goodsBean.setRent(data.get(i).getRent());
                        goodsBean.setIsLease(data.get(i).getIs_lease());
                        goodsList.add(goodsBean);
                    }
                    // goodsList holds every page loaded so far
                    adapterNEW.clearData();
                    adapterNEW.addData(goodsList);
                }

                @Override
                public void doOnRefresh(List<BrowseBean> data) {
                    //刷新
                    goodsList.clear();
                    for (int i = 0; i < data.size(); i++) {
                        GoodsBean goodsBean = new GoodsBean();
                        goodsBean.setId(data.get(i).getId());
                        goodsBean.setPic(data.get(i).getPic());
                        goodsBean.setName(data.get(i).getName());
                        goodsBean.setPrice(data.get(i).getCounter_price());
                        goodsBean.setStatus(data.get(i).getStatus());
                        goodsBean.setType(data.get(i).getType());
                        goodsBean.setSubname(data.get(i).getSubname());
                        goodsBean.setCity(data.get(i).getCity());
                        goodsBean.setModel(data.get(i).getModel());
                        goodsBean.setRent(data.get(i).getRent());
                        goodsBean.setIsLease(data.get(i).getIs_lease());
                        goodsList.add(goodsBean);
                    }
                    adapterNEW.clearData();
                    adapterNEW.addData(goodsList);
                }

                @Override
                public void doOnError(Throwable e) {

                }
            };
        }
    }

    /**
     * Keeps its own Goodslist, separate from the fragment's goodsList. clearData empties only this
     * list, so the browse observer can clear it and then refill it from goodsList.
     */
    public class BrowseAdapterNEW extends RecyclerView.Adapter<BrowseAdapterNEW.ViewHolder> {

        private Context context;
        private List<GoodsBean> Goodslist;

        public BrowseAdapterNEW(Context context) {
            this.context = context;
            Goodslist = new ArrayList<>();
        }

        public void addData(List<GoodsBean> list) {
            this.Goodslist.addAll(list);
            // notifyDataSetChanged rebinds every visible row, whether one item or a whole page was
            // added.
            this.notifyDataSetChanged();
        }

        public void clearData(){
            if (Goodslist.size()>0){
                Goodslist.clear();
            }
            this.notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated without a parent, so the layout_* attributes on the row's root are not
            // applied.
            return new ViewHolder(View.inflate(context, R.layout.item_browse_record, null));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            FImageUtils.loadImage(getContext(), Goodslist.get(i).getPic(), viewHolder.imageView15);
            viewHolder.textView35.setText(Goodslist.get(i).getName());
            viewHolder.textView36.setText(Goodslist.get(i).getSubname());
            // getStatus must not be null; status "3" shows imageViewzulin, and any other value
            // hides it.
            if (Goodslist.get(i).getStatus().equals("3")) {
                viewHolder.imageViewzulin.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageViewzulin.setVisibility(View.GONE);
            }
            // getIsLease must be a numeric string or parseInt throws. A value of 1 shows the
            // formatted rent with a per-day suffix; any other number shows the formatted price.
            if (Integer.parseInt(Goodslist.get(i).getIsLease()) == 1) {
                viewHolder.textView38.setText(PriceHelper.priceToString(Goodslist.get(i).getRent()) + "/天");
            } else {
                viewHolder.textView38.setText(PriceHelper.priceToString(Goodslist.get(i).getPrice()));
            }
            // A new listener is attached on each bind and captures that bind's position i.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    System.out.println("点击1");
                    map.put("city", Goodslist.get(i).getCity());
                    System.out.println("点击2");
                    map.put("fromUser", App.getUser_2().getId());
                    System.out.println("点击3");
                    // The price sent follows the same lease rule as the row's display, but it is
                    // sent raw rather than formatted by PriceHelper.
                    if (Goodslist.get(i).getIsLease().equals("1")) {
                        map.put("price", Goodslist.get(i).getRent());
                    } else {
                        map.put("price", Goodslist.get(i).getPrice());
                    }

                    System.out.println("点击4");
                    map.put("proCover", Goodslist.get(i).getPic());
                    System.out.println("点击5");
                    map.put("proid", Goodslist.get(i).getId());
                    System.out.println("点击6");
                    map.put("subtitle", Goodslist.get(i).getName() + Goodslist.get(i).getSubname());
                    System.out.println("点击7");
                    map.put("title", Goodslist.get(i).getModel());
                    System.out.println("点击8");
                    // The first argument string is the recipient. It goes into the map and is also
                    // passed to sendGoods together with the next two strings.
                    map.put("toUser", list.get(0));
                    System.out.println("点击9");

                    // Types "1" to "4" get IMUtils.makeType(0); any other type, including
                    // null-safe mismatches like "5", gets makeType(2).
                    if (Goodslist.get(i).getType().equals("1") || Goodslist.get(i).getType().equals("2") || Goodslist.get(i).getType().equals("3") || Goodslist.get(i).getType().equals("4")) {
                        map.put("typeParam", String.valueOf(IMUtils.makeType(0)));
                    } else {
                        map.put("typeParam", String.valueOf(IMUtils.makeType(2)));
                    }
                    System.out.println("点击10" + String.valueOf(IMUtils.makeType(Integer.parseInt(Goodslist.get(i).getType()))));

                    // The host activity closes right after sending, so the user returns to the
                    // previous screen.
                    UserHelper.sendGoods(map, list.get(0), list.get(1), list.get(2));
                    System.out.println("点击11");
                    getActivity().finish();
                    System.out.println("点击12");

                }
            });
        }

        @Override
        public int getItemCount() {
            return Goodslist.size();
        }

        /**
         * Fields are filled by ButterKnife.bind in the constructor, so every id must be present in
         * item_browse_record.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.imageView15)
            ImageView imageView15;
            @BindView(R.id.textView35)
            TextView textView35;
            @BindView(R.id.textView36)
            TextView textView36;
            @BindView(R.id.textView37)
            TextView textView37;
            @BindView(R.id.textView38)
            TextView textView38;
            @BindView(R.id.imageViewzulin)
            ImageView imageViewzulin;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Renders BrowseBean.LeaseGoodsBean items in one of two layouts: the peer-goods layout when
     * type is 2, otherwise the goodsType1 layout.
     */
    public class GoodsAdapter extends BaseQuickAdapter<BrowseBean.LeaseGoodsBean, BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, BrowseBean.LeaseGoodsBean item) {
            if (type == 2) {
                helper.setText(R.id.peerGoodsTitleTv, item.getName() + item.getSubname());
                FImageUtils.loadImage(SelectCommodityListFragment.this.getContext(), item.getPic(), (ImageView) helper.getView(R.id.peerGoodsImg));
                helper.setText(R.id.peerGoodsAnnexTv, item.getAnnexs());
                helper.setText(R.id.peerGoodsPriceTv, PriceHelper.priceToString(item.getPrice()) + "/天");
                String city = item.getCity();
                // Drops one trailing province, city or district character; for example, a
                // five-character city ending in that character is shown as its first four
                // characters.
                helper.setText(R.id.peerGoodsAddressTv, city.endsWith("省") || city.endsWith("市") || city.endsWith("区") ? city.substring(0, city.length() - 1) : city);
                RTextView rt = helper.getView(R.id.checkSpotBtn);
                // Status "2" or "3" shows soldOutIv; any other status hides it.
                if (item.getStatus().equals("2") || item.getStatus().equals("3")) {
                    helper.getView(R.id.soldOutIv).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.soldOutIv).setVisibility(View.GONE);
                }
                // One listener is shared by three views, so tapping any of them opens the same
                // rating dialog.
                View.OnClickListener listener = v -> CenterDialogHelper.showRating(SelectCommodityListFragment.this.getContext());
                helper.getView(R.id.questionImg).setOnClickListener(listener);
                helper.getView(R.id.peerGoodsLevelImg).setOnClickListener(listener);
                helper.getView(R.id.peerGoodsLevelTv).setOnClickListener(listener);
            } else {
                FImageUtils.loadImage(SelectCommodityListFragment.this.getContext(), item.getPic(), (ImageView) helper.getView(R.id.goodsType1ItemImg));
                helper.setText(R.id.goodsType1ItemTitle, item.getModel());
                helper.setText(R.id.goodsType1ItemSt, item.getName());
                helper.setText(R.id.goodsType1ItemDt, item.getSubname());
                helper.setText(R.id.goodsType1ItemPrice, PriceHelper.priceToString(item.getPrice()) + "/天");
                // Shows the rentable quantity from getNum, followed by a unit character.
                helper.setText(R.id.goodsType1ItemOn, "可租赁数量:" + item.getNum() + "只");
                String city = item.getCity();
                helper.setText(R.id.goodsType1ItemAddress, city.endsWith("省") || city.endsWith("市") || city.endsWith("区") ? city.substring(0, city.length() - 1) : city);
                if (item.getStatus().equals("3")) {
                    helper.getView(R.id.goodsType1).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.goodsType1).setVisibility(View.GONE);
                }
            }
            // Unlike BrowseAdapterNEW, this always sends typeParam "3" and the raw item price,
            // whatever the layout or lease state.
            helper.itemView.setOnClickListener(v -> {
                Map<String, String> map = new HashMap<>();
                map.put("city", item.getCity());
                map.put("fromUser", App.getUser_2().getId());
                map.put("price", item.getPrice());
                map.put("proCover", item.getPic());
                map.put("proid", item.getId());
                map.put("subtitle", item.getName() + item.getSubname());
                map.put("title", item.getModel());
                map.put("toUser", list.get(0));
                map.put("typeParam", "3");
                UserHelper.sendGoods(map, list.get(0), list.get(1), list.get(2));
                getActivity().finish();
            });
        }
    }
}
