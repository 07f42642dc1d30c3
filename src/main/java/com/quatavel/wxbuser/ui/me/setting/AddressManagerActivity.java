/*
 * Shows the signed-in user's addresses in the inherited plain list and lets a row be returned to
 * the caller, edited or deleted. load asks getUserAddress with the token and hands the reply to
 * apiObserver from PlainListActivity. itemText builds each row, and onItemClick branches on the
 * dialog choice. Both a delete and a successful return from the add screen call load(1), so the
 * list is fetched again rather than patched in place.
 */
package com.quatavel.wxbuser.ui.me.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainListActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.OrderEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

/**
 * The user's delivery addresses. Choosing one hands it back under "info" as
 * "id,name,mobile,region,address,is_default", the form MakeOrderActivity splits; an address can
 * also be edited or deleted, and the button adds a new one.
 */
public class AddressManagerActivity extends PlainListActivity<OrderEntity.UserBean.AddressBean> {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("地址管理");
        TextView commit = findViewById(R.id.plainCommit);
        commit.setText("新增地址");
        commit.setVisibility(TextView.VISIBLE);
        // The add screen is opened for a result so that onActivityResult can reload the list once
        // it comes back with RESULT_OK.
        commit.setOnClickListener(v -> ARouter.goAddAddressForResult(getContext(), 0));
    }

    @Override
    protected void load(int page) {
        // Only the token is sent, so the whole list arrives in one reply whatever page is asked
        // for.
        APIRequest.getInstance().createApi(APIService.class)
                .getUserAddress(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    @Override
    protected CharSequence itemText(OrderEntity.UserBean.AddressBean item) {
        // An is_default of "1" puts the "[默认] " marker first. The region parts and the detail are
        // joined with no separator: province "P", city "C", area "A" and detail "D" read "PCAD" on
        // the second line.
        return (item.getIs_default().equals("1") ? "[默认] " : "") + item.getName() + "  " + item.getMobile()
                + "\n" + item.getProvince() + item.getCity() + item.getArea() + item.getAddress_info();
    }

    @Override
    protected void onItemClick(OrderEntity.UserBean.AddressBean item) {
        new AlertDialog.Builder(getContext())
                .setItems(new String[]{"使用此地址", "编辑", "删除"}, (dialog, which) -> {
                    if (which == 0) {
                        Intent intent = new Intent();
                        // Province, city and area go into one field, which gives six
                        // comma-separated fields in all. A comma inside a name or address would
                        // add a field and shift the later ones for whoever splits the string.
                        intent.putExtra("info", item.getId() + "," + item.getName() + "," + item.getMobile() + ","
                                + item.getProvince() + item.getCity() + item.getArea() + ","
                                + item.getAddress_info() + "," + item.getIs_default());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (which == 1) {
                        ARouter.goEditAddress(getContext(), item);
                    } else {
                        // The delete reply's message is shown whatever its status, and the list is
                        // then reloaded from page 1.
                        APIRequest.getInstance().createApi(APIService.class)
                                .deleteAddress(App.getToken(), item.getId())
                                .compose(ARXUtils.threadScheduler())
                                .subscribe(bean -> {
                                    T.showAnimToast(getContext(), bean.getMsg());
                                    load(1);
                                }, e -> T.showAnimToast(getContext(), e.getMessage()));
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add screen's successful return reloads; the edit screen is opened with
        // goEditAddress without a result, so the list is not refreshed on coming back from an
        // edit.
        if (requestCode == ARouter.REQUEST && resultCode == RESULT_OK) {
            load(1);
        }
    }
}
