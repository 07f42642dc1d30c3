/*
 * Builds an address form and prefills it when an existing address arrives as JSON. The region is
 * picked into a three-slot array. On save, an AddressBean is rebuilt through JSON and handed to
 * AddAddressHelper. On success the activity returns RESULT_OK with a comma-joined summary and
 * closes; on error it toasts and stays open.
 */
package com.quatavel.wxbuser.ui.me.setting;

import android.content.Intent;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.request.entity.OrderEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.ui.helper.AddAddressHelper;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds an address, or edits the one goEditAddress passes as JSON in str0, through
 * AddAddressHelper (type 2 edits). The saved address goes back under "info" in the form
 * AddressManagerActivity hands back ("id,name,mobile,region,address,is_default"; a new address's id
 * is the server's answer).
 */
public class AddAddressActivity extends PlainFormActivity {

    /**
     * Null means a new address; non-null switches the title, the prefilled values and the helper
     * type to edit.
     */
    private OrderEntity.UserBean.AddressBean address;
    /**
     * Holds province, city and area in that order. It is filled from the address being edited and
     * overwritten by each picker choice.
     */
    private final String[] region = new String[3];

    @Override
    protected void initData() {
        super.initData();
        VMParams params = ARouter.getParams(this);
        // With no params the form opens in add mode without parsing anything.
        address = params == null ? null : GsonUtils.gsonToEntity(params.str0, OrderEntity.UserBean.AddressBean.class);
        setTopTitle(address == null ? "新增地址" : "编辑地址");
        EditText nameEt = addField("收货人", address == null ? null : address.getName());
        EditText mobileEt = addField("手机号码", address == null ? null : address.getMobile(), InputType.TYPE_CLASS_PHONE);
        TextView regionTv = addLink(address == null ? "选择所在地区" : address.getProvince() + address.getCity() + address.getArea(),
                null);
        if (address != null) {
            region[0] = address.getProvince();
            region[1] = address.getCity();
            region[2] = address.getArea();
        }
        // The picker callback writes the three parts into region, and the text view is handed to
        // the helper as well.
        regionTv.setOnClickListener(v -> AddAddressHelper.showSelect(getContext(), regionTv, (one, two, three) -> {
            region[0] = one;
            region[1] = two;
            region[2] = three;
        }));
        EditText infoEt = addField("详细地址", address == null ? null : address.getAddress_info());
        CheckBox defaultCb = new CheckBox(getContext());
        defaultCb.setText("设为默认地址");
        // Only "1" counts as default; any other value, or a new address, starts unchecked.
        defaultCb.setChecked(address != null && "1".equals(address.getIs_default()));
        form.addView(defaultCb);
        setCommit("保存", v -> {
            JSONObject json = new JSONObject();
            try {
                // The id goes into the JSON only when editing.
                if (address != null) json.put("id", address.getId());
                json.put("name", nameEt.getText().toString());
                json.put("mobile", mobileEt.getText().toString());
                json.put("province", region[0]);
                json.put("city", region[1]);
                json.put("area", region[2]);
                json.put("address_info", infoEt.getText().toString());
                json.put("is_default", defaultCb.isChecked() ? "1" : "0");
            } catch (JSONException e) {
                // A JSONException cancels the save without any message and leaves the screen open.
                return;
            }
            // Mode 1 adds and mode 2 edits, chosen by whether an address came in.
            AddAddressHelper.addAddress(GsonUtils.gsonToEntity(json.toString(), OrderEntity.UserBean.AddressBean.class),
                    address == null ? 1 : 2, new APPResultObserver<String>() {
                        @Override
                        public void doOnNext(String s) {
                            Intent intent = new Intent();
                            // Example: a new address whose save returns "5", with region parts A,
                            // B and C and the box checked, gives "5,name,mobile,ABC,detail,1". The
                            // region parts are joined with no separator, and an edit reuses the
                            // old id instead of s.
                            intent.putExtra("info", (address == null ? s : address.getId()) + "," + nameEt.getText() + ","
                                    + mobileEt.getText() + "," + region[0] + region[1] + region[2] + ","
                                    + infoEt.getText() + "," + (defaultCb.isChecked() ? "1" : "0"));
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void doOnError(Throwable e) {
                            T.showAnimToast(getContext(), e.getMessage());
                        }
                    });
        });
    }
}
