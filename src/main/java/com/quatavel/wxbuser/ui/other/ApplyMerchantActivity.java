/*
 * Static screen explaining the upgrade to merchant: it shows its layout under a back-only top bar,
 * and swipe-back is the inverse of the base setting.
 */
package com.quatavel.wxbuser.ui.other;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;

public class ApplyMerchantActivity extends AppActivity {


    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("升级为商家说明");
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_apply_merchant;
    }
}
