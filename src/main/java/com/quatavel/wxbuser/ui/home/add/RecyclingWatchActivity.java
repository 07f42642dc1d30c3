/*
 * Reads four text fields, checks sign-in and the three required fields, then posts them with the
 * saved token through commitRecyclerGoods. The server's message is shown for every reply, and the
 * screen closes only when the reply's status is 1. A network error shows the exception's message
 * and keeps the form.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.widget.EditText;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Offering a watch for recycling: the watch, the asked price and a phone go to the server.
 */
public class RecyclingWatchActivity extends AppActivity {

    private EditText nameEt;
    private EditText priceEt;
    private EditText phoneEt;
    private EditText remarkEt;

    @Override
    protected int layoutId() {
        return R.layout.activity_recycling_watch;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("发布回收");
        nameEt = findViewById(R.id.recycling_name_et);
        priceEt = findViewById(R.id.recycling_price_et);
        phoneEt = findViewById(R.id.recycling_phone_et);
        remarkEt = findViewById(R.id.recycling_remark_et);
        // The commit button is the only action; the fields are read when it is pressed, not as
        // they change.
        findViewById(R.id.recycling_commit_tv).setOnClickListener(v -> commit());
    }

    private void commit() {
        // Without a signed-in account nothing is read or sent; the sign-in screen opens instead.
        if (!ASignManager.getInstance().isSingIn()) {
            ARouter.goSignIn(getContext(), 1);
            return;
        }
        String name = nameEt.getText().toString().trim();
        String price = priceEt.getText().toString().trim();
        String phone = phoneEt.getText().toString().trim();
        // Values are trimmed first, so a field holding only spaces counts as empty; the remark may
        // stay empty.
        if (FStringUtils.isEmpty(name) || FStringUtils.isEmpty(price) || FStringUtils.isEmpty(phone)) {
            T.showAnimToast(getContext(), "请填写完整");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("name", name);
        map.put("price", price);
        map.put("mobile", phone);
        map.put("remark", remarkEt.getText().toString().trim());
        APIRequest.getInstance().createApi(APIService.class)
                .commitRecyclerGoods(map, new String[0], new ArrayList<>())
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(getContext(), bean.getMsg());
                    // Any other status leaves the form filled, so the user can correct it and
                    // press again.
                    if (bean.getStatus() == 1) {
                        finish();
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
