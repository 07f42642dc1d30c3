/*
 * Screen whose only customization is giving AppActivity the activity_issue_idle layout.
 */
package com.quatavel.wxbuser.ui;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;

/**
 * 描述：发布闲置
 */

public class IssueIdleActivity extends AppActivity {
    @Override
    protected int layoutId() {
        return R.layout.activity_issue_idle;
    }
}
