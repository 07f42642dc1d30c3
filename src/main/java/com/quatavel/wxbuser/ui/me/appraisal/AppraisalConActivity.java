/*
 * Shows the str0 from the route params twice, as the title and as the only body line; a null str0
 * reaches both unchanged.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * A page titled with the str0 that goAppraisalCon passes.
 */
public class AppraisalConActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        String title = ((VMParams) ARouter.getParams(this)).str0;
        setTopTitle(title);
        addLine(title);
    }
}
