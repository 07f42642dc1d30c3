package com.quatavel.wxbuser.ui.me.edit;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;

/**
 * Account security: the entries for the login password, the pay password, the phone number and
 * the linked third-party accounts.
 */
public class AccountSecurityActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("账号安全");
        addLink("登录密码", v -> ARouter.goLoginPassword(getContext()));
        addLink("支付密码", v -> ARouter.goPayPassword(getContext()));
        addLink("更换手机号", v -> ARouter.goPhoneEdit(getContext()));
        addLink("第三方账号绑定", v -> ARouter.goThirdLogin(getContext()));
    }
}
