/*
 * Shows the shipping details of an order, either from a comma-separated string passed in the route
 * parameters or from a server response. initData reads the route parameters. With no order id it
 * parses the string and fills the first section directly; otherwise getLogistics requests the data
 * and, on a status of 1, hands the result to showLogistics. showLogistics fills up to four
 * sections (user, identify shop, shop and sys), each with fixed text rows and an optional timeline
 * drawn by TimelineAdapter from ListBean rows. The subscription is kept in a field so onDestroy
 * can cancel a request still running.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.alibaba.fastjson.JSONObject;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.WuliuEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends AppActivity {

    @BindView(R.id.recyclerView00) RecyclerView recyclerView00;
    @BindView(R.id.recyclerView01) RecyclerView recyclerView01;
    @BindView(R.id.recyclerView02) RecyclerView recyclerView02;
    @BindView(R.id.recyclerView03) RecyclerView recyclerView03;
    @BindView(R.id.logistics00)
    View logistics00;
    @BindView(R.id.logistics01)
    View logistics01;
    @BindView(R.id.logistics02)
    View logistics02;
    @BindView(R.id.logistics03)
    View logistics03;

    @BindView(R.id.textView0)
    TextView textView0;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;

    /**
     * Text rows per section, indexed by their order in the annotation: index 0 is the tracking
     * number, 1 the carrier and 2 the ship time. The user list has four rows and the others five;
     * shop uses 3 and 4 for address and phone, and sys uses 3 for the remark.
     */
    @BindViews({R.id.t00, R.id.t01, R.id.t02, R.id.t03}) List<TextView> toUsers;
    @BindViews({R.id.t10, R.id.t11, R.id.t12, R.id.t13, R.id.t14}) List<TextView> toIdentifys;
    @BindViews({R.id.t20, R.id.t21, R.id.t22, R.id.t23, R.id.t24}) List<TextView> toShop;
    @BindViews({R.id.t30, R.id.t31, R.id.t32, R.id.t33, R.id.t34}) List<TextView> toSys;

    /**
     * Query value sent with the request. Only getLogistics sets it, and it stays null when
     * goodsType matches none of its cases.
     */
    String orderType;
    private String id;

    private int goodsType;

    private String info;

    /**
     * Set in onSubscribe and disposed in onDestroy; only the latest request is held.
     */
    private Disposable logisticsDisposable;
    @Override protected int layoutId() {
        return R.layout.activity_logistics;
    }

    @Override protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("物流信息");
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Returns the opposite of the base class setting, so swipe-back is on here exactly when it
        // is off by default.
        return !super.isSupportSwipeBack();
    }

    @Override protected void initData() {
        super.initData();
        // Route parameters: str0 is the order id, what is the goods type and str1 is the shipping
        // string used when the id is null.
        VMParams params = (VMParams) ARouter.getParams(this);
        id = params.str0;
        goodsType = params.what;

        info = params.str1;
        System.out.println("info的值"+info);
        System.out.println("当前的返回值"+id+goodsType);
        // This header is set before either branch, so the id-null branch or the user section of
        // showLogistics may overwrite it.
        if (goodsType == 5||goodsType == 7){
            textView0.setText("邮寄发货信息");
        }

        // Without an order id the shipping info arrives as "company,number,time,status"
        if (id==null){
            // Each field is the comma-split part at a fixed index, so a string with fewer than
            // four parts throws ArrayIndexOutOfBoundsException. For "A,B,10,0" the carrier is A,
            // the number B, the time 10 seconds and the status 0.
            Compamy = info.split(",")[0];
            number = info.split(",")[1];
            c_Time = info.split(",")[2];
            order_status = info.split(",")[3];

            // Only a status of exactly "0" picks the first header; every other value picks the
            // second.
            if (order_status.equals("0")){
                textView0.setText("卖家发货信息");
            }else {
                textView0.setText("鉴定机构发货信息");
            }
            // Rows 0 to 2 are written here, and row 3 of the user section is left as it is.
            toUsers.get(1).setText("承运公司:"+Compamy);

            toUsers.get(0).setText("物流单号:"+number);

            // c_Time is in seconds and is turned into milliseconds before formatting, so "10"
            // becomes 10000. A non-numeric part throws NumberFormatException.
            toUsers.get(2).setText("发货时间:"+FTimeUtils.getTime((Long.parseLong(c_Time)*1000), FTimeUtils.DEL_FORMAT_DATE));

        }else {
            getLogistics();
        }

    }

    /**
     * Parts of the shipping string, written only by the id-null branch of initData.
     */
    private String Compamy;
    private String number;
    private String c_Time;
    private String order_status;

    /**
     * Each section is shown only when its part of the body is non-null and has a non-empty number,
     * and is hidden otherwise. The body itself must not be null.
     */
    private void showLogistics(WuliuEntity body) {

        if (body.getShop()!=null&& FStringUtils.isNotEmpty(body.getShop().getNumber())){
            logistics02.setVisibility(View.VISIBLE);

            textView2.setText("卖家发货信息");

            toShop.get(0).setText(String.format("物流单号：%s", body.getShop().getNumber()));
            toShop.get(1).setText(String.format("承运公司：%s", body.getShop().getCompany()));

            // Server times are in seconds. Multiplying by the long literal 1000L gives
            // milliseconds in long arithmetic, so 10 becomes 10000.
            long stamp1 = body.getShop().getC_time() * 1000L;
            toShop.get(2).setText(String.format("发货时间：%s", FTimeUtils.getTime(stamp1, FTimeUtils.DEL_FORMAT_DATE)));

            // The four address parts are joined with no separator between them.
            String s = body.getShop().getProvince()+body.getShop().getCity()+body.getShop().getArea()+body.getShop().getAddress();
            toShop.get(3).setText(String.format("详细地址：%s", s));

            toShop.get(4).setText(String.format("联系电话：%s", body.getShop().getPhone()));



            // A missing or empty trace list hides only the timeline; the text rows stay shown.
            if (body.getShop().getList()!=null&&body.getShop().getList().size()>0) {


                recyclerView02.setVisibility(View.VISIBLE);
                // Each trace entry is copied into a ListBean in server order, and that order
                // decides which row the adapter treats as first and which as last.
                List list = new ArrayList();
                TimelineAdapter adapter = new TimelineAdapter(R.layout.item_timeline);
                for (int i = 0; i < body.getShop().getList().size(); i++) {
                    list.add(new ListBean(body.getShop().getList().get(i).getTime(), body.getShop().getList().get(i).getContext()));
                }
                // Nested scrolling is disabled, and a one-span grid gives a single-column list.
                // The data goes in last, after the adapter and layout manager are attached.
                recyclerView02.setNestedScrollingEnabled(false);
                recyclerView02.setAdapter(adapter);
                recyclerView02.setLayoutManager(new GridLayoutManager(getContext(), 1));
                adapter.setNewData(list);

            }else {
                recyclerView02.setVisibility(View.GONE);
            }

        }else {
            logistics02.setVisibility(View.GONE);
        }

        if (body.getSys()!=null&&FStringUtils.isNotEmpty(body.getSys().getNumber())){
            if (body.getSys()!=null&&FStringUtils.isNotEmpty(body.getSys().getNumber())){
                logistics03.setVisibility(View.VISIBLE);
                textView3.setText("平台发货信息");
                toSys.get(0).setText(String.format("物流单号：%s", body.getSys().getNumber()));
                toSys.get(1).setText(String.format("承运公司：%s", body.getSys().getCompany()));
                long stamp2 = body.getSys().getC_time() * 1000L;
                toSys.get(2).setText(String.format("发货时间：%s", FTimeUtils.getTime(stamp2, FTimeUtils.DEL_FORMAT_DATE)));

                if (body.getSys().getList()!=null&&body.getSys().getList().size()>0) {
                    recyclerView03.setVisibility(View.VISIBLE);
                    TimelineAdapter adapter = new TimelineAdapter(R.layout.item_timeline);
                    List list = new ArrayList();
                    for (int i = 0; i < body.getSys().getList().size(); i++) {
                        list.add(new ListBean(body.getSys().getList().get(i).getTime(), body.getSys().getList().get(i).getContext()));
                    }
                    recyclerView03.setNestedScrollingEnabled(false);
                    recyclerView03.setAdapter(adapter);
                    recyclerView03.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    Log.d("LogisticsActivity", "list.size(00):" + list.size());
                    adapter.setNewData(list);
                }else {
                    recyclerView03.setVisibility(View.GONE);
                }

            }else {
                logistics03.setVisibility(View.GONE);
            }

            // Visibility, rows 0 to 2 and the timeline are set again from the same sys data, so
            // the adapter built below is the one left attached. Row 3 gets the remark only in this
            // pass.
            logistics03.setVisibility(View.VISIBLE);
            toSys.get(0).setText(String.format("物流单号：%s", body.getSys().getNumber()));
            toSys.get(1).setText(String.format("承运公司：%s", body.getSys().getCompany()));

            long stamp2 = body.getSys().getC_time() * 1000L;
            toSys.get(2).setText(String.format("发货时间：%s", FTimeUtils.getTime(stamp2, FTimeUtils.DEL_FORMAT_DATE)));


            toSys.get(3).setText(String.format("备注：%s",body.getSys().getRemark()));

            if (body.getSys().getList()!=null&&body.getSys().getList().size()>0) {
                recyclerView03.setVisibility(View.VISIBLE);
                TimelineAdapter adapter = new TimelineAdapter(R.layout.item_timeline);
                List list = new ArrayList();
                for (int i = 0; i < body.getSys().getList().size(); i++) {
                    list.add(new ListBean(body.getSys().getList().get(i).getTime(), body.getSys().getList().get(i).getContext()));
                }
                recyclerView03.setNestedScrollingEnabled(false);
                recyclerView03.setAdapter(adapter);
                recyclerView03.setLayoutManager(new GridLayoutManager(getContext(), 1));
                Log.d("LogisticsActivity", "list.size(00):" + list.size());
                adapter.setNewData(list);
            }else {
                recyclerView03.setVisibility(View.GONE);
            }

        }else {
            logistics03.setVisibility(View.GONE);
        }


        if (body.getUser()!=null&&FStringUtils.isNotEmpty(body.getUser().getNumber())){
            logistics00.setVisibility(View.VISIBLE);
            // The user part is serialized to JSON only to test whether the text contains "fee"
            // anywhere, in a key or a value. That test picks the header and decides where the ship
            // time comes from.
            String s = JSONObject.toJSONString(body.getUser());
            System.out.println("当前string的值"+s);

            System.out.println("当前string的值"+s);
            if (s.contains("fee")){
                textView0.setText("用户发货信息");
                // In this case the ship time comes from the shop part whenever it is non-null,
                // even if it has no number, and from the user part otherwise.
                long stamp3 = body.getShop() != null ? body.getShop().getC_time() * 1000L : body.getUser().getC_time() * 1000L;
                toUsers.get(2).setText(String.format("发货时间：%s", FTimeUtils.getTime(stamp3, FTimeUtils.DEL_FORMAT_DATE)));
            }else {
                textView0.setText("回寄物流信息");
                long stamp3 = body.getUser().getC_time() * 1000L;
                toUsers.get(2).setText(String.format("发货时间：%s", FTimeUtils.getTime(stamp3, FTimeUtils.DEL_FORMAT_DATE)));
            }
            System.out.println("当前string的值物流单号"+s);

            toUsers.get(0).setText(String.format("物流单号：%s", body.getUser().getNumber()));
            System.out.println("当前string的值承运公司"+s);

            toUsers.get(1).setText(String.format("承运公司：%s", body.getUser().getCompany()));

            System.out.println("当前string的值承运公司"+s);
            if (body.getUser().getList()!=null&&body.getUser().getList().size()>0) {
                System.out.println("当前string的值承运公司"+s);

                recyclerView00.setVisibility(View.VISIBLE);
                TimelineAdapter adapter = new TimelineAdapter(R.layout.item_timeline);
                List list = new ArrayList();
                for (int i = 0; i < body.getUser().getList().size(); i++) {
                    list.add(new ListBean(body.getUser().getList().get(i).getTime(), body.getUser().getList().get(i).getContext()));
                }
                recyclerView00.setNestedScrollingEnabled(false);
                recyclerView00.setAdapter(adapter);
                recyclerView00.setLayoutManager(new GridLayoutManager(getContext(), 1));
                Log.d("LogisticsActivity", "list.size(00):" + list.size());
                adapter.setNewData(list);
            }else {
                System.out.println("当前string的值承运公司"+s);
                recyclerView00.setVisibility(View.GONE);
            }
        }else {
            logistics00.setVisibility(View.GONE);
        }
        // This section writes rows 0 to 2 only. The user string serialized here is only printed.
        if (body.getIdentify_shop()!=null&&FStringUtils.isNotEmpty(body.getIdentify_shop().getNumber())){
            logistics01.setVisibility(View.VISIBLE);

            String s = JSONObject.toJSONString(body.getUser());
            System.out.println("当前string的值"+s);
            textView1.setText("鉴定机构发货信息");
            long stamp = body.getIdentify_shop().getC_time() * 1000L;
            toIdentifys.get(2).setText(String.format("发货时间：%s", FTimeUtils.getTime(stamp, FTimeUtils.DEL_FORMAT_DATE)));

            toIdentifys.get(0).setText(String.format("物流单号：%s", body.getIdentify_shop().getNumber()));
            toIdentifys.get(1).setText(String.format("承运公司：%s", body.getIdentify_shop().getCompany()));

            if (body.getIdentify_shop().getList()!=null&&body.getIdentify_shop().getList().size()>0) {
                recyclerView01.setVisibility(View.VISIBLE);
                TimelineAdapter adapter = new TimelineAdapter(R.layout.item_timeline);
                List list = new ArrayList();
                for (int i = 0; i < body.getIdentify_shop().getList().size(); i++) {
                    list.add(new ListBean(body.getIdentify_shop().getList().get(i).getTime(), body.getIdentify_shop().getList().get(i).getContext()));
                }
                recyclerView01.setNestedScrollingEnabled(false);
                recyclerView01.setAdapter(adapter);
                recyclerView01.setLayoutManager(new GridLayoutManager(getContext(), 1));
                Log.d("LogisticsActivity", "list.size(00):" + list.size());
                adapter.setNewData(list);
            }else {
                recyclerView01.setVisibility(View.GONE);
            }
        }else {
            logistics01.setVisibility(View.GONE);
        }

    }

    /**
     * Maps goodsType to the query value: 2 gives "2", 5 gives "4", 0 gives "" and 11 gives "5".
     * Any other type keeps the previous orderType, which is null on the first call.
     */
    private void getLogistics() {
        if (goodsType == 2) {
            orderType = "2";
        } else if (goodsType == 5) {
            orderType = "4";
        } else if (goodsType == 0) {
            orderType = "";
        } else if (goodsType == 11) {
            orderType = "5";
        }
        // The request sends the app token, the order id and orderType, and the response reaches
        // the observer through the ARXUtils.threadScheduler transformer.
        APIRequest.getInstance().createApi(APIService.class)
                .logisticsNEW(App.getToken(), id, orderType)
                .compose(ARXUtils.<BaseBean<WuliuEntity>>threadScheduler())
                .subscribe(new Observer<BaseBean<WuliuEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        logisticsDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<WuliuEntity> baseBean) {
                        // Only status 1 fills the sections. Otherwise the message is toasted and
                        // the user and identify sections are hidden, while the shop and sys
                        // sections keep their current visibility.
                        if (baseBean.getStatus() == 1) {
                            showLogistics(baseBean.getResult());
                        } else {
                            T.showAnimToast(getContext(), baseBean.getMsg());
                            logistics00.setVisibility(View.GONE);
                            logistics01.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is handled like a bad status, but toasts the exception
                        // message instead.
                        T.showAnimToast(getContext(), e.getMessage());
                        logistics00.setVisibility(View.GONE);
                        logistics01.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops further callbacks from a request still in flight, so they do not reach
        // views of a destroyed activity.
        if (logisticsDisposable != null && !logisticsDisposable.isDisposed()) {
            logisticsDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * One timeline row, holding a time string and a description copied from a trace entry.
     */
    public static class ListBean {
        private String time;
        private String context;

        public ListBean(String time, String context) {
            this.time = time;
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }

    private class TimelineAdapter extends BaseQuickAdapter<ListBean,BaseViewHolder> {

        public TimelineAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListBean item) {
            // The first row hides the upper connector and uses the receiving icon, and the last
            // row hides the lower connector and uses the deliver icon. Rows in between use the
            // point drawable. With a single row, only the first case applies, because it is
            // checked first.
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.timeLineTop).setVisibility(View.INVISIBLE);
                helper.setBackgroundRes(R.id.timeLineImg, R.mipmap.logistics_icon_receivinggoods);
            } else if (helper.getAdapterPosition() == (getItemCount() - 1)) {
                helper.getView(R.id.timeLineBottom).setVisibility(View.INVISIBLE);
                helper.setBackgroundRes(R.id.timeLineImg, R.mipmap.logistics_icon_delivergoods);
            } else {
                helper.setBackgroundRes(R.id.timeLineImg, R.drawable.time_line_point);
            }
            helper.setText(R.id.timeLineContentTv, item.getContext());
            helper.setText(R.id.timeLineTimeTv, item.getTime());
        }
    }
}
