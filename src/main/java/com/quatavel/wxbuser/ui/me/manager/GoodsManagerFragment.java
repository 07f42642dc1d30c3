/*
 * Shows one goods-listing status as a paged, pull-to-refresh list with per-item actions. The
 * anonymous ApiObserver, built on the SmartRefreshLayout, loads pages through onNetRefresh. Its
 * doOnRefresh replaces the list and posts the count to GoodsManagerActivity's tabs, and its
 * doOnLoadMore appends. initData must call initNetWork before getOrders, because getOrders
 * subscribes whatever apiObserver holds at that moment. Row buttons are chosen from the fragment's
 * type and the item's type and drawn by TextStateHelper; rows on the listed tab also get a popup
 * for price changes.
 */
package com.quatavel.wxbuser.ui.me.manager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppFragment;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.MySendGoodsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.helper.TextStateHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.bubblemenu.OptionMenu;
import com.quatavel.wxbuser.utils.bubblemenu.PopupMenuView;
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.quatavel.wxbuser.utils.toast.T;
import com.hyphenate.easeui.utils.MessageMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsManagerFragment extends AppFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private ApiObserver<List<MySendGoodsEntity>> apiObserver;
    private int position;
    private int type;
    private OrderListAdapter adapter;

    /**
     * Maps the page index to the type sent to the server: indices 0, 1 and 2 keep their value, 3
     * becomes 2, and any other index leaves type at 0. Both values go into the arguments, so a
     * fragment recreated through the no-argument constructor gets them back in initData.
     */
    public GoodsManagerFragment(int position) {
        this.position = position;
        switch (position) {
            case 0:
                type = 0;
                break;
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 2;
                break;
            default:
                break;
        }
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * The system rebuilds the fragment through this constructor and gives it back its arguments.
     */
    public GoodsManagerFragment() {
    }

    @Override
    protected void initData() {
        position = getArguments().getInt("position");
        type = getArguments().getInt("type");
        adapter = new OrderListAdapter(R.layout.item_order_my_manager);
        recyclerView.setAdapter(adapter);
        // With the empty view enabled, an empty result shows the placeholder instead of a blank
        // list.
        adapter.isUseEmpty(true);
        // Registered here and unregistered in onDestroy, so reload messages reach the fragment
        // from setup until it is destroyed.
        EventBus.getDefault().register(this);
        adapter.setEmptyView(LoadViewHelper.getEmptyView(LayoutInflater.from(getContext()), -1, null, null));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // initNetWork must run first, because getOrders subscribes the apiObserver field, which is
        // null until then; the first load asks for page 1.
        initNetWork();
        getOrders(1);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_manager;
    }

    public void initNetWork() {
        apiObserver = new ApiObserver<List<MySendGoodsEntity>>(smartRefreshLayout) {
            @Override
            public void onNetRefresh(boolean isRefresh, int page) {
                getOrders(page);
            }

            @Override
            public void doOnLoadMore(List<MySendGoodsEntity> data) {
                adapter.addData(data);
            }

            @Override
            public void doOnRefresh(List<MySendGoodsEntity> data) {
                // The posted badge count is the size of this page alone. For example, a first page
                // of 10 items shows "10" even if more pages follow; it is keyed by position, which
                // matches the tab index.
                adapter.setNewData(data);
                GoodsManagerActivity.TabNum tabNum = new GoodsManagerActivity.TabNum();
                tabNum.setTag(position, "" + data.size());
                EventBus.getDefault().postSticky(tabNum);
            }

            @Override
            public void doOnError(Throwable e) {

            }
        };

    }

    /**
     * Requests one page of the current user's goods of this fragment's type, using the app token,
     * and delivers the result to apiObserver.
     */
    public void getOrders(int page) {
        APIRequest
                .getInstance()
                .createApi(APIService.class)
                .mySendGoodsNEW(App.getToken(), page, type)
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getresult(MessageMap map) {
        // Only messages flagged by isIdSend trigger a reload, and the reload starts again from
        // page 1.
        if (map.isIdSend()) {
            getOrders(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private class OrderListAdapter extends BaseQuickAdapter<MySendGoodsEntity, BaseViewHolder> {

        public OrderListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, MySendGoodsEntity item) {
            holder.itemView.setOnClickListener(v -> {
                // Rows on the type 0 tab open nothing; other rows open the goods details. For
                // example, an item whose isLease is "1" opens with id 10 and its goods id; any
                // other value opens with id 0.
                if (type == 0) {
                } else {
                    int id = 0;
                    if (item.getIsLease().equals("1")) {
                        id = 10;
                    }
                    ARouter.goGoodsDetails(getContext(), new GoodsType(id, item.getId()));
                }

            });
            holder.setText(R.id.textView35, item.getName())
                    .setText(R.id.textView36, item.getSubname())
                    .setText(R.id.textView37, item.getHas_annex().equals("1") ? "有附件" : "单表")
                    .setText(R.id.textView38, PriceHelper.priceToString(item.getPrice()));
            FImageUtils.loadImage(getContext(), item.getPic(), (ImageView) holder.getView(R.id.imageView15));
            View bottomBlock = holder.getView(R.id.moreBtn);
            RTextView[] views = {
                    (RTextView) holder.getView(R.id.orderStateBtn0),
                    (RTextView) holder.getView(R.id.orderStateBtn1),
                    (RTextView) holder.getView(R.id.orderStateBtn2)
            };
            // Slot i describes button i, and which slots get filled depends on the tab type and
            // the item's type. For example, on tab type 1 an item of type "4" fills slot 0 with
            // code 100 and slot 2 with code 108, leaving slot 1 null.
            TextStateHelper.StateBean[] states = new TextStateHelper.StateBean[3];
            switch (type) {
                case 0:
                    bottomBlock.setVisibility(View.GONE);
                    holder.setText(R.id.textView39, item.getAdmin_remark());
                    //删除
                    states[0] = new TextStateHelper.StateBean(item.getId(), 107, "删除", false);
                    //编辑
                    if (item.getType().equals("1") || item.getType().equals("3")) {
                        // Item types "1" and "3" share code 102, type "4" uses 108, and any other
                        // type leaves slot 2 unfilled.
                        states[2] = new TextStateHelper.StateBean(item.getId(), 102, "编辑", false);
                    } else if (item.getType().equals("4")) {
                        states[2] = new TextStateHelper.StateBean(item.getId(), 108, "编辑", false);
                    }
                    break;
                case 1:
                    bottomBlock.setVisibility(View.GONE);
                    //下架
                    states[0] = new TextStateHelper.StateBean(item.getId(), 100, "下架", false);
                    if (item.getType().equals("1") || item.getType().equals("3")) {
                        //编辑
                        states[2] = new TextStateHelper.StateBean(item.getId(), 102, "编辑", false);
                    } else if (item.getType().equals("4")) {
                        states[2] = new TextStateHelper.StateBean(item.getId(), 108, "编辑", false);
                    }
                    bottomBlock.setOnClickListener(v -> {
                        showMenu(v, item.getId(), item.getPrice());
                    });
                    break;
                case 2:
                    bottomBlock.setVisibility(View.GONE);
                    // On the delisted tab, the relist action uses code 105 for types "1" and "3"
                    // and code 108 for every other type.
                    if (item.getType().equals("1") || item.getType().equals("3")) {
                        //修改上架
                        states[0] = new TextStateHelper.StateBean(item.getId(), 105, "修改上架", false);
                    } else {
                        states[0] = new TextStateHelper.StateBean(item.getId(), 108, "修改上架", false);
                    }
                    states[1] = new TextStateHelper.StateBean(item.getId(), 107, "删除", false);
                    break;
                case 3:
                    bottomBlock.setVisibility(View.GONE);
                    //分享商品
                    states[0] = new TextStateHelper.StateBean(item.getId(), 101, "分享商品", false);
                    //复制上架
                    states[1] = new TextStateHelper.StateBean(item.getId(), 103, "复制上架", false);
                    break;
            }
            TextStateHelper.showState(getContext(), views, null, 1, new String[]{type + ""}, states);
        }
    }

    /**
     * Opens a vertical popup below the anchor with two options; choosing the first opens the price
     * dialog with the item's current price and id.
     */
    private void showMenu(View anchor, String id, String price) {
        PopupMenuView popupMenuView = new PopupMenuView(getContext());
        List<OptionMenu> menuItems = Arrays.asList(
                new OptionMenu("修改价格"),
                new OptionMenu("分享商品")
        );
        popupMenuView.setMenuItems(menuItems);
        popupMenuView.setOrientation(LinearLayout.VERTICAL);
        popupMenuView.setSites(PopupMenuView.SITE_BOTTOM);
        popupMenuView.show(anchor);
        popupMenuView.setOnMenuClickListener((position, menu) -> {
            if (position == 0) {
                CenterDialogHelper.showModifyPriceDialog(getContext(), price, id, 1);
            }
            if (position == 2) {
                copyGoods(getContext(), id);
            }
            return true;
        });
    }

    /**
     * Asks the server to copy the goods with this id, then toasts the server's message, or the
     * error's message on failure.
     */
    private void copyGoods(Context context, String id) {
        APIRequest
                .getInstance()
                .createApi(APIService.class)
                .copyGoods(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(baseBean -> {
                    T.showAnimToast(context, baseBean.getMsg());
                }, throwable -> T.showAnimToast(context, throwable.getMessage()));

    }
}
