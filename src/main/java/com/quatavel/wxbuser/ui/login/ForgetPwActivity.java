/*
 * Collects a phone number, an SMS code and a new password; the code is requested through
 * PhoneCode.sendCode from the getCodeTv button. commit checks phone, then code, then password,
 * stops at the first failure, and then calls forgetPassword. The server's message is always shown,
 * and the screen closes only on status 1.
 */
package com.quatavel.wxbuser.ui.login;

import android.widget.EditText;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.tools.TimerTextView;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

/**
 * Sets a new password for a phone number with an SMS code.
 */
public class ForgetPwActivity extends AppActivity {

    private EditText phoneEdt;
    private EditText codeEdt;
    private EditText passwordEdt;
    private TimerTextView getCodeTv;

    @Override
    protected int layoutId() {
        return R.layout.activity_forget_pw;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("忘记密码");
        phoneEdt = findViewById(R.id.phoneEdt);
        codeEdt = findViewById(R.id.codeEdt);
        passwordEdt = findViewById(R.id.passwordEdt);
        getCodeTv = findViewById(R.id.getCodeTv);
        getCodeTv.setOnClickListener(v -> PhoneCode.sendCode(this, phoneEdt, getCodeTv));
        findViewById(R.id.forget_commit_tv).setOnClickListener(v -> commit());
    }

    @Override
    protected void onDestroy() {
        // onFinish is called on getCodeTv every time the screen is destroyed, whether or not a
        // code was requested.
        getCodeTv.onFinish();
        super.onDestroy();
    }


    private void commit() {
        // PhoneCode.checkPhone decides whether the number is acceptable; when it returns false,
        // commit ends without a toast of its own.
        if (!PhoneCode.checkPhone(this, phoneEdt)) {
            return;
        }
        if (FStringUtils.isEmpty(codeEdt.getText().toString().trim())) {
            T.showAnimToast(this, "验证码不能为空");
            return;
        }
        if (FStringUtils.isEmpty(passwordEdt.getText().toString().trim())) {
            T.showAnimToast(this, "密码不能为空");
            return;
        }
        // The arguments go as phone, password, code, each trimmed again here, which is not the
        // order in which they were checked.
        APIRequest.getInstance().createApi(APIService.class)
                .forgetPassword(phoneEdt.getText().toString().trim(), passwordEdt.getText().toString().trim(),
                        codeEdt.getText().toString().trim())
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(getContext(), bean.getMsg());
                    if (bean.getStatus() == 1) {
                        finish();
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
