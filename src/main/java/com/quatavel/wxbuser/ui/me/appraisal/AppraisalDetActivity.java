package com.quatavel.wxbuser.ui.me.appraisal;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * A page titled with the str0 that goAppraisalDet passes; its what (1 online, 2 in kind, as
 * goPostAppraisal counts) offers posting an appraisal of that kind.
 */
public class AppraisalDetActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        VMParams params = ARouter.getParams(this);
        setTopTitle(params.str0);
        addLine(params.str0);
        if (params.what == 1 || params.what == 2) {
            setCommit(params.what == 1 ? "在线鉴定" : "实物鉴定", v -> ARouter.goPostAppraisal(getContext(), params.what));
        }
    }
}
