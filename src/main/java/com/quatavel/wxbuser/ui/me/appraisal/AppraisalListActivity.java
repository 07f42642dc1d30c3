/*
 * Shows a refreshable list of appraisal rows whose content depends on a status taken from the
 * router parameters. Status 0 loads only pending appraisal orders; any other value also loads
 * appraisal report records. initUI reads the status and wires pull-to-refresh and load-more, then
 * initData makes the first requests. getList and getListApp fetch pages over the API and append
 * them to the one AppraisalListAdapter; getListApp first converts each record into an
 * AppraisalBean1 row marked with order status -1. Row buttons open other screens through ARouter,
 * fetch logistics through getOrderId, or show a popup with the ordertran overlay.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.AppOrderBean;
import com.quatavel.wxbuser.request.entity.AppraisalBean1;
import com.quatavel.wxbuser.router.ARouter;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;
import com.quatavel.wxbuser.ui.me.appraisal.bean.AppraisalBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppraisalListActivity extends AppActivity {

    /**
     * Pull-to-refresh container around the list. Its refresh and load-more indicators are closed
     * by getList's callbacks.
     */
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefrsh;
    @BindView(R.id.lv_app_list)
    ListView listView;
    /**
     * The one adapter set on listView. Both getList and getListApp append to it.
     */
    private AppraisalListAdapter adapter;
    private List<AppraisalBean> list;
    /**
     * Rows built by getListApp from report records. Only the refresh listener empties it before
     * refetching.
     */
    private List<AppraisalBean1> list1;
    private AppraisalListAdapter1 adapter1;
    /**
     * Next page for load-more. Load-more increments before fetching, so the first load-more asks
     * for page 2.
     */
    private int page = 1;
    /**
     * Order-status filter taken from the router's arg0, -1 until initUI reads it. The value 0
     * selects the pending-only mode.
     */
    private int status = -1;

    /**
     * Most recently shown popup. Each showPop call replaces it, and its dismiss button uses it.
     */
    private PopupWindow popupWindow = null;

    @Override protected int layoutId() {
        return R.layout.activity_appraisal_list;
    }

    @Override protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        VMParams params = ARouter.getParams(getActivity());
        // initData, both listeners and getList all branch on this value.
        status = params.arg0;
        if (status == 0) setTopTitle("待鉴定");
        else setTopTitle("鉴定报告记录");
        // list1 must exist before any response arrives, because getListApp appends to it and the
        // refresh listener reads its size.
        list1 = new ArrayList<>();
        adapter = new AppraisalListAdapter(getContext());
        listView.setAdapter(adapter);
        // While load-more is on, the load-more listener below fires at the end of the list.
        layoutRefrsh.setEnableLoadMore(true);
        // A refresh empties the adapter and list1 before refetching page 1, so the new results
        // replace the rows rather than extend them. For any status other than 0, the report
        // records are refetched as well.
        layoutRefrsh.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                if (status == 0) {
                    if (adapter != null) adapter.clearData();
                    if (list1.size() > 0) list1.clear();
                    getList(1);
                } else {
                    if (adapter != null) adapter.clearData();
                    if (list1.size() > 0) list1.clear();
                    getList(1);
                    getListApp(1);
                }
                // page is reset after the requests start. Those calls take page 1 directly, so
                // only later load-more steps depend on this value.
                page = 1;
            }
        });
        layoutRefrsh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                // Only getList is called for further pages. For example, the first load-more after
                // a refresh requests page 2 of the pending-order list.
                page++;
                getList(page);
            }
        });
    }

    //查询待鉴定列表
    public void getList(int page) {
        // For page 3 the request sends page=3 and limit=10. It adds order_status=0 only in status
        // 0 mode and leaves order_status out otherwise.
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(10));
        if (status == 0)
            params.put("order_status", String.valueOf(status));
        APIRequest.getInstance().createApi(APIService.class).getListfwcxDetailsNEW(params)
                .compose(ARXUtils.<BaseBean<List<AppraisalBean1>>>threadScheduler()).subscribe(new Observer<BaseBean<List<AppraisalBean1>>>() {
            @Override public void onSubscribe(Disposable d) {

            }

            @Override public void onNext(BaseBean<List<AppraisalBean1>> response) {
                System.out.println("返回值的条数" + response.getResult().size());
                // Each response is appended and never replaces what is there, which is why refresh
                // clears the adapter first.
                adapter.addData(response.getResult());
                // Both indicators are closed whichever action started the request, so one success
                // ends a refresh or a load-more alike.
                layoutRefrsh.finishRefresh(true);
                layoutRefrsh.finishLoadMore(true);
            }

            @Override public void onError(Throwable e) {
                // On failure both indicators close with success false, and the rows already shown
                // stay.
                layoutRefrsh.finishRefresh(false);
                layoutRefrsh.finishLoadMore(false);
            }

            @Override public void onComplete() {

            }
        });
    }

    //查询鉴定记录列表
    public void getListApp(int page) {
        APIRequest.getInstance().createApi(APIService.class).getListjdDetails(App.getToken(), page)
                .compose(ARXUtils.<BaseBean<List<AppraisalBean>>>threadScheduler()).subscribe(new Observer<BaseBean<List<AppraisalBean>>>() {
            @Override public void onSubscribe(Disposable d) {

            }

            @Override public void onNext(BaseBean<List<AppraisalBean>> response) {
                // Each record becomes an AppraisalBean1 so the same adapter can draw it.
                for (int i = 0; i < response.getResult().size(); i++) {
                    AppraisalBean1 bean = new AppraisalBean1();
                    // getListApp is called only when status is not 0, so the record number is the
                    // one used here.
                    if (status == 0) bean.setNumber(response.getResult().get(i).getGoods_order_number());
                    else
                        bean.setNumber(response.getResult().get(i).getNumber());
                    bean.setGoods_pic(response.getResult().get(i).getMore_pic());
                    bean.setGoods_model(response.getResult().get(i).getModel());
                    bean.setC_time(response.getResult().get(i).getC_time());
                    // The brand name is stored as goods_name; getView later removes goods_model
                    // from it for the brand text.
                    bean.setGoods_name(response.getResult().get(i).getBrand_name());
                    bean.setReply_status(response.getResult().get(i).getReply_status());
                    // Order status -1 sends these rows down the adapter branch that hides the
                    // status text, the divider and the bottom bar.
                    bean.setOrder_status("-1");
                    list1.add(bean);
                }
                // The whole of list1 is appended, so list1 has to hold only this response's rows;
                // refresh empties it before calling here. The refresh indicator is left to
                // getList.
                adapter.addData(list1);
            }

            @Override public void onError(Throwable e) {

            }

            @Override public void onComplete() {

            }
        });
    }

    /**
     * The first load follows the same split as refresh: status 0 fetches pending orders only, and
     * any other status also fetches report records.
     */
    @Override protected void initData() {
        super.initData();
        if (status == 0) getList(1);
        else {
            getList(1);
            getListApp(1);
        }
    }

    /**
     * 待鉴定列表adapter
     */
    class AppraisalListAdapter extends BaseAdapter {

        private Context context;
        /**
         * Rows owned by this adapter. addData appends and clearData empties, and each then asks
         * the list to redraw.
         */
        private List<AppraisalBean1> mapList;

        public AppraisalListAdapter(Context context) {
            this.context = context;
            this.mapList = new ArrayList<>();
        }

        public void addData(List<AppraisalBean1> maps) {
            mapList.addAll(maps);
            notifyDataSetChanged();
        }

        public void clearData() {
            if (mapList.size() > 0) mapList.clear();
            notifyDataSetChanged();
        }

        @Override public int getCount() {
            return mapList.size();
        }

        @Override public Object getItem(int position) {
            return mapList.get(position);
        }

        @Override public long getItemId(int position) {
            // Positions serve as ids, so an id changes when rows are cleared and refilled.
            return position;
        }

        @Override public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row view is inflated and bound on every call instead of reusing convertView,
            // so visibility changes made for one row never carry over to another.
            convertView = View.inflate(context, R.layout.item_appra, null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // The trimmed order status decides which controls stay. 1 shows the status text and
            // hides button 1; 2 hides buttons 1 and 2; 0 hides button 2; -1 hides the divider, the
            // bottom bar and the status text. Any other value leaves the layout as inflated.
            if (mapList.get(position).getOrder_status().trim().equals("1")) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("待发货");
                // Reply status 1 or 0 shows the positive result icon; any other value shows the
                // negative one.
                if (mapList.get(position).getReply_status().equals("1") || mapList.get(position).getReply_status().equals("0")) {
                    FImageUtils.loadImageRes(context, holder.ivAppResult, R.mipmap.app_ok);
                } else FImageUtils.loadImageRes(context, holder.ivAppResult, R.mipmap.app_no);
                holder.rts[1].setVisibility(View.GONE);
            } else if (mapList.get(position).getOrder_status().trim().equals("2")) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("已发货");
                if (mapList.get(position).getReply_status().equals("1") || mapList.get(position).getReply_status().equals("0")) {
                    FImageUtils.loadImageRes(context, holder.ivAppResult, R.mipmap.app_ok);
                } else FImageUtils.loadImageRes(context, holder.ivAppResult, R.mipmap.app_no);
                holder.rts[2].setVisibility(View.GONE);
                holder.rts[1].setVisibility(View.GONE);
            } else if (mapList.get(position).getOrder_status().trim().equals("0")) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("待鉴定");
                holder.rts[2].setVisibility(View.GONE);
            } else if (mapList.get(position).getOrder_status().trim().equals("-1")) {
                holder.layoutLine.setVisibility(View.GONE);
                holder.layoutBottom.setVisibility(View.GONE);
                holder.tvStatus.setVisibility(View.GONE);
                if (mapList.get(position).getReply_status().equals("1") || mapList.get(position).getReply_status().equals("0")) {
                    FImageUtils.loadImageRes(context, holder.ivAppResult, R.mipmap.app_ok);
                } else FImageUtils.loadImageRes(context, holder.ivAppResult, R.mipmap.app_no);
            }
            // Status 0 rows show the order number and leave the time unset. All other rows show
            // the card number and the time.
            if (mapList.get(position).getOrder_status().equals("0")) {
                holder.tvNumber.setText("鉴定订单编号:" + mapList.get(position).getGoods_order_number());
            } else {
                holder.tvNumber.setText("鉴定卡编号:" + mapList.get(position).getNumber());
                // c_time is parsed as whole seconds and multiplied by 1000 to get milliseconds, so
                // "120" becomes 120000. A non-numeric value throws NumberFormatException.
                holder.tvTime.setText(FTimeUtils.getTime2(Long.parseLong(mapList.get(position).getC_time()) * 1000));
            }
            // The brand text is goods_name with every occurrence of goods_model removed, so name
            // "Brand X100" and model "X100" give "Brand ".
            holder.tvPinpai.setText(
                    mapList.get(position).getGoods_name().replace(mapList.get(position).getGoods_model(), ""));
            holder.tvXinghao.setText(mapList.get(position).getGoods_model());
            String goods_pic = mapList.get(position).getGoods_pic();
            System.out.println("图片路径1" + goods_pic);
            // Both comma forms are tested, and the split is on either comma, so pics[0] is
            // the first picture.
            if (goods_pic.contains("，") || goods_pic.contains(",")) {
                String[] pics = goods_pic.split("[，,]");
                System.out.println("图片路径2" + pics[0]);
                FImageUtils.loadImage(context, pics[0], holder.ivGoodsPic);
            } else {
                FImageUtils.loadImage(context, goods_pic, holder.ivGoodsPic);
            }
            // Each listener captures position and reads mapList at click time. Button 0 fetches
            // the order's logistics details through getOrderId with type 0.
            holder.rts[0].setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    getOrderId(0, mapList.get(position).getId());
                }
            });
            holder.rts[1].setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    ARouter.goAddAppraisal(context, mapList.get(position).getId());
                }
            });
            // Check status 0 shows the popup and makes the ordertran overlay visible; the popup's
            // dismiss listener hides it again. Check status 1 or 2 opens the send-back screen with
            // mode 2 or 3, and any other value does nothing.
            holder.rts[2].setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (mapList.get(position).getCheck_status().equals("0")) {
                        showPop();
                        ordertran.setVisibility(View.VISIBLE);
                    } else if (mapList.get(position).getCheck_status().equals("1")) {
                        ARouter.goSendBack(context, mapList.get(position).getId(), 2, 0);
                    } else if (mapList.get(position).getCheck_status().equals("2")) {
                        ARouter.goSendBack(context, mapList.get(position).getId(), 3,0);
                    }
                }
            });
            // Tapping a row opens its details with flag 1, except on status 0 rows, where the tap
            // does nothing.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (mapList.get(position).getOrder_status().equals("0")) {

                    } else
                        ARouter.goAppraisalDetails(getContext(), mapList.get(position).getId(), mapList.get(position).getNumber(), 1);
                }
            });
            return convertView;
        }

        /**
         * ButterKnife.bind fills these fields through the matching generated binding class. rts
         * holds buttons 0 to 2 in id order.
         */
        class ViewHolder {
            @BindView(R.id.tv_number) TextView tvNumber;
            @BindView(R.id.iv_goods_pic) ImageView ivGoodsPic;
            @BindView(R.id.layout_img) RoundAngleFrameLayout layoutImg;
            @BindView(R.id.iv_app_result) ImageView ivAppResult;
            @BindView(R.id.tv_pinpai) TextView tvPinpai;
            @BindView(R.id.tv_xinghao) TextView tvXinghao;
            @BindView(R.id.tv_time) TextView tvTime;
            @BindView(R.id.tv_status) RTextView tvStatus;
            @BindViews({ R.id.orderStateBtn0, R.id.orderStateBtn1, R.id.orderStateBtn2 }) RTextView[] rts;
            @BindView(R.id.layout_line) LinearLayout layoutLine;
            @BindView(R.id.layout_bottom) LinearLayout layoutBottom;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 鉴定列表adapter
     */
    class AppraisalListAdapter1 extends BaseAdapter {

        private Context context;
        /**
         * Report records shown as they are, without conversion to AppraisalBean1.
         */
        private List<AppraisalBean> mapList;

        public AppraisalListAdapter1(Context context) {
            this.context = context;
            this.mapList = new ArrayList<>();
        }

        public void addData(List<AppraisalBean> maps) {
            mapList.addAll(maps);
            notifyDataSetChanged();
        }

        public void clearData() {
            if (mapList.size() > 0) mapList.clear();
        }

        @Override public int getCount() {
            return mapList.size();
        }

        @Override public Object getItem(int position) {
            return mapList.get(position);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(final int position, View convertView, ViewGroup parent) {
            // As in the other adapter, a fresh row is inflated and bound on each call.
            convertView = View.inflate(context, R.layout.item_appra, null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // Reply status 1 or 0 gives the positive icon; anything else gives the negative one.
            if (mapList.get(position).getReply_status().equals("1") || mapList.get(position).getReply_status().equals("0")) {
                FImageUtils.loadImageRes(context, holder.ivAppResult, R.mipmap.app_ok);
            } else FImageUtils.loadImageRes(context, holder.ivAppResult, R.mipmap.app_no);
            holder.tvNumber.setText("鉴定编号" + mapList.get(position).getNumber());
            holder.tvPinpai.setText(mapList.get(position).getBrand_name());
            holder.tvXinghao.setText(mapList.get(position).getModel());
            // c_time is in seconds and is multiplied by 1000 to milliseconds before formatting.
            holder.tvTime.setText(FTimeUtils.getTime2(Long.parseLong(mapList.get(position).getC_time()) * 1000));
            String more_pic = mapList.get(position).getMore_pic();
            System.out.println("图片路径1" + more_pic);
            // The test accepts either comma, but the split is on the ASCII comma only. So pics[0]
            // is the text before the first ASCII comma, or the whole string when only full-width
            // commas occur.
            if (more_pic.contains("，") || more_pic.contains(",")) {
                String[] pics = more_pic.split(",");
                System.out.println("图片路径2" + pics[0]);
                FImageUtils.loadImage(context, pics[0], holder.ivGoodsPic);
            } else {
                FImageUtils.loadImage(context, more_pic, holder.ivGoodsPic);
            }
            // Button 0 has no action in this adapter.
            holder.rts[0].setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                }
            });
            holder.rts[1].setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    ARouter.goAddAppraisal(context, mapList.get(position).getId());
                }
            });
            holder.rts[2].setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The send-back mode follows the reply status: 2 for reply status 1 or 0, and
                    // 3 otherwise.
                    if (mapList.get(position).getReply_status().equals("1") || mapList.get(position).getReply_status().equals("0")) {
                        ARouter.goSendBack(context, mapList.get(position).getId(), 2, 0);
                    } else ARouter.goSendBack(context, mapList.get(position).getId(), 3,0);
                }
            });
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Every row tap opens the details with flag 0, where the other adapter passes
                    // 1.
                    ARouter.goAppraisalDetails(getContext(), mapList.get(position).getId(),
                            mapList.get(position).getNumber(), 0);
                }
            });
            return convertView;
        }

        /**
         * This holder has no layout_line or layout_bottom fields, which matches its binding class.
         */
        class ViewHolder {
            @BindView(R.id.tv_number) TextView tvNumber;
            @BindView(R.id.iv_goods_pic) ImageView ivGoodsPic;
            @BindView(R.id.layout_img) RoundAngleFrameLayout layoutImg;
            @BindView(R.id.iv_app_result) ImageView ivAppResult;
            @BindView(R.id.tv_pinpai) TextView tvPinpai;
            @BindView(R.id.tv_xinghao) TextView tvXinghao;
            @BindView(R.id.tv_time) TextView tvTime;
            @BindView(R.id.tv_status) RTextView tvStatus;
            @BindViews({ R.id.orderStateBtn0, R.id.orderStateBtn1, R.id.orderStateBtn2 }) RTextView[] rts;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Shows a popup centred on the window's decor view, built from the dialog_order_finish layout.
     * Its title and two text lines are replaced with a notice that the buyer has not yet
     * confirmed, and its layout_1 section is hidden.
     */
    public void showPop() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView_pop = inflater.inflate(R.layout.dialog_order_finish, null, false);
        // The true argument makes the popup focusable, so it takes input until it is dismissed.
        popupWindow = new PopupWindow(contentView_pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//创建popupWindow
        View rootview = getWindow().getDecorView();
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        Button cancel = contentView_pop.findViewById(R.id.btn_finish);
        TextView tvTitle = contentView_pop.findViewById(R.id.tv_title);
        tvTitle.setText("买家尚未确认购表");
        LinearLayout layoutShare = contentView_pop.findViewById(R.id.layout_1);
        layoutShare.setVisibility(View.GONE);
        TextView line1 = contentView_pop.findViewById(R.id.tv_line_1);
        TextView line2 = contentView_pop.findViewById(R.id.tv_line_2);
        line1.setText("买家尚未查看鉴定报告或尚未确认购");
        line2.setText("表 ，暂时不能发货");
        line1.setVisibility(View.VISIBLE);
        cancel.setText("我知道了");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Dismissing here also runs the dismiss listener below.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                // Hides the ordertran overlay that the row's button made visible right after
                // calling showPop.
                ordertran.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Overlay layout shown while the popup is up. ButterKnife binds it along with the activity's
     * other views.
     */
    @BindView(R.id.ordertran) LinearLayout ordertran;

    /**
     * Fetches the appraisal details for id and opens the logistics screen only when type is 0.
     * Other types and failed requests do nothing.
     */
    public void getOrderId(int type, String id) {
        APIRequest.getInstance().createApi(APIService.class).getjdDetails(App.getToken(),
                id).compose(ARXUtils.<BaseBean<AppOrderBean>>threadScheduler()).subscribe(new Observer<BaseBean<AppOrderBean>>() {
            @Override public void onSubscribe(Disposable d) {

            }

            @Override public void onNext(BaseBean<AppOrderBean> response) {
                System.out.println("测试" + response.getResult().getOne().getOrder_status());
                if (type == 0) {

                    // Order status 2 takes the identify_shop logistics entry, and any other status
                    // takes the shop entry. Both paths pass the company, number, time and order
                    // status to goLogistics.
                    if (response.getResult().getOne().getOrder_status().equals("2")) {
                        System.out.println("测试简历");
                        System.out.println("测试" + response.getResult().getInfo().getLogistic_info().getIdentify_shop().getNumber());
                        String identifyShopNumber = response.getResult().getInfo().getLogistic_info().getIdentify_shop().getNumber();
                        String identifyShopCompany = response.getResult().getInfo().getLogistic_info().getIdentify_shop().getCompany();
                        long identifyShopCTime = response.getResult().getInfo().getLogistic_info().getIdentify_shop().getC_time();
                        String order_status = response.getResult().getOne().getOrder_status();
                        ARouter.goLogistics(getContext(), null, 0, identifyShopCompany, identifyShopNumber, identifyShopCTime, order_status);
                    } else {
                        String shopNumber = response.getResult().getInfo().getLogistic_info().getShop().getNumber();
                        String shopCompany = response.getResult().getInfo().getLogistic_info().getShop().getCompany();
                        // The shop time is read as an int here, while the identify_shop time above
                        // is a long.
                        int shopCTime = response.getResult().getInfo().getLogistic_info().getShop().getC_time();
                        String order_status = response.getResult().getOne().getOrder_status();
                        ARouter.goLogistics(getContext(), null, 0, shopCompany, shopNumber, shopCTime, order_status);
                    }

                }
            }

            @Override public void onError(Throwable e) {

            }

            @Override public void onComplete() {

            }
        });
    }
}
