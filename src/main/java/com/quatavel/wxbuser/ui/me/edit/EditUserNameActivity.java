/*
 * Edits one name. The what flag picks the title, the hint, the request field and the endpoint. The
 * field is prefilled with str0, and a successful save returns the trimmed name and closes the
 * screen.
 */
package com.quatavel.wxbuser.ui.me.edit;

import android.content.Intent;
import android.widget.EditText;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits a name, the current one in str0: flag (what) 1 is the shop name (MerchantMessageActivity),
 * 2 the user name (PersonalMessageActivity). The saved name goes back under result code 200 as
 * "name", which both callers read.
 */
public class EditUserNameActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        VMParams params = ARouter.getParams(this);
        // Any value other than 1, including 2, edits the user name.
        boolean shop = params.what == 1;
        setTopTitle(shop ? "店铺名称" : "用户名");
        EditText nameEt = addField(shop ? "请输入店铺名称" : "请输入用户名", params.str0);
        setCommit("保存", v -> {
            // Leading and trailing spaces are dropped. For example, "  abc " is saved as "abc",
            // and an input of only spaces becomes empty and is rejected.
            String name = nameEt.getText().toString().trim();
            if (name.isEmpty()) {
                T.showAnimToast(getContext(), "名称不能为空");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("token", App.getToken());
            // Only the key differs between the two cases: shop_name for the shop, username for the
            // user.
            map.put(shop ? "shop_name" : "username", name);
            APIService service = APIRequest.getInstance().createApi(APIService.class);
            (shop ? service.shopEdit(map) : service.updateUserNEW(map))
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(bean -> {
                        T.showAnimToast(getContext(), bean.getMsg());
                        // The name is returned only on status 1. Any other status keeps the screen
                        // open after the toast.
                        if (bean.getStatus() == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("name", name);
                            setResult(200, intent);
                            finish();
                        }
                    }, e -> T.showAnimToast(getContext(), e.getMessage()));
        });
    }
}
