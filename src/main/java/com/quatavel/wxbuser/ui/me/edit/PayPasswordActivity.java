/*
 * Lets the user set or change a payment password. initUI picks the title by checking whether the
 * cached account already has one, and in both cases shows setPswView and hides changePswView. In
 * that form the user requests a code, which starts a countdown and sends the request, then types
 * the new password twice. Commit sends the password only when both entries match, and on status 1
 * stores it in the cached account and user data and closes the screen. Each eye icon switches its
 * own field between hidden and plain text, using a boolean flag that must match the icon shown.
 */
package com.quatavel.wxbuser.ui.me.edit;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.UserMessageEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.TimerTextView;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

public class PayPasswordActivity extends AppActivity {

    @BindView(R.id.newPasswordEt)
    EditText newPasswordEt;

    @BindView(R.id.surePasswordEt)
    EditText surePasswordEt;

    @BindView(R.id.newPasswordShowImg)
    ImageView newPasswordShowImg;

    @BindView(R.id.surePasswordShowImg)
    ImageView surePasswordShowImg;

    @BindView(R.id.changePswView)
    View changePswView;
    @BindView(R.id.setPswView)
    View setPswView;

    @BindView(R.id.codeEt)
    EditText codeEt;

    @BindView(R.id.getCodeTv)
    TimerTextView timerTv;

    @BindView(R.id.oldPasswordEt0)
    EditText oldPasswordEt0;
    @BindView(R.id.newPasswordEt0)
    EditText newPasswordEt0;
    @BindView(R.id.surePasswordEt0)
    EditText surePasswordEt0;

    @BindView(R.id.oldPasswordShowImg0)
    ImageView oldPasswordShowImg0;
    @BindView(R.id.newPasswordShowImg0)
    ImageView newPasswordShowImg0;
    @BindView(R.id.surePasswordShowImg0)
    ImageView surePasswordShowImg0;


    /**
     * True when the cached account's pay password is non-empty. It affects only the title chosen
     * in initUI.
     */
    private boolean isHavePassword = false;
    /**
     * Visibility flags for the two fields inside setPswView. Each starts false to match the hidden
     * initial state and is flipped on every tap of its icon.
     */
    private boolean isSurePasswordVisible = false;
    private boolean isNewPasswordVisible = false;

    /**
     * The same kind of flags for the old, new and confirm fields with the 0 suffix, which are
     * handled in forgetClick.
     */
    private boolean isShowOldPsw = false;
    private boolean isShowNewPsw = false;
    private boolean isShowSurePsw = false;
    private String MyOldPassword;


