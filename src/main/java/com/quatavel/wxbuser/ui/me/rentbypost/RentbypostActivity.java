/*
 * Screen that only supplies its layout, activity_rentbypost, to the base activity.
 */
package com.quatavel.wxbuser.ui.me.rentbypost;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;

public class RentbypostActivity extends AppActivity {
    @Override
    protected int layoutId() {
        return R.layout.activity_rentbypost;
    }
}
