package com.quatavel.wxbuser.ui.home.add;

import android.view.View;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.ui.helper.AddAddressHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The form for a custom-made watch wish, sent with commitCustomGoods. Rows in settingViews order:
 * 0 brand, 1 series, 2 model, 3 condition, 4 style, 5 movement, 6 budget, 7 region (picked),
 * 8 phone, 9 description; condition, style and movement go as specs.
 */
public class ReleaseCustomActivity extends AppActivity {

    View mainScrollView;
    List<SettingView> settingViews;

    private String province;
    private String city;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(0);
        setTopTitle("发布定制");
    }

    void click(View view) {
        if (view.getId() == R.id.addIdleWatch07) {
            AddAddressHelper.showSelect(getContext(), settingViews.get(7).getContentTextView(), (one, two, three) -> {
                province = one;
                city = two;
            });
        }
    }

    void commit() {
        String[] keys = {"brand_name", "serie_name", "model", null, null, null, "price", null, "mobile", "remark"};
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] != null) map.put(keys[i], settingViews.get(i).getContentText());
        }
        if (province == null || map.get("model").isEmpty() || map.get("mobile").isEmpty()) {
            T.showAnimToast(getContext(), "请填写型号、所在地区和联系电话");
            return;
        }
        map.put("province", province);
        map.put("city", city);
        String[] specs = {settingViews.get(3).getContentText(), settingViews.get(4).getContentText(),
                settingViews.get(5).getContentText()};
        APIRequest.getInstance().createApi(APIService.class)
                .commitCustomGoods(map, specs)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(getContext(), bean.getMsg());
                    if (bean.getStatus() == 1) finish();
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_release_custom;
    }
}
