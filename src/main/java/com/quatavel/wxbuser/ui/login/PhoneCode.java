package com.quatavel.wxbuser.ui.login;

import android.content.Context;
import android.widget.EditText;

import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FValidatorUtils;

import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.tools.TimerTextView;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

/**
 * The phone number check and the SMS code request shared by the register, forgotten password and
 * bind phone screens.
 */
final class PhoneCode {

    private PhoneCode() {
    }

    /** Whether the field holds a mobile number; else says why in a toast. */
    static boolean checkPhone(Context context, EditText phoneEdt) {
        String phone = phoneEdt.getText().toString().trim();
        if (FStringUtils.isEmpty(phone)) {
            T.showAnimToast(context, "手机号码不能为空");
            return false;
        }
        if (!FValidatorUtils.isMobileSimple(phone)) {
            T.showAnimToast(context, "手机号码格式不正确");
            return false;
        }
        return true;
    }

    /** Asks for a code for the number, counting down on the button until the server refuses. */
    static void sendCode(Context context, EditText phoneEdt, TimerTextView getCodeTv) {
        if (!checkPhone(context, phoneEdt)) {
            return;
        }
        getCodeTv.startCountDown();
        APIRequest.getInstance().createApi(APIService.class).sendCode(phoneEdt.getText().toString().trim())
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() != 1) {
                        getCodeTv.onFinish();
                    }
                    T.showAnimToast(context, bean.getMsg());
                }, e -> getCodeTv.onFinish());
    }
}
