/*
 * Builds a form with a verification code field, a link that sends the code, and two password
 * fields. On commit the two passwords are checked and passwordChangeNEW is sent with the code and
 * the type. passwordType is read afresh on each call, so a subclass that overrides it changes both
 * the code request and the change request.
 */
package com.quatavel.wxbuser.ui.me.edit;

import android.text.InputType;
import android.widget.EditText;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

/**
 * Sets a new login password with a code sent to the account's phone; passwordChangeNEW takes
 * type "1" here as PayPasswordActivity sends "2" for the pay password.
 */
public class LoginPasswordActivity extends PlainFormActivity {

    /**
     * "1" the login password, "2" the pay password, as passwordChangeNEW and sendCodeNEW take it.
     */
    protected String passwordType() {
        // Subclasses override this. The value must stay a numeric string, since sendCodeNEW gets
        // it through Integer.parseInt.
        return "1";
    }

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("设置登录密码");
        EditText codeEt = addField("验证码", null, InputType.TYPE_CLASS_NUMBER);
        // For example, "1" is parsed to 1 for sendCodeNEW. Every tap sends a new code request.
        addLink("获取验证码", v -> APIRequest.getInstance().createApi(APIService.class)
                .sendCodeNEW(App.getToken(), Integer.parseInt(passwordType()))
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> T.showAnimToast(getContext(), bean.getMsg()),
                        e -> T.showAnimToast(getContext(), e.getMessage())));
        EditText passwordEt = addField("新密码", null, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        EditText sureEt = addField("确认新密码", null, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setCommit("确定", v -> {
            String password = passwordEt.getText().toString();
            // The same message covers both an empty password and a mismatch. For example, "abc"
            // against "abd" is rejected, and so is an empty pair.
            if (password.isEmpty() || !password.equals(sureEt.getText().toString())) {
                T.showAnimToast(getContext(), "两次输入的密码不一致");
                return;
            }
            // The code is not checked here; an empty code is sent as is. The inherited submit
            // handles the reply.
            submit(APIRequest.getInstance().createApi(APIService.class)
                    .passwordChangeNEW(App.getToken(), codeEt.getText().toString(), password, passwordType()));
        });
    }
}
