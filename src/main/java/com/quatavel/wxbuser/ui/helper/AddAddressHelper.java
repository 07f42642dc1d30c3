/*
 * Sends an address to the server to create or edit it, and opens a three-level province, city and
 * area picker that writes the chosen address into a TextView. addAddress copies an address bean
 * into form fields, then subscribes the caller's observer to the request on ARXUtils' thread
 * scheduler. showSelect stores the picker's lists when its data arrives. On selection it joins the
 * three names for display and passes them to an optional PickListener.
 */
package com.quatavel.wxbuser.ui.helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.OrderEntity;
import com.quatavel.wxbuser.tools.OptionsPickerHelper;
import com.quatavel.wxbuser.utils.ARXUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAddressHelper {

    /**
     * 添加和修改地址
     *
     * @param type 2为修改 其他为添加
     */
    public static void addAddress(OrderEntity.UserBean.AddressBean addressBean, int type, APPResultObserver<String> observer) {

        Map<String, String> kv = new HashMap<>();

        // Only an edit (type 2) sends "id"; for any other type the map has no id key.
        if (type == 2) {
            kv.put("id", addressBean.getId());
        }

        kv.put("mobile", addressBean.getMobile());
        kv.put("name", addressBean.getName());
        kv.put("province", addressBean.getProvince());
        kv.put("city", addressBean.getCity());
        kv.put("area", addressBean.getArea());
        kv.put("address_info", addressBean.getAddress_info());
        // is_default is sent as decimal text, so 1 becomes "1".
        kv.put("is_default", String.valueOf(addressBean.getIs_default()));


        //获取接口
        APIService service = APIRequest.getInstance().createApi(APIService.class);

        //请求接口
        service.addAddress(App.getToken(), kv)
                .compose(ARXUtils.threadScheduler())
                .subscribe(observer);
    }


    /**
     * 显示选择地址
     */
    public static void showSelect(Context context, TextView addressTv, PickListener pickListener) {

        // An array rather than three locals, because the anonymous listener below cannot reassign
        // captured locals but can write into this array.
        String[] pca = new String[3];

        //打开选择地址
        OptionsPickerHelper optionsPickerHelper = OptionsPickerHelper.getInstance();
        optionsPickerHelper.init(context, new OptionsPickerHelper.OnSelectListener() {

            List<String> provinces;
            List<List<String>> cities;
            List<List<List<String>>> areas;

            @Override
            public void onDataDone(List<String> provinces, List<List<String>> cities, List<List<List<String>>> areas) {
                // onOptionsSelect reads these lists, so the picker must deliver its data here
                // before any selection is handled.
                this.provinces = provinces;
                this.cities = cities;
                this.areas = areas;
            }

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The indexes nest: options2 picks a city inside province options1, and options3
                // picks an area inside that city. For example, (0,1,2) joins provinces[0],
                // cities[0][1] and areas[0][1][2] with no separator.
                String addressString = provinces.get(options1) +
                        cities.get(options1).get(options2)
                        + areas.get(options1).get(options2).get(options3);

                pca[0] = provinces.get(options1);
                pca[1] = cities.get(options1).get(options2);
                pca[2] = areas.get(options1).get(options2).get(options3);

                System.out.println("当前的地址的值" + addressString);

                addressTv.setText(addressString);
                addressTv.setTextColor(0xFF17181A);

                // The listener is optional; the TextView is updated either way.
                if (pickListener != null) pickListener.onPickListener(pca[0], pca[1], pca[2]);
            }
        });
        optionsPickerHelper.setAddressPicker();
        optionsPickerHelper.setTitle("地址");
        optionsPickerHelper.show();
    }


    public interface PickListener {
        public void onPickListener(String one, String two, String three);
    }
}
