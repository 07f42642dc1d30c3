/*
 * Runs the login screen: the phone number plus either a verification code or a password is
 * validated and sent to the API, and the returned token is used to fetch the user profile, which
 * is stored through ASignManager before an IM login and closing the screen. The QQ, WeChat and
 * Sina buttons start a UMShareAPI authorization whose result arrives in authListener.
 * thirdPartyLogin then either signs in with the returned token through getUser or routes the user
 * to phone binding. The loginType field, switched by loginTypeTv, decides which input is checked
 * and sent. onActivityResult forwards results to UMShareAPI, which is how the platform callbacks
 * are reached.
 */
package com.quatavel.wxbuser.ui.login;

import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FValidatorUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.UserInfoEntity;
import com.quatavel.wxbuser.request.entity.UserLogInEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.DeviceInf;
import com.quatavel.wxbuser.tools.TimerTextView;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewLoginActivity extends AppActivity {
    @BindView(R.id.phoneEdt)
    EditText phoneEdt;
    @BindView(R.id.codeEdt)
    EditText codeEdt;
    @BindView(R.id.getCodeTv)
    TimerTextView getCodeTv;
    @BindView(R.id.passwordEdt)
    EditText passwordEdt;
    @BindView(R.id.hidePwIv)
    ImageView hidePwIv;
    @BindView(R.id.loginTypeTv)
    TextView loginTypeTv;
    @BindView(R.id.forgetTv)
    TextView forgetTv;
    @BindView(R.id.passwordLl)
    View passwordLl;
    @BindView(R.id.codeLl)
    View codeLl;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.tv_user)
    TextView tvUser;
    private IWXAPI wxapi;
    /**
     * True means the password is masked; each hidePwLl click flips it, and both the eye icon and
     * the input type are derived from the new value.
     */
    private boolean isHide = true;
    /**
     * 1 means code login and 2 means password login; login() checks and sends only the field that
     * matches this value, and loginTypeTv toggles between the two.
     */
    private int loginType = 1;
    /**
     * Built once in initUI and shared by all three platform buttons, so it has to exist before any
     * of them is clicked.
     */
    private UMAuthListener authListener;

    @Override
    protected int layoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        initUMAuthListener();
        UMShareConfig config = new UMShareConfig();
        // Asks UMShareAPI to authorize again whenever user info is requested; the WeChat case sets
        // this again just before its own request.
        config.isNeedAuthOnGetUserInfo(true);


        UMShareAPI.get(this).setShareConfig(config);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    public void getDevices() {
    }

    @Override
    protected void onDestroy() {
        // Calls onFinish on the code button before teardown, the same call sendCode uses to reset
        // the button when sending fails.
        getCodeTv.onFinish();
        super.onDestroy();
    }

    @OnClick({R.id.hidePwLl, R.id.loginTv, R.id.forgetTv, R.id.tv_private, R.id.tv_user, R.id.getCodeTv, R.id.loginTypeTv, R.id.qqLl, R.id.wxLl, R.id.sinaLl, R.id.goRegisterLl})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetTv:
                ARouter.goForgetPw(getContext());
                break;
            case R.id.loginTypeTv:
                // Type 1 shows the code row and hides the password row and the forget link, and
                // type 2 does the reverse; the button text names the mode that the next click
                // switches to.
                if (loginType == 1) {
                    loginType = 2;
                    passwordLl.setVisibility(View.VISIBLE);
                    codeLl.setVisibility(View.GONE);
                    forgetTv.setVisibility(View.VISIBLE);
                    loginTypeTv.setText("验证码登录");
                } else {
                    loginType = 1;
                    passwordLl.setVisibility(View.GONE);
                    codeLl.setVisibility(View.VISIBLE);
                    forgetTv.setVisibility(View.GONE);
                    loginTypeTv.setText("账号密码登录");
                }
                break;
            case R.id.tv_private:
                ARouter.goUserAgreement(getContext(), UserAgreementActivity.TYPE_PRIVACY_STATEMENT);
                break;
            case R.id.tv_user:
                ARouter.goUserAgreement(getContext(), UserAgreementActivity.TYPE_USER_SERVING);
                break;
            case R.id.getCodeTv:
                sendCode();
                break;
            case R.id.loginTv:
                login();
                break;
            case R.id.qqLl:
                // The outcome does not come back here but through onActivityResult and then
                // authListener.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.wxLl:
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(this).setShareConfig(config);
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.sinaLl:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                break;
            case R.id.goRegisterLl:
                ARouter.goRegister(getContext());
                break;
            case R.id.hidePwLl:
                isHide = !isHide;
                hidePwIv.setImageResource(isHide ? R.mipmap.payment_icon_hide : R.mipmap.payment_icon_display);
                passwordEdt.setInputType(isHide ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD :
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // Moves the cursor to the end of the trimmed text; with trailing spaces, as in
                // "abc  " (length 5), it lands at 3, before the spaces.
                passwordEdt.setSelection(passwordEdt.getText().toString().trim().length());
                break;
        }
    }

    /**
     * Validates the phone number and starts the countdown before the request; the button is reset
     * when the server's status is not 1 or the request fails, and the server's msg is shown for
     * any response.
     */
    private void sendCode() {
        if (FStringUtils.isEmpty(phoneEdt.getText().toString().trim())) {
            T.showAnimToast(this, "手机号码不能为空");
            return;
        }
        if (!FValidatorUtils.isMobileSimple(phoneEdt.getText().toString().trim())) {
            T.showAnimToast(this, "手机号码格式不正确");
            return;
        }
        getCodeTv.startCountDown();
        APIRequest.getInstance().createApi(APIService.class).sendCode(phoneEdt.getText().toString().trim()).compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() != 1) {
                        getCodeTv.onFinish();
                    }
                    T.showAnimToast(getContext(), bean.getMsg());
                }, e -> {
                    getCodeTv.onFinish();
                });
    }

    /**
     * Validates the phone and the field for the current loginType, then chains two requests:
     * newSignUp yields a token and getUserData turns that token into a profile. When the first
     * step fails, doOnNext reports it and flatMap returns empty, so the final observer gets no
     * onNext and only completes. The loading dialog is dismissed on every path that shows a
     * message.
     */
    private void login() {
        if (FStringUtils.isEmpty(phoneEdt.getText().toString().trim())) {
            T.showAnimToast(this, "手机号码不能为空");
            return;
        }
        if (!FValidatorUtils.isMobileSimple(phoneEdt.getText().toString().trim())) {
            T.showAnimToast(this, "手机号码格式不正确");
            return;
        }
        if (loginType == 1 && FStringUtils.isEmpty(codeEdt.getText().toString().trim())) {
            T.showAnimToast(this, "验证码不能为空");
            return;
        }
        if (loginType == 2 && FStringUtils.isEmpty(passwordEdt.getText().toString().trim())) {
            T.showAnimToast(this, "密码不能为空");
            return;
        }
        DeviceInf inf = new DeviceInf(this);
        // A one-element array lets the flatMap and the final observer, both anonymous classes,
        // share the token: the captured local must be effectively final, but its slot can still be
        // written. The account built in onNext takes its token from here.
        String[] token = new String[1];
        CenterDialogHelper.showLoading(getContext(), "正在登录...");
        // The code is sent only for type 1 and the password only for type 2, with an empty string
        // in the other slot; for example, password mode sends (phone, "", password, device info).
        APIRequest.getInstance().createApi(APIService.class).newSignUp(phoneEdt.getText().toString().trim(), loginType == 1 ? codeEdt.getText().toString().trim() : "",
                loginType == 2 ? passwordEdt.getText().toString().trim() : "", inf.infoNEW()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<BaseBean<UserLogInEntity>>() {
            @Override
            public void accept(BaseBean<UserLogInEntity> bean) throws Exception {
                if (bean.getStatus() != 1) {
                    CenterDialogHelper.dismissCenterDialog();
                    T.showAnimToast(getActivity(), bean.getMsg());
                }
            }
        }).observeOn(Schedulers.io()).flatMap(new Function<BaseBean<UserLogInEntity>, ObservableSource<BaseBean<UserInfoEntity>>>() {
            @Override
            public ObservableSource<BaseBean<UserInfoEntity>> apply(BaseBean<UserLogInEntity> bean) throws Exception {
                // a refused login has no token: doOnNext has shown the server's msg
                if (bean.getStatus() != 1) {
                    return Observable.empty();
                }
                // Written before getUserData is subscribed, and onNext reads it only after that
                // response arrives, so the write always comes first.
                token[0] = bean.getResult().getToken();
                return APIRequest.getInstance().createApi(APIService.class).getUserData(bean.getResult().getToken());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<UserInfoEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<UserInfoEntity> bean) {
                // A status of 1 means success; any other value shows the server's msg and leaves
                // the screen open.
                if (bean.getStatus() == 1) {
                    AAccount account = new AAccount();
                    account.setId(bean.getResult().getId());
                    account.setVip_time(bean.getResult().getVip_time());
                    account.setUsername(bean.getResult().getUsername());
                    account.setAvatar(bean.getResult().getHeadimgurl());
                    account.setAccountType(Integer.valueOf(bean.getResult().getType()));
                    account.setToken(token[0]);
                    account.setPhone(bean.getResult().getMobile());
                    account.setPayPassword(bean.getResult().getPay_password());
                    // Both calls happen before the IM step, which takes the user id from
                    // App.getUser_2() rather than from this bean.
                    ASignManager.getInstance().setCurrentAccount(account);
                    ASignManager.getInstance().setUserInfoData(bean.getResult());

                    // There is no subscribeOn, so the emit runs here on the main thread, and
                    // observeOn(io) moves only IMUtils.ImLogin to a background thread; finish()
                    // below does not wait for the IM login.
                    Observable.create(new ObservableOnSubscribe<String>() {

                        @Override
                        public void subscribe(ObservableEmitter<String> e) throws Exception {
                            e.onNext(App.getUser_2().getId());
                        }
                    }).observeOn(Schedulers.io()).subscribe(new Observer<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(String userId) {
                            IMUtils.ImLogin(userId);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });

                    finish();
                } else {
                    T.showAnimToast(getContext(), bean.getMsg());
                }
                CenterDialogHelper.dismissCenterDialog();
            }

            @Override
            public void onError(Throwable e) {
                T.showAnimToast(getActivity(), e.getMessage());
                CenterDialogHelper.dismissCenterDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Maps the platform to a flag: QQ gives "1", Sina gives "2", and any other platform, WeChat
     * included, keeps "". A status of 1 with a token shows the loading dialog and hands the token
     * to getUser, while a status of 1 without a token only shows msg. Any other status opens phone
     * binding when the result has an openid, and msg is shown either way.
     */
    private void thirdPartyLogin(String platform, String uid, String name, String iconUrl) {
        String flag = "";
        if (platform.equals(SHARE_MEDIA.QQ.toString())) {
            flag = "1";
        } else if (platform.equals(SHARE_MEDIA.SINA.toString())) {
            flag = "2";
        }
        DeviceInf inf = new DeviceInf(this);
        APIRequest.getInstance().createApi(APIService.class).thirdPartyLogin(flag, uid, inf.infoNEW()).compose(ARXUtils.threadScheduler()).
                subscribe(bean -> {
                    if (bean.getStatus() == 1) {
                        if (!FStringUtils.isEmpty(bean.getResult().getToken())) {
                            CenterDialogHelper.showLoading(getContext(), "正在登录...");
                            getUser(bean.getResult().getToken());
                        } else {
                            T.showAnimToast(getContext(), bean.getMsg());
                        }
                    } else {
                        // goNewBindPhone receives the list in the order platform, uid, iconUrl,
                        // name, so name comes last even though it is the second parameter.
                        if (bean.getResult().getOpenid() != null && !FStringUtils.isEmpty(bean.getResult().getOpenid())) {
                            List<String> list = new ArrayList<>();
                            list.add(platform);
                            list.add(uid);
                            list.add(iconUrl);
                            list.add(name);
                            ARouter.goNewBindPhone(getContext(), list);
                        }
                        T.showAnimToast(getContext(), bean.getMsg());
                    }
                }, e -> {
                    T.showAnimToast(getContext(), e.getMessage());
                });
    }

    /**
     * Fetches the profile for a token and stores it as login() does, but through setUserData, then
     * runs the IM login and opens the main screen with the account type. Unlike login() it does
     * not call finish(). The dialog that thirdPartyLogin showed is dismissed here on success, on
     * failure and on error.
     */
    private void getUser(String token) {
        APIRequest.getInstance().createApi(APIService.class).getUser(token).compose(ARXUtils.threadScheduler())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            if (bean.getStatus() == 1) {
                AAccount account = new AAccount();
                account.setId(bean.getResult().getId());
                account.setUsername(bean.getResult().getUsername());
                account.setAvatar(bean.getResult().getHeadimgurl());
                account.setAccountType(Integer.valueOf(bean.getResult().getType()));
                account.setToken(token);
                account.setVip_time(bean.getResult().getVip_time());
                account.setPhone(bean.getResult().getMobile());
                account.setPayPassword(bean.getResult().getPay_password());
                ASignManager.getInstance().setCurrentAccount(account);
                ASignManager.getInstance().setUserData(bean.getResult());

                Observable.create(new ObservableOnSubscribe<String>() {

                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        e.onNext(App.getUser_2().getId());
                    }
                }).observeOn(Schedulers.io()).subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String userId) {
                        IMUtils.ImLogin(userId);
                        // Runs on the io thread set by observeOn and after ImLogin returns, so
                        // navigation waits for that call.
                        ARouter.goMain(getContext(), Integer.parseInt(bean.getResult().getType()));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
            } else {
                T.showAnimToast(getContext(), bean.getMsg());
            }
            CenterDialogHelper.dismissCenterDialog();
        }, e -> {
            T.showAnimToast(getActivity(), e.getMessage());
            CenterDialogHelper.dismissCenterDialog();
        });
    }

    /**
     * One listener serves every platform; only onComplete continues the login flow, while onError
     * and onCancel just show a toast.
     */
    private void initUMAuthListener() {
        authListener = new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param data 用户资料返回
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String platformName = platform.toString();
                String uid = data.get("uid");
                String name = data.get("name");
                // gender is read only for the log line; uid, name and iconurl are passed on to
                // thirdPartyLogin.
                String gender = data.get("gender");
                String iconurl = data.get("iconurl");
                Log.e("uid = ", uid + "  name = " + name + "  gender = " + gender + "  iconurl = " + iconurl + " platformName = " + platformName);
                thirdPartyLogin(platformName, uid, name, iconurl);
            }

            /**
             * @desc 授权失败的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                T.showAnimToast(getContext(), "授权失败：" + t.getMessage());
            }

            /**
             * @desc 授权取消的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             */
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                T.showAnimToast(getContext(), "授权取消");
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI, and this is how the platform authorization reaches
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
