/*
 * Collects a shop name, contact, phone and address as an application for a shop. what 1 sends it
 * with identifyShopApply; any other value, or no parameters at all, sends it with repairShopApply.
 */
package com.quatavel.wxbuser.ui.service;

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
 * Applying as a shop: what 1 (the appraisal entries of MerchantMessageActivity and
 * ApplyAppraiserActivity) an appraisal shop (identifyShopApply), otherwise a repair shop
 * (repairShopApply).
 */
public class RepairAppActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        VMParams params = ARouter.getParams(this);
        // Null parameters are allowed here and give the repair shop form.
        boolean identify = params != null && params.what == 1;
        setTopTitle(identify ? "申请鉴定机构" : "申请维修机构");
        EditText shopEt = addField("机构名称", null);
        EditText nameEt = addField("联系人", null);
        EditText phoneEt = addField("联系电话", null, InputType.TYPE_CLASS_PHONE);
        EditText addressEt = addField("机构地址", null);
        setCommit("提交申请", v -> {
            Map<String, String> map = new HashMap<>();
            map.put("token", App.getToken());
            map.put("shop_name", shopEt.getText().toString());
            map.put("name", nameEt.getText().toString());
            // Here the phone goes under "phone", while ReleaseActivity sends its phone as
            // "call_phone".
            map.put("phone", phoneEt.getText().toString());
            map.put("address_info", addressEt.getText().toString());
            APIService service = APIRequest.getInstance().createApi(APIService.class);
            submit(identify ? service.identifyShopApply(map) : service.repairShopApply(map));
        });
    }
}
