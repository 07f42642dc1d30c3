/*
 * Collects phone, SMS code and password, lets the user pick the account type and posts them to
 * register; on success the screen closes. The code button goes through PhoneCode, which checks the
 * number and runs the countdown. Third-party sign-in asks UMShareAPI for the platform profile and
 * hands it to authListener, which opens phone binding. Every click arrives through onClick and is
 * told apart by view id, and type is the only state that register reads besides the fields.
 */
package com.quatavel.wxbuser.ui.login;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.TimerTextView;
import com.quatavel.wxbuser.ui.helper.UserType;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registration with phone, SMS code and password as a business (busLl) or a user (userLl). A
 * third-party account goes on to binding a phone, as from the sign-in screen.
 */
public class RegisterActivity extends AppActivity {

    /**
     * None of these views is assigned in this class, yet initUI, onClick and onDestroy use them,
     * so they must be set before initUI runs or those calls throw NullPointerException.
     */
    EditText phoneEdt;
    EditText codeEdt;
    TimerTextView getCodeTv;
    EditText passwordEdt;
    ImageView hidePwIv;
    ImageView imageView01;
    ImageView imageView02;
    TextView textView01;
    TextView textView02;

    /**
     * True while the password is masked; each hidePwLl click flips it, and both the eye icon and
     * the input type follow it.
     */
    private boolean isHide = true;
    /**
     * The account type registered: UserType's business or user code.
     */
    private int type = Integer.parseInt(UserType.USER_TYPE_USER);

    @Override
    protected int layoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("注册");
        showType();
    }

    @Override
    protected void onDestroy() {
        // Ends any countdown on the code button before the activity goes, so it is not left
        // running for a destroyed screen.
        getCodeTv.onFinish();
        super.onDestroy();
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.getCodeTv:
                PhoneCode.sendCode(this, phoneEdt, getCodeTv);
                break;
            case R.id.goLoginLl:
                finish();
                break;
            case R.id.hidePwLl:
                isHide = !isHide;
                hidePwIv.setImageResource(isHide ? R.mipmap.payment_icon_hide : R.mipmap.payment_icon_display);
                passwordEdt.setInputType(isHide ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD :
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // Changing the input type can move the cursor, so it is put back after the last
                // character.
                passwordEdt.setSelection(passwordEdt.getText().length());
                break;
            case R.id.busLl:
                // Only the field changes here; showType then repaints the selection, and register
                // sends the new value.
                type = Integer.parseInt(UserType.USER_TYPE_BUSINESS);
                showType();
                break;
            case R.id.userLl:
                type = Integer.parseInt(UserType.USER_TYPE_USER);
                showType();
                break;
            case R.id.registerTv:
                register();
                break;
            case R.id.qqLl:
                // The profile result arrives in authListener, whichever platform is asked.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.wxLl:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.sinaLl:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                break;
            case R.id.userProtocolLl:
                ARouter.goUserAgreement(getContext(), UserAgreementActivity.TYPE_USER_SERVING);
                break;
        }
    }

    /**
     * Exactly one pair is selected: business selects the 01 icon and text, and any other type
     * selects the 02 pair.
     */
    private void showType() {
        boolean business = type == Integer.parseInt(UserType.USER_TYPE_BUSINESS);
        imageView01.setSelected(business);
        textView01.setSelected(business);
        imageView02.setSelected(!business);
        textView02.setSelected(!business);
    }


    /**
     * Checks run in the order phone, code, password and stop at the first failure, each with its
     * own toast. All three values are trimmed, so a password of only spaces counts as empty: "  "
     * gives 密码不能为空.
     */
    private void register() {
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
        APIRequest.getInstance().createApi(APIService.class)
                .register(phoneEdt.getText().toString().trim(), codeEdt.getText().toString().trim(),
                        passwordEdt.getText().toString().trim(), type)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // The server message is shown for every status, not only on failure.
                    T.showAnimToast(getContext(), bean.getMsg());
                    // registered: back to signing in with the new account
                    if (bean.getStatus() == 1) {
                        finish();
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }

    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The list order is fixed: platform name, uid, icon URL, name. A key the platform did
            // not return adds a null entry.
            List<String> list = new ArrayList<>();
            list.add(platform.toString());
            list.add(data.get("uid"));
            list.add(data.get("iconurl"));
            list.add(data.get("name"));
            ARouter.goNewBindPhone(getContext(), list);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            T.showAnimToast(getContext(), t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            T.showAnimToast(getContext(), "取消了");
        }
    };
}
