/*
 * Shows the user's lease orders as a paged pull-to-refresh list, requesting pages of 20 from the
 * lease-orders API through getLeaseData. A page-1 response replaces the adapter data and resets
 * pageOrder. Later pages are appended. Page 1 is reloaded on each resume, on pull-to-refresh, on a
 * successful LeaseMessage event and after a cancel from a row's menu. For each order, the inner
 * adapter turns its status fields into a status label, up to three action buttons (handed to
 * TextStateHelper with a chat target) and a "more" float menu. initData registers the EventBus
 * subscriber that onDestroy unregisters.
 */
package com.quatavel.wxbuser.ui.me.lease;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.LeaseMessage;
import com.quatavel.wxbuser.request.entity.LeaseOrderEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.FloafMenuHelper;
import com.quatavel.wxbuser.tools.LFloatMenu;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.TextStateHelper;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.quatavel.wxbuser.utils.toast.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaseListFragment extends AppLazyFragment {


    /**
     * Assigned by LeaseListFragment_ViewBinding from R.id.leaseRv and set back to null when that
     * binding unbinds.
     */
    @BindView(R.id.leaseRv)
    RecyclerView leaseRv;

    /**
     * Created in initData; getLeaseData and the cancel action write into it, so a response
     * arriving before initData has run would find it null.
     */
    private LeaseListAdapter adapter;

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it at 0.
     */
    private int type;

    /**
     * Receives both the refresh and load-more gestures; getLeaseData ends both indicators on every
     * response.
     */
    @BindView(R.id.leaseRl)
    SmartRefreshLayout leaseRl;

    private ApiObserver apiObserver;

    /**
     * Page number of the most recent load-more. It is raised before the request is sent, reset to
     * 1 when page 1 arrives, and lowered again when that same page fails, so the next load-more
     * asks for the same page.
     */
    private int pageOrder = 1;

    private int pagenew = 0;

    /**
     * Collects the subscription of each getLeaseData request; onDestroy clears it, which disposes
     * them, so late responses no longer reach the adapter or leaseRl.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Keeps the given type; the framework uses the no-argument constructor below when it recreates
     * the fragment.
     */
    public LeaseListFragment(int type) {
        this.type = type;
    }

    /**
     * The system rebuilds the fragment through this constructor.
     */
    public LeaseListFragment() {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_lease_list;
    }

    /**
     * Wires the list: the adapter must exist before any getLeaseData response touches it, and the
     * listener routes gestures to page numbers.
     */
    @Override
    protected void initData() {
        // Registration here is paired with the unregister in onDestroy, so getresult only receives
        // events while the fragment exists.
        EventBus.getDefault().register(this);
        adapter = new LeaseListAdapter(R.layout.item_lease_);
        leaseRv.setAdapter(adapter);
        // A GridLayoutManager with a span count of 1 lays the rows out as a single vertical
        // column.
        leaseRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // With isUseEmpty on, the adapter shows the "no lease orders" empty view whenever its data
        // list is empty, for example after page 1 returns no orders.
        adapter.isUseEmpty(true);
        adapter.setEmptyView(LoadViewHelper.getEmptyView(LayoutInflater.from(getContext()), LoadViewHelper.TYPE_ORDER, "暂无租赁订单", null));

        leaseRl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request. For example, at 1 a load-more asks for
                // page 2; if that request fails, onError drops the counter back to 1.
                pageOrder++;
                getLeaseData(pageOrder);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always asks for page 1; its success replaces the list and resets
                // pageOrder, so later load-mores restart from page 2.
                getLeaseData(1);
            }
        });
    }

    /**
     * Delivered on the main thread, where adapter changes are allowed; only a message reporting
     * success triggers a reload of page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getresult(LeaseMessage leaseMessage) {
        if (leaseMessage.isSuucess()) {
            getLeaseData(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
        EventBus.getDefault().unregister(this);
    }

    private void initNetWork() {
        apiObserver = new ApiObserver<List<LeaseOrderEntity>>(leaseRl) {
            @Override
            public void onNetRefresh(boolean refresh, int page) {
                System.out.println("onNetRefresh");
                getLeaseData(page);
            }

            @Override
            public void doOnLoadMore(List<LeaseOrderEntity> data) {
                System.out.println("onNetRefresh");
                if (pagenew == 1) {
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }
            }

            @Override
            public void doOnRefresh(List<LeaseOrderEntity> data) {
                System.out.println("onNetRefresh");
                adapter.setNewData(data);
            }

            @Override
            public void doOnError(Throwable e) {
            }
        };
    }

    private List<LeaseOrderEntity> ListSort(List<LeaseOrderEntity> list) {
        //按照创建时间倒序
        Collections.sort(list, new Comparator<LeaseOrderEntity>() {
            @Override
            public int compare(LeaseOrderEntity lhs, LeaseOrderEntity rhs) {
                try {
                    if (Long.valueOf(lhs.getC_time()) < Long.valueOf(rhs.getC_time())) {
                        return 1;
                    } else if (Long.valueOf(lhs.getC_time()) > Long.valueOf(rhs.getC_time())) {
                        return -1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }

            }
        });
        return list;
    }

    /**
     * Sends the token, the page and a page size of 20 as strings, then subscribes with an observer
     * whose Disposable goes into disposables. Success and failure both call finishRefresh and
     * finishLoadMore, so whichever gesture started the load has its indicator stopped. The finish
     * calls pass true on success and false on failure.
     */
    private void getLeaseData(final int page) {
        APIRequest.getInstance().createApi(APIService.class)
                .leaseOrders(App.getToken(), String.valueOf(page), String.valueOf(20))
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<LeaseOrderEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<LeaseOrderEntity>> listBaseBean) {
                        // Page 1 replaces all rows and resets the counter. For example, if three
                        // pages were loaded and the user resumes, pageOrder goes from 3 to 1 and
                        // the next load-more asks for page 2.
                        if (page == 1) {
                            adapter.setNewData(listBaseBean.getResult());
                            pageOrder = 1;
                        } else {
                            adapter.addData(listBaseBean.getResult());
                        }
                        leaseRl.finishRefresh(true);
                        leaseRl.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the page the counter points at is rolled back. For example, page 3
                        // failing with pageOrder 3 gives 2. A failed page 1, or a stale page whose
                        // counter has already moved, leaves pageOrder as it is.
                        if (page > 1 && page == pageOrder) {
                            pageOrder--;
                        }
                        leaseRl.finishRefresh(false);
                        leaseRl.finishLoadMore(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each resume reloads page 1, which replaces the rows and drops any extra pages that had been
     * loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        getLeaseData(1);
    }



    /**
     * BaseQuickAdapter calls convert for each row as it is bound. Rows are recycled, so every view
     * a row can change is set again on each bind.
     */
    private class LeaseListAdapter extends BaseQuickAdapter<LeaseOrderEntity, BaseViewHolder> {
        public LeaseListAdapter(int layoutResId) {
            super(layoutResId);
        }
        @Override
        protected void convert(BaseViewHolder helper, LeaseOrderEntity item) {
            // A seller name that is null, or the literal text "null", is shown as the platform's
            // own store.
            if (item.getUserName() == null || item.getUserName().equals("null")) {
                helper.setText(R.id.textView33, "平台自营");
            } else {
                helper.setText(R.id.textView33, item.getUserName());
            }
            // This field is cleared on every bind so that a recycled row never keeps text from an
            // earlier order.
            helper.setText(R.id.textView35, "");
            helper.setText(R.id.textView36, item.getGoods_name() + item.getGoods_subname());
            helper.setText(R.id.textView37, item.getGoods_annexs());
            // Shows the daily price and the deposit, both formatted by PriceHelper, as "price/day
            // | deposit: amount".
            helper.setText(R.id.textView38, PriceHelper.priceToString(item.getGoods_price()) + "/天 | 押金:" + PriceHelper.priceToString(item.getDeposit()));
            FImageUtils.loadImage(LeaseListFragment.this.getContext(), item.getGoods_pic(), (ImageView) helper.getView(R.id.imageView15));
            /**
             * 计算含通道费的总金额（仅打印）
             */
            double money = Double.parseDouble(item.getOrder_money());
            System.out.println("订单金额" + money);
            double tong = money * 0.006;
            System.out.println("通道费" + tong);
            double sumMoney = money + tong;
            double lastSumMoney = Math.ceil(sumMoney);
            System.out.println("总金额" + sumMoney);
            // Unpaid orders (status "0") show order_money; every other status shows the amount
            // actually paid, pay_money.
            if (item.getOrder_status().equals("0")){
                helper.setText(R.id.orderMoneyTv, String.format("订单金额：%s", PriceHelper.priceToString(item.getOrder_money())));
            }else {
                helper.setText(R.id.orderMoneyTv,  String.format("订单金额：%s", PriceHelper.priceToString(item.getPay_money())));
            }

            RTextView leaseStateBtn0 = helper.getView(R.id.leaseStateBtn0);
            RTextView leaseStateBtn1 = helper.getView(R.id.leaseStateBtn1);
            RTextView leaseStateBtn2 = helper.getView(R.id.leaseStateBtn2);
            RTextView stateTv = helper.getView(R.id.stateTv);

            // Button i is paired with states[i]; a slot the status switch does not fill stays
            // null.
            RTextView[] btnArr = new RTextView[]{leaseStateBtn0, leaseStateBtn1, leaseStateBtn2};

            TextStateHelper.StateBean[] states = new TextStateHelper.StateBean[3];
            // The first button is always the contact action: shop_id "0" gives "contact customer
            // service" with code -1, any other value gives "contact seller" with code 0.
            if (item.getShop_id().equals("0")) {
                states[0] = new TextStateHelper.StateBean(item.getId(), -1, "联系客服", false);
            } else {
                states[0] = new TextStateHelper.StateBean(item.getId(), 0, "联系卖家", false);
            }
            // The status codes are compared as strings. A status outside "0" to "7" leaves the
            // label unset and only the contact button filled.
            switch (item.getOrder_status()) {
                case "0":
                    // For an unpaid order, cancellation wins first and offers delete; an uploaded
                    // transfer awaiting verification gets no second button; otherwise the row
                    // offers "pay".
                    if (item.getCancel_status().equals("1")) {
                        showTextState(stateTv, false, "已取消");
                        states[1] = new TextStateHelper.StateBean(item.getId(), 22, "删除订单", false);
                    } else if (item.getUpload_status().equals("1")) {
                        if (FStringUtils.isEmpty(item.getShop_id())) {
                            showTextState(stateTv, false, "待平台核实转账");
                        } else {
                            showTextState(stateTv, false, "待卖家核实转账");
                        }
                    } else {
                        showTextState(stateTv, false, "待付款");
                        states[1] = new TextStateHelper.StateBean(item.getId(), 1, "去付款", true);
                    }
                    break;
                case "1":
                    if (FStringUtils.isEmpty(item.getShop_id())) {
                        showTextState(stateTv, false, "待平台发货");
                    } else {
                        showTextState(stateTv, false, "待卖家发货");
                    }
                    states[1] = new TextStateHelper.StateBean(item.getId(), 3, "提醒发货", true);

                    break;
                case "2":
                    if (FStringUtils.isEmpty(item.getShop_id())) {
                        showTextState(stateTv, false, "平台已发货");
                    } else {
                        showTextState(stateTv, false, "卖家已发货");
                    }
                    states[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", true);
                    states[2] = new TextStateHelper.StateBean(item.getId(), 5, "确认收货", true);
                    break;
                case "3":
                    //当前时间
                    long time_long = new Date().getTime() / 1000;
                    long endTime = Long.valueOf(item.getEnd_time());
                    long time = time_long - endTime;
                    if (time <= 0) {
                        showTextState(stateTv, false, "租期到期时间:" + FTimeUtils.getDataTime(Long.parseLong(item.getEnd_time()) * 1000L));
                    } else {
                        showTextState(stateTv, false, "租期到期");
                    }
                    states[1] = new TextStateHelper.StateBean(item.getId(), 13, "  回寄  ", true);
                    states[2] = new TextStateHelper.StateBean(item.getId(), 2, "  续租  ", true);
                    break;
                case "4":
                    showTextState(stateTv, false, "待检验");
                    states[2] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", true);
                    if (item.getComment_status().equals("1")) {
                        states[1] = new TextStateHelper.StateBean(item.getId(), 21, " 查看评价  ", false);
                    } else {
                        states[1] = new TextStateHelper.StateBean(item.getId(), 6, "  去评价  ", true);
                    }
                    break;
                case "5": {
                    // The damage is deposit minus refund_deposit. For example, 50000 − 45000 =
                    // 5000 is shown through priceToString as the damage amount, while 0 or less
                    // shows "deposit returned". These fields are parsed with parseInt, so a
                    // decimal or empty string throws NumberFormatException.
                    int deposit = Integer.parseInt(item.getDeposit());
                    int refund_deposit = Integer.parseInt(item.getRefund_deposit());
                    int sumGoodsMackGift = Integer.parseInt(item.getGoods_premium());
                    int order_money = Integer.parseInt(item.getOrder_money());
                    int SumDepost = deposit - refund_deposit;
                    if (SumDepost <= 0) {
                        showTextState(stateTv, false, "已完成(押金已返还)");
                    } else {
                        showTextState(stateTv, false, "已完成(押金已返还,损金:" + PriceHelper.priceToString(SumDepost) + ")");
                    }
                    if (item.getComment_status().equals("1")) {
                        states[1] = new TextStateHelper.StateBean(item.getId(), 21, " 查看评价 ", false);
                    } else {
                        states[1] = new TextStateHelper.StateBean(item.getId(), 6, "  去评价  ", true);
                    }
                    states[2] = new TextStateHelper.StateBean(item.getId(), 604, "申请提现", true);
                    break;
                }
                case "6":

                    showTextState(stateTv, false, " 已完成 ");
                    if (item.getComment_status().equals("1")) {
                        states[1] = new TextStateHelper.StateBean(item.getId(), 21, " 查看评价 ", false);
                    } else {
                        states[1] = new TextStateHelper.StateBean(item.getId(), 6, "  去评价  ", true);
                    }
                    states[2] = new TextStateHelper.StateBean(item.getId(), 604, " 申请提现 ", true);
                    break;
                case "7":
                    // The refund sub-status picks the label; only "2" (refund refused) adds an
                    // "appeal" button, and any other value leaves the label unset.
                    switch (item.getRefund_status()) {
                        case "0":
                            showTextState(stateTv, false, "退款中");
                            break;
                        case "1":
                            showTextState(stateTv, false, "平台已同意退款");
                            break;
                        case "2":
                            showTextState(stateTv, false, "平台不同意退款");
                            states[1] = new TextStateHelper.StateBean(item.getId(), 9, "申诉", true);
                            break;
                    }
                    break;
            }
            // The chat goes to the shop when shop_id is non-empty and to the user's service id
            // otherwise; the sender's avatar and name come from the logged-in user.
            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
            if (FStringUtils.isNotEmpty(item.getShop_id())) {
                chatEntity.setChatToId(IMHelper.makeId(item.getShop_id()));
            } else {
                chatEntity.setChatToId(IMHelper.makeId(App.getUser_2().getServiceId()));
            }
            chatEntity.setMyAvatar(App.getUser_2().getAvatar());
            chatEntity.setMyName(App.getUser_2().getUsername());
            if (item != null) {
                IMUtils.ChatEntity.GoodsEntity goodsEntity = new IMUtils.ChatEntity.GoodsEntity();
                goodsEntity.setCity(item.getGoods_annexs());
                // goods_id "0" attaches the order id to the chat card instead of a product id.
                if (item.getGoods_id().equals("0")) {
                    goodsEntity.setOrderId(item.getId());
                } else {
                    goodsEntity.setProid(item.getGoods_id());
                }
                goodsEntity.setProCover(item.getGoods_pic());
                // A shop order is sent with type 1 and the deposit as its price; a platform order
                // is sent with type 3 and the rent.
                if (FStringUtils.isNotEmpty(item.getShop_id())) {
                    goodsEntity.setTypeParam(1);
                    goodsEntity.setPrice(item.getDeposit());
                } else {
                    goodsEntity.setTypeParam(3);
                    goodsEntity.setPrice(item.getRent());
                }
                goodsEntity.setTitle(item.getGoods_name());
                goodsEntity.setSubtitle(item.getGoods_subname());
                chatEntity.setGoodsEntity(goodsEntity);
            }

            String goods_price = item.getGoods_price();
            String premium = item.getPremium();
            String goods_premium = item.getGoods_premium();
            // The lease term falls back to lease_term when goods_term is null or the literal text
            // "null".
            String goods_term = item.getGoods_term() != null && !item.getGoods_term().equals("null") ? item.getGoods_term() : item.getLease_term();
            String goods_pic = item.getGoods_pic();
            System.out.println("租赁的天数" + goods_term);

            // These values go to showState as one array in this order: price, premium, goods
            // premium, term, picture.
            String[] textArr = new String[]{goods_price, premium, goods_premium, goods_term, goods_pic};

            TextStateHelper.showState(LeaseListFragment.this.getContext(), btnArr, chatEntity, 2, textArr, states);

            // The more-menu depends on state. Cancelled orders and status "7" get their touch
            // listener removed. Statuses "0" and "1" offer contract and cancel. Statuses "5" and
            // "6" offer contract, physical record and logistics. All other statuses offer contract
            // and physical record.
            if (!item.getCancel_status().equals("0") || item.getOrder_status().equals("7")) {
                // 已取消或退款中的订单不显示更多菜单
                helper.getView(R.id.leaseMoreBtn).setOnTouchListener(null);
            } else if (item.getOrder_status().equals("0") || item.getOrder_status().equals("1")) {
                //待付款、待发货：可取消订单
                FloafMenuHelper.showFloatMenu(LeaseListFragment.this.getContext(), helper.getView(R.id.leaseMoreBtn), position -> {
                    // The position is the id of the chosen ItemBean: 1 is the contract and 3 is
                    // cancel.
                    switch (position) {
                        case 1: {
                            ARouter.goUserAgreement(LeaseListFragment.this.getContext(), UserAgreementActivity.AGREEMENT, item.getId());
                            break;
                        }
                        case 2:
                            ARouter.goReport(LeaseListFragment.this.getContext(), item.getId());
                            break;
                        case 3: {

                            // Cancels with a fixed reason and type "2". On success it shows the
                            // server message as a toast and reloads page 1 so the row shows its
                            // new state; errors are only printed.
                            APIRequest.getInstance().createApi(APIService.class)
                                    .cancelOrder(App.getToken(), item.getId(), "订单列表页取消订单", "2")
                                    .compose(ARXUtils.threadScheduler())
                                    .subscribe(listBaseBean -> {
                                        T.showAnimToast(LeaseListFragment.this.getContext(), listBaseBean.getMsg());
                                        getLeaseData(1);
                                    }, throwable -> throwable.printStackTrace());
                        }
                        break;
                    }
                }, new LFloatMenu.ItemBean(1, "租赁合同", R.color.app_grey_t2),
                        new LFloatMenu.ItemBean(3, "取消订单", R.color.app_grey_t2));
            } else if (item.getOrder_status().equals("5") || item.getOrder_status().equals("6")) {
                // Item ids here map 1 to the contract, 2 to logistics and 3 to the physical
                // record, whatever order the items are listed in.
                FloafMenuHelper.showFloatMenu(LeaseListFragment.this.getContext(), helper.getView(R.id.leaseMoreBtn), position -> {
                    switch (position) {
                        case 1: {
                            ARouter.goUserAgreement(LeaseListFragment.this.getContext(), UserAgreementActivity.AGREEMENT, item.getId());
                            break;
                        }
                        case 2: {

                            ARouter.goLogistics(LeaseListFragment.this.getContext(), item.getId(), 2, null, null, 0, null);

                            break;
                        }
                        case 3: {
                            ARouter.goEntity(LeaseListFragment.this.getContext(), item.getId(), 2);
                            break;
                        }
                    }
                }, new LFloatMenu.ItemBean(1, "租赁合同", R.color.app_grey_t2),
                        new LFloatMenu.ItemBean(3, "实物记录", R.color.app_grey_t2),
                        new LFloatMenu.ItemBean(2, "查看物流", R.color.app_grey_t2));
            } else {
                // Ids 1 and 3 open the contract and the physical record; no other items are
                // offered.
                FloafMenuHelper.showFloatMenu(LeaseListFragment.this.getContext(), helper.getView(R.id.leaseMoreBtn), position -> {
                    switch (position) {
                        case 1: {
                            ARouter.goUserAgreement(LeaseListFragment.this.getContext(), UserAgreementActivity.AGREEMENT, item.getId());
                            break;
                        }
                        case 3:
                            ARouter.goEntity(LeaseListFragment.this.getContext(), item.getId(), 2);
                            break;
                    }
                }, new LFloatMenu.ItemBean(1, "租赁合同", R.color.app_grey_t2),
                        new LFloatMenu.ItemBean(3, "实物记录", R.color.app_grey_t2));
            }
            // Tapping anywhere on the row opens the order details with type 2, for this order's
            // id.
            helper.itemView.setOnClickListener(v -> ARouter.goOrderDetails(LeaseListFragment.this.getContext(), item.getId(), 2, 0));
        }


        /**
         * Sets the label text and sets the left icon only when drawableLeft is true; every call
         * here passes false, so each bind clears any icon. When the fragment has no context, the
         * icon is left untouched but the text is still set.
         */
        public void showTextState(RTextView tv, boolean drawableLeft, String text) {
            if (LeaseListFragment.this.getContext() != null) {
                tv.getHelper().setIconNormal(drawableLeft ? LeaseListFragment.this.getContext().getDrawable(R.mipmap.order_icon_doubt) : null);
            }
            tv.setText(text);
        }
    }
}
