/*
 * Lists appraisal entries loaded from the server. When the stored gpsStates flag is true, it
 * annotates each entry with its distance in kilometres from coordinates saved in shared
 * preferences, then hands the list to the adapter. initUI reads arg0 from the router into type,
 * wires the back, search and share buttons, hides one of two header layouts by type, and builds
 * the adapter with that type. initData then reads gpsStates and calls getinfo with it. The
 * location listener also calls getinfo, passing true after a successful fix and false after an
 * error.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.JianDingBean;
import com.quatavel.wxbuser.request.entity.ShareDataEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.helper.ShareDialogHelper;
import com.quatavel.wxbuser.ui.home.JianDingAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 查询权威鉴定
 */
public class JiandingActivity extends AppActivity {

    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.ex_Jianding)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.ed_number)
    EditText edNumber;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.layout_one)
    RelativeLayout layoutOne;
    @BindView(R.id.common_top_bar_rl)
    RelativeLayout layoutQW;

    /**
     * Each response in getinfo replaces this list wholesale, so it always holds the list most
     * recently handed to the adapter.
     */
    private List<JianDingBean> jianDingBeanList = new ArrayList<>();
    private JianDingAdapter adapter;
    /**
     * Read from shared preferences in initData, it decides whether the first getinfo call computes
     * distances.
     */
    private boolean gpsStates;
    /**
     * Holds -1 until initUI reads arg0 into it.
     */
    private int type = -1;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("权威鉴定");
        // This must run before initAdapter, because JianDingAdapter is constructed with type.
        type = ((VMParams) ARouter.getParams(getActivity())).arg0;

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入查询鉴定详情
                ARouter.goAppraisalDetails(JiandingActivity.this, null, edNumber.getText().toString(), 1);
            }
        });

        //此视图的分享功能
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared content is built from fixed strings. The helper is then configured,
                // built, filled and shown, in that chained order.
                ShareDataEntity dataEntity = new ShareDataEntity("http://m.company.example/index/fwcx"
                        , "名表防伪查询"
                        , "示例鉴定报告查询");
                ShareDialogHelper.getInstance()
                        .setContext(getSupportFragmentManager()
                                , JiandingActivity.this
                                , new int[]{4, 0}
                                , 1)
                        .initDialog()
                        .shareContent(dataEntity)
                        .show();
            }
        });

        System.out.println("当前的状态" + type);
        // With type 0, the common top bar (layoutQW) stays and layoutOne is hidden. Any other
        // value, for example 1, hides the common bar and shows layoutOne under its own title.
        if (type == 0) {
            layoutOne.setVisibility(View.GONE);
        } else {
            layoutQW.setVisibility(View.GONE);
            tvTitle.setText("示例鉴定");
        }

        initAdapter();
    }

    public void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new JianDingAdapter(getContext(), getActivity(), type);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void initData() {
        super.initData();
        //是否定位过了数据
        gpsStates = FSharedPrefsUtils.getBoolean("gpsStates");
        //如果开启了就向服务器请求数据，然后用我们自定义的，如果没开启就直接请求数据（但是用服务器的）
        getinfo(gpsStates);
    }


    //获取鉴定信息
    public void getinfo(final boolean getGps) {
        System.out.println("进来了吗？调用了吗");
        // Fetches the list with the app token, using the threading from ARXUtils, and does all its
        // work in onNext. onSubscribe, onError and onComplete are empty, so a failed request
        // leaves the screen unchanged.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getListfwcx(App.getToken())
                .compose(ARXUtils.<BaseBean<List<JianDingBean>>>threadScheduler())
                .subscribe(new Observer<BaseBean<List<JianDingBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseBean<List<JianDingBean>> listBaseBean) {
                        // get(0) here and in the log below is only used when the result list is non-empty.
                        if (!listBaseBean.getResult().isEmpty()) {
                            System.out.println("鉴定的返回值" + listBaseBean.getResult().get(0).getAddress_info());
                        }
                        // The server result replaces the local list rather than being merged into
                        // it, and the distance loop below edits these same objects.
                        jianDingBeanList = listBaseBean.getResult();
                        System.out.println("返回值1");
                        //根据地址去计算距离，并且赋值给对象
                        if (getGps == true) {
                            // The loop runs only when getGps is true; otherwise the entries go to
                            // the adapter unchanged.
                            for (int position = 0; position < jianDingBeanList.size(); position++) {
                                //获取我们的gps
                                String currLatitude = FSharedPrefsUtils.getString("currLatitude");
                                String currLongitude = FSharedPrefsUtils.getString("currLongitude");
                                Double lat = Double.parseDouble(currLatitude);
                                Double lon = Double.parseDouble(currLongitude);
                                DPoint dPoint = new DPoint(lat, lon);
                                //用来计算距离的点
                                String points = listBaseBean.getResult().get(position).getLocation();
                                // An entry whose location contains no comma keeps its distance
                                // value untouched.
                                if (points.contains(",")) {
                                    // The location string is read as "longitude,latitude":
                                    // split[1] becomes the DPoint latitude and split[0] its
                                    // longitude, matching the order of the stored point.
                                    String[] split = points.split(",");
                                    //算一下距离
                                    DPoint dPoint1 = new DPoint(Double.parseDouble(split[1]),
                                            Double.parseDouble(split[0]));
                                    //得到距离，单位是米
                                    float distance = CoordinateConverter.calculateLineDistance(dPoint, dPoint1);
                                    //改变单位
                                    distance = distance / 1000;
                                    // Rounds to two decimals using US symbols so the decimal mark
                                    // is a dot and Float.parseFloat can read it back. For example,
                                    // 1500 m gives 1.5 km, which formats as "1.50" and is stored
                                    // as 1.5f.
                                    DecimalFormat df = new DecimalFormat("##0.00", new DecimalFormatSymbols(Locale.US));
                                    String format = df.format(distance);
                                    jianDingBeanList.get(position).setLongaddress(Float.parseFloat(format));

                                }
                            }
                        }
                        System.out.println("返回值1");
                        if (!jianDingBeanList.isEmpty()) {
                            System.out.println("鉴定的返回值坐标" + jianDingBeanList.get(0).getLongaddress());
                        }
                        // getGps is passed along so the adapter knows whether distances were
                        // computed in this call.
                        adapter.addData(jianDingBeanList, getGps);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * A null location is ignored. Error code 0 leads to getinfo(true), and any other code leads to
     * getinfo(false) plus an error log. In both cases, distances are computed from the coordinates
     * stored in preferences, not from this fix.
     */
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                if (loc.getErrorCode() == 0) {
                    // 定位类型，可能为GPS WIFI等，具体可以参考官网的定位SDK介绍
                    int code = loc.getLocationType();
                    // 获取纬度
                    double lat = loc.getLatitude();
                    // 获取经度
                    double lon = loc.getLongitude();
                    // 精度信息
                    float accuracy = loc.getAccuracy();
                    // 地址描述
                    String addressinfo = loc.getAddress();
                    // 国家信息
                    String country = loc.getCountry();
                    // 省信息
                    String province = loc.getProvince();
                    // 城市信息
                    String city = loc.getCity();
                    // 城区信息
                    String district = loc.getDistrict();
                    // 街道信息
                    String road = loc.getStreet();
                    // 街道门牌号信息
                    String streetNum = loc.getStreetNum();
                    // 城市编码
                    String cityCode = loc.getCityCode();
                    // 地区编码
                    String areaCode = loc.getAdCode();
                    // 获取当前定位点的AOI信息
                    String aoiName = loc.getAoiName();
                    // 获取当前室内定位的建筑物Id
                    String buildingId = loc.getBuildingId();
                    // 获取当前室内定位的楼层
                    String floor = loc.getFloor();
                    // 获取GPS的当前状态
                    int gpsStatus = loc.getGpsAccuracyStatus();
                    System.out.println("当前的城市区域" + loc.getCity() + loc.getDistrict());
                    System.out.println("当前的经纬度:" + loc.getLongitude() + "////" + loc.getLatitude());
                    //如果定位成功
                    getinfo(true);
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    //如果定位失败
                    getinfo(false);
                    Log.e("AmapError", "location Error, ErrCode:"
                            + loc.getErrorCode() + ", errInfo:"
                            + loc.getErrorInfo());
                }
            }
        }
    };


    /**
     * 按距离升序排序，利用Collections.sort(List,Comparator)方法实现
     *
     * @param list 排序的集合
     * @return 排序后的集合
     */
    private List<JianDingBean> ListSort(List<JianDingBean> list) {
        // Sorts ascending by getLongaddress: for example, 3.2, 0.5, 1.0 becomes 0.5, 1.0, 3.2.
        // Equal distances compare as 0, and Collections.sort is stable, so tied entries keep their
        // order. An exception while reading a distance is printed, and that pair is treated as
        // equal.
        Collections.sort(list, new Comparator<JianDingBean>() {
            @Override
            public int compare(JianDingBean o1, JianDingBean o2) {
                try {
                    if (o1.getLongaddress() > o2.getLongaddress()) {
                        return 1;
                    }
                    if (o1.getLongaddress() < o2.getLongaddress()) {

                        return -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        // The same list object is returned after being sorted in place.
        return list;
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_jianding;
    }
}
