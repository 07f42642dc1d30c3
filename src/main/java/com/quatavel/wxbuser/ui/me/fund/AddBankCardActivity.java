/*
 * Adds a bank card. It prefills the phone number and cardholder name from stored user data,
 * requests a verification code and lets the user pick a card image. It then posts the typed code,
 * bank name and card number, plus str0 from the router parameters. The code request and the submit
 * each go through APIService and show the server message as a toast. A submit with status 1 closes
 * the screen, and the picked image is displayed in cardImg.
 */
package com.quatavel.wxbuser.ui.me.fund;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.TimerTextView;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * 添加银行卡
 */
public class AddBankCardActivity extends AppActivity {
    @BindView(R.id.cardNumEt)
    EditText cardNumEt;
    @BindView(R.id.bankNameEt)
    EditText bankNameEt;
    @BindView(R.id.cardMasterEt)
    EditText cardMasterEt;
    @BindView(R.id.codeEt)
    EditText codeEt;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.imageView26)
    ImageView cardImg;
    /**
     * The code request's error path resets this timer view with onFinish, and onDestroy calls
     * finish on it.
     */
    @BindView(R.id.getCodeTv)
    TimerTextView getCodeTv;

    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("添加银行卡");
    }

    @Override
    protected void initData() {
        super.initData();
        // The phone comes from App.getUser_2 and the name from ASignManager's user data, which are
        // two separate sources.
        phoneEt.setText(App.getUser_2().getPhone());
        cardMasterEt.setText(ASignManager.getInstance().gettUserData().getName());
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_add_bank_card;
    }

    @OnClick(R.id.imageView26)
    void selectImg() {
        // 200 is the request code, but onActivityResult passes every result to SelectImageHelper
        // without checking it.
        SelectImageHelper.selectOneImg(this, 200);
    }

    @OnClick(R.id.getCodeTv)
    void sendCode() {
        getCode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SelectImageHelper.makeUrls(resultCode, data, new SelectImageHelper.SelectImgsListener() {
            @Override
            public void onSelectImgsComplete(UpLoadEntity imgs) {
                //显示
                String fileurl = imgs.getData().get(0).getFileurl();
                FImageUtils.loadImage(getContext(), fileurl, cardImg);
            }

            @Override
            public void onSelectImgsError(String e) {
                T.showAnimToast(getContext(), e);
            }
        });
    }

    @OnClick(R.id.commitBtn)
    void commit() {
        String cardNum = cardNumEt.getText().toString();
        String bankName = bankNameEt.getText().toString();
        String cardName = cardMasterEt.getText().toString();
        String code = codeEt.getText().toString();
        // The fourth argument is str0 from the VMParams the router attached when this screen was
        // opened.
        addBankCard(code, bankName, cardNum, ((VMParams) ARouter.getParams(this)).str0);
    }

    private void getCode() {
        APIRequest.getInstance().createApi(APIService.class)
                .sendCodeNEW(App.getUser_2().getToken(), 3)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Status 1 changes the label to "已发送". The server message is shown as a toast
                    // either way, and on a request error the timer view is reset with onFinish.
                    if (bean.getStatus() == 1) {
                        getCodeTv.setText("已发送");
                    }
                    T.showAnimToast(getContext(), bean.getMsg());
                }, e -> {
                    T.showAnimToast(getContext(), e.getMessage());
                    getCodeTv.onFinish();
                });
    }

    @Override
    protected void onDestroy() {
        getCodeTv.finish();
        super.onDestroy();
    }

    private void addBankCard(String code, String bankName, String cardNum, String sBankcard) {
        APIRequest.getInstance().createApi(APIService.class)
                .bankcardEditNEW(App.getToken(),
                        code, bankName, cardNum, sBankcard)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // The message is shown whatever the status; only status 1 closes the screen,
                    // so on failure the typed fields stay for another try.
                    T.showAnimToast(getContext(), bean.getMsg());
                    if (bean.getStatus() == 1) {
                        finish();
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));

    }
}
