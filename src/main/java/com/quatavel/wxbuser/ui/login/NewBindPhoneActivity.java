/*
 * Runs three requests in a chain, each started only from the previous one's success. newSignUp
 * with the phone and SMS code yields a token, bindThird ties the platform id to it, and
 * getUserData fills the account that is saved before the main screen opens. platform and uid come
 * from the route parameters in initUI and are read only inside that chain. A loading dialog covers
 * the chain, and each failure branch and the final success close it.
 */
package com.quatavel.wxbuser.ui.login;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.DeviceInf;
import com.quatavel.wxbuser.tools.TimerTextView;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds a phone number to a third-party account that has none yet. strList holds platform, uid,
 * icon url and name, in that order. Signing in with the phone's SMS code, the third-party id is
 * written to that account, the account is stored as on the sign-in screen and the main screen
 * opens.
 */
public class NewBindPhoneActivity extends AppActivity {

    private EditText phoneEdt;
    private EditText codeEdt;
    private TimerTextView getCodeTv;
    /**
     * Platform name from strList entry 0, compared with SHARE_MEDIA names in bind to choose the
     * request key.
     */
    private String platform;
    /**
     * The user's id on that platform, from strList entry 1, sent as the value of that key.
     */
    private String uid;

    @Override
    protected int layoutId() {
        return R.layout.activity_new_bind_phone;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("绑定手机号");
        // strList needs at least four entries; a shorter list makes get throw before the screen
        // finishes setting up.
        List<String> phoneInfo = ((VMParams) ARouter.getParams(this)).strList;
        platform = phoneInfo.get(0);
        uid = phoneInfo.get(1);
        // The icon url is loaded as a circle and the name is shown as text; neither is sent to the
        // server.
        FImageUtils.loadCircleImage(getContext(), (ImageView) findViewById(R.id.bind_avatar_iv), phoneInfo.get(2));
        ((TextView) findViewById(R.id.bind_name_tv)).setText(phoneInfo.get(3));

        phoneEdt = findViewById(R.id.phoneEdt);
        codeEdt = findViewById(R.id.codeEdt);
        getCodeTv = findViewById(R.id.getCodeTv);
        getCodeTv.setOnClickListener(v -> PhoneCode.sendCode(this, phoneEdt, getCodeTv));
        findViewById(R.id.bind_commit_tv).setOnClickListener(v -> bind());
    }

    @Override
    protected void onDestroy() {
        // onFinish is called on getCodeTv on every destroy, whether or not a code was requested.
        getCodeTv.onFinish();
        super.onDestroy();
    }


    private void bind() {
        // Validation runs before the dialog is shown, so a rejected phone or an empty code never
        // opens it.
        if (!PhoneCode.checkPhone(this, phoneEdt)) {
            return;
        }
        if (FStringUtils.isEmpty(codeEdt.getText().toString().trim())) {
            T.showAnimToast(this, "验证码不能为空");
            return;
        }
        CenterDialogHelper.showLoading(getContext(), "正在绑定...");
        APIService api = APIRequest.getInstance().createApi(APIService.class);
        // Signs in with phone and code; both later calls use the token from this result, so a
        // status other than 1 ends the chain before any binding.
        api.newSignUp(phoneEdt.getText().toString().trim(), codeEdt.getText().toString().trim(), "", new DeviceInf(this).infoNEW())
                .compose(ARXUtils.threadScheduler())
                .subscribe(login -> {
                    if (login.getStatus() != 1) {
                        CenterDialogHelper.dismissCenterDialog();
                        T.showAnimToast(getContext(), login.getMsg());
                        return;
                    }
                    // The token lives in a local that the later callbacks capture; nothing stores
                    // it until the account is saved.
                    String token = login.getResult().getToken();
                    Map<String, String> params = new HashMap<>();
                    params.put("token", token);
                    // platform is matched against each SHARE_MEDIA name: QQ sends uid as
                    // qq_openid, SINA as weibo_openid and WEIXIN as wechat_openid; any other
                    // platform sends only the token.
                    if (platform.equals(SHARE_MEDIA.QQ.toString())) {
                        params.put("qq_openid", uid);
                    } else if (platform.equals(SHARE_MEDIA.SINA.toString())) {
                        params.put("weibo_openid", uid);
                    } else if (platform.equals(SHARE_MEDIA.WEIXIN.toString())) {
                        params.put("wechat_openid", uid);
                    }
                    // Reuses the same api instance and runs only after sign-in succeeded.
                    api.bindThird(params)
                            .compose(ARXUtils.threadScheduler())
                            .subscribe(bound -> {
                                if (bound.getStatus() != 1) {
                                    CenterDialogHelper.dismissCenterDialog();
                                    T.showAnimToast(getContext(), bound.getMsg());
                                    return;
                                }
                                api.getUserData(token)
                                        .compose(ARXUtils.threadScheduler())
                                        .subscribe(user -> {
                                            // Dismissed first, since both the status check and the
                                            // account setup below end the chain.
                                            CenterDialogHelper.dismissCenterDialog();
                                            if (user.getStatus() != 1) {
                                                T.showAnimToast(getContext(), user.getMsg());
                                                return;
                                            }
                                            AAccount account = new AAccount();
                                            account.setId(user.getResult().getId());
                                            account.setVip_time(user.getResult().getVip_time());
                                            account.setUsername(user.getResult().getUsername());
                                            account.setAvatar(user.getResult().getHeadimgurl());
                                            account.setAccountType(Integer.valueOf(user.getResult().getType()));
                                            account.setToken(token);
                                            account.setPhone(user.getResult().getMobile());
                                            account.setPayPassword(user.getResult().getPay_password());
                                            // Stores the account and then the full user result;
                                            // ImLogin and goMain take the id and account type
                                            // straight from account, not from the store.
                                            ASignManager.getInstance().setCurrentAccount(account);
                                            ASignManager.getInstance().setUserInfoData(user.getResult());
                                            IMUtils.ImLogin(account.getId());
                                            ARouter.goMain(getContext(), account.getAccountType());
                                        }, e -> {
                                            CenterDialogHelper.dismissCenterDialog();
                                            T.showAnimToast(getContext(), e.getMessage());
                                        });
                            }, e -> {
                                // Errors at each of the three steps are handled alike: the dialog
                                // closes, the exception's message is shown, and the form stays as
                                // it was.
                                CenterDialogHelper.dismissCenterDialog();
                                T.showAnimToast(getContext(), e.getMessage());
                            });
                }, e -> {
                    CenterDialogHelper.dismissCenterDialog();
                    T.showAnimToast(getContext(), e.getMessage());
                });
    }
}
