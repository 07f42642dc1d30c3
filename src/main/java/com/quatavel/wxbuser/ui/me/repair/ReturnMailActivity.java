package com.quatavel.wxbuser.ui.me.repair;

import android.widget.EditText;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.router.ARouter;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * Mailing a repaired watch back (order id in str0; what is the goods type the order button
 * passed): courier and tracking number through sendRepairBack.
 */
public class ReturnMailActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("寄回腕表");
        String id = ((VMParams) ARouter.getParams(this)).str0;
        EditText companyEt = addField("快递公司", null);
        EditText numberEt = addField("快递单号", null);
        setCommit("提交", v -> submit(APIRequest.getInstance().createApi(APIService.class)
                .sendRepairBack(App.getToken(), id, companyEt.getText().toString(), numberEt.getText().toString())));
    }
}
