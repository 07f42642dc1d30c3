/*
 * Shows a vertical list of RepairBean entries fetched from the server, ordered nearest first when
 * the stored location flag is on. initUI creates the list and the adapter, and initData then reads
 * the gpsStates preference and requests the data. With the flag off, the response goes to the
 * adapter as received. With it on, the response is copied into repairList, and each entry with a
 * "longitude,latitude" string gets a distance in kilometres before the list is sorted.
 * Subscriptions are collected so that onDestroy can dispose of them.
 */
package com.quatavel.wxbuser.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.ui.home.adapter.RefitAdapter;
import com.quatavel.wxbuser.ui.home.bean.RepairBean;
import com.quatavel.wxbuser.utils.ARXUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class RefitActivity extends AppActivity {

    @BindView(R.id.cy_refit)
    RecyclerView cyRefit;
    /**
     * Used only by the location branch. It is filled, tagged with distances and sorted in place,
     * and is then handed to the adapter.
     */
    private List<RepairBean> repairList;
    RefitAdapter adapter;
    boolean gpsStates;
    /**
     * Collects every request subscription so onDestroy can cancel any request still running, and
     * no response then reaches a destroyed activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();



    @Override
    protected int layoutId() {
        return R.layout.activity_refit;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("名表改装");
        repairList = new ArrayList<>();
        initAdapter();
    }

    /**
     * Must run before getRefitList delivers data, because onNext calls addData on this adapter.
     */
    public void initAdapter(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);

        cyRefit.setLayoutManager(linearLayoutManager);

        adapter=new RefitAdapter(getContext(),getActivity());

        cyRefit.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The stored flag picks the branch in onNext: true means the list is sorted by distance
        // from the coordinates kept in preferences.
        gpsStates = FSharedPrefsUtils.getBoolean("gpsStates");
        this.getRefitList(gpsStates);
    }

    public void getRefitList(boolean isGPS){

        // The request runs on the schedulers chosen by ARXUtils.threadScheduler, and its response
        // arrives in onNext. onError and onComplete do nothing, so a failed request leaves the
        // list empty.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getRefitList()
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<RepairBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<RepairBean>> listBaseBean) {
                        if(isGPS){//有gps地址的情况下，直接将维修列表按照距离进行排序
                            repairList.addAll(listBaseBean.getResult());

                            for (int i=0;i<repairList.size();i++){
                                // The current coordinates are read again from preferences on each
                                // pass. They must be numeric strings, because Double.parseDouble
                                // throws on null or on other text.
                                String lat = FSharedPrefsUtils.getString("currLatitude");
                                String lng = FSharedPrefsUtils.getString("currLongitude");
                                Double CurrLatitude =Double.parseDouble(lat);          //纬度
                                Double CurrLongitude = Double.parseDouble(lng);
                                DPoint current = new DPoint(CurrLatitude, CurrLongitude);
                                String location = listBaseBean.getResult().get(i).getLocation();
                                // An entry without a comma keeps whatever distance it already
                                // carries and still takes part in the sort.
                                if(location.contains(",")){
                                    // The location string puts longitude first: "116.40,39.90"
                                    // gives a store latitude of 39.90 and a longitude of 116.40.
                                    String[] split = location.split(",");
                                    Double storeLatitude=Double.parseDouble(split[1]);         //纬度
                                    Double storeLongitude = Double.parseDouble(split[0]);
                                    DPoint store = new DPoint(storeLatitude, storeLongitude);
                                    // calculateLineDistance returns metres. For example, 12345.6 m
                                    // becomes 12.3456 km, which is formatted as "12.35" and stored
                                    // as 12.35f.
                                    float v = CoordinateConverter.calculateLineDistance(current, store);
                                    float km=v/1000;
                                    // Locale.US fixes the decimal separator to a dot, so
                                    // Float.parseFloat can read the formatted text whatever the
                                    // device locale is.
                                    DecimalFormat df=new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                    String kLat = df.format(km);
                                    repairList.get(i).setLongAddress(Float.parseFloat(kLat));
                                }
                            }
                            adapter.addData(ListSort(repairList),isGPS);
                        }else{//没有则直接将，接口数据传过来就可以了
                            adapter.addData(listBaseBean.getResult(),false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /*
     * 距离进行排序
     * */
    private List<RepairBean> ListSort(List<RepairBean> list){
        // Sorts ascending by the stored distance, in place, and returns the same list. If reading
        // a distance throws, the exception is printed and that pair counts as equal.
        Collections.sort(list,new Comparator<RepairBean>() {
            @Override
            public int compare(RepairBean s1, RepairBean s2) {
                try {
                    if (s1.getLongAddress()>s2.getLongAddress()) {
                        return 1;
                    } else if (s1.getLongAddress()<s2.getLongAddress()) {
                        return -1;
                    } else  {
                        return 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        return list;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops any pending response from calling onNext on the
        // adapter after teardown.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
