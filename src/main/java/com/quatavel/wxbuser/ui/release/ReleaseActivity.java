/*
 * Collects a shop name, contact, phone and address on a plain form and submits them with
 * upMerchant. The router's what value goes unchanged into the "type" key, and the token comes from
 * App.
 */
package com.quatavel.wxbuser.ui.release;

import android.text.InputType;
import android.widget.EditText;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.router.ARouter;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.HashMap;
import java.util.Map;

/**
 * The merchant application that UpgradeMerchantActivity and PersonalMessageActivity open with
 * what 2 once the agreement is accepted; sent with upMerchant, the type going as "type".
 */
public class ReleaseActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("申请商家");
        // Read once here and captured by the click handler, so every submit from this screen sends
        // the same type.
        int type = ((VMParams) ARouter.getParams(this)).what;
        EditText shopEt = addField("店铺名称", null);
        EditText nameEt = addField("联系人", null);
        EditText phoneEt = addField("联系电话", null, InputType.TYPE_CLASS_PHONE);
        EditText addressEt = addField("店铺地址", null);
        // The texts are read when the button is tapped, not when the form is built, so the latest
        // input is sent; this class makes no empty check, so blank fields go out as empty strings.
        setCommit("提交申请", v -> {
            Map<String, String> map = new HashMap<>();
            map.put("token", App.getToken());
            map.put("type", String.valueOf(type));
            map.put("shop_name", shopEt.getText().toString());
            map.put("name", nameEt.getText().toString());
            map.put("call_phone", phoneEt.getText().toString());
            map.put("address_info", addressEt.getText().toString());
            submit(APIRequest.getInstance().createApi(APIService.class).upMerchant(map));
        });
    }
}
