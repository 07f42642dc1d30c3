/*
 * Shows the user's shopping cart as one group per shop, each holding that shop's cart items. The
 * user can either pick one item to check out, or select several to delete or move to favorites.
 * getBuyCarData loads pages of 20 items, groups them by uid into ShopCarBean headers and hands
 * them to ShopCarAdapter; pull-to-refresh and load-more drive it through pageCar. The top bar's
 * end button calls checkState, which flips isEdit between checkout mode and manage mode and clears
 * every selection. Selection lives in the beans' select flags, which the adapter callbacks and
 * selectAll keep consistent between groups and items, and the bottom buttons read them to order,
 * delete or collect.
 */
package com.quatavel.wxbuser.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.BuyCarEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.tools.StringListToString;
import com.quatavel.wxbuser.ui.helper.OrderType;
import com.quatavel.wxbuser.ui.me.car.ShopCarAdapter;
import com.quatavel.wxbuser.ui.me.car.ShopCarBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.toast.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//我的——购物车

public class BuyCarActivity extends AppActivity {
    @BindView(R.id.bottomBar)
    View bottomBar;
    @BindView(R.id.selectView)
    View selectView;
    @BindView(R.id.selectAllImg)
    ImageView selectAllImg;
    @BindView(R.id.priceView)
    View priceView;
    @BindView(R.id.totalPriceTv)
    TextView totalPriceTv;
    @BindView(R.id.addToCollectTv)
    View addToCollectTv;
    @BindView(R.id.buyNowTv)
    TextView buyNowTv;
    @BindView(R.id.buyCarRl)
    SmartRefreshLayout buyCarRl;
    @BindView(R.id.buyCarRv)
    RecyclerView buyCarRv;
    /**
     * True means manage mode, where the bottom buttons delete or collect the selected items; false
     * means checkout mode, where one item is picked and settled. initData sets it to true and then
     * calls checkState, so the screen opens in checkout mode.
     */
    private boolean isEdit = false;//管理按钮点击状态
    /**
     * Mirrors the select-all icon; checkState sets it to true right before calling selectAll so
     * that the toggle there ends in the deselected state.
     */
    private boolean isSelectAll = false;//全选按钮点击状态
    /**
     * Id of the item last picked through onchildsClick; checkState resets it to null, and the
     * settle button does nothing while it is null.
     */
    private String goodsId;
    /**
     * Integer parsed from the picked item's type string; it chooses the order type on checkout.
     */
    private int goodsType;
    /**
     * Cleared on refresh and after a successful removal, as well as inside getBuyCarData before
     * each grouping pass.
     */
    private String shopsId = "";//用于过滤商家id
    /**
     * Shop groups built from the most recently loaded page only; every response rebuilds it.
     */
    private List<ShopCarBean> shopCarlist;
    private boolean idSelectGroupAll = false;
    /**
     * Created with true and switched between single pick and multi select by checkState through
     * setSelectOne.
     */
    private ShopCarAdapter shopCarAdapter;
    /**
     * Reports the opposite of the base class setting.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }
    private ApiObserver<List<BuyCarEntity>> api;
    @BindView(R.id.layout_null)
    RelativeLayout layoutNull;
    /**
     * Page last requested by load-more; it is reset to 1 whenever page 1 loads and stepped back
     * when a later page fails.
     */
    private int pageCar=1;
    @Override
    protected int layoutId() {
        return R.layout.activity_buy_car;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_TXT_END, "完成");
        setTopTitle("我的购物车");
        // The bottom bar stays hidden until a response leaves at least one group in the adapter.
        bottomBar.setVisibility(View.GONE);
    }


    /**
     * Sets up the list, the selection callbacks and the refresh listeners, puts the screen in
     * checkout mode, and then requests page 1.
     */
    @Override
    protected void initData() {
        super.initData();
        shopCarlist = new ArrayList<>();//商家区分
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        buyCarRv.setLayoutManager(linearLayoutManager);
        shopCarAdapter = new ShopCarAdapter(getContext(), true);
        buyCarRv.setAdapter(shopCarAdapter);
        shopCarAdapter.setViewItemClick(new ShopCarAdapter.ViewItemClick() {
            // Single pick in checkout mode: the picked id, its price and its type replace any
            // earlier pick, and the id is handed back to the adapter through setGoodsId. parseInt
            // needs the type to be an integer string.
            @Override
            public void onchildsClick(int groupPosition, int childPosition, String id, String price, String type) {
                goodsId = id;
                totalPriceTv.setText(PriceHelper.priceToString(price));
                shopCarAdapter.setGoodsId(goodsId);
                goodsType = Integer.parseInt(type);
            }

            // state is the group's selection before the click: true deselects the group and all
            // its items and clears the select-all icon, false selects them all.
            @Override
            public void onGroupClick(int groupPosition, boolean state) {
                 //改变子的状态跟随父类
                int groupSize = 0;
                if (state) {
                    if (isSelectAll) {
                        isSelectAll = false;
                        selectAllImg.setImageResource(R.mipmap.bystages_icon_default);
                    }
                    shopCarAdapter.getData().get(groupPosition).setSelect(false);
                    shopCarAdapter.notifyItemChanged(groupPosition);
                    for (int i = 0; i < shopCarAdapter.getData().get(groupPosition).getList().size(); i++) {
                        shopCarAdapter.getData().get(groupPosition).getList().get(i).setSelect(false);
                    }
                    shopCarAdapter.notifyItemChanged(groupPosition);
                } else {
                    idSelectGroupAll = true;
                    shopCarAdapter.getData().get(groupPosition).setSelect(true);
                    for (int i = 0; i < shopCarAdapter.getData().get(groupPosition).getList().size(); i++) {
                        shopCarAdapter.getData().get(groupPosition).getList().get(i).setSelect(true);
                    }
                    shopCarAdapter.notifyItemChanged(groupPosition);
                    // After selecting, the selected groups are counted; the select-all icon turns
                    // on only when every group is selected. Example: with 3 groups of which 2 were
                    // selected, selecting the third gives groupSize 3 and turns select-all on.
                    for (int i = 0; i < shopCarAdapter.getData().size(); i++) {
                        if (shopCarAdapter.getData().get(i).isSelect()) {
                            groupSize++;
                        }
                    }
                    System.out.println("累计的值" + groupSize);
                    if (groupSize == shopCarAdapter.getData().size()) {
                        isSelectAll = true;
                        selectAllImg.setImageResource(R.mipmap.bystages_icon_choice);
                    }
                }

            }

            // state is the item's selection before the click. Deselecting an item also deselects
            // its group, since the group no longer has every item selected; select-all is left as
            // it is.
            @Override
            public void onChildMoreClick(int groupPosition, int mChildPosition, boolean state, boolean groupState) {
                //改变父类的状态
                int childSize = 0;
                if (state) {
                    if (shopCarAdapter.getData().get(groupPosition).isSelect()) {
                        shopCarAdapter.getData().get(groupPosition).setSelect(false);
                        shopCarAdapter.notifyItemChanged(groupPosition);
                    }
                    shopCarAdapter.getData().get(groupPosition).getList().get(mChildPosition).setSelect(false);
                    shopCarAdapter.notifyItemChanged(groupPosition);

                } else {
                    shopCarAdapter.getData().get(groupPosition).getList().get(mChildPosition).setSelect(true);
                    shopCarAdapter.notifyItemChanged(groupPosition);
                    // Selecting an item selects its group once every item in it is selected: with
                    // 4 items of which 3 were selected, the fourth click counts 4 and sets the
                    // group flag.
                    for (int i = 0; i < shopCarAdapter.getData().get(groupPosition).getList().size(); i++) {
                        if (shopCarAdapter.getData().get(groupPosition).getList().get(i).isSelect()) {
                            childSize++;
                        }
                    }
                    System.out.println("累计的值" + childSize);
                    if (childSize == shopCarAdapter.getData().get(groupPosition).getList().size()) {
                        shopCarAdapter.getData().get(groupPosition).setSelect(true);
                        shopCarAdapter.notifyItemChanged(groupPosition);
                    }
                }


            }
        });
        // Set to true so that checkState flips it to false and the screen opens in checkout mode;
        // selectAll runs on an empty adapter at this point.
        isEdit = true;
        checkState();
        //刷新的处理
        buyCarRl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is appended; if it fails, onError in getBuyCarData steps pageCar
                // back.
                pageCar++;
                getBuyCarData(pageCar);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, which replaces the adapter data and resets
                // pageCar.
                shopsId = "";
                getBuyCarData(1);
            }
        });
        getBuyCarData(1);
    }
    /**
     * The top bar's end button toggles between checkout and manage mode.
     */
    @Override
    protected View.OnClickListener setEndBtnClick() {
        return v -> checkState();
    }

    /**
     * 根据状态改变样式
     */
    private void checkState() {
        // Manage mode shows collect and delete and hides the price; checkout mode shows the price
        // and settle, with the collect view kept INVISIBLE so it still takes its space.
        if (isEdit) {
            isEdit = false;
            setEndBtnText("管理");
            shopCarAdapter.setSelectOne(true);
            selectView.setVisibility(View.GONE);
            priceView.setVisibility(View.VISIBLE);
            addToCollectTv.setVisibility(View.INVISIBLE);
            buyNowTv.setText("结算");
        } else {
            isEdit = true;
            setEndBtnText("完成");
            shopCarAdapter.setSelectOne(false);
            selectView.setVisibility(View.GONE);
            priceView.setVisibility(View.INVISIBLE);
            addToCollectTv.setVisibility(View.VISIBLE);
            buyNowTv.setText("删除");
        }
        // Setting the flag to true before selectAll makes that toggle land on false, so every
        // group and item is deselected on each mode switch; the pick and the price are cleared
        // with it because they belong to the old mode.
        isSelectAll = true;
        selectAll();
        goodsId = null;
        showPrice("0");
    }

    @OnClick({R.id.selectView,  R.id.buyNowTv,R.id.addToCollectTv})
    void click(View v) {
        switch (v.getId()) {
            case R.id.selectView://全选

                selectAll();

                break;

            case R.id.buyNowTv:

                // In manage mode the button deletes every selected item across all groups; in
                // checkout mode it orders only the single picked item.
                if (isEdit) {
                    System.out.println("删除数据");
                    yichuCar(getStringId(shopCarAdapter.getData()));
                } else if (goodsId != null) {
                    // goodsType 0 maps to order type 2, and 1 to 4 map to order type 0. Any other
                    // value opens no order. If no item is picked, goodsId is null and no order opens.
                    if (goodsType == 0) {
                        buyNow(2,goodsId, OrderType.PayType.COM,false);
                    } else if (goodsType == 1 || goodsType == 2) {
                        buyNow(0, goodsId, OrderType.PayType.COM,false);
                    } else if (goodsType == 3 || goodsType == 4) {
                        buyNow(0, goodsId, OrderType.PayType.COM,false);
                    }
                }

                break;
            case R.id.addToCollectTv://加入收藏

               // Collecting only happens in manage mode, where the view is visible; joinCollect
               // removes the items from the cart once they are collected.
               if (isEdit) {
                   System.out.println("移动收藏");
                   joinCollect(getStringId(shopCarAdapter.getData()));
                }

                break;
        }
    }
    //移除
    public void yichuCar(String id) {
        // Sends the joined ids of the items to remove. The message toast shows whatever the status
        // is; only status 1 resets the grouping state and reloads page 1, which replaces the list
        // and resets pageCar.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .operatePackage(App.getToken(),id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        T.showAnimToast(App.getTopActivity(),bean.getMsg());
                        if(bean.getStatus()==1){
                            isMore=false;
                            shopsId="";
                            getBuyCarData(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimErrorToast(App.getTopActivity(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    //加入收藏
    public void joinCollect(String id) {
        // Moves items to favorites in two requests: it collects the ids, and on status 1 passes
        // the same id string to yichuCar, which removes them from the cart and reloads. Any other
        // status leaves the cart as it is.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .setCollectStateNEW(App.getToken(),id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        T.showAnimToast(App.getTopActivity(),bean.getMsg());
                        if(bean.getStatus()==1){
                           yichuCar(id);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimErrorToast(App.getTopActivity(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * 获取购物车商品ID
     */
    
    public String getStringId(List<ShopCarBean> list){
        // Walks every group and item in adapter order and collects the ids of the selected items.
        // Group flags are not read, so a group counts only through its items. An empty selection
        // hands an empty list to ListToString.
        List<String> orderList = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            for (int j=0;j<list.get(i).getList().size();j++) {
                if (list.get(i).getList().get(j).isSelect()) {
                    orderList.add(list.get(i).getList().get(j).getId());
                }
            }
        }
        return StringListToString.ListToString(orderList);
    }

    void buyNow(int type,String id, OrderType.PayType payType,boolean isBuy) {
        // Wraps the order type, id, pay type and flag in an OrderType and opens the order screen
        // through the router.
        OrderType orderType = new OrderType(type,id, payType,isBuy);
        ARouter.goMakeOrder(getContext(), orderType,0);
    }

        // 显示价格
    private void showPrice(String price) {
        totalPriceTv.setText(PriceHelper.priceToString(price));
    }


    //全选按钮
    public void selectAll() {
        // Toggles the select-all flag and icon, then applies the new value to every group and
        // every item in it, so after it returns all select flags agree with isSelectAll.
        if (isSelectAll) {
            isSelectAll = false;
            selectAllImg.setImageResource(R.mipmap.bystages_icon_default);
        } else {
            isSelectAll = true;
            selectAllImg.setImageResource(R.mipmap.bystages_icon_choice);
        }
        if (isSelectAll) {
            for (int i = 0; i < shopCarAdapter.getData().size(); i++) {
                shopCarAdapter.getData().get(i).setSelect(true);
                for (int k = 0; k < shopCarAdapter.getData().get(i).getList().size(); k++) {
                    shopCarAdapter.getData().get(i).getList().get(k).setSelect(true);
                }
            }
        } else {
            for (int i = 0; i < shopCarAdapter.getData().size(); i++) {
                shopCarAdapter.getData().get(i).setSelect(false);
                for (int k = 0; k < shopCarAdapter.getData().get(i).getList().size(); k++) {
                    shopCarAdapter.getData().get(i).getList().get(k).setSelect(false);
                }
            }
        }
        // A full refresh is used because every row may have changed.
        shopCarAdapter.notifyDataSetChanged();
    }

    private class ShoppingBagAdapter extends BaseQuickAdapter<BuyCarEntity, BaseViewHolder> {
        public ShoppingBagAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, BuyCarEntity item) {
            helper.setText(R.id.textView46, item.getName());
            helper.setText(R.id.textView47, item.getSubname());
            helper.setText(R.id.textView11, item.getModel());
            helper.setText(R.id.textView, item.getAnnexs());
            FImageUtils.loadImage(BuyCarActivity.this.getContext(), item.getPic(), (ImageView) helper.getView(R.id.imageView16));
            helper.itemView.setOnClickListener(v -> {
                if (isEdit) {
                    item.setSelect(!item.isSelect());
                    notifyItemChanged(helper.getAdapterPosition());
                } else {
                    for (int i = 0; i < getData().size(); i++) {
                        if (getData().get(i).getId().equals(item.getId())){
                            item.setSelect(true);
                        }else {
                            getData().get(i).setSelect(false);
                        }
                    }
                    notifyItemRangeChanged(0,getItemCount());
                }
            });
            if (item.isSelect()) {
                ((ImageView) helper.getView(R.id.checkImage)).setImageResource(R.mipmap.bystages_icon_choice);
            } else {
                ((ImageView) helper.getView(R.id.checkImage)).setImageResource(R.mipmap.bystages_icon_default);
            }
        }
    }
    public boolean isMore = false;
    private void initNetRequest() {
        api = new ApiObserver<List<BuyCarEntity>>(buyCarRl) {
            @Override
            public void onNetRefresh(boolean isMore, int page) {
                System.out.println("测试数据onNetRefresh"+isMore);
                BuyCarActivity.this.isMore = isMore;
                getBuyCarData(page);
            }

            @Override
            public void doOnLoadMore(List<BuyCarEntity> model) {
                System.out.println("测试数据doOnLoadMore");
            }


            @Override
            public void doOnRefresh(List<BuyCarEntity> model) {
                System.out.println("测试数据doOnRefresh");
                if (model!=null&&model.size()>0){
                    bottomBar.setVisibility(View.VISIBLE);
                    buyCarRv.setVisibility(View.VISIBLE);
                    layoutNull.setVisibility(View.GONE);
                }else {
                    buyCarRv.setVisibility(View.GONE);
                    layoutNull.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(View.GONE);
                }

                shopCarlist.clear();
                if (BuyCarActivity.this.isMore==false){
                    shopsId="";
                }
                for (int i = 0; i < model.size(); i++) {
                    if (!shopsId.equals(model.get(i).getUid())) {
                        shopsId = model.get(i).getUid();
                        ShopCarBean shopCarBean = new ShopCarBean();
                        shopCarBean.setId(model.get(i).getUid());
                        shopCarBean.setShopName(model.get(i).getUsername());
                        shopCarlist.add(shopCarBean);
                    }
                }
                System.out.println("shopCarlist的值" + shopCarlist.size());
                shopCarlist = removeDuplicate3(shopCarlist);
                System.out.println("shopCarlist的值" + shopCarlist.size());
                for (int i = 0; i < shopCarlist.size(); i++) {
                    List<BuyCarEntity> shopcarSonList2 = new ArrayList<>();
                    for (BuyCarEntity model1 : model) {
                        if (model1.getUid().equals(shopCarlist.get(i).getId())) {
                            shopcarSonList2.add(model1);
                        }
                    }
                    System.out.println("当前的子数据" + shopcarSonList2.size());
                    shopCarlist.get(i).setList(shopcarSonList2);
                }
                GsonUtils.entityToGson(shopCarlist);
                System.out.println("分的数据"+BuyCarActivity.this.isMore);
                if (BuyCarActivity.this.isMore==false){
                    shopCarAdapter.setNewData(shopCarlist);
                }
                showPrice("0");
            }

            @Override
            public void doOnError(Throwable throwable) {

            }
        };
    }

    //过滤重复
    public static List removeDuplicate3(List<ShopCarBean> list) {
        // Keeps the first group for each id and removes later ones, changing the list passed in
        // and returning that same list. j runs from the end down to i+1 so a removal never shifts
        // an index still to be checked. Example: ids A,B,A,C,B become A,B,C, because i=0 removes
        // the A at index 2 and i=1 removes the B at the end.
        for (int i = 0; i < list.size(); i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getId().equals(list.get(i).getId())) {
                    list.remove(j);
                }
            }
        }
        System.out.println("list 的size"+list.size());
        return list;
    }

    private void getBuyCarData(int page) {
        // Requests one page of 20 cart items for the current token and runs the callbacks on the
        // threads set by threadScheduler.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .buyPackage(App.getToken(), page, 20)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<BuyCarEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<List<BuyCarEntity>> listBaseBean) {
                        // Grouping works only within this page: headers are made on uid changes,
                        // duplicates are dropped, and then each group gathers every item of its
                        // uid from the page in response order. Example: uids u1,u1,u2,u1 give
                        // headers u1,u2,u1, then u1,u2, with u1 holding items 0, 1 and 3 and u2
                        // holding item 2.
                        List<BuyCarEntity> model=listBaseBean.getResult();
                        shopCarlist.clear();
                        shopsId = "";
                        for (int i = 0; i < model.size(); i++) {
                            // shopsId holds the uid of the last group started, so a new group
                            // header is made only when the uid changes from one item to the next.
                            // It is reset to "" for each page so the first item of every page
                            // always opens a group.
                            if (!shopsId.equals(model.get(i).getUid())) {
                                shopsId = model.get(i).getUid();
                                ShopCarBean shopCarBean = new ShopCarBean();
                                shopCarBean.setId(model.get(i).getUid());
                                shopCarBean.setShopName(model.get(i).getUsername());
                                shopCarBean.setSelect(false);
                                shopCarlist.add(shopCarBean);
                            }
                        }
                        shopCarlist = removeDuplicate3(shopCarlist);
                        System.out.println("shopCarlist的值" + shopCarlist.size());
                        for (int i = 0; i < shopCarlist.size(); i++) {
                            List<BuyCarEntity> shopcarSonList = new ArrayList<>();
                            for (BuyCarEntity model1 : model) {
                                if (model1.getUid().equals(shopCarlist.get(i).getId())) {
                                    shopcarSonList.add(model1);
                                }
                            }
                            System.out.println("当前的子数据" + shopcarSonList.size());
                            shopCarlist.get(i).setList(shopcarSonList);
                        }
                        // The JSON form of the groups is built only for the log line below.
                        String s = GsonUtils.entityToGson(shopCarlist);
                        System.out.println("分的数据"+s);
                        // Page 1 replaces the adapter data and resets pageCar; a later page
                        // appends its groups, so a shop that appears on two pages shows as two
                        // groups.
                        if (page==1){
                            shopCarAdapter.setNewData(shopCarlist);
                            pageCar=1;
                        }else {
                            shopCarAdapter.addData(shopCarlist);
                        }

                        // The empty layout replaces the list and the bottom bar when the adapter
                        // holds no groups after this page.
                        if (shopCarAdapter.getData()!=null&&shopCarAdapter.getData().size()>0){
                            bottomBar.setVisibility(View.VISIBLE);
                            buyCarRv.setVisibility(View.VISIBLE);
                            layoutNull.setVisibility(View.GONE);
                        }else {
                            buyCarRv.setVisibility(View.GONE);
                            layoutNull.setVisibility(View.VISIBLE);
                            bottomBar.setVisibility(View.GONE);
                        }

                        // Both refresh and load-more are finished because the same request serves
                        // either gesture.
                        buyCarRl.finishLoadMore(true);
                        buyCarRl.finishRefresh(true);
                        showPrice("0");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stepping pageCar back lets the next load-more ask for the failed page
                        // again: a failure at page 3 leaves pageCar at 2, and the next load-more
                        // asks for 3.
                        if (page > 1) {
                            pageCar--;
                        }
                        buyCarRl.finishLoadMore(false);
                        buyCarRl.finishRefresh(false);
                        T.showAnimErrorToast(App.getTopActivity(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
