/*
 * Collects brand, model and remark and posts them as a map together with the token and type. What
 * happens next depends on the type: online ends on the success screen, and in-kind opens order
 * filling with the server's result. In both cases the screen closes only after a status-1 reply,
 * so a failed post keeps the typed values for another try.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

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
 * Posting a watch for appraisal; goPostAppraisal's what is 1 online, 2 in kind. Online details go
 * out with infoSend and end on AppraisalSucActivity; an in-kind one becomes an order
 * (identifyOrder) that FillOrderActivity completes.
 */
public class PostAppraisalActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        // Only 1 means online. Any other value, such as 2 or a missing 0, takes the in-kind title
        // and branch.
        int type = ((VMParams) ARouter.getParams(this)).what;
        setTopTitle(type == 1 ? "在线鉴定" : "实物鉴定");
        EditText brandEt = addField("品牌", null);
        EditText modelEt = addField("型号", null);
        EditText remarkEt = addField("描述", null);
        setCommit("提交", v -> {
            // Built at tap time from the fields' current text, untrimmed; empty fields are sent as
            // empty strings.
            Map<String, String> map = new HashMap<>();
            map.put("token", App.getToken());
            map.put("type", String.valueOf(type));
            map.put("brand_name", brandEt.getText().toString());
            map.put("model", modelEt.getText().toString());
            map.put("remark", remarkEt.getText().toString());
            APIService service = APIRequest.getInstance().createApi(APIService.class);
            if (type == 1) {
                service.infoSend(map).compose(ARXUtils.threadScheduler()).subscribe(bean -> {
                    T.showAnimToast(getContext(), bean.getMsg());
                    if (bean.getStatus() == 1) {
                        ARouter.goAppraisalSuc(getContext());
                        finish();
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
            } else {
                service.identifyOrder(map).compose(ARXUtils.threadScheduler()).subscribe(bean -> {
                    // Needs both status 1 and a non-null result, because the result is passed on
                    // to goFillOrder. Otherwise only the message is shown.
                    if (bean.getStatus() == 1 && bean.getResult() != null) {
                        ARouter.goFillOrder(getContext(), bean.getResult());
                        finish();
                    } else {
                        T.showAnimToast(getContext(), bean.getMsg());
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
            }
        });
    }
}
