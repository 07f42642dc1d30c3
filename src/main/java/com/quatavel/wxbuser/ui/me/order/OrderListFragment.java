/*
 * Shows a paged list of the user's orders inside a refresh layout and lets the user act on each
 * order from its row. getOrders fetches pages of ten orders from the orders API, replacing the
 * adapter's data for page 1 and appending any other page, while pageOrder tracks the last page
 * that load-more asked for. Page 1 is reloaded on resume, on pull-to-refresh, on a successful
 * SellMessage event and after a cancel request succeeds. An IsSureMessage event with a negative
 * answer opens a centered popup whose buttons either cancel the order or confirm it through
 * sureOrder. The nested adapter binds each order, choosing its label, menu and up to three action
 * buttons from the order's status fields; setBuyState makes the buyer-side choices when urlType is
 * 1.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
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
import com.quatavel.wxbuser.request.entity.SellMessage;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.FloafMenuHelper;
import com.quatavel.wxbuser.tools.LFloatMenu;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.helper.OrderType;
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

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Needs its type and urlType arguments set before init runs. It must be hosted by MyOrderActivity,
 * because the popup code casts getActivity() to that class.
 */
public class OrderListFragment extends AppFragment {
    private int type;
    private OrderListAdapter adapter;
    @BindView(R.id.orderRv)
    RecyclerView orderRv;
    @BindView(R.id.orderRefreshLayout)
    SmartRefreshLayout orderRefreshLayout;
    private ApiObserver<List<MyOrderEntity>> apiObserver;
    /**
     * Holds the subscriptions of getOrders requests, so that onDestroy can dispose them and their
     * callbacks stop running against destroyed views.
     */
    private final CompositeDisposable orderDisposables = new CompositeDisposable();
    /**
     * Last page requested by load-more. It starts at 1, goes up before each load-more request,
     * returns to 1 when page 1 loads, and steps back when the page it points to fails.
     */
    private int pageOrder = 1;
    private int urlType;//1买，其他卖
    /**
     * Set by showPop. The popup's buttons dismiss it, and sureOrder dismisses it after a
     * successful confirmation.
     */
    private PopupWindow popupWindow=null;//弹框
    @BindView(R.id.ordertran)
    LinearLayout ordertran;
    int pagenew=0;

    /**
     * The system rebuilds the fragment through this constructor and gives it back its arguments.
     */
    public OrderListFragment() {
    }