    @Override
    protected int layoutId() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);

        // Reads the account cached by App, so a password set on another screen shows here only
        // once that cache holds it.
        isHavePassword = FStringUtils.isNotEmpty(App.getUser_2().getPayPassword());
        if (isHavePassword) {
            setTopTitle("修改支付密码");
            changePswView.setVisibility(View.GONE);
            setPswView.setVisibility(View.VISIBLE);
        } else {
            setTopTitle("设置支付密码");

            changePswView.setVisibility(View.GONE);
            setPswView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.surePasswordShowImg, R.id.newPasswordShowImg, R.id.commitTv, R.id.getCodeTv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.surePasswordShowImg:
                // Hiding uses PasswordTransformationMethod and showing uses
                // HideReturnsTransformationMethod. The flag and icon are updated together, so the
                // next tap always does the opposite.
                if (isSurePasswordVisible) {
                    isSurePasswordVisible = false;
                    surePasswordShowImg.setImageResource(R.mipmap.payment_icon_hide);
                    surePasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    isSurePasswordVisible = true;
                    surePasswordShowImg.setImageResource(R.mipmap.payment_icon_display);
                    surePasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.newPasswordShowImg:
                if (isNewPasswordVisible) {
                    isNewPasswordVisible = false;
                    newPasswordShowImg.setImageResource(R.mipmap.payment_icon_hide);
                    newPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    isNewPasswordVisible = true;
                    newPasswordShowImg.setImageResource(R.mipmap.payment_icon_display);
                    newPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.getCodeTv:
                // The countdown starts before the request is sent. If the request fails, getCode
                // stops it early.
                timerTv.startCountDown();
                getCode();
                break;

            case R.id.commitTv:
                String code = codeEt.getText().toString();
                String sure = surePasswordEt.getText().toString();
                String news = newPasswordEt.getText().toString();
                // The comparison is exact and case-sensitive. Two empty fields count as a match
                // and are sent as they are, and the code field is not checked here.
                if (sure.equals(news)) {
                    passwordChange(news, code);
                } else {
                    T.showAnimToast(this, "两次密码输入不一致");
                }
                break;
            default:
                break;

        }
    }

    /**
     * Handles the forget-password link and the three eye icons inside changePswView.
     */
    @OnClick({R.id.forgetPswTv, R.id.oldPasswordShowImg0, R.id.newPasswordShowImg0, R.id.surePasswordShowImg0})
    void forgetClick(View view) {
        switch (view.getId()) {
            case R.id.forgetPswTv:
                // Opens the forget-password screen with argument 1 and finishes this one, so
                // pressing back from there does not return here.
                ARouter.goForgetLP(getContext(), 1);
                finish();
                break;

            case R.id.surePasswordShowImg0:
                if (isShowSurePsw) {
                    isShowSurePsw = false;
                    surePasswordShowImg0.setImageResource(R.mipmap.payment_icon_hide);
                    surePasswordEt0.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    isShowSurePsw = true;
                    surePasswordShowImg0.setImageResource(R.mipmap.payment_icon_display);
                    surePasswordEt0.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.newPasswordShowImg0:
                if (isShowNewPsw) {
                    isShowNewPsw = false;
                    newPasswordShowImg0.setImageResource(R.mipmap.payment_icon_hide);
                    newPasswordEt0.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    isShowNewPsw = true;
                    newPasswordShowImg0.setImageResource(R.mipmap.payment_icon_display);
                    newPasswordEt0.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.oldPasswordShowImg0:
                if (isShowOldPsw) {
                    isShowOldPsw = false;
                    oldPasswordShowImg0.setImageResource(R.mipmap.payment_icon_hide);
                    oldPasswordEt0.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    isShowOldPsw = true;
                    oldPasswordShowImg0.setImageResource(R.mipmap.payment_icon_display);
                    oldPasswordEt0.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            default:
                break;

        }
    }

    //  修改、设置密码
    private void passwordChange(final String newPassword, String... verify_code) {
        // The code is optional: passwordChange(news) sends an empty string, while
        // passwordChange(news, code) sends the code. Any extra arguments are ignored.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .passwordChangeNEW(App.getToken(), verify_code != null && verify_code.length > 0 ? verify_code[0] : "", newPassword, "2")
                .compose(ARXUtils.threadScheduler())
                .subscribe(stringBaseBean -> {
                    T.showAnimToast(PayPasswordActivity.this, stringBaseBean.getMsg());
                    // On success the new password is written into both cached copies before
                    // finish, so callers that read ASignManager afterwards see it at once. Any
                    // other status only shows the server message.
                    if (stringBaseBean.getStatus() == 1) {
                        AAccount account = App.getUser_2();
                        account.setPayPassword(newPassword);
                        ASignManager.getInstance().setCurrentAccount(account);
                        UserMessageEntity bean = ASignManager.getInstance().gettUserData();
                        bean.setPay_password(newPassword);
                        ASignManager.getInstance().setUserData(bean);
                        finish();
                    }
                }, throwable -> T.showAnimToast(PayPasswordActivity.this, throwable.getMessage()));
    }

    //   请求验证码
    private void getCode() {
        // Sends the cached token and phone number with the fixed value 2. The server message is
        // always shown.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .sendCodeNEW(App.getUser_2().getToken(), App.getUser_2().getPhone(), 2)
                .compose(ARXUtils.threadScheduler())
                .subscribe(stringBaseBean -> {
                    T.showAnimToast(getContext(), stringBaseBean.getMsg());
                    if (stringBaseBean.getStatus() == 1) {
                    }
                }, throwable -> {
                    T.showAnimToast(getContext(), throwable.getMessage());
                    // On a network or parsing error the countdown is ended at once, so the user
                    // can ask for a new code right away.
                    timerTv.onFinish();
                });
    }


    @Override
    protected void onDestroy() {
        // The countdown is stopped before the base teardown, so the timer does not keep running
        // after the activity is destroyed.
        timerTv.finish();
        super.onDestroy();
    }


}
