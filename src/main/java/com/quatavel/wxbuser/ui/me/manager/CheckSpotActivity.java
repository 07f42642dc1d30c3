/*
 * Sends one spot-goods inquiry when the screen opens and appends the answer as a single text line.
 */
package com.quatavel.wxbuser.ui.me.manager;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * The answer to a spot-goods inquiry (checkSpot, id in str0).
 */
public class CheckSpotActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("现货查询");
        // The inquiry id is str0 of the router params. The line shows the result if present and
        // the server message otherwise, while a request error only toasts.
        APIRequest.getInstance().createApi(APIService.class)
                .checkSpot(App.getToken(), ((VMParams) ARouter.getParams(this)).str0)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> addLine(bean.getResult() != null ? bean.getResult() : bean.getMsg()),
                        e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
