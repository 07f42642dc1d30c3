/*
 * Collects three text fields and posts them to directShopApply as a map with the user's token.
 * commit validates locally first, shows the server's reply in any case, and closes the screen only
 * when the server reports status 1.
 */
package com.quatavel.wxbuser.ui.brand;

import android.widget.EditText;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

import java.util.HashMap;
import java.util.Map;

/**
 * Applying to open a brand's direct shop: brand, contact and phone go to the server.
 */
public class AppBrandActivity extends AppActivity {

    private EditText brandEt;
    private EditText nameEt;
    private EditText phoneEt;

    @Override
    protected int layoutId() {
        return R.layout.activity_app_brand;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("品牌入驻");
        brandEt = findViewById(R.id.app_brand_brand_et);
        nameEt = findViewById(R.id.app_brand_name_et);
        phoneEt = findViewById(R.id.app_brand_phone_et);
        findViewById(R.id.app_brand_commit_tv).setOnClickListener(v -> commit());
    }

    private void commit() {
        // Trimming means input made only of spaces counts as empty.
        String brand = brandEt.getText().toString().trim();
        String name = nameEt.getText().toString().trim();
        String phone = phoneEt.getText().toString().trim();
        // All three fields are required; one empty field stops the request with a single toast.
        if (FStringUtils.isEmpty(brand) || FStringUtils.isEmpty(name) || FStringUtils.isEmpty(phone)) {
            T.showAnimToast(getContext(), "请填写完整");
            return;
        }
        // These keys are the form field names sent to the server; "mobile" carries the phone.
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("brand", brand);
        map.put("name", name);
        map.put("mobile", phone);
        APIRequest.getInstance().createApi(APIService.class)
                .directShopApply(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // The server's message is shown for success and failure alike.
                    T.showAnimToast(getContext(), bean.getMsg());
                    if (bean.getStatus() == 1) {
                        // The screen stays open on failure so the user can correct the form and
                        // retry.
                        finish();
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
