package com.quatavel.wxbuser.ui.me.edit;

import com.quatavel.wxbuser.router.ARouter;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * A forgotten password set anew with a code: goForgetLP's flag 1 (what) is the pay password, as
 * the pay and withdraw dialogs open it; other flags the login password.
 */
public class ForgetPasswordActivity extends LoginPasswordActivity {

    @Override
    protected String passwordType() {
        VMParams params = ARouter.getParams(this);
        return params != null && params.what == 1 ? "2" : "1";
    }

    @Override
    protected void initData() {
        super.initData();
        setTopTitle(passwordType().equals("2") ? "找回支付密码" : "找回登录密码");
    }
}
