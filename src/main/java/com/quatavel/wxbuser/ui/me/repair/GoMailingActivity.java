package com.quatavel.wxbuser.ui.me.repair;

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
 * Mailing the watch of order str0 to the shop: the courier and tracking number go out with
 * goodsSend, or goodsSendApp for an appraisal (from 7, the appraisal goods type).
 */
public class GoMailingActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("寄送腕表");
        VMParams params = ARouter.getParams(this);
        EditText companyEt = addField("快递公司", null);
        EditText numberEt = addField("快递单号", null);
        setCommit("提交", v -> {
            Map<String, String> map = new HashMap<>();
            map.put("token", App.getToken());
            map.put("id", params.str0);
            map.put("company", companyEt.getText().toString());
            map.put("number", numberEt.getText().toString());
            APIService service = APIRequest.getInstance().createApi(APIService.class);
            submit(params.what == 7 ? service.goodsSendApp(map) : service.goodsSend(map));
        });
    }
}
