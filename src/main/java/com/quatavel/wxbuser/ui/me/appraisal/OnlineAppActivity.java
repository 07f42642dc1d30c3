package com.quatavel.wxbuser.ui.me.appraisal;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;

/**
 * Online appraisal: posting a watch's details for appraisers to answer (goPostAppraisal with 1,
 * as AppraisalHomeActivity's online entry), and the answered cases in the appraisal hall.
 */
public class OnlineAppActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("在线鉴定");
        addLine("上传腕表信息，由鉴定师在线给出鉴定意见。");
        addLink("鉴定大厅", v -> ARouter.goAppraisalHome(getContext()));
        setCommit("发布在线鉴定", v -> ARouter.goPostAppraisal(getContext(), 1));
    }
}
