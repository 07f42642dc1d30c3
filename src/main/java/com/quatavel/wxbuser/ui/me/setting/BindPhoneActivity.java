/*
 * Builds a three-part form: a new-number field, a link that requests a code for it, and a code
 * field. The link calls sendCodeNEW with the token and the number typed at that moment, and only
 * toasts the reply. The commit hands changePhoneNEW to the inherited submit. A doOnNext step
 * rewrites the locally stored account and user data when the reply's status is 1.
 */
package com.quatavel.wxbuser.ui.me.setting;

import android.text.InputType;
import android.widget.EditText;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.request.entity.UserMessageEntity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

/**
 * Binds the account to another phone number: a code sent to the new number, then changePhoneNEW.
 */
public class BindPhoneActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("更换手机号");
        EditText phoneEt = addField("新手机号", null, InputType.TYPE_CLASS_PHONE);
        // The field is read when the link is tapped, and the number is sent as typed, even if
        // empty.
        addLink("获取验证码", v -> APIRequest.getInstance().createApi(APIService.class)
                .sendCodeNEW(App.getToken(), phoneEt.getText().toString())
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> T.showAnimToast(getContext(), bean.getMsg()),
                        e -> T.showAnimToast(getContext(), e.getMessage())));
        EditText codeEt = addField("验证码", null, InputType.TYPE_CLASS_NUMBER);
        // The request goes to submit without being subscribed here. The doOnNext step runs on each
        // reply before whatever submit does with it.
        setCommit("确定", v -> submit(APIRequest.getInstance().createApi(APIService.class)
                .changePhoneNEW(App.getToken(), phoneEt.getText().toString(), codeEt.getText().toString())
                .doOnNext(bean -> {
                    // the account and the user data both hold the number, as PhoneEditActivity keeps them
                    if (bean.getStatus() == 1) {
                        // The number is read from the field again when the reply arrives, so an
                        // edit made while the request was in flight would be the value stored.
                        AAccount account = App.getUser_2();
                        account.setPhone(phoneEt.getText().toString());
                        ASignManager.getInstance().setCurrentAccount(account);
                        UserMessageEntity userMessageEntity = ASignManager.getInstance().gettUserData();
                        userMessageEntity.setMobile(phoneEt.getText().toString());
                        ASignManager.getInstance().setUserData(userMessageEntity);
                    }
                })));
    }
}
