/*
 * Reads an order from the route's JSON, waits for the user to pick a return address, then submits
 * both and opens payment for the result. Picking starts in AddressManagerActivity and comes back
 * through onActivityResult, which sets addressId and the link's text. The commit handler reads
 * addressId when tapped, so the address must come back before submitting.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.content.Intent;
import android.widget.TextView;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.UpOrderEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Completes an in-kind appraisal order (UpOrderEntity as JSON in str0) with the return address
 * picked in AddressManagerActivity, submits it and goes to pay it as goods type 7 (appraisal).
 */
public class FillOrderActivity extends PlainFormActivity {

    /**
     * Stays null until a parsed address returns, and the commit handler refuses to submit while it
     * is null.
     */
    private String addressId;
    /**
     * The link view that addLink returned, reused to show the chosen address in place of its
     * label.
     */
    private TextView addressTv;

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("填写订单");
        UpOrderEntity order = GsonUtils.gsonToEntity(((VMParams) ARouter.getParams(this)).str0, UpOrderEntity.class);
        addressTv = addLink("选择收货地址", v -> ARouter.goAddressManager(getContext()));
        setCommit("提交订单", v -> {
            // An order that did not parse is reported with the same address toast.
            if (order == null || addressId == null) {
                T.showAnimToast(getContext(), "请选择收货地址");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("token", App.getToken());
            map.put("id", order.getId());
            map.put("address_id", addressId);
            APIRequest.getInstance().createApi(APIService.class)
                    .identifyOrderSubmit(map)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(bean -> {
                        T.showAnimToast(getContext(), bean.getMsg());
                        if (bean.getStatus() == 1) {
                            ARouter.goToNewPay(getContext(), bean.getResult(), 7);
                            finish();
                        }
                    }, e -> T.showAnimToast(getContext(), e.getMessage()));
        });
    }

    /**
     * The address comes back as "id,name,mobile,region,address,is_default".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted, as long as the result is OK and carries info.
        if (resultCode == RESULT_OK && data != null && data.getStringExtra("info") != null) {
            String[] split = data.getStringExtra("info").split(",");
            // Fewer than five parts leave the earlier choice in place. The sixth part is not read,
            // and a comma inside a field shifts the parts. "12,Name,Mobile,Region,Road 5,1" gives
            // addressId "12" and the text "Name  Mobile\nRegionRoad 5".
            if (split.length < 5) return;
            addressId = split[0];
            addressTv.setText(split[1] + "  " + split[2] + "\n" + split[3] + split[4]);
        }
    }
}
