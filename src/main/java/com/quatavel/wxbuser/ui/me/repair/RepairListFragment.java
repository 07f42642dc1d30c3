/*
 * Shows a paged list of repair or refit orders for one urlType, which selects both the endpoint
 * that getOrders calls and the wording and buttons of each row. Every request is subscribed to the
 * single apiObserver, whose callbacks replace the adapter data on refresh, append on load-more,
 * and ask getOrders for the next page. Each row's label comes from orderStatus, and its
 * up-to-three action buttons are chosen from order_status and urlType, then handed with chat and
 * review data to TextStateHelper.showState. The list reloads page 1 on resume, on a MessageMap
 * with isIdSend set, and on an OrderEvent. init must run before onResume, which uses the adapter,
 * and initNetWork must run before any fetch, which subscribes apiObserver.
 */
package com.quatavel.wxbuser.ui.me.repair;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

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
import com.quatavel.wxbuser.request.entity.OrderEvent;
import com.quatavel.wxbuser.request.entity.ReOrderItemEntity;
import com.quatavel.wxbuser.request.entity.ReviewEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.TextStateHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.hyphenate.easeui.utils.MessageMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairListFragment extends AppFragment {


    @BindView(R.id.orderRv)
    RecyclerView orderRv;
    @BindView(R.id.orderRefreshLayout)
    SmartRefreshLayout orderRefreshLayout;
    @BindView(R.id.tipTv)
    TextView tipTv;
    private ReOrderListAdapter adapter;
    private int type;
    /**
     * Only 0, 1, 3 and 4 are handled; any other value sends no request, sets no price text, and
     * leaves row clicks doing nothing.
     */
    private int urlType;
    /**
     * Reused for every request on every page, so its refresh and load-more callbacks must stay
     * generic; it is null until initNetWork runs from initData.
     */
    private ApiObserver<List<ReOrderItemEntity>> apiObserver;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; that
     * instance reads type and urlType back from the saved arguments.
     */
    public RepairListFragment() {
    }

    /**
     * Values travel in the arguments bundle, so a fragment that the system rebuilds keeps them.
     */
    public RepairListFragment(int type, int urlType) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("urlType", urlType);
        setArguments(args);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after the fragment returns from the background
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first means the old rows are not shown while page 1 reloads; because isUseEmpty
        // is on, the empty view appears until data arrives.
        adapter.setNewData(new ArrayList<>());
        getOrders(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefersh(MessageMap messageMap) {
        // Other MessageMap posts are ignored, so only ones flagged isIdSend cause a reload.
        if (messageMap.isIdSend())
            getOrders(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onStop keeps event-driven reloads arriving while the
        // fragment is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_repair_list;
    }

    @Override
    protected void init() {
        super.init();
        // Expects the bundle written by the two-argument constructor; init must run before
        // onResume, which calls adapter.setNewData.
        type = getArguments().getInt("type");
        urlType = getArguments().getInt("urlType");
        adapter = new ReOrderListAdapter(R.layout.item_repair_list);
        // A grid with a span count of 1 lays the rows out as a single column.
        orderRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        orderRv.setAdapter(adapter);
        adapter.isUseEmpty(true);
        adapter.setEmptyView(LoadViewHelper.getEmptyView(LayoutInflater.from(getContext()), LoadViewHelper.TYPE_ORDER, "", null));
    }

    @Override
    protected void initData() {
        initNetWork();
        // Only urlType 0 gets the first tip; 1, 3 and 4 all share the second.
        if (urlType == 0) {
            tipTv.setText("温馨提示：维修师检验手表后，您将收到我们的服务方案及报价；一旦确认维护，您的腕表将进入正常维护保养流程。");
        } else {
            tipTv.setText("温馨小贴士：为了确保维修订单服务成功，请勿虚高填写预检维修报价！");
        }

    }

    /**
     * Because the event is sticky, the last posted OrderEvent is delivered again whenever onStart
     * registers, which adds a page-1 load on top of the one from onResume; the payload is not
     * read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refresh(OrderEvent orderType) {
        getOrders(1);
    }

    private class ReOrderListAdapter extends BaseQuickAdapter<ReOrderItemEntity, BaseViewHolder> {


        public ReOrderListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReOrderItemEntity ent) {
            // The last argument is 5 for repair lists (urlType 0 or 1) and 11 for refit lists (3
            // or 4), matching the value passed to showState below.
            helper.itemView.setOnClickListener(v -> {
                if (urlType == 0 || urlType == 1) {
                    ARouter.goRepairDet(getActivity(), ent.getId(), urlType, 5);
                } else if (urlType == 3 || urlType == 4) {
                    ARouter.goRepairDet(getActivity(), ent.getId(), urlType, 11);
                }
            });
            helper.setText(R.id.repairNoTv, ent.getOrder_number());
            FImageUtils.loadImage(getContext(), ent.getGoods_pic(), helper.getView(R.id.shopIv));
            helper.setText(R.id.orderStatusTv, orderStatus(ent));
            helper.setText(R.id.textView0, ent.getGoods_name());
            helper.setText(R.id.textView2, ent.getGoods_subname());
            // A money string equal to "0" marks an order with no price yet, so a placeholder
            // replaces the formatted price; any other value goes through
            // PriceHelper.priceToString.
            if (ent.getOrder_money().equals("0")) {
                if (urlType == 0 || urlType == 1) {
                    helper.setText(R.id.textView3, "维修延保费用须检测后评估");
                } else if (urlType == 3 || urlType == 4) {
                    helper.setText(R.id.textView3, "改装费用须检测后评估");
                }
                helper.setText(R.id.goldTv, "待评估");
            } else {
                if (urlType == 0 || urlType == 1) {
                    helper.setText(R.id.textView3, "维修延保费用:" + PriceHelper.priceToString(ent.getOrder_money()));
                } else if (urlType == 3 || urlType == 4) {
                    helper.setText(R.id.textView3, "改装费用:" + PriceHelper.priceToString(ent.getOrder_money()));
                }
                helper.setText(R.id.goldTv, PriceHelper.priceToString(ent.getOrder_money()));
            }
            // Button slots line up with bean indices 0 to 2; a slot whose bean stays null is
            // passed to showState as null.
            RTextView[] tv = new RTextView[]{helper.getView(R.id.orderStateBtn0),
                    helper.getView(R.id.orderStateBtn1),
                    helper.getView(R.id.orderStateBtn2),};
            //order_status 0:待邮寄，1:待报价，2:待用户支付，3:维修中,4:待用户收货，5:待用户评论（维修方）,6: 已完成,7 已取消

            TextStateHelper.StateBean[] bean = new TextStateHelper.StateBean[3];
            // urlType 0 and 4 share one button set (contact, mail 401, pay 1, confirm 5, comment
            // 406), while 1 and 3 share another (contact, fill fee 402, edit fee 403, send back
            // 13); a status outside "0" to "7" leaves all three beans null.
            switch (ent.getOrder_status()) {
                case "0":
                    if (urlType == 0 || urlType == 4)
                        bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系机构", false);
                    else
                        bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系用户", false);
                    // For urlType 1 or 3 a status "0" order only gets the contact button; the mail
                    // button is reached only by urlType 0 and 4.
                    if (urlType != 0 && urlType != 4)
                        break;
                    bean[1] = new TextStateHelper.StateBean(ent.getId(), 401, "去邮寄", true);
                    break;
                case "1":
                    if (urlType == 0 || urlType == 4) {
                        bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系机构", false);
                        bean[1] = new TextStateHelper.StateBean(ent.getId(), 4, " 查看物流", false);
                        // The pay button appears only once price_info is "1"; otherwise slot 2
                        // stays empty while the order waits for a quote.
                        if (ent.getPrice_info().equals("1")) {
                            bean[2] = new TextStateHelper.StateBean(ent.getId(), 1, " 去支付", true);
                        }
                        break;
                    }
                    bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系用户", false);
                    bean[1] = new TextStateHelper.StateBean(ent.getId(), 4, " 查看物流", false);
                    bean[2] = new TextStateHelper.StateBean(ent.getId(), 402, " 填写费用", true);
                    break;
                case "2":
                    if (urlType == 0 || urlType == 4) {
                        bean[0] = new TextStateHelper.StateBean(ent.getId(), 611, "取消订单", false);
                        bean[1] = new TextStateHelper.StateBean(ent.getId(), 1, " 去付款", true);
                        break;
                    }
                    bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系用户", false);
                    bean[1] = new TextStateHelper.StateBean(ent.getId(), 4, " 查看物流", false);
                    bean[2] = new TextStateHelper.StateBean(ent.getId(), 403, " 修改费用", true);
                    break;
                case "3":
                    if (urlType == 0 || urlType == 4) {
                        bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系机构", false);
                        bean[1] = new TextStateHelper.StateBean(ent.getId(), 4, " 查看物流", false);
                        break;
                    }
                    bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系用户", false);
                    bean[1] = new TextStateHelper.StateBean(ent.getId(), 4, " 查看物流", false);
                    bean[2] = new TextStateHelper.StateBean(ent.getId(), 13, " 腕表回寄", false);
                    break;
                case "4":
                    if (urlType == 0 || urlType == 4) {
                        bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系机构", false);
                        bean[1] = new TextStateHelper.StateBean(ent.getId(), 4, " 查看物流", false);
                        bean[2] = new TextStateHelper.StateBean(ent.getId(), 5, "确认收货", true);
                        break;
                    }
                    bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系用户", false);
                    bean[1] = new TextStateHelper.StateBean(ent.getId(), 4, " 查看物流", false);
                    break;
                case "5":
                    if (urlType == 0 || urlType == 4) {
                        bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系机构", false);
                        bean[1] = new TextStateHelper.StateBean(ent.getId(), 4, " 查看物流", false);
                        bean[2] = new TextStateHelper.StateBean(ent.getId(), 406, "去评论", true);
                        break;
                    }
                    bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系用户", false);
                    bean[1] = new TextStateHelper.StateBean(ent.getId(), 4, " 查看物流", false);
                    break;
                case "6":
                    if (urlType == 0 || urlType == 4) {
                        bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系机构", false);
                        bean[1] = new TextStateHelper.StateBean(ent.getId(), 4, " 查看物流", false);
                        bean[2] = new TextStateHelper.StateBean(ent.getId(), 407, "查看评论", true);
                        break;
                    }
                    bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系用户", false);
                    bean[1] = new TextStateHelper.StateBean(ent.getId(), 4, " 查看物流", false);
                    bean[2] = new TextStateHelper.StateBean(ent.getId(), 407, "查看评论", true);
                    break;
                case "7":
                    if (urlType == 0 || urlType == 4) {
                        bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系机构", false);
                        bean[1] = new TextStateHelper.StateBean(ent.getId(), 4, " 查看物流", false);
                        break;
                    }
                    bean[0] = new TextStateHelper.StateBean(ent.getId(), 0, "联系用户", false);
                    bean[1] = new TextStateHelper.StateBean(ent.getId(), 4, " 查看物流", false);
                    break;
            }


            IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
            // Chat goes to the order's shop for urlType 0 and 4 and to the ordering user for the
            // others.
            chatEntity.setChatToId(IMHelper.makeId(urlType == 0 || urlType == 4 ? ent.getShop_id() : ent.getUid()));
            chatEntity.setMyAvatar(App.getUser_2().getAvatar());
            chatEntity.setMyName(App.getUser_2().getUsername());
            ReviewEntity review = new ReviewEntity();
            review.setGoods_pic(ent.getGoods_pic());
            review.setModel(ent.getGoods_name());
            review.setGoods_remark(ent.getGoods_subname());
            if (urlType == 0 || urlType == 1) {
                TextStateHelper.showState(getContext(), tv, chatEntity, 5, review, bean);
            } else if (urlType == 3 || urlType == 4) {
                TextStateHelper.showState(getContext(), tv, chatEntity, 11, review, bean);
            }

        }
    }

    /**
     * Parses order_status as an integer, so a status "4" order for urlType 0 with cancel_status
     * "0" gets the first of the two receipt labels and any other cancel_status gets the second; a
     * number outside 0 to 7 returns the empty string.
     */
    private String orderStatus(ReOrderItemEntity ent) {
        String status = "";
        switch (Integer.parseInt(ent.getOrder_status())) {
            case 0:
                if (urlType == 0 || urlType == 4) {
                    status = "待邮寄";
                } else {
                    status = "待邮寄";
                }
                break;
            case 1:
                // Only urlType 0 checks price_info here; urlType 4 falls to the shared label even
                // though its buttons above do check price_info.
                if (urlType == 0) {
                    if (ent.getPrice_info().equals("1")) {
                        status = "待付款";
                    } else {
                        status = "待报价";
                    }
                } else {
                    status = "待收货评估";
                }
                break;

            case 2:
                if (urlType == 0) {
                    status = "待付款";
                } else {
                    status = "待用户付款";
                }
                break;
            case 3:
                // Status 3 is labelled for repair (0, 1) or refit (3, 4); any other urlType keeps
                // the empty string.
                if (urlType == 0 || urlType == 1) {
                    status = "维修中";
                } else if (urlType == 3 || urlType == 4) {
                    status = "改装中";
                }
                break;
            case 4:
                if (urlType == 0) {
                    if (ent.getCancel_status().equals("0")) {
                        status = "已维修-待收货";
                    } else {
                        status = "未维修-待收货";
                    }
                } else {
                    status = "回寄中";
                }
                break;
            case 5:
                if (urlType == 0) {
                    status = "待评价";
                } else {
                    status = "待用户评价";
                }
                break;
            case 6:
                status = "已完成";
                break;
            case 7:
                status = "已取消";
                break;
        }
        return status;
    }

    private void initNetWork() {
        // The refresh layout is passed in and onNetRefresh forwards the page it is given to
        // getOrders; doOnRefresh replaces all rows, doOnLoadMore appends, and errors leave the
        // list unchanged.
        apiObserver = new ApiObserver<List<ReOrderItemEntity>>(orderRefreshLayout) {
            @Override
            public void onNetRefresh(boolean isLoadMore, int page) {
                getOrders(page);
            }

            @Override
            public void doOnLoadMore(List<ReOrderItemEntity> entityList) {
                adapter.addData(entityList);
            }

            @Override
            public void doOnRefresh(List<ReOrderItemEntity> entityList) {
                adapter.setNewData(entityList);
            }

            @Override
            public void doOnError(Throwable e) {
            }
        };
    }


    /**
     * Requests fixed pages of 10, so page 1 fetches the first ten orders and page 2 the next ten;
     * urlType 0 and 1 use the two repair endpoints, and 3 and 4 the two refit endpoints.
     */
    private void getOrders(int page) {
        if (urlType == 0) {
            APIRequest.getInstance().createApi(APIService.class)
                    .repairOrdersNEW(App.getToken(), page, 10)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(apiObserver);
        } else if (urlType == 1) {
            APIRequest.getInstance().createApi(APIService.class)
                    .repairOrdersMechanismNEW(App.getToken(), page, 10)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(apiObserver);
        } else if (urlType == 3) {
            APIRequest.getInstance().createApi(APIService.class)
                    .RefitOrder(App.getToken(), page, 10)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(apiObserver);
        } else if (urlType == 4) {
            APIRequest.getInstance().createApi(APIService.class)
                    .RefitOrderUser(App.getToken(), page, 10)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(apiObserver);
        }

    }

}
