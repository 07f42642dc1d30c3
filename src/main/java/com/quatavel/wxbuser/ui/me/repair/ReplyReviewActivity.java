/*
 * Collects reply text and submits it through the form's submit helper, together with the review id
 * and the order type from the router params.
 */
package com.quatavel.wxbuser.ui.me.repair;

import android.widget.EditText;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.router.ARouter;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * The shop's answer to a review (id in str0, order type in what), sent with commentReply.
 */
public class ReplyReviewActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("回复评价");
        VMParams params = ARouter.getParams(this);
        EditText replyEt = addField("回复内容", null);
        // The order type is sent as a string, so what 2 becomes "2". The text is read at tap time,
        // so an empty field is sent as an empty string.
        setCommit("回复", v -> submit(APIRequest.getInstance().createApi(APIService.class)
                .commentReply(App.getToken(), params.str0, replyEt.getText().toString(), String.valueOf(params.what))));
    }
}
