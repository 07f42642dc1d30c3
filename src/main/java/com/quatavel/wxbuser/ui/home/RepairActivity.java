/*
 * Shows repair entries fetched with App.getToken(), ordered by distance when location use is on.
 * initUI builds the list and the adapter, and initData reads the gpsStates preference and calls
 * getRepairData. onNext either passes the response straight to the adapter or copies it into
 * repairList, computes a distance in kilometres for each entry that has a "longitude,latitude"
 * string, and sorts the list nearest first. When mAMapLocationListener receives a location result,
 * it stores the coordinates and reloads with sorting on success, or without sorting on failure.
 * onDestroy disposes of the subscriptions.
 */
package com.quatavel.wxbuser.ui.home;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.ui.home.adapter.RepairAdapter;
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

public class RepairActivity extends AppActivity {
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.cy_repair)
    RecyclerView cyRepair;
    private List<RepairBean> repairList;
    RepairAdapter adapter;
    boolean gpsStates;
    /**
     * Written only by mAMapLocationListener. getRepairData declares locals with the same names, so
     * its distances come from the coordinate strings in preferences, not from these fields.
     */
    private double CurrLatitude =0,CurrLongitude=0;
    /**
     * Gathers every request subscription so that onDestroy can cancel requests still in flight.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Override
    protected int layoutId() {
        return R.layout.activity_repair;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("维修延保");
        repairList = new ArrayList<>();
        initAdapter();
    }

    /**
     * Must run before getRepairData delivers data, because onNext calls addData on this adapter.
     */
    public void initAdapter(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);

        cyRepair.setLayoutManager(linearLayoutManager);

        adapter=new RepairAdapter(getContext());

        cyRepair.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The stored flag decides whether onNext computes distances and sorts, or passes the list
        // through unchanged.
        gpsStates = FSharedPrefsUtils.getBoolean("gpsStates");
        this.getRepairData(gpsStates);
    }

    public void getRepairData(boolean isGPS){

        // The token is sent with the request, which runs on the schedulers from
        // ARXUtils.threadScheduler. onError and onComplete are empty, so a failure leaves the list
        // as it was.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getRepairList(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<RepairBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<RepairBean>> listBaseBean) {
                        // The size of the response list is read before either branch, so getResult
                        // must return a non-null list here.
                        System.out.println("得到数据"+listBaseBean.getResult().size());
                        if(isGPS){//有gps地址的情况下，直接将维修列表按照距离进行排序
                            System.out.println("得到数据"+listBaseBean.getResult().size());
                            repairList.addAll(listBaseBean.getResult());

                            for (int i=0;i<repairList.size();i++){
                                 // The coordinates are parsed again on each pass from preference
                                 // strings. These must be numeric, since Double.parseDouble throws
                                 // on null or on other text.
                                 String lat = FSharedPrefsUtils.getString("currLatitude");
                                 String lng = FSharedPrefsUtils.getString("currLongitude");
                                 Double CurrLatitude =Double.parseDouble(lat);          //纬度
                                 Double CurrLongitude = Double.parseDouble(lng);
                                 DPoint current = new DPoint(CurrLatitude, CurrLongitude);
                                String location = listBaseBean.getResult().get(i).getLocation();
                                // An entry without a comma keeps whatever distance it already has
                                // and is still sorted with the others.
                                if(location.contains(",")){
                                     // Longitude comes first in the string: "116.40,39.90" gives a
                                     // store latitude of 39.90 and a longitude of 116.40.
                                     String[] split = location.split(",");
                                     Double storeLatitude=Double.parseDouble(split[1]);         //纬度
                                     Double storeLongitude = Double.parseDouble(split[0]);
                                     DPoint store = new DPoint(storeLatitude, storeLongitude);
                                     // The distance is in metres. For example, 8765.4 m becomes
                                     // 8.7654 km, which is formatted as "8.77" and stored as
                                     // 8.77f.
                                     float v = CoordinateConverter.calculateLineDistance(current, store);
                                     float km=v/1000;
                                     // Locale.US keeps the dot as the decimal separator, so
                                     // Float.parseFloat accepts the formatted text in every device
                                     // locale.
                                     DecimalFormat df=new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                     String kLat = df.format(km);
                                     repairList.get(i).setLongAddress(Float.parseFloat(kLat));
                                 }
                            }
                             // ListSort reorders repairList itself, and that same list is passed
                             // on together with the flag.
                             adapter.addData(ListSort(repairList),isGPS);
                        }else{//没有则直接将，接口数据传过来就可以了
                            adapter.addData(listBaseBean.getResult(),isGPS);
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
        // Orders entries by ascending distance. If reading a distance throws, the exception is
        // printed and the two entries are treated as equal, which leaves their relative order to
        // the sort.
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

    //高德地图
    AMapLocationListener mAMapLocationListener = new AMapLocationListener(){
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                // Error code 0 is the success case. Any other code reloads the list unsorted and
                // logs both the code and the message, while a null result is ignored.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    int locationType = aMapLocation.getLocationType();//获取当前定位结果来源
                    double latitude = aMapLocation.getLatitude();//获取纬度
                    double longitude = aMapLocation.getLongitude();//获取经度

                    float accuracy = aMapLocation.getAccuracy();//获取精度信息

                    String address = aMapLocation.getAddress();//地址

                    String country = aMapLocation.getCountry();//国家信息

                    String province = aMapLocation.getProvince();//省信息

                    String city = aMapLocation.getCity();//城市信息

                    String district = aMapLocation.getDistrict();//城区信息

                    String street = aMapLocation.getStreet();//街道信息

                    String streetNum = aMapLocation.getStreetNum();//街道门牌号信息

                    String cityCode = aMapLocation.getCityCode();//城市编码

                    String adCode = aMapLocation.getAdCode();//地区编码

                    String aoiName = aMapLocation.getAoiName();//获取当前定位点的AOI信息

                    String buildingId = aMapLocation.getBuildingId();//获取当前室内定位的建筑物Id

                    String floor = aMapLocation.getFloor();//获取当前室内定位的楼层

                    int gpsAccuracyStatus = aMapLocation.getGpsAccuracyStatus();//GPS的当前状态

                    System.out.println("当前的城市区域"+aMapLocation.getCity()+aMapLocation.getDistrict());
                    System.out.println("当前的经纬度:"+ aMapLocation.getLongitude()+"////"+aMapLocation.getLatitude());
                    // These fields keep the latest fix from the location result.
                    CurrLatitude = aMapLocation.getLatitude();          //纬度
                    CurrLongitude = aMapLocation.getLongitude();
                    System.out.println("当前的经纬度"+CurrLatitude+","+CurrLongitude);
                    // Each successful fix issues a fresh request that asks for distance sorting.
                    getRepairData(true);
                } else {
                    //定位失败时仍通过接口获取信息
                    getRepairData(false);
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError","location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Disposing first keeps late responses from reaching the adapter once the activity is
        // being destroyed.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
