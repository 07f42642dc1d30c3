/*
 * Displays the watch lease layout as a static screen and inverts the base class's swipe-back
 * setting.
 */
package com.quatavel.wxbuser.ui.home.add;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;

public class WatchLeaseActivity extends AppActivity {
    @Override
    protected int layoutId() {
        return R.layout.activity_watch_lease;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }
}
