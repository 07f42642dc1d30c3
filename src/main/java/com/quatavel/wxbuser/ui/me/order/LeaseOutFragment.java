/*
 * Shows the signed-in user's lease orders as a paged list, fetched ten per page through the order
 * API with the app token. Pull-to-refresh and every onResume reload page 1, which replaces the
 * list. Pull-up asks for the next page, which is appended. pageOrder is the paging state shared by
 * these paths and the request callbacks. The inner adapter binds each order row. It fills up to
 * three action-button slots from the order's status codes, using the buyer-side rules when urlType
 * is 1 and the seller-side rules otherwise. It then passes them to TextStateHelper together with
 * chat and review data for that order.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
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

import java.util.Date;
import java.util.List;

/**
 * 订单列表
 */
public class LeaseOutFragment extends AppFragment {

    /**
     * Both view fields are assigned by LeaseOutFragment_ViewBinding, so they stay package-visible
     * and are null again once the binding is unbound.
     */
    @BindView(R.id.orderRv)
    RecyclerView orderRv;
    @BindView(R.id.orderRefreshLayout)
    SmartRefreshLayout orderRefreshLayout;
    private OrderListAdapter adapter;
    /**
     * Highest page requested so far. It goes up before a load-more request, is reset to 1 when
     * page 1 arrives, and goes back down when a later page fails, so the next pull-up asks for the
     * same page again.
     */
    private int pageOrder = 1;
    private int type;
    /**
     * 1 selects buyer-side rows (setBuyState, chat with the shop, own profile as sender); any
     * other value selects seller-side rows (setSellState, chat with the order's user).
     */
    private int urlType;
    private ApiObserver<List<MyOrderEntity>> apiObserver;
    /**
     * Every order request registers here, so onDestroyView can dispose requests still running
     * before the bound views go away.
     */
    private final CompositeDisposable orderDisposables = new CompositeDisposable();

    /**
     * The values go into the argument Bundle rather than fields so they are still there when the
     * fragment is re-created through the no-argument constructor; init reads them back.
     */
    public LeaseOutFragment(int orderType, int urlType) {
        Bundle args = new Bundle();
        args.putInt("type", orderType);
        args.putInt("urlType", urlType);
        setArguments(args);
    }

