/*
 * Fetches one appraisal case and shows the brand with the model, the remark and any reply. When
 * what is 0 it also offers a reply field and two verdict links. The detail request runs
 * asynchronously, so the reply controls are added at once while the detail lines come later in the
 * callback.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.widget.EditText;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.AppraisalCaseEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * One online appraisal case (identifyInfoDetails, id in str0, its type in str1). With order
 * (what) 0, as the appraisal hall's own tab sends it, the appraiser can answer it
 * (identifyInfoReply, status "1" genuine, "2" not).
 */
public class AppraisalCaseActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("鉴定详情");
        VMParams params = ARouter.getParams(this);
        // A missing str1 means type 0, and text that is not an integer throws
        // NumberFormatException; "2" gives 2.
        int type = params.str1 == null ? 0 : Integer.parseInt(params.str1);
        APIRequest.getInstance().createApi(APIService.class)
                .identifyInfoDetails(App.getToken(), params.str0, type)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // A failed status or an empty result shows only the message and adds no lines.
                    if (bean.getStatus() != 1 || bean.getResult() == null) {
                        T.showAnimToast(getContext(), bean.getMsg());
                        return;
                    }
                    AppraisalCaseEntity entity = bean.getResult();
                    addLine(entity.getBrand_name() + " " + entity.getModel());
                    addLine(entity.getRemark());
                    if (entity.getReply_remark() != null) addLine("鉴定意见：" + entity.getReply_remark());
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
        if (params.what == 0) {
            // Both links read the field when tapped, so they send whatever is typed at that
            // moment, untrimmed and possibly empty.
            EditText replyEt = addField("鉴定意见", null);
            addLink("鉴定为真", v -> submit(APIRequest.getInstance().createApi(APIService.class)
                    .identifyInfoReply(App.getToken(), params.str0, replyEt.getText().toString(), "1")));
            addLink("鉴定为假", v -> submit(APIRequest.getInstance().createApi(APIService.class)
                    .identifyInfoReply(App.getToken(), params.str0, replyEt.getText().toString(), "2")));
        }
    }
}
