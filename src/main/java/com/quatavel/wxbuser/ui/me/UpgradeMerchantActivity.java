/*
 * Shows the screen explaining how to apply as a merchant. Commit goes on to ARouter.goRelease with
 * 2 only when the agreement box is checked; otherwise it shows a toast.
 */
package com.quatavel.wxbuser.ui.me;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.checkbox.CheckBox;
import com.quatavel.wxbuser.utils.toast.T;

public class UpgradeMerchantActivity extends AppActivity {
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @Override
    protected int layoutId() {
        return R.layout.activity_upgrade_merchant;
    }


    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("申请为商家说明");
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Inverts the base class's swipe-back setting for this screen.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @OnClick(R.id.commitTv)
    void commit() {
        // The check is made at tap time, so the box state when commit is pressed decides the
        // outcome.
        if (checkBox.isChecked()) {
            ARouter.goRelease(getContext(), 2);
        } else {
            T.showAnimToast(this, "请同意协议");
        }
    }
}