    /**
     * Both values go into the arguments bundle rather than fields, so they survive when the system
     * rebuilds the fragment with the no-argument constructor; init reads them back.
     */
    public OrderListFragment(int type, int urlType) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("urlType", urlType);
        setArguments(args);
    }
    @Override
    protected void init() {
        // Throws NullPointerException if no arguments were set, as when the no-argument
        // constructor is used on its own. A missing key reads as 0, which sends urlType into the
        // seller branches.
        type = getArguments().getInt("type");
        urlType = getArguments().getInt("urlType");
        super.init();
        // Each row is inflated from item_order_ and bound by OrderListAdapter.convert.
        adapter = new OrderListAdapter(R.layout.item_order_);
        // A grid with one span lays the orders out as a single column.
        orderRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        orderRv.setAdapter(adapter);
        // With the empty view enabled, the view set below takes the list's place whenever the
        // adapter holds no orders, for example after page 1 returns none.
        adapter.isUseEmpty(true);
        adapter.setEmptyView(LoadViewHelper.getEmptyView(LayoutInflater.from(getContext()), LoadViewHelper.TYPE_ORDER, "", null));
    }
    @Override
    protected int layoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy. EventBus throws if the same object registers
        // twice, so this must run only once before each onDestroy.
        EventBus.getDefault().register(this);
        orderRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request is sent. If that page fails, getOrders
                // steps the counter back, so the next load-more asks for the same page again.
                // Example: pageOrder 2 becomes 3, page 3 fails, and pageOrder returns to 2.
                ++pageOrder;
                getOrders(pageOrder);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A successful page 1 also resets pageOrder to 1, so load-more then continues from
                // page 2.
                getOrders(1);
            }
        });
    }

    /**
     * 刷新订单列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getresult(SellMessage sellMessage) {
        // ThreadMode.MAIN delivers this on the main thread, so the adapter can be changed
        // directly. A failed result leaves the list as it is.
        if (sellMessage.isSuccess()) {
            getOrders(1);
        }
    }

    /**
     * 显示弹框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSureMessage(IsSureMessage sureMessage) {
        String orderid = sureMessage.getOrderId();
        // Only a negative answer opens the popup; a positive one is ignored here.
        if (!sureMessage.isSure()) {
            //否的情况
            //灰色背景效果
            ((MyOrderActivity)getActivity()).showTran();
            // showTran dims the activity first. The popup's dismiss listener undoes this with
            // hideTran, whichever way the popup closes.
            showPop(orderid);
        }
    }
    /**
     * Builds a new popup from dialog_sure_order on every call and keeps it in popupWindow. What
     * happens to orderid depends on the button tapped, and every way of closing the popup runs
     * hideTran through the dismiss listener.
     */
    public void showPop(String orderid) {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_sure_order, null, false);
        // The final true makes the popup focusable, so it takes key and touch input while shown.
        // Together with setOutsideTouchable, a touch outside closes it and still fires the dismiss
        // listener.
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_order_list, null);
        popupWindow.setOutsideTouchable(true);
        // orderRv only supplies the window token; Gravity.CENTER with zero offsets centers the
        // popup in the window.
        popupWindow.showAtLocation(orderRv, Gravity.CENTER, 0, 0);

        //显示PopupWindow


        Button btnNo = view.findViewById(R.id.btn_no);

        Button btnYes = view.findViewById(R.id.btn_yes);


        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs the dismiss listener, so the dim is gone before the cancel
                // request starts. The request sends a fixed reason text. On success the server's
                // message is shown and page 1 reloads; on failure only a toast appears.
                popupWindow.dismiss();
                //取消订单
                APIRequest.getInstance()
                        .createApi(APIService.class)
                        .cancelOrder(App.getToken(), orderid, "不接受继续交易")
                        .compose(ARXUtils.threadScheduler())
                        .subscribe(baseBean -> {

                            T.showAnimToast(getContext(), baseBean.getMsg());

                            getOrders(1);
                        }, throwable -> T.showAnimToast(getContext(), "取消订单失败"));
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup, which also restores the dim, then sends the confirmation for
                // the same order id.
                popupWindow.dismiss();

                sureOrder(orderid);
            }
        });

        //popWindow消失监听方法
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复透明度
                ((MyOrderActivity)getActivity()).hideTran();

            }
        });
    }


    /**
     * Sends the buyer's confirmation for order id. A status of 1 dismisses popupWindow, any other
     * status changes nothing on screen, and a request error shows a toast. It dereferences
     * popupWindow on status 1, so showPop must have run first. The list is not reloaded here.
     */
    public void sureOrder(String id) {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .buyConfirm(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Only status 1 counts as success.
                        if (baseBean.getStatus() == 1) {
                            popupWindow.dismiss();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(getContext(), "确认订单失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initNetWork() {
        apiObserver = new ApiObserver<List<MyOrderEntity>>(orderRefreshLayout) {
            @Override
            public void onNetRefresh(boolean isLoadMore, int page) {
                System.out.println("进来订单测试onNetRefresh");
                System.out.println("进来订单测试的值" + page);
                getOrders(page);
            }

            @Override
            public void doOnLoadMore(List<MyOrderEntity> data) {
                System.out.println("进来订单测试doOnLoadMore");
                System.out.println("进来订单测试doOnLoadMore" + pagenew);
                if (pagenew == 1) {//第一页的时候
                    adapter.setNewData(data);
                } else {//分页情况
                    if (OrderListFragment.this.type == 1) {
                        for (int i = data.size() - 1; i >= 0; i--) {
                            if (data.get(i).getCancel_status().equals("1")) {
                                //说明是已取消状态不需要加入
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
     * Asks the orders API for the given page, 10 orders per page, on the threads chosen by
     * ARXUtils.threadScheduler. Page 1 replaces the list and resets pageOrder; any other page is
     * appended. Both finish calls run on every outcome, so whichever indicator is spinning stops:
     * as a success when data arrives, as a failure on error.
     */
    private void getOrders(int page) {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .orders(App.getToken(), page, 10)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<MyOrderEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can dispose the request if the fragment goes away
                        // before the answer arrives.
                        orderDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<MyOrderEntity>> listBaseBean) {
                        if (page == 1) {
                            // setNewData is what brings up the empty view when the first page
                            // holds no orders.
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
                        // Only a failed load-more for the newest requested page rolls the counter
                        // back; a failed page 1 or an older page leaves it alone. Example:
                        // pageOrder 3, page 3 fails, and pageOrder becomes 2.
                        if (page != 1 && page == pageOrder) {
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
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every pending getOrders request, so none of their callbacks touch the
        // views after destruction.
        orderDisposables.clear();
        EventBus.getDefault().unregister(this);
    }

    //刷新
    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, including the first start, so returning
        // from another screen shows current statuses.
        getOrders(1);
    }

    /**
     * Binds one MyOrderEntity per row. Rows are recycled, so each binding must reset every
     * visibility, image, label and click listener that an earlier order may have set.
     */
    private class OrderListAdapter extends BaseQuickAdapter<MyOrderEntity, BaseViewHolder> {

        public OrderListAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * The binding runs in this order: label reset, type 5 title, buyer or seller branch,
         * showState with the filled slots, and last the voided check, which may rebind the buttons
         * and return early.
         */
        @Override
        protected void convert(BaseViewHolder helper, MyOrderEntity item) {
            // The literal text "null" counts as a missing name; both cases fall back to a fixed
            // label.
            if (item.getUsername() != null && !item.getUsername().equals("null")) {
                helper.setText(R.id.textView33, item.getUsername());

            } else {
                helper.setText(R.id.textView33, "平台自营");
            }
            helper.setText(R.id.textView35, item.getGoods_name() + item.getGoods_subname());
            helper.setText(R.id.textView36, item.getGoods_annexs());
            helper.getView(R.id.textView43).setVisibility(View.VISIBLE);
            helper.setText(R.id.textView43, item.getGoods_annexs());
            if (item.getLease_term() != null) {
                // Only lease terms 7, 15 and 30 show textView42; a term of "10", for example,
                // hides it. Integer.parseInt throws NumberFormatException on a term that is not a
                // whole number.
                if (Integer.parseInt(item.getLease_term()) == 7 || Integer.parseInt(item.getLease_term()) == 15 || Integer.parseInt(item.getLease_term()) == 30) {
                    helper.getView(R.id.textView42).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.textView42).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.textView42).setVisibility(View.GONE);
            }

            // Checked after the lease term, so goods types 3 and 4 hide textView42 whatever their
            // term.
            if (item.getGoods_type() == 3 || item.getGoods_type() == 4) {
                helper.getView(R.id.textView42).setVisibility(View.GONE);
            }
            helper.setText(R.id.textView38, PriceHelper.priceToString(item.getGoods_price()));
            // The goods picture is loaded on every binding and replaces the picture of any earlier
            // order in this row.
            FImageUtils.loadImage(OrderListFragment.this.getContext(), item.getGoods_pic(), (ImageView) helper.getView(R.id.imageView15));
            //显示头像
            if (item.getHeadimgurl() != null && !item.getHeadimgurl().equals("null")) {
                // The else branch clears the image, so a recycled row does not keep the avatar of
                // an earlier order.
                FImageUtils.loadImage(OrderListFragment.this.getContext(), item.getHeadimgurl(), (ImageView) helper.getView(R.id.imageView14));
            } else {
                ((ImageView) helper.getView(R.id.imageView14)).setImageDrawable(null);
            }
            // Order money and goods price both pass through PriceHelper.priceToString before
            // display.
            helper.setText(R.id.orderMoneyTv, String.format("订单金额：%s", PriceHelper.priceToString(item.getOrder_money())));
            ImageView moreImg = helper.getView(R.id.showMoreImg1);
            RTextView stateTv = helper.getView(R.id.stateTv);
            // Resets the label to empty text with no icon. Status branches that have a label
            // overwrite it later; the others leave it empty.
            showTextState(stateTv, false, "");
            // Slots 0 to 2 of buttonStates line up with these three views in order; a slot left
            // null is passed on as null.
            RTextView[] textViews = new RTextView[3];
            textViews[0] = helper.getView(R.id.orderStateBtn0);
            textViews[1] = helper.getView(R.id.orderStateBtn1);
            textViews[2] = helper.getView(R.id.orderStateBtn2);
            TextStateHelper.StateBean[] buttonStates = new TextStateHelper.StateBean[3];
            // Type 5 switches the title area to the peer view. Its image's drawable level is set
            // to shop_lv, and both the image and the question icon open the rating dialog.
            if (item.getGoods_type() == 5) {
                helper.getView(R.id.peerTitleView).setVisibility(View.VISIBLE);
                helper.getView(R.id.normalTitleView).setVisibility(View.GONE);
                ImageView v = helper.getView(R.id.peerImg);
                // setLevel changes what level-aware drawables, such as a level list, draw; other
                // drawables ignore it.
                v.getDrawable().setLevel(item.getShop_lv());
                View.OnClickListener click = v1 -> {
                    CenterDialogHelper.showRating(OrderListFragment.this.getContext());
                };
                helper.getView(R.id.peerImg).setOnClickListener(click);
                helper.getView(R.id.peerQuestImg).setOnClickListener(click);
            } else {
                helper.getView(R.id.peerTitleView).setVisibility(View.GONE);
                helper.getView(R.id.normalTitleView).setVisibility(View.VISIBLE);
            }
            // On the buyer side, setBuyState fills the label, the menu and the button slots.
            if (urlType == 1) {
                //买家视角
                setBuyState(item, moreImg, buttonStates, stateTv, helper);

            } else {
                //卖家视角
                //先设隐藏加评级的信息
                if (item.getGoods_type() == 3) {
                    // The seller side hides the rating title and icons for goods type 3 and shows
                    // them for every other type, so a recycled row ends up right either way.
                    helper.getView(R.id.peerTitle00).setVisibility(View.GONE);
                    helper.getView(R.id.peerImg).setVisibility(View.GONE);
                    helper.getView(R.id.peerQuestImg).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.peerTitle00).setVisibility(View.VISIBLE);
                    helper.getView(R.id.peerImg).setVisibility(View.VISIBLE);
                    helper.getView(R.id.peerQuestImg).setVisibility(View.VISIBLE);
                }
            }
            //聊天
            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
            // The buyer chats with the shop using the logged-in user's own avatar and name. The
            // seller chats with the ordering user, and the avatar and name come from the order
            // itself.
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
                // Goods id "0" identifies the chat by order id instead of product id; only one of
                // the two is set.
                if (item.getGoods_id().equals("0")) {
                    goodsEntity.setOrderId(item.getId());
                } else {
                    goodsEntity.setProid(item.getGoods_id());
                }
                // Goods type 0 maps to type parameter 3, types 3 and 4 map to 6, and any other
                // type maps to 1; type 5, for example, gives 1.
                if (item.getGoods_type() == 0) {
                    goodsEntity.setTypeParam(3);
                } else if (item.getGoods_type() == 3 || item.getGoods_type() == 4) {
                    goodsEntity.setTypeParam(6);
                }
                else {
                    goodsEntity.setTypeParam(1);
                }
                goodsEntity.setTitle(item.getGoods_name());
                goodsEntity.setSubtitle(item.getGoods_subname());
                chatEntity.setGoodsEntity(goodsEntity);
            }
            // Carries the goods picture and model for the review screen, with an empty remark.
            ReviewEntity reviewEntity = new ReviewEntity();
            reviewEntity.setGoods_pic(item.getGoods_pic());
            reviewEntity.setModel(item.getGoods_model());
            reviewEntity.setGoods_remark("");//添加备注
            // buttonStates must already be filled at this point. For buyers setBuyState above
            // wrote it; for sellers all three slots are still null when passed here.
            TextStateHelper.showState(OrderListFragment.this.getContext(), textViews, chatEntity, 0, reviewEntity, buttonStates);
            // A voided order overwrites the label, drops the row click and rebinds the buttons,
            // then returns before the click listener below is set. equals is called on
            // invalid_status, so it must not be null.
            if (item.getInvalid_status().equals("1")) {
                showTextState(stateTv, false, "(已作废)");
                // Clearing the listener matters because a recycled row may still carry the click
                // listener of an earlier order.
                helper.itemView.setOnClickListener(null);
                TextStateHelper.showState(OrderListFragment.this.getContext(), textViews, chatEntity, 0, reviewEntity, buttonStates);
                return;
            }
            helper.itemView.setOnClickListener(v -> {
                // Empty consignee info marks a master order, which opens the order-making screen
                // with OrderType(0, id, AlL) and 1; an order with consignee info opens its details
                // screen.
                if (FStringUtils.isEmpty(item.getConsigneeInfo())) {
                    //进入主订单
                    ARouter.goMakeOrder(OrderListFragment.this.getContext(), new OrderType(0, item.getId(), OrderType.PayType.AlL), 1);
                } else {
                    ARouter.goOrderDetails(OrderListFragment.this.getContext(), item.getId(), 0, 0);
                }
            });

        }

        /**
         * Sets the label text. While the fragment still has a context, it also sets or clears the
         * doubt icon; without a context the icon keeps its earlier state but the text still
         * updates. Passing hasIcon false removes any icon left from an earlier binding.
         */
        public void showTextState(RTextView textView, boolean hasIcon, String text) {
            if (OrderListFragment.this.getContext() != null)
                textView.getHelper()
                        .setIconNormal(hasIcon ? OrderListFragment.this.getContext().getDrawable(R.mipmap.order_icon_doubt) : null);

            textView.setText(text);
        }

        /**
         * Fills the buyer-side label, float menu and three button slots for one order. Slot 0
         * always gets a contact button first and may later be replaced by a report button. Slots 1
         * and 2 stay null unless a status branch sets them. The status fields are compared as
         * strings, so any of them that is null when reached throws NullPointerException.
         */
        private void setBuyState(MyOrderEntity item, ImageView moreImg, TextStateHelper.StateBean[] buttonStates, RTextView stateTv, BaseViewHolder helper) {


            System.out.println("鉴定信息不为空" + item.getIdentify_info());
            if (item.getIdentify_info() != null) {
                System.out.println("鉴定信息不为空");

            } else {
                System.out.println("鉴定信息为空");
            }
            //是否需要客服（全部）
            if (item.getGoods_type() == 0 && item.getShop_id().equals("0")) {
                buttonStates[0] = new TextStateHelper.StateBean(item.getId(), -1, "联系客服", false);
            } else {
                buttonStates[0] = new TextStateHelper.StateBean(item.getId(), 0, "联系卖家", false);

            }
            System.out.println("退款的" + item.getRefund_status());
            System.out.println("检验状态" + item.getVerify_status());
            //首先检测是否在取消状态
            helper.getView(R.id.showMoreImg1).setOnTouchListener(null);
            if (item.getCancel_status().equals("0")) {
                if (!item.getOrder_status().equals("7")) {
                    //待付款0 全部显示取消
                    if (item.getOrder_status().equals("0") || item.getOrder_status().equals("1")) {
                        FloafMenuHelper.showFloatMenu(OrderListFragment.this.getContext(), helper.getView(R.id.showMoreImg1), itemId -> {
                            switch (itemId) {
                                case 2:
                                    //查看报告
                                    ARouter.goReport(OrderListFragment.this.getContext(), item.getId());
                                    break;
                                // Cancels with a fixed reason text. Success shows the server's
                                // message and reloads page 1; failure shows a toast.
                                case 3:
                                    //取消
                                    APIRequest.getInstance()
                                            .createApi(APIService.class)
                                            .cancelOrder(App.getToken(), item.getId(), "订单列表首页取消订单")
                                            .compose(ARXUtils.threadScheduler())
                                            .subscribe(baseBean -> {
                                                T.showAnimToast(OrderListFragment.this.getContext(), baseBean.getMsg());
                                                getOrders(1);
                                            }, throwable -> T.showAnimToast(OrderListFragment.this.getContext(), "取消订单失败"));
                                    break;
                                default:
                                    break;
                            }

                        }, new LFloatMenu.ItemBean(3, "取消订单", R.color.app_grey_t2));
                    } else {
                        //需要验货的显示验货报告或者查看物流信息
                        if (item.getNeed_identify().equals("1") && item.getIdentify_status().equals("1")) {
                            FloafMenuHelper.showFloatMenu(OrderListFragment.this.getContext(), helper.getView(R.id.showMoreImg1), itemId -> {
                                switch (itemId) {
                                    case 2:
                                        //验货报告
                                        TextStateHelper.getOrderDatails(item.getId(), 0, OrderListFragment.this.getContext());
                                        break;

                                    case 3:
                                        // In both menus, item 3 opens the physical record screen
                                        // for this order.
                                        ARouter.goEntity(OrderListFragment.this.getContext(), item.getId(), 0);
                                        break;
                                    default:

                                        break;
                                }
                            }, new LFloatMenu.ItemBean(2, "查看鉴定报告", R.color.text_color),
                                    new LFloatMenu.ItemBean(3, "实物记录", R.color.text_color));
                        } else {
                            FloafMenuHelper.showFloatMenu(OrderListFragment.this.getContext(), helper.getView(R.id.showMoreImg1), itemId -> {
                                switch (itemId) {
                                    case 3:
                                        ARouter.goEntity(OrderListFragment.this.getContext(), item.getId(), 0);
                                        break;
                                    default:
                                        break;
                                }
                            }, new LFloatMenu.ItemBean(3, "实物记录", R.color.app_grey_t2));
                        }
                    }
                }
            }



            // Switching on a String throws NullPointerException when order_status is null, so
            // every order needs a status. Statuses outside "0" to "6", "7" included, leave the
            // state label empty and buttons 1 and 2 unset.
            switch (item.getOrder_status()) {
                case "0":
                    // The more icon is made visible first, so a row recycled from a cancelled
                    // order gets it back. A cancelled unpaid order then hides it again and offers
                    // deletion.
                    moreImg.setVisibility(View.VISIBLE);
                    if (item.getCancel_status().equals("1")) {
                        moreImg.setVisibility(View.INVISIBLE);
                        showTextState(stateTv, false, "已取消");
                        buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 23, "删除订单", false);
                    } else {
                        // An uploaded payment awaits checking, by the platform for goods type 0
                        // and by the seller otherwise, and gets no button in slot 1.
                        if (item.getUpload_status().equals("1")) {
                            if (item.getGoods_type() == 0) {
                                showTextState(stateTv, true, "待平台核实账款");
                            } else {
                                showTextState(stateTv, true, "待卖家核实账款");
                            }
                        } else {
                            //待付款状态
                            showTextState(stateTv, false, "待付款");
                            System.out.println("item.getConsigneeInfo()" + item.getConsigneeInfo());
                            //判断是总订单还是子订单
                            if (FStringUtils.isEmpty(item.getConsigneeInfo())) {
                                //没有地址为总订单
                                buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 609, "确认订单", true);
                            } else {
                                //当有子订单id的时候
                                buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 1, "去付款", true);
                            }
                        }

                    }
                    break;
                case "1":
                    moreImg.setVisibility(View.VISIBLE);
                    //待发货状态
                    if (item.getSend_status().equals("0")) {
                        if (item.getGoods_type()==0) {
                            showTextState(stateTv, false, "待平台发货");
                        } else {
                            showTextState(stateTv, false, "待卖家发货");
                        }
                    }
                    buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 3, "提醒发货", true);

                    break;
                case "2":
                    moreImg.setVisibility(View.VISIBLE);
                    //鉴定状态
                    switch (item.getIdentify_status()) {
                        case "0":
                            showTextState(stateTv, false, "待鉴定");
                            buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", true);
                            break;
                        case "1":
                            showTextState(stateTv, false, "已鉴定");
                            buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", true);
                            buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 7, "鉴定报告", true);
                            break;
                        default:
                            break;
                    }
                    break;
                case "3":
                    //待收货状态
                    moreImg.setVisibility(View.VISIBLE);
                    // Receipt confirmation needs either an order that requires no identification
                    // or, when identification is required, send_status "3"; otherwise slot 2 stays
                    // null.
                    if (item.getNeed_identify().equals("0")) {
                        buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 5, "确认收货", true);
                    } else {
                        if (item.getSend_status().equals("3")) {
                            buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 5, "确认收货", true);
                        }
                    }

                    showTextState(stateTv, false, "待收货");
                    buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", true);
                    // Non-empty identify info replaces the contact button in slot 0 with the
                    // report button.
                    if (FStringUtils.isNotEmpty(item.getIdentify_info())) {
                        buttonStates[0] = new TextStateHelper.StateBean(item.getId(), 7, "鉴定报告", false);
                    }
                    break;
                case "4":
                    moreImg.setVisibility(View.VISIBLE);
                    System.out.println("当前体验天数是" + item.getLease_term() + "天");
                    // A null lease term goes to the plain pending-review branch further below,
                    // which matches the fallback used when a term fails the back-status checks.
                    if (item.getLease_term() != null) {
                        // Only a positive term can enter the first two branches. A term of "0", or
                        // a back status other than "0" and "1", falls to the last else.
                        // Integer.parseInt throws on a term that is not a whole number.
                        if (item.getBack_status().equals("0") && item.getLease_term() != null && Integer.parseInt(item.getLease_term()) > 0) {//体验退货
                            //当用户没申请退货的情况下需要显示体验结束时间 需要分为租赁和体验
                            long targetTime = Long.parseLong(item.getGot_time()) * 1000 + Long.parseLong(item.getLease_term()) * 24 * 60 * 60 * 1000;
                            Date date = new Date();
                            long time = date.getTime();
                            // Before the end time, the label shows that time and both the review
                            // and finish buttons appear. Once it has passed, the order shows as
                            // completed with only the review button, in slot 2.
                            if (time < targetTime) {
                                showTextState(stateTv, false, "体验结束时间:" + FTimeUtils.getDataTime(targetTime));
                                buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 406, "  去评价  ", true);
                                buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 20, "体验结束", true);
                            } else {
                                showTextState(stateTv, false, "已完成");
                                buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 406, "  去评价  ", true);
                            }

                        } else if (item.getBack_status().equals("1") && item.getLease_term() != null && Integer.parseInt(item.getLease_term()) > 0) {//退货确认
                            //代表处于退货中的情况下
                            if (item.getVerify_status().equals("0")) {
                                showTextState(stateTv, false, "回寄中——待平台查询");//当处于回寄中的情况下标题显示回寄中
                                buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 406, "  去评价  ", true);
                                buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", true);
                            } else {

                                Integer.parseInt(item.getLease_term());
                                Integer.parseInt(item.getGoods_price());
                                showTextState(stateTv, false, "已完成(扣除" + item.getLease_term() + "天体验金:" + PriceHelper.priceToString(item.getRent()) + ")");
                                //去评价
                                buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 406, "  去评价  ", true);
                                if (FStringUtils.isNotEmpty(item.getIdentify_info())) {
                                    buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 7, "鉴定报告", false);
                                }
                            }
                        } else {

                            // Reached when neither of the first two branches applies, for example
                            // back_status "0" with term "0".
                            showTextState(stateTv, false, "待评价");
                            buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", false);
                            buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 406, "  去评价  ", true);
                            if (FStringUtils.isNotEmpty(item.getIdentify_info())) {
                                buttonStates[0] = new TextStateHelper.StateBean(item.getId(), 7, "鉴定报告", false);
                            }
                        }
                    } else {
                        // The same layout as the branch above, used when the lease term is null.
                        showTextState(stateTv, false, "待评价");
                        buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", false);
                        buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 406, "  去评价  ", true);
                        if (FStringUtils.isNotEmpty(item.getIdentify_info())) {
                            buttonStates[0] = new TextStateHelper.StateBean(item.getId(), 7, "鉴定报告", false);
                        }

                    }

                    break;
                case "5":

                    moreImg.setVisibility(View.VISIBLE);
                    // Mirrors case "4", with view-review buttons in place of review ones. With a
                    // null lease term, only the completed label is shown and slots 1 and 2 stay
                    // null.
                    if (item.getLease_term() != null ) {
                        if (item.getBack_status().equals("0") && item.getLease_term() != null && Integer.parseInt(item.getLease_term()) > 0) {//体验退货
                            //当用户没申请退货的情况下需要显示体验结束时间 需要分为租赁和体验
                            long targetTime = Long.parseLong(item.getGot_time()) * 1000 + Long.parseLong(item.getLease_term()) * 24 * 60 * 60 * 1000;
                            Date date = new Date();
                            long time = date.getTime();
                            // Before the end time, view-review goes in slot 1 and the finish
                            // button in slot 2; after it, only view-review remains, in slot 2.
                            if (time < targetTime) {
                                showTextState(stateTv, false, "体验结束时间:" + FTimeUtils.getDataTime(targetTime));
                                //查看评价
                                buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 407, "  查看评价  ", false);
                                buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 20, "体验结束", true);
                            } else {
                                showTextState(stateTv, false, "已完成");
                                buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 407, " 查看评价 ", false);
                            }

                        } else if (item.getBack_status().equals("1") && item.getLease_term() != null  && Integer.parseInt(item.getLease_term()) > 0 ) {//退货确认
                            //代表处于退货中的情况下
                            if (item.getVerify_status().equals("0")) {
                                showTextState(stateTv, false, "回寄中——待平台查询");//当处于回寄中的情况下标题显示回寄中
                                buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 407, " 查看评价 ", false);
                                buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", true);
                                // When identify info is present, the report replaces the logistics
                                // button that was just put in slot 2.
                                if (FStringUtils.isNotEmpty(item.getIdentify_info())) {
                                    buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 7, "鉴定报告", false);
                                }
                            } else {
                                Integer.parseInt(item.getLease_term());
                                Integer.parseInt(item.getGoods_price());
                                showTextState(stateTv, false, "已完成(扣除" + item.getLease_term() + "天体验金:" + PriceHelper.priceToString(item.getRent()) + ")");
                                //查看评价
                                buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 407, "  查看评价  ", false);
                                if (FStringUtils.isNotEmpty(item.getIdentify_info())) {
                                    buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 7, "鉴定报告", false);
                                }

                            }
                        } else {
                            //显示完成
                            showTextState(stateTv, false, "已完成");
                            // The completed state offers logistics in slot 1, and the report in
                            // slot 2 when identify info exists.
                            buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 4, "查看物流", false);
                            if (FStringUtils.isNotEmpty(item.getIdentify_info())) {
                                buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 7, "鉴定报告", false);
                            }
                        }
                    }else {
                        //显示完成
                        showTextState(stateTv, false, "已完成");
                    }

                    break;
                case "6":
                    moreImg.setVisibility(View.VISIBLE);
                    String refundStatus = item.getRefund_status();
                    // Switching on refundStatus throws NullPointerException if it is null.
                    // Statuses "0" and "1" only set the label, "2" also adds the appeal button in
                    // slot 1, and any other value leaves the label empty.
                    switch (refundStatus) {
                        case "0":
                            showTextState(stateTv, false, "退款中");
                            break;
                        case "1":
                            showTextState(stateTv, false, "商家已同意退款");
                            break;
                        case "2":
                            //卖家不同意退款
                            showTextState(stateTv, false, "商家不同意退款");
                            buttonStates[1] = new TextStateHelper.StateBean(item.getId(), 9, "申诉", true);
                            break;
                        default:

                            break;
                    }
                    // Whatever the refund status, the report goes in slot 2 when identify info is
                    // present.
                    if (FStringUtils.isNotEmpty(item.getIdentify_info())) {
                        buttonStates[2] = new TextStateHelper.StateBean(item.getId(), 7, "鉴定报告", false);
                    }

                    break;
                default:
                    break;

            }

        }
    }
}
