/*
 * Screen for changing the account's phone number: the user types a number, asks for a verification
 * code, then submits the number and code together. Clicks on the code view and the commit view
 * both reach click, which checks the number's format only before asking for a code. Both requests
 * call the API service with the app token and show the result message as a toast. A status of 1 on
 * commit writes the new number into both the current account and the cached user data held by
 * ASignManager.
 */
package com.quatavel.wxbuser.ui.me.edit;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FValidatorUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.UserMessageEntity;
import com.quatavel.wxbuser.tools.TimerTextView;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述：修改手机号
 */
public class PhoneEditActivity extends AppActivity {

    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.codeEt)
    EditText codeEt;
    /**
     * Bound to the getCodeTv id, which is also one of the click ids, so the countdown view itself
     * acts as the send-code button.
     */
    @BindView(R.id.getCodeTv)
    TimerTextView timerTv;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("修改手机号码");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.commitTv, R.id.getCodeTv})
    void click(View view){
        // Dispatches on view id; an id not listed falls through the switch and does nothing.
        switch (view.getId()){
            case R.id.commitTv:
                // Commit sends both fields exactly as typed and does no format check at this
                // point.
                changePhone(phoneEt.getText().toString(),codeEt.getText().toString());
                break;
            case R.id.getCodeTv:
                String phone = phoneEt.getText().toString();
                // Only a number that passes the strict mobile-format check triggers a request; any
                // other input just shows the format toast.
                if (FValidatorUtils.isMobileExact(phone)){
                    sendCode(phone);
                }else{
                    T.showAnimToast(this,"手机号码格式不正确");
                }
                break;
        }
    }

    private void sendCode(final String phone){
        // The server message is shown whatever the status. A failed request reaches onError, which
        // shows the exception's message instead.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .sendCodeNEW(App.getToken(),phone)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> baseBean) {
                        T.showAnimToast(getContext(),baseBean.getMsg());
                        baseBean.getStatus();
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(getContext(),e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * phone is final because the observer captures it to update the stored data after a successful
     * change.
     */
    private void changePhone(final String phone, String code){
        APIRequest.getInstance()
                .createApi(APIService.class)
                .changePhoneNEW(App.getToken(),phone,code)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        T.showAnimToast(getContext(),baseBean.getMsg());
                        // Local data changes only on status 1; any other status only shows the
                        // server message.
                        if (baseBean.getStatus()==1){
                            // The account is written back through ASignManager so later readers of
                            // the current account see the new number.
                            AAccount account = App.getUser_2();
                            account.setPhone(phone);
                            ASignManager.getInstance().setCurrentAccount(account);

                            // The cached user data gets the same new number, so the account and
                            // the user data stay in agreement.
                            UserMessageEntity userMessageEntity = ASignManager.getInstance().gettUserData();
                            userMessageEntity.setMobile(phone);
                            ASignManager.getInstance().setUserData(userMessageEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(getContext(),e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        timerTv.finish();
        super.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_phone_edit;
    }
}