    /**
     * The system rebuilds the fragment through this constructor and gives it back its arguments.
     */
    public LeaseOutFragment() {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void init() {
        // Both values must be read before super.init(); arguments must have been set, as the
        // two-argument constructor does, because getArguments() is null otherwise.
        type = getArguments().getInt("type");
        urlType = getArguments().getInt("urlType");
        super.init();
        adapter = new OrderListAdapter(R.layout.item_order_);
        // A grid with one span lays rows out as a single vertical column.
        orderRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        orderRv.setAdapter(adapter);
        // With the empty view turned on, the order-type placeholder shows whenever the adapter
        // holds no rows, for example after page 1 comes back empty.
        adapter.isUseEmpty(true);
        View view = LoadViewHelper.getEmptyView(LayoutInflater.from(getContext()), LoadViewHelper.TYPE_ORDER, "", null);
        adapter.setEmptyView(view);
    }

    @Override
    protected void initData() {

        orderRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent; if the request fails,
                // onError takes it back down.
                pageOrder++;
                getOrders(pageOrder);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Uses page 1 directly; onNext then resets pageOrder to 1, so paging starts over
                // after a refresh.
                getOrders(1);
            }
        });
    }

    private void initNetWork() {
        apiObserver = new ApiObserver<List<MyOrderEntity>>(orderRefreshLayout) {
            @Override
            public void onNetRefresh(boolean isLoadMore, int requestPage) {
                System.out.println("进来订单测试onNetRefresh");
                System.out.println("进来订单测试的值"+requestPage);
                getOrders(requestPage);
            }
            @Override
            public void doOnLoadMore(List<MyOrderEntity> data) {
                System.out.println("进来订单测试doOnLoadMore");
                System.out.println("进来订单测试doOnLoadMore"+pagenew);
                if (pagenew==1) {
                    adapter.setNewData(data);
                } else {
                    if (type == 1) {
                        for (int i = data.size() - 1; i >= 0; i--) {
                            // 已取消订单不显示
                            if (data.get(i).getCancel_status().equals("1")) {
                                data.remove(i);
                            }
                        }
                        adapter.addData(data);
                    } else {
                        adapter.addData(data);
                    }
                }
            }
            @Override
            public void doOnRefresh(List<MyOrderEntity> data) {
                System.out.println("进来订单测试doOnRefresh");
                adapter.setNewData(data);
            }
            @Override
            public void doOnError(Throwable e) {

            }
        };
    }
    /**
     * 获取出租订单列表
     */
    int pagenew=0;
    /**
     * Requests one page of ten orders. Page 1 replaces the adapter data and any other page is
     * appended. Both the refresh and the load-more indicator are finished on success and on
     * failure, because either gesture may have started the call. Example: with pages 1 and 2
     * loaded, a pull-up sets pageOrder to 3 and requests it; if that fails, pageOrder returns to
     * 2.
     */
    private void getOrders(int page) {
        APIRequest.getInstance().createApi(APIService.class)
                .LeaseOutOrder(App.getToken(), page, 10)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<MyOrderEntity>>>() {
                    @Override
					public void onSubscribe(Disposable d) {
                        // Keeping the Disposable lets onDestroyView stop this request if the view
                        // is destroyed before the response arrives.
                        orderDisposables.add(d);
                    }

                    @Override
					public void onNext(BaseBean<List<MyOrderEntity>> listBaseBean) {
                        // The check uses the requested page, not pageOrder, so a refresh that
                        // finishes after a load-more still replaces the list.
                        if (page == 1) {
                            adapter.setNewData(listBaseBean.getResult());
                            pageOrder = 1;
                        } else {
                            adapter.addData(listBaseBean.getResult());
                        }
                        orderRefreshLayout.finishRefresh(true);
                        orderRefreshLayout.finishLoadMore(true);
                    }

                    @Override
					public void onError(Throwable e) {
                        // Only a failed later page rolls the counter back; a failed page 1 leaves
                        // pageOrder unchanged.
                        if (page != 1) {
                            pageOrder--;
                        }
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
        // Reloading page 1 on each resume shows status changes made on other screens, and it also
        // throws away any pages loaded beyond the first.
        getOrders(1);
    }

    @Override
    public void onDestroyView() {
        // clear() disposes every pending request but keeps the container usable, so a re-created
        // view can add new requests. It runs before super so no callback reaches views that are
        // being released.
        orderDisposables.clear();
        super.onDestroyView();
    }

    private class OrderListAdapter extends BaseQuickAdapter<MyOrderEntity, BaseViewHolder> {

        public OrderListAdapter(int layoutId) {
            super(layoutId);
        }
        @Override
        protected void convert(BaseViewHolder helper, MyOrderEntity item) {
            helper.getView(R.id.imageView14).setVisibility(View.GONE);
            helper.setText(R.id.textView33, "订单ID" + item.getOrder_number());
            helper.setText(R.id.textView36, item.getGoods_model());
            helper.setText(R.id.textView35, item.getGoods_name() + item.getGoods_subname());
            helper.setText(R.id.textView43, item.getGoods_annexs());
            helper.getView(R.id.textView43).setVisibility(View.VISIBLE);
            // Rows are recycled, so the state label's colours are reset on every bind.
            TextView tvState = ((TextView) helper.getView(R.id.textView37));
            tvState.setBackgroundColor(LeaseOutFragment.this.getContext().getResources().getColor(R.color.white));
            tvState.setTextColor(LeaseOutFragment.this.getContext().getResources().getColor(R.color.text_color));
            helper.setText(R.id.textView38, PriceHelper.priceToString(item.getGoods_price()) + "/天    |    押金" + PriceHelper.priceToString(item.getDeposit()));
            FImageUtils.loadImage(LeaseOutFragment.this.getContext(), item.getGoods_pic(), (ImageView) helper.getView(R.id.imageView15));
            FImageUtils.loadImage(LeaseOutFragment.this.getContext(), item.getHeadimgurl(), (ImageView) helper.getView(R.id.imageView14));
            // Order status "0" shows order_money; every other status shows pay_money.
            if (item.getOrder_status().equals("0")) {
                helper.setText(R.id.orderMoneyTv, String.format("订单金额：%s", PriceHelper.priceToString(item.getOrder_money())));
            } else {
                helper.setText(R.id.orderMoneyTv, String.format("订单金额：%s", PriceHelper.priceToString(item.getPay_money())));
            }

            ImageView showMoreImg1 = helper.getView(R.id.showMoreImg1);
            RTextView stateTv = helper.getView(R.id.stateTv);
            RTextView[] stateBtnViews = new RTextView[]{
                    helper.getView(R.id.orderStateBtn0),
                    helper.getView(R.id.orderStateBtn1),
                    helper.getView(R.id.orderStateBtn2)
            };
            // Slot 0 is always the contact button. Slots 1 and 2 are set only by the status rules
            // and stay null when a status gives no action.
            TextStateHelper.StateBean[] stateBeans = new TextStateHelper.StateBean[3];
            // 是否个人卖家
            if (item.getGoods_type() == 3) {
                helper.getView(R.id.peerTitleView).setVisibility(View.VISIBLE);
                helper.getView(R.id.normalTitleView).setVisibility(View.GONE);
                ((ImageView) helper.getView(R.id.peerImg)).getDrawable().setLevel(item.getShop_lv());
                View.OnClickListener listener = v ->
                        CenterDialogHelper.showRating(LeaseOutFragment.this.getContext());
                helper.getView(R.id.peerImg).setOnClickListener(listener);
                helper.getView(R.id.peerQuestImg).setOnClickListener(listener);
            } else {
                helper.getView(R.id.peerTitleView).setVisibility(View.GONE);
                helper.getView(R.id.normalTitleView).setVisibility(View.VISIBLE);
            }
            if (urlType == 1) {
                setBuyState(item, showMoreImg1, stateBeans, stateTv, helper);
            } else {
                // On the seller side, the peer title's rating badge, question icon and label are
                // hidden even for goods type 3.
                if (item.getGoods_type() == 3) {
                    helper.getView(R.id.peerTitle00).setVisibility(View.GONE);
                    helper.getView(R.id.peerImg).setVisibility(View.GONE);
                    helper.getView(R.id.peerQuestImg).setVisibility(View.GONE);
                }
                setSellState(item, showMoreImg1, stateBeans, stateTv, helper);
            }

            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
            // On the buyer side the chat goes to the shop, sent as the current user. On the seller
            // side it goes to the order's user id, with that user's avatar and name taken from the
            // order.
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
                // A goods_id of "0" makes the chat card refer to the order id instead of a product
                // id.
                if (item.getGoods_id().equals("0")) {
                    goodsEntity.setOrderId(item.getId());
                } else {
                    goodsEntity.setProid(item.getGoods_id());
                }
                goodsEntity.setProCover(item.getGoods_pic());
                goodsEntity.setPrice(item.getGoods_price());
                goodsEntity.setTypeParam(1);
                goodsEntity.setTitle(item.getGoods_name());
                goodsEntity.setSubtitle(item.getGoods_subname());
                chatEntity.setGoodsEntity(goodsEntity);
            }
            ReviewEntity reviewEntity = new ReviewEntity();
            reviewEntity.setGoods_pic(item.getGoods_pic());
            reviewEntity.setModel(item.getGoods_model());
            reviewEntity.setGoods_remark("");
            TextStateHelper.showState(LeaseOutFragment.this.getContext(),
                    stateBtnViews,
                    chatEntity,
                    2,
                    reviewEntity,
                    stateBeans);
            // 订单已作废
            if (item.getInvalid_status().equals("1")) {
                showTextState(stateTv, false, "(已作废)");
                helper.itemView.setOnClickListener(null);
                TextStateHelper.showState(LeaseOutFragment.this.getContext(), stateBtnViews, chatEntity, 2, reviewEntity, stateBeans);
            } else {
                helper.itemView.setOnClickListener(v ->
                {
                    ARouter.goOrderDetails(LeaseOutFragment.this.getContext(), item.getId(), 2, 1);
                });
            }
        }

        /**
         * The doubt icon is set only while the fragment has a context; the text is set either way.
         */
        public void showTextState(RTextView textView, boolean isShowIcon, String text) {
            if (LeaseOutFragment.this.getContext() != null) {
                textView.getHelper().setIconNormal(isShowIcon ? LeaseOutFragment.this.getContext().getDrawable(R.mipmap.order_icon_doubt) : null);
            }
            textView.setText(text);
        }

        /**
         * 切换买入订单状态
         */
        private void setBuyState(MyOrderEntity info,
                                 ImageView moreStateView,
                                 TextStateHelper.StateBean[] stateBeans,
                                 RTextView stateTv,
                                 BaseViewHolder helper) {
            if (info.getGoods_type() == 3) {
                stateBeans[0] = new TextStateHelper.StateBean(info.getId(), 0, "联系卖家", false);
            } else {
                stateBeans[0] = new TextStateHelper.StateBean(info.getId(), 0, "联系卖家", false);
            }
            // Buyer-side status codes: 0 unpaid or cancelled, 1 awaiting shipment, 2 awaiting
            // inspection, 3 awaiting receipt, 4 awaiting review, 5 done, 6 refund. Any other code
            // sets no status text and no slot 1 or 2.
            switch (info.getOrder_status()) {

                case "0":
                    moreStateView.setVisibility(View.INVISIBLE);
                    // A cancelled unpaid order only shows text. If upload_status is "1", a payment
                    // was submitted and awaits platform checking, shown with the doubt icon. Only
                    // otherwise is the pay button added.
                    if (info.getCancel_status().equals("1")) {
                        showTextState(stateTv, false, "(已取消)");
                    } else {
                        if (info.getUpload_status().equals("1")) {
                            showTextState(stateTv, true, "待平台核实账款");
                        } else {
                            showTextState(stateTv, false, "待付款");
                            stateBeans[1] = new TextStateHelper.StateBean(info.getId(), 1, "去付款", true);
                        }
                    }
                    break;
                case "1":
                    moreStateView.setVisibility(View.INVISIBLE);
                    showTextState(stateTv, false, "待卖家发货");
                    // Action code 3 is the remind-shipment button in slot 1.
                    stateBeans[1] = new TextStateHelper.StateBean(info.getId(), 3, "提醒发货", true);
                    break;
                case "2":
                    moreStateView.setVisibility(View.INVISIBLE);
                    // The text and logistics button are shown only while identify_status is "0";
                    // otherwise the text is cleared.
                    if (info.getIdentify_status().equals("0")) {
                        // The text and logistics button are shown only while identify_status is
                        // "0"; otherwise the text is cleared.
                        showTextState(stateTv, false, "待鉴定");
                        stateBeans[1] = new TextStateHelper.StateBean(info.getId(), 4, "查看物流", true);
                    } else {
                        showTextState(stateTv, false, "");
                    }
                    break;
                case "3":
                    // This is the only buyer status that shows the more button. The logistics and
                    // confirm-receipt buttons appear only when send_status is "2".
                    moreStateView.setVisibility(View.VISIBLE);
                    showTextState(stateTv, false, "待收货");
                    if (info.getSend_status().equals("2")) {
                        stateBeans[1] = new TextStateHelper.StateBean(info.getId(), 4, "查看物流", false);
                        stateBeans[2] = new TextStateHelper.StateBean(info.getId(), 5, "确认收货", true);
                    }
                    break;
                case "4":
                    moreStateView.setVisibility(View.INVISIBLE);
                    showTextState(stateTv, false, "待评价");
                    stateBeans[1] = new TextStateHelper.StateBean(info.getId(), 4, "查看物流", false);
                    stateBeans[2] = new TextStateHelper.StateBean(info.getId(), 406, "去评价", true);
                    break;
                case "5":
                    moreStateView.setVisibility(View.INVISIBLE);
                    showTextState(stateTv, false, "已完成");
                    stateBeans[1] = new TextStateHelper.StateBean(info.getId(), 4, "查看物流", false);
                    stateBeans[2] = new TextStateHelper.StateBean(info.getId(), 7, "查看鉴定报告", false);
                    break;
                case "6":
                    moreStateView.setVisibility(View.INVISIBLE);
                    // Only refund status "2" (merchant refused) adds an action, the appeal button;
                    // an unknown refund status leaves the label as it was.
                    switch (info.getRefund_status()) {
                        case "0":
                            showTextState(stateTv, false, "退货中");
                            break;
                        case "1":
                            showTextState(stateTv, false, "商家已同意退款");
                            break;
                        case "2":
                            showTextState(stateTv, false, "商家不同意退款");
                            stateBeans[1] = new TextStateHelper.StateBean(info.getId(), 9, "申诉", true);
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * 切换卖出订单状态
         */
        private void setSellState(MyOrderEntity info,
                                  ImageView moreStateView,
                                  TextStateHelper.StateBean[] stateBeans,
                                  RTextView stateTv,
                                  BaseViewHolder helper) {

            if (info != null) {
                // Slot 0 is always "contact buyer" on the seller side.
                stateBeans[0] = new TextStateHelper.StateBean(info.getId(), 0, "联系买家", false);

                // Clears the more button's touch listener left by an earlier binding of this
                // recycled row, before a menu may be attached again below.
                helper.getView(R.id.showMoreImg1).setOnTouchListener(null);
                // The float menu is attached only to orders that are not cancelled and whose
                // status is not "7". Statuses other than 0 and 1 (paid or shipped) offer the lease
                // contract and the physical-record screen. Statuses 0 and 1 offer only the
                // contract.
                if (info.getCancel_status().equals("0") && !info.getOrder_status().equals("7")) {
                    if (!info.getOrder_status().equals("0") && !info.getOrder_status().equals("1")) {
                        // 已付款、已发货
                        FloafMenuHelper.showFloatMenu(LeaseOutFragment.this.getContext(), helper.getView(R.id.showMoreImg1), type -> {
                            if (type == 1) {
                                ARouter.goUserAgreement(LeaseOutFragment.this.getContext(), UserAgreementActivity.AGREEMENT, info.getId());
                            } else if (type == 2) {
                                ARouter.goReport(LeaseOutFragment.this.getContext(), info.getId());
                            } else if (type == 3) {
                                ARouter.goEntity(LeaseOutFragment.this.getContext(), info.getId(), 2);
                            }
                        }, new LFloatMenu.ItemBean(1, "租赁合同", R.color.app_grey_t2),
                                new LFloatMenu.ItemBean(3, "实物记录", R.color.app_grey_t2));
                    } else {
                        // 未付款、未发货
                        FloafMenuHelper.showFloatMenu(LeaseOutFragment.this.getContext(), helper.getView(R.id.showMoreImg1), type -> {
                            if (type == 1) {
                                ARouter.goUserAgreement(LeaseOutFragment.this.getContext(), UserAgreementActivity.AGREEMENT, info.getId());
                            } else if (type == 2) {
                                ARouter.goReport(LeaseOutFragment.this.getContext(), info.getId());
                            } else if (type == 3) {
                                APIRequest.getInstance().createApi(APIService.class)
                                        .cancelOrder(App.getToken(), info.getId(), "订单列表页取消订单", "2")
                                        .compose(ARXUtils.threadScheduler())
                                        .subscribe(bean -> T.showAnimToast(LeaseOutFragment.this.getContext(), bean.getMsg()), throwable -> {
                                        });
                            }
                        }, new LFloatMenu.ItemBean(1, "租赁合同", R.color.app_grey_t2));
                    }
                }
                // Seller-side status codes; an unmatched code sets no status text and leaves slots
                // 1 and 2 empty.
                switch (info.getOrder_status()) {
                    case "0":
                        moreStateView.setVisibility(View.VISIBLE);
                        if (info.getCancel_status().equals("1")) {
                            showTextState(stateTv, false, "已取消");
                        } else {
                            showTextState(stateTv, false, "待买家付款");
                            // An unpaid, not-cancelled order gets the remind-payment button in
                            // slot 2 and leaves slot 1 empty.
                            stateBeans[2] = new TextStateHelper.StateBean(info.getId(), 17, "提醒付款", false);
                        }
                        break;
                    case "1":
                        moreStateView.setVisibility(View.VISIBLE);
                        showTextState(stateTv, false, "待发货");
                        // Awaiting shipment fills both slots: ship in slot 2 and upload photos in
                        // slot 1.
                        stateBeans[2] = new TextStateHelper.StateBean(info.getId(), 14, "去发货", true);
                        stateBeans[1] = new TextStateHelper.StateBean(info.getId(), 602, "上传实拍", true);
                        break;
                    case "2":
                        moreStateView.setVisibility(View.VISIBLE);
                        showTextState(stateTv, false, "待收货");
                        stateBeans[1] = new TextStateHelper.StateBean(info.getId(), 4, "查看物流", false);
                        break;
                    case "3":
                        moreStateView.setVisibility(View.VISIBLE);
                        // end_time is compared with the current time in whole seconds. Example:
                        // now 1000 and end 1500 gives s = -500, so the due time is shown,
                        // formatted from 1500 * 1000 ms. Any later "now" shows the expired text.
                        // end_time must be a numeric string or parsing throws
                        // NumberFormatException.
                        Date date = new Date();
                        Long nowTime = date.getTime() / 1000;
                        Long endTime = Long.valueOf(info.getEnd_time());
                        Long s = nowTime - endTime;
                        if (s <= 0) {
                            showTextState(stateTv, false, "租期到期时间:" + FTimeUtils.getDataTime(Long.parseLong(info.getEnd_time()) * 1000));
                        } else {
                            showTextState(stateTv, false, "租期到期");
                        }
                        stateBeans[1] = new TextStateHelper.StateBean(info.getId(), 4, "查看物流", false);
                        break;
                    case "4":
                        moreStateView.setVisibility(View.VISIBLE);
                        showTextState(stateTv, false, "待检验");
                        stateBeans[1] = new TextStateHelper.StateBean(info.getId(), 4, "查看物流", false);
                        // Action 605 in slot 2 opens store customer service during inspection.
                        stateBeans[2] = new TextStateHelper.StateBean(info.getId(), 605, "商城客服", true);
                        break;
                    case "5":
                        moreStateView.setVisibility(View.VISIBLE);
                        // All four amount strings are parsed with Integer.parseInt, so each must
                        // be a plain integer string; an empty or decimal value throws
                        // NumberFormatException.
                        String goodsPre = info.getDeposit();  //押金
                        int gPreInt = Integer.parseInt(goodsPre);
                        String RefundPre = info.getRefund_deposit();//返还的押金
                        int rPreInt = Integer.parseInt(RefundPre);
                        String prenium = info.getGoods_premium(); //保险金
                        int npreInt = Integer.parseInt(prenium);
                        String orderMoney = info.getOrder_money();//订单金额
                        int oMoneyInt = Integer.parseInt(orderMoney);
                        //计算损金 押金-返还押金
                        int seckill = gPreInt - rPreInt;
                        if (seckill <= 0) {
                            showTextState(stateTv, false, "已完成(押金已返还)");
                        } else {
                            showTextState(stateTv, false, "已完成(押金已返还,损金:" + PriceHelper.priceToString(seckill) + ")");
                        }
                        // The view-review button appears only when comment_status is "1"; the
                        // withdrawal button in slot 2 is always added for status 5.
                        if (info.getComment_status().equals("1")) {
                            stateBeans[1] = new TextStateHelper.StateBean(info.getId(), 21, " 查看评价 ", false);
                        }
                        stateBeans[2] = new TextStateHelper.StateBean(info.getId(), 604,"   申请提现   ", true);
                        break;
                    case "6":
                        // Status 6 hides the more button and offers no withdrawal, only the
                        // optional view-review button.
                        moreStateView.setVisibility(View.INVISIBLE);
                        showTextState(stateTv, false, "已完成(押金已返还)");
                        if (info.getComment_status().equals("1")) {
                            stateBeans[1] = new TextStateHelper.StateBean(info.getId(), 21, " 查看评价 ", false);
                        }
                        break;

                }
            }

        }
    }
}
