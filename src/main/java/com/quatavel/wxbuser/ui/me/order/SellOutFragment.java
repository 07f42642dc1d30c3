/*
 * Shows a paged list of the user's orders fetched from the sellOutOrders endpoint, ten per page,
 * with pull-to-refresh and load-more on a SmartRefreshLayout. The two-argument constructor puts
 * type and urlType in the arguments bundle, init reads them back and installs the adapter,
 * initData wires the refresh listener, and onResume reloads page 1. getOrders is the single fetch
 * path: it replaces or appends rows, keeps pageOrder in step, and registers every subscription in
 * orderDisposables, which onDestroyView clears. Each row gets a state label and up to three action
 * buttons, chosen by order status, with buyer-side rules when urlType is 1 and seller-side rules
 * otherwise.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppFragment;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.MyOrderEntity;
import com.quatavel.wxbuser.request.entity.ReviewEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.FloafMenuHelper;
import com.quatavel.wxbuser.tools.LFloatMenu;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.helper.TextStateHelper;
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

import java.util.List;

public class SellOutFragment extends AppFragment {

    @BindView(R.id.orderRefreshLayout)
    SmartRefreshLayout orderRefreshLayout;
    @BindView(R.id.orderRv)
    RecyclerView orderRv;
    private OrderListAdapter adapter;
    private int type;
    /**
     * Last page requested by load-more. A successful page-1 response resets it to 1, and a failed
     * request for this same page decrements it so the next load-more asks for that page again. For
     * example, at 3 a load-more makes it 4; if page 4 fails it drops back to 3, and the next
     * load-more requests 4 again.
     */
    private int pageOrder = 1;
    /**
     * 1 selects the buyer-side rules (setBuyState, and chat with the shop); any other value
     * selects the seller-side rules (setSellState, and chat with the buyer).
     */
    private int urlType;

    private ApiObserver<List<MyOrderEntity>> apiObserver;
    /**
     * Collects every subscription that getOrders makes, so onDestroyView can dispose pending
     * requests before their callbacks reach views that no longer exist.
     */
    private final CompositeDisposable orderDisposables = new CompositeDisposable();

    /**
     * Framework-style no-argument constructor. It sets no arguments, but init reads both values
     * from getArguments(), so instances that are shown should come from the two-argument
     * constructor.
     */
    public SellOutFragment() {
    }

    public SellOutFragment(int type, int urlType) {
        // The values go into the arguments bundle rather than fields because the system keeps
        // arguments when it recreates a fragment, while plain fields set here would be lost.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("urlType", urlType);
        setArguments(args);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void init() {
        super.init();
        // Arguments are read after super.init(), so both values are in place before any request or
        // row binding uses them.
        type = getArguments().getInt("type");
        urlType = getArguments().getInt("urlType");
        adapter = new OrderListAdapter(R.layout.item_order_);
        // A GridLayoutManager with a span count of 1 lays the rows out as a single-column list.
        orderRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        orderRv.setAdapter(adapter);

        // The empty view appears while the adapter holds no rows, for example after a page-1
        // response with an empty result.
        adapter.isUseEmpty(true);
        adapter.setEmptyView(LoadViewHelper.getEmptyView(LayoutInflater.from(getContext()), LoadViewHelper.TYPE_ORDER, "", null));

    }

    @Override
    protected void initData() {


        // Load-more increments pageOrder before it requests, so pageOrder always names the newest
        // page asked for. Refresh always requests page 1 and leaves the counter for getOrders to
        // reset on success.
        orderRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageOrder++;
                getOrders(pageOrder);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOrders(1);
            }
        });

    }


    /**
     * doOnLoadMore reads this value: when it is 1 that callback replaces the list, and for any
     * other value it appends.
     */
    int pagenew = 0;

    /**
     * Builds an ApiObserver bound to the refresh layout. Its network-refresh callback goes back
     * through getOrders, and its load-more and refresh callbacks write the received list into the
     * adapter.
     */
    private void initNetWork() {
        apiObserver = new ApiObserver<List<MyOrderEntity>>(orderRefreshLayout) {
            @Override
            public void onNetRefresh(boolean showLoading, int page) {
                System.out.println("进来订单测试onNetRefresh");
                System.out.println("进来订单测试的值" + page);
                getOrders(page);
            }

            @Override
            public void doOnLoadMore(List<MyOrderEntity> myOrderEntities) {
                System.out.println("进来订单测试doOnLoadMore");
                System.out.println("进来订单测试doOnLoadMore" + pagenew);
                if (pagenew == 1) {
                    adapter.setNewData(myOrderEntities);
                } else {
                    // For type 1, cancelled orders are dropped before appending. The loop runs
                    // backwards so that removing index i does not shift the items not yet visited.
                    // For example, with three items where 0 and 2 are cancelled: i=2 is removed,
                    // i=1 is kept, i=0 is removed, and one item is appended.
                    if (type == 1) {
                        for (int i = myOrderEntities.size() - 1; i >= 0; i--) {
                            if (myOrderEntities.get(i).getCancel_status().equals("1")) {
                                myOrderEntities.remove(i);
                            }
                        }
                        adapter.addData(myOrderEntities);
                    } else {
                        adapter.addData(myOrderEntities);
                    }
                }
            }

            @Override
            public void doOnRefresh(List<MyOrderEntity> myOrderEntities) {
                System.out.println("进来订单测试doOnRefresh");
                adapter.setNewData(myOrderEntities);
            }

            @Override
            public void doOnError(Throwable th) {

            }
        };
    }


    /**
     * Requests one page of ten orders with the current token and subscribes on the scheduler from
     * ARXUtils.threadScheduler. Whichever gesture started the request, both finishRefresh and
     * finishLoadMore are called, so the indicator that is spinning stops. Page 1 replaces the
     * list; later pages are appended.
     */
    public void getOrders(int page) {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .sellOutOrders(App.getToken(), page, 10)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<MyOrderEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        orderDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<MyOrderEntity>> listBaseBean) {
                        // The page parameter captured by this callback is used, not the shared
                        // pageOrder, so a late response is still placed according to the page it
                        // actually asked for.
                        if (page == 1) {
                            adapter.setNewData(listBaseBean.getResult());
                            // Reset here because a refresh or resume restarts paging, so the next
                            // load-more asks for page 2.
                            pageOrder = 1;
                        } else {
                            adapter.addData(listBaseBean.getResult());
                        }
                        orderRefreshLayout.finishRefresh(true);
                        orderRefreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back only when the failed page is the newest load-more page. A
                        // failed page-1 request, or an older page whose response arrives after
                        // pageOrder has moved on, leaves the counter alone. For example, with
                        // pageOrder at 4, a failure for page 4 gives 3, but a failure for page 3
                        // leaves 4.
                        if (page != 1 && page == pageOrder) {
                            pageOrder--;
                        }
                        // Passing false ends whichever indicator is active and marks that refresh
                        // or load-more as failed.
                        orderRefreshLayout.finishRefresh(false);
                        orderRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-requests page 1. On success this replaces all rows and resets pageOrder,
        // so paging starts over from the first page.
        getOrders(1);
    }

    @Override
    public void onDestroyView() {
        // Clearing before super disposes in-flight order requests while the views they would
        // update still exist.
        orderDisposables.clear();
        super.onDestroyView();
    }

    private class OrderListAdapter extends BaseQuickAdapter<MyOrderEntity, BaseViewHolder> {
        public OrderListAdapter(int layout) {
            super(layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyOrderEntity item) {
            System.out.println("订单列表1");
            helper.getView(R.id.textView42).setVisibility(View.GONE);
            helper.getView(R.id.imageView14).setVisibility(View.GONE);
            helper.setText(R.id.textView33, "订单ID" + item.getOrder_number());
            helper.setText(R.id.textView36, "");
            helper.getView(R.id.textView36).setVisibility(View.GONE);
            helper.setText(R.id.textView35, item.getGoods_name() + item.getGoods_subname());
            if (item.getLease_term() != null && (Integer.parseInt(item.getLease_term()) == 7 || Integer.parseInt(item.getLease_term()) == 15 || Integer.parseInt(item.getLease_term()) == 30)) {
                helper.getView(R.id.textView42).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.textView42).setVisibility(View.GONE);
            }
            if (item.getGoods_type() == 3 || item.getGoods_type() == 4) {
                helper.getView(R.id.textView42).setVisibility(View.GONE);
            }

            helper.setText(R.id.textView38, PriceHelper.priceToString(item.getGoods_price()));
            FImageUtils.loadImage(SellOutFragment.this.getContext(), item.getGoods_pic(), (ImageView) helper.getView(R.id.imageView15));
            FImageUtils.loadImage(SellOutFragment.this.getContext(), item.getHeadimgurl(), (ImageView) helper.getView(R.id.imageView14));
            // Order status "0" (awaiting payment) shows order_money; every other status shows
            // pay_money.
            if (item.getOrder_status().equals("0")) {
                helper.setText(R.id.orderMoneyTv, String.format("订单金额：%s", PriceHelper.priceToString(item.getOrder_money())));
            } else {

                helper.setText(R.id.orderMoneyTv, String.format("订单金额：%s", PriceHelper.priceToString(item.getPay_money())));
            }


            ImageView showMoreImg1 = helper.getView(R.id.showMoreImg1);
            RTextView stateTv = helper.getView(R.id.stateTv);
            // Clears the icon and text left over from the previous row bound to this holder; the
            // state methods below set them again only for the statuses they handle.
            showTextState(stateTv, false, "");
            RTextView[] orderStateBtnArray = {helper.getView(R.id.orderStateBtn0), helper.getView(R.id.orderStateBtn1), helper.getView(R.id.orderStateBtn2)};
            System.out.println("订单列表3");
            System.out.println("当前的类型" + item.getGoods_type());
            // Three slots that line up with the three buttons: slot 0 is always the contact
            // action, and slots 1 and 2 are filled or left null by setBuyState or setSellState.
            TextStateHelper.StateBean[] states = new TextStateHelper.StateBean[3];
            // Goods type 5 shows the peer title, and both its image and its question icon open the
            // rating dialog.
            if (item.getGoods_type() == 5) {
                helper.getView(R.id.peerTitleView).setVisibility(View.VISIBLE);
                helper.getView(R.id.normalTitleView).setVisibility(View.GONE);

                View.OnClickListener v = l -> {
                    CenterDialogHelper.showRating(SellOutFragment.this.getContext());
                };
                helper.getView(R.id.peerImg).setOnClickListener(v);
                helper.getView(R.id.peerQuestImg).setOnClickListener(v);
            } else {
                helper.getView(R.id.peerTitleView).setVisibility(View.GONE);
                helper.getView(R.id.normalTitleView).setVisibility(View.VISIBLE);
            }


            System.out.println("订单列表4");
            if (urlType == 1) {
                setBuyState(item, showMoreImg1, states, stateTv, helper);
            } else {
                // Seller side only: goods type 3 hides the peer title and its two icons, while
                // other types show them again because the holder may have hidden them for an
                // earlier row.
                if (item.getGoods_type() == 3) {
                    helper.getView(R.id.peerTitle00).setVisibility(View.GONE);
                    helper.getView(R.id.peerImg).setVisibility(View.GONE);
                    helper.getView(R.id.peerQuestImg).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.peerTitle00).setVisibility(View.VISIBLE);
                    helper.getView(R.id.peerImg).setVisibility(View.VISIBLE);
                    helper.getView(R.id.peerQuestImg).setVisibility(View.VISIBLE);
                }
                setSellState(item, showMoreImg1, states, stateTv, helper);

            }

            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
            // On the buyer side the chat goes to the shop, with the logged-in user's avatar and
            // name. On the seller side it goes to the buyer's uid, with that buyer's avatar and
            // name taken from the order.
            if (urlType == 1) {
                chatEntity.setChatToId(IMHelper.makeId(item.getShop_id()));
                chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                chatEntity.setMyName(App.getUser_2().getUsername());
            } else {
                chatEntity.setChatToId(IMHelper.makeId(item.getUid()));
                chatEntity.setMyAvatar(item.getHeadimgurl());
                chatEntity.setMyName(item.getUsername());
            }


            if (item != null) {
                IMUtils.ChatEntity.GoodsEntity goodsEntity = new IMUtils.ChatEntity.GoodsEntity();
                goodsEntity.setCity(item.getGoods_annexs());
                goodsEntity.setProCover(item.getGoods_pic());
                goodsEntity.setPrice(item.getGoods_price());
                // When goods_id is "0", the entity carries the order id; otherwise it carries the
                // product id.
                if (item.getGoods_id().equals("0")) {
                    goodsEntity.setOrderId(item.getId());
                } else {
                    goodsEntity.setProid(item.getGoods_id());
                }
                // Maps goods type to the chat type parameter: 0 gives 3, 3 or 4 gives 6, and any
                // other value gives 1. For example, goods type 5 gives 1.
                if (item.getGoods_type() == 0) {
                    goodsEntity.setTypeParam(3);
                } else {
                    if (item.getGoods_type() == 4 || item.getGoods_type() == 3) {
                        goodsEntity.setTypeParam(6);
                    } else {
                        goodsEntity.setTypeParam(1);
                    }
                }
                goodsEntity.setTitle(item.getGoods_name());
                goodsEntity.setSubtitle(item.getGoods_subname());
                chatEntity.setGoodsEntity(goodsEntity);
            }
            ReviewEntity reviewEntity = new ReviewEntity();
            reviewEntity.setGoods_pic(item.getGoods_pic());
            reviewEntity.setModel(item.getGoods_model());
            reviewEntity.setGoods_remark("");
            TextStateHelper.showState(SellOutFragment.this.getContext(), orderStateBtnArray, chatEntity, 0, reviewEntity, states);

            // For an order whose invalid_status is "1", the label is replaced by the voided text
            // and the row click is removed, so it opens nothing. Any other order opens its details
            // screen by order id when the row is tapped.
            if (item.getInvalid_status().equals("1")) {
                showTextState(stateTv, false, "(已作废)");
                helper.itemView.setOnClickListener(null);
                TextStateHelper.showState(SellOutFragment.this.getContext(), orderStateBtnArray, chatEntity, 0, reviewEntity, states);
            } else {


                helper.itemView.setOnClickListener(l -> {
                    ARouter.goOrderDetails(SellOutFragment.this.getContext(), item.getId(), 0, 1);
                });
            }

        }

        /**
         * The icon is set only while the fragment has a context; getContext() returns null when
         * the fragment is detached. The text is set either way.
         */
        public void showTextState(RTextView stateTv, boolean needIcon, String text) {
            if (SellOutFragment.this.getContext() != null) {
                stateTv.getHelper().setIconNormal(needIcon ? SellOutFragment.this.getContext().getDrawable(R.mipmap.order_icon_doubt) : null);
            }
            stateTv.setText(text);
        }

        /**
         * Buyer rules. Slot 0 always holds the contact-seller action, and the switch on
         * order_status fills slots 1 and 2 and sets the label. A status outside "0" to "6" leaves
         * only slot 0 and the empty label set by convert. The more icon is visible only for status
         * "3".
         */
        private void setBuyState(MyOrderEntity item, ImageView showMoreImg1, TextStateHelper.StateBean[] states, RTextView stateTv, BaseViewHolder helper) {
            if (item.getGoods_type() == 3) {
                states[0] = new TextStateHelper.StateBean(item.getId(), 0, "联系卖家", false);
            } else {
                states[0] = new TextStateHelper.StateBean(item.getId(), 0, "联系卖家", false);
            }
            System.out.println("订单列表5");
            switch (item.getOrder_status()) {
                case "0"://待支付
                    showMoreImg1.setVisibility(View.INVISIBLE);
                    System.out.println("订单列表6");
                    // Cancellation is checked before the upload check. Upload status "1" shows the
                    // doubt icon with the awaiting-platform-verification text and offers no pay
                    // button; otherwise the pay action goes in slot 1.
                    if (item.getCancel_status().equals("1")) {
                        showTextState(stateTv, false, "(已取消)");
                    } else {
                        //需要显示支付截图了
                        if (item.getUpload_status().equals("1")) {
                            showTextState(stateTv, true, "待平台核实账款");
                        } else {
                            showTextState(stateTv, false, "待付款");
                            states[1] = new TextStateHelper.StateBean(item.getId(), 1, "去付款", true);
                        }
                    }
                    break;
                case "1"://待发货
                    showMoreImg1.setVisibility(View.INVISIBLE);
                    showTextState(stateTv, false, "待卖家发货");
                    states[1] = new TextStateHelper.StateBean(item.getId(), 3, "提醒发货", true);
                    break;
                case "2"://待鉴定
                    showMoreImg1.setVisibility(View.INVISIBLE);

                    // Only identify status "0" is handled; any other value leaves the label empty
                    // and slot 1 null.
                    switch (item.getIdentify_status()) {
                        case "0":
                            showTextState(stateTv, false, "待鉴定");
                            states[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", true);
                            break;
                    }
                    break;
                case "3"://待收货
                    showMoreImg1.setVisibility(View.VISIBLE);
                    showTextState(stateTv, false, "待收货");
                    // The logistics and confirm-receipt buttons appear only when send_status is
                    // "2"; otherwise this status shows the label with no action buttons.
                    if (item.getSend_status().equals("2")) {
                        states[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", false);
                        states[2] = new TextStateHelper.StateBean(item.getId(), 5, "确认收货", true);
                    }
                    break;
                case "4"://已收货
                    showMoreImg1.setVisibility(View.INVISIBLE);
                    showTextState(stateTv, false, "待评价");
                    states[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", false);

                    // Action code 406 is the go-to-review button, highlighted because its last
                    // argument is true.
                    states[2] = new TextStateHelper.StateBean(item.getId(), 406, "去评价", true);
                    break;
                case "5"://已完成
                    showMoreImg1.setVisibility(View.INVISIBLE);
                    showTextState(stateTv, false, "已完成");
                    states[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", false);
                    states[2] = new TextStateHelper.StateBean(item.getId(), 7, "查看鉴定报告", false);
                    break;
                case "6"://订单已退款
                    showMoreImg1.setVisibility(View.INVISIBLE);
                    // Only refund status "2" (refund refused) adds a button, the appeal action
                    // with code 9 in slot 1; the other refund states only change the label.
                    switch (item.getRefund_status()) {
                        case "0":
                            showTextState(stateTv, false, "退货中");
                            break;
                        case "1":
                            showTextState(stateTv, false, "商家已同意退款");
                            break;
                        case "2":
                            showTextState(stateTv, false, "商家不同意退款");
                            states[1] = new TextStateHelper.StateBean(item.getId(), 9, "申诉", true);
                            break;
                    }
                    break;

            }
        }

        /**
         * Seller rules. Slot 0 holds the contact-buyer action, with code 610 when the order's uid
         * is "0" and code 0 otherwise. For orders that are not cancelled and whose status is not
         * "7", a float menu is attached to the more icon. The switch on order_status then sets the
         * label, the icon visibility and slots 1 and 2.
         */
        private void setSellState(MyOrderEntity item, ImageView showMoreImg1, TextStateHelper.StateBean[] states, RTextView stateTv, BaseViewHolder helper) {
            if (item != null) {
                if (item.getUid().equals("0")) {
                    states[0] = new TextStateHelper.StateBean(item.getId(), 610, "联系买家", false);
                } else {
                    states[0] = new TextStateHelper.StateBean(item.getId(), 0, "联系买家", false);
                }
                // Clears any touch listener left from an earlier row, so cancelled orders and
                // status "7" end up with no menu.
                helper.getView(R.id.showMoreImg1).setOnTouchListener(null);
                if (item.getCancel_status().equals("0") && !item.getOrder_status().equals("7")) {
                    if (item.getOrder_status().equals("0") || item.getOrder_status().equals("1")) {
                        // Statuses "0" and "1" offer a single menu item, cancel, with key 3. It
                        // calls cancelOrder with the token and order id, then shows the server's
                        // message on success or a fixed failure text on error. The list is not
                        // reloaded here.
                        FloafMenuHelper.showFloatMenu(SellOutFragment.this.getContext(), helper.getView(R.id.showMoreImg1), (key) -> {
                                    switch (key) {
                                        case 2:
                                            ARouter.goReport(SellOutFragment.this.getContext(), item.getId());
                                            break;
                                        case 3:
                                            APIRequest.getInstance().createApi(APIService.class)
                                                    .cancelOrder(App.getToken(), item.getId(), "订单列表首页取消订单")
                                                    .compose(ARXUtils.threadScheduler())
                                                    .subscribe(bean -> T.showAnimToast(SellOutFragment.this.getContext(), bean.getMsg()),
                                                            throwable -> T.showAnimToast(SellOutFragment.this.getContext(), "取消订单失败"));
                                            break;
                                    }
                                },
                                new LFloatMenu.ItemBean(3, "取消订单", R.color.text_color));
                    } else {

                        // When the order needs identification and it has been done, the menu
                        // offers the report (key 2) and the physical-record screen (key 3).
                        // Otherwise it offers only the physical record.
                        if (item.getNeed_identify().equals("1")) {
                            if (item.getIdentify_status().equals("1")) {
                                FloafMenuHelper.showFloatMenu(SellOutFragment.this.getContext(), helper.getView(R.id.showMoreImg1), (key) -> {
                                            switch (key) {
                                                case 2:
                                                    TextStateHelper.getOrderDatails(item.getId(), 0, SellOutFragment.this.getContext());
                                                    break;
                                                case 3:
                                                    ARouter.goEntity(SellOutFragment.this.getContext(), item.getId(), 0);
                                                    break;
                                            }
                                        },
                                        new LFloatMenu.ItemBean(2, "查看鉴定报告", R.color.text_color),
                                        new LFloatMenu.ItemBean(3, "实物记录", R.color.text_color));
                            } else {
                                FloafMenuHelper.showFloatMenu(SellOutFragment.this.getContext(), helper.getView(R.id.showMoreImg1), (key) -> {
                                            switch (key) {
                                                case 3:
                                                    ARouter.goEntity(SellOutFragment.this.getContext(), item.getId(), 0);
                                                    break;
                                            }
                                        },
                                        new LFloatMenu.ItemBean(3, "实物记录", R.color.text_color));
                            }
                        } else {
                            FloafMenuHelper.showFloatMenu(SellOutFragment.this.getContext(), helper.getView(R.id.showMoreImg1), (key) -> {
                                        switch (key) {
                                            case 3:
                                                ARouter.goEntity(SellOutFragment.this.getContext(), item.getId(), 0);
                                                break;
                                        }
                                    },
                                    new LFloatMenu.ItemBean(3, "实物记录", R.color.text_color));
                        }
                    }
                }


                switch (item.getOrder_status()) {
                    case "0"://待支付
                        showMoreImg1.setVisibility(View.INVISIBLE);
                        if (item.getCancel_status().equals("1")) {
                            showTextState(stateTv, false, "已取消");
                        } else {
                            showTextState(stateTv, false, "待买家付款");
                            // Unpaid orders get a remind-payment action with code 17 in slot 2,
                            // shown without highlight.
                            states[2] = new TextStateHelper.StateBean(item.getId(), 17, "提醒付款", false);
                        }

                        break;
                    case "1"://待卖家发货
                        showMoreImg1.setVisibility(View.INVISIBLE);
                        showTextState(stateTv, false, "待发货");
                        // Orders awaiting shipment get the highlighted ship action in slot 2 and
                        // the upload-photos action with code 602 in slot 1.
                        states[2] = new TextStateHelper.StateBean(item.getId(), 14, "去发货", true);
                        states[1] = new TextStateHelper.StateBean(item.getId(), 602, "上传实拍", false);
                        break;
                    case "2"://待鉴定
                        showMoreImg1.setVisibility(View.VISIBLE);
                        // Identify status "0" highlights logistics; status "1" adds the report in
                        // slot 2 and shows logistics without highlight. Other values leave the
                        // label empty.
                        switch (item.getIdentify_status()) {
                            case "0":
                                showTextState(stateTv, false, "待鉴定");
                                states[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", true);
                                break;
                            case "1":
                                showTextState(stateTv, false, "已鉴定");
                                states[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", false);
                                states[2] = new TextStateHelper.StateBean(item.getId(), 7, "鉴定报告", false);
                                break;
                        }
                        break;
                    case "3"://待收货
                        showMoreImg1.setVisibility(View.VISIBLE);
                        showTextState(stateTv, false, "待买家收货");
                        states[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", false);
                        // The report button appears only for orders that need identification.
                        if (item.getNeed_identify().equals("1")) {
                            states[2] = new TextStateHelper.StateBean(item.getId(), 7, "鉴定报告", false);
                        }

                        break;
                    case "4"://已收货
                        showMoreImg1.setVisibility(View.VISIBLE);
                        showTextState(stateTv, false, "待评价");
                        states[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", false);

                        // Received and completed orders both offer the withdrawal action with code
                        // 604, and its label is padded with spaces on both sides.
                        states[2] = new TextStateHelper.StateBean(item.getId(), 604, "  申请提现  ", true);
                        break;
                    case "5"://已完成
                        showMoreImg1.setVisibility(View.VISIBLE);
                        showTextState(stateTv, false, "已完成");
                        states[1] = new TextStateHelper.StateBean(item.getId(), 407, "查看评论", false);

                        states[2] = new TextStateHelper.StateBean(item.getId(), 604, "  申请提现  ", true);
                        break;
                    case "6"://订单已退款
                        showMoreImg1.setVisibility(View.VISIBLE);
                        // Seller-side refund states only change the label; unlike the buyer side,
                        // no appeal button is added.
                        switch (item.getRefund_status()) {
                            case "0":
                                showTextState(stateTv, false, "退款中");
                                break;
                            case "1":
                                showTextState(stateTv, false, "已同意退款");
                                break;
                            case "2":
                                showTextState(stateTv, false, "不同意退款");
                                break;
                        }
                        break;
                }

            }
        }

    }
}
