/*
 * Fetches a piece of recycling text once when the screen opens and shows it as a line, with a
 * commit button that leads to the recycling-watch page.
 */
package com.quatavel.wxbuser.ui.me.idle;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

/**
 * The user's recycling (myRecycle's text); the button offers a watch for recycling.
 */
public class MyRecyclerActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("我的回收");
        // The line shows the result when there is one and the server message otherwise. A request
        // error only toasts, so the form is left without a line.
        APIRequest.getInstance().createApi(APIService.class)
                .myRecycle()
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> addLine(bean.getResult() != null ? bean.getResult() : bean.getMsg()),
                        e -> T.showAnimToast(getContext(), e.getMessage()));
        setCommit("我要回收", v -> ARouter.goRecyclingWatch(getContext()));
    }
}
