/*
 * Shows a 2D AMap at zoom 17 with the current-location marker enabled, titled with an address
 * passed in the intent extras, and offers route planning to that address. onCreate reads the
 * "address" and "location" extras, creates the MapView and enables the location marker, and each
 * lifecycle callback then forwards to the MapView. Tapping tv_right splits the location into
 * longitude and latitude and opens the first installed navigation app of three checked in order.
 * If none is installed, it falls back to a map web page in the browser.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.quatavel.wxbuser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图页面
 */
public class MapSActivity extends AppCompatActivity  implements View.OnClickListener {
    private ImageView iv_back;
    private MapView mapView;
    private String addessInfo;
    /**
     * The location is a comma-separated "longitude,latitude" string. Every navigation URI takes
     * split[0] as the longitude and split[1] as the latitude.
     */
    private String location;
    private TextView tvTitle, tvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_s);
        mapView = findViewById(R.id.maps);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tvRight = findViewById(R.id.tv_right);
        tvRight.setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);
        // The extras bundle must be present, because "address" supplies the title and "location"
        // is needed for navigation.
        Bundle bundle = getIntent().getExtras();
        addessInfo = bundle.getString("address");
        location = bundle.getString("location");
        tvTitle.setText(addessInfo);
        // The MapView must receive onCreate before getMap is called. The overrides below forward
        // onResume, onPause, onSaveInstanceState and onDestroy in the same way.
        mapView.onCreate(savedInstanceState);// 此方法必须调用

       //设置定位蓝点，触发定位，展示地图等基础功能
        AMap aMap = mapView.getMap();
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // Only the zoom is set here; the camera is not moved toward the target address.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override

    protected void onResume() {
        super.onResume();

        mapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    MyLocationStyle myLocationStyle;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                //跳转到地图导航去
               //调起高德地图导航：
                String[] split = location.split(",");
                // Installed apps are checked in a fixed order, and only the first one found is
                // launched.
                boolean address = isAvilible(this, "com.autonavi.minimap");
                if (address) {
                    // The AMap URI takes dlat from split[1] and dlon from split[0]. The
                    // destination name is URI-encoded so spaces and Chinese characters survive.
                    Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + split[1] + "&dlon=" + split[0] + "&dname=" + Uri.encode(addessInfo) + "&dev=0&t=0");

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    boolean baidu = isAvilible(this, "com.baidu.BaiduMap");
                    if (baidu) {
                        // This scheme puts latitude first in a single latlng value: for example, a
                        // location of "116.4,39.9" gives latlng:39.9,116.4.
                        Uri baiduUri = Uri.parse("baidumap://map/direction?destination=latlng:" + split[1] + "," + split[0] + "|name:" + Uri.encode(addessInfo) + "&mode=driving");
                        Intent intent = new Intent(Intent.ACTION_VIEW, baiduUri);
                        startActivity(intent);
                    } else {
                        boolean tencent = isAvilible(this, "com.tencent.map");
                        if (tencent) {
                            // tocoord is also ordered latitude then longitude, and the whole query
                            // is chained into one buffer before being parsed.
                            StringBuffer stringBuffer = new StringBuffer().append("qqmap://map/routeplan?type=drive")

                                    .append("&tocoord=").append(split[1]).append(",").append(split[0])
                                    .append("&to=" + Uri.encode(addessInfo));
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString())));
                        } else {
                            // When none of the three packages is installed, the web page opens in
                            // the default browser instead.
                            Intent intent = new Intent();
                            intent.setData(Uri.parse("https://www.amap.com/"));
                            intent.setAction(Intent.ACTION_VIEW);
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private boolean isAvilible(Context context, String packageName) {
//获取packagemanager
        final PackageManager packageManager = context.getPackageManager();

//获取所有已安装程序的包信息
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);

//用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();

//从installedPackages中将包名逐一取出，放入packageNames中
        if (installedPackages != null) {
            // Copies every installed package name into a list, then does a single contains check
            // against the target. Passing 0 requests no extra package details.
            for (int i = 0; i < installedPackages.size(); i++) {
                String packName = installedPackages.get(i).packageName;
                packageNames.add(packName);
            }
        }

//判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }
}
