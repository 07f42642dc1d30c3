/*
 * Shows the signed-in user's profile and sends each profile row to its own edit screen. initData()
 * fetches the profile through getUserMsg(), which fills the name, gender, phone, real-name state,
 * merchant label and avatar. onActivityResult() picks its work from resultCode alone, with three
 * independent checks. Code 200 applies a returned name or gender in place. Code 100 refetches the
 * whole profile. RESULT_OK carries a picked image, which goes through makeUrls() as a multipart
 * upload. The first returned file URL is then sent to changeUserImg(), which on success updates
 * the on-screen avatar and both cached user records in ASignManager.
 */
package com.quatavel.wxbuser.ui.me.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.request.entity.UserEditEntity;
import com.quatavel.wxbuser.request.entity.UserMessageEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.IVMTopBar;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalMessageActivity extends AppActivity {


    @BindView(R.id.common_top_bar)
    IVMTopBar commonTopBar;
    @BindView(R.id.common_top_bar_rl)
    RelativeLayout commonTopBarRl;
    @BindView(R.id.userImgView)
    LinearLayout userImgView;
    @BindView(R.id.userNameView)
    LinearLayout userNameView;
    @BindView(R.id.genderView)
    LinearLayout genderView;

    @BindView(R.id.phoneView)
    LinearLayout phoneView;
    @BindView(R.id.addressView)
    LinearLayout addressView;
    @BindView(R.id.addBrandView)
    LinearLayout addBrandView;
    @BindView(R.id.userImg)
    ImageView userImg;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.genderTv)
    TextView genderTv;
    @BindView(R.id.fullNameTv)
    TextView fullNameTv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.smView)
    View smView;
    @BindView(R.id.applyAppraiserView)
    View applyAppraiserView;
    @BindView(R.id.zlViewPay)
    LinearLayout zlViewPay;
    @BindView(R.id.zlTvPay)
    RTextView zlTvPay;
    @BindView(R.id.wszlTvPay)
    TextView wszlTvPay;
    @BindView(R.id.zlViewLogin)
    LinearLayout zlViewLogin;
    @BindView(R.id.zlTvLogin)
    RTextView zlTvLogin;
    @BindView(R.id.wszlTvLogin)
    TextView wszlTvLogin;
    @BindView(R.id.zlViewBind)
    LinearLayout zlViewBind;
    @BindView(R.id.zlTvBind)
    RTextView zlTvBind;
    @BindView(R.id.wszlTvBind)
    TextView wszlTvBind;
    @BindView(R.id.zlView)
    View zlView;
    @BindView(R.id.zlTv)
    RTextView zlTv;
    @BindView(R.id.wszlTv)
    TextView wszlTv;
    @BindView(R.id.smTv)
    TextView smTv;
    /**
     * Holds the user type from the latest getUserMsg() response. It stays empty until that
     * response arrives.
     */
    private String type = "";

    @Override
    protected int layoutId() {
        return R.layout.activity_personal_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires click(View) to the ids listed in its @OnClick. Any
        // bound field read before this call is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("个人信息");
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the profile as soon as the screen's data phase starts. The same fetch runs again
        // whenever a child screen returns resultCode 100.
        getUserMsg();
    }

    /**
     * One handler for all listed rows, dispatched by view id. Ids not in the annotation never
     * reach it, and the default case ignores anything else.
     */
    @OnClick({R.id.userImgView, R.id.userNameView, R.id.genderView, R.id.addBrandView
            , R.id.addressView, R.id.phoneView, R.id.applyAppraiserView, R.id.zlViewLogin, R.id.zlViewPay, R.id.zlViewBind, R.id.zlView})
    void click(View view) {
        switch (view.getId()) {
            case R.id.userImgView:
                // Opens the image picker with request code 200. Its result is recognised later by
                // resultCode RESULT_OK, not by this code.
                SelectImageHelper.selectOneImg(this, 200);
                break;
            case R.id.userNameView:
                // Passes the name currently shown, so the editor starts from it. The 100 is the
                // request code and 2 is a mode argument forwarded unchanged.
                ARouter.goEditUserName(getContext(), 100, userNameTv.getText().toString(), 2);
                break;
            case R.id.genderView:
                ARouter.goChangeGender(getContext(), 100);
                break;
            case R.id.applyAppraiserView:
                ARouter.goApplyAppraiser(getContext());
                break;
            case R.id.addressView:
                ARouter.goAddressManager(getContext());
                break;
            case R.id.addBrandView:
                ARouter.goAppBrand(getContext());
                break;
            case R.id.phoneView:
                ARouter.goBindPhone(getContext());
                break;
            case R.id.zlView:
                ARouter.goRelease(getContext(), 2);
                break;
            case R.id.zlViewPay:
                ARouter.goPayPassword(getContext());
                break;
            case R.id.zlViewLogin:
                ARouter.goLoginPassword(getContext());
                break;
            case R.id.zlViewBind:
                ARouter.goThirdLogin(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The name extra is applied even when the result carried only a gender. A missing name
        // makes getStringExtra return null, which a TextView shows as empty text.
        if (resultCode == 200 && data != null) {
            String userValue = data.getStringExtra("name");
            userNameTv.setText(userValue);

            String gender = data.getStringExtra("gender");
            if (gender != null) {//判断性别
                // Only "1" and "2" change the label. Any other code leaves the previous gender
                // text on screen.
                switch (gender) {
                    //男
                    case "1":
                        genderTv.setText("男");
                        break;
                    //女
                    case "2":
                        genderTv.setText("女");
                        break;
                    default:
                        break;
                }
            }
        }

        // Not chained with else, so a result matching several branches runs each of them. Code 100
        // reloads everything from the server instead of patching single fields.
        if (resultCode == 100) {
            getUserMsg();
        }

        // RESULT_OK is -1, so it never overlaps the 200 or 100 branches above. Any child that
        // returns OK with data is treated as a picker result.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // A cancelled or empty selection stops here, before any upload.
            if (result == null || result.size() <= 0) {
                return;
            }
            makeUrls(result, new Observer<UpLoadEntity>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(UpLoadEntity commonObject) {
                    UserEditEntity userEditEntity = new UserEditEntity();
                    userEditEntity.setToken(App.getToken());
                    // Uses only the first uploaded file. The picker was opened for a single image,
                    // so one entry is expected.
                    userEditEntity.setHeadimgurl(commonObject.getData().get(0).getFileurl());
                    changeUserImg(userEditEntity);
                }

                @Override
                public void onError(Throwable e) {
                    T.showAnimToast(getContext(), e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Sends the new avatar URL to the server as form fields token and headimgurl. The server
     * message is shown as a toast whatever the status, but local state changes only when status is
     * 1.
     */
    private void changeUserImg(final UserEditEntity userEditEntity) {
        Map<String, String> paramsMap = new HashMap<>();
        String userImgUrl = userEditEntity.getHeadimgurl();
        System.out.println("修改头像给的参数" + userEditEntity.getHeadimgurl());
        paramsMap.put("token", userEditEntity.getToken());
        paramsMap.put("headimgurl", userImgUrl);
        System.out.println("修改头像给的参数" + userEditEntity.getHeadimgurl());

        APIRequest.getInstance()
                .createApi(APIService.class)
                .updateUserNEW(paramsMap)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> baseBean) {
                        T.showAnimToast(getContext(), baseBean.getMsg());
                        if (baseBean.getStatus() == 1) {
                            // On success, the shown avatar and both cached records (the AAccount
                            // and the UserMessageEntity held by ASignManager) are set to the same
                            // URL. Each record is read, changed and then written back.
                            FImageUtils.loadCircleImage(getContext(), userImg, userEditEntity.getHeadimgurl());
                            AAccount user = App.getUser_2();
                            user.setAvatar(userEditEntity.getHeadimgurl());
                            ASignManager.getInstance().setCurrentAccount(user);
                            UserMessageEntity userMessageEntity = ASignManager.getInstance().gettUserData();
                            userMessageEntity.setHeadimgurl(userEditEntity.getHeadimgurl());
                            ASignManager.getInstance().setUserData(userMessageEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds one multipart part per selected file and uploads them in a single call; the result
     * goes to the caller's observer. Each part's form field name is its list index, so two files
     * give parts "0" and "1", each carrying the file's own name.
     */
    private void makeUrls(List<LocalMedia> result, Observer<UpLoadEntity> observer) {
        // This media type is applied to every part as the declared content type.
        MediaType MEDIA_TYPE = MediaType.parse("application/json");
        List<MultipartBody.Part> parts = new ArrayList<>();
        File file;
        for (int i = 0; i < result.size(); i++) {
            file = new File(result.get(i).getPath());

//            生成实例
            RequestBody body2 = RequestBody.create(file, MEDIA_TYPE);

//            添加表单数据
            parts.add(MultipartBody.Part.createFormData("" + i, file.getName(), body2));
        }

        // The upload goes through APIUpFile rather than APIRequest. threadScheduler() sets the
        // threads the request and its callbacks run on.
        APIUpFile.getInstance()
                .createApi(APIService.class)
                .upDatas(parts)
                .compose(ARXUtils.threadScheduler())
                .subscribe(observer);

    }

    /**
     * Fetches the profile for the current token and writes it into the views. Errors are only
     * shown as a toast, and the previous view contents are left as they were.
     */
    private void getUserMsg() {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getUser(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<UserMessageEntity>() {
                    @Override
                    public void doOnNext(UserMessageEntity userMessageEntity) {
                        userNameTv.setText(userMessageEntity.getUsername());
                        // Starts from the "0" label, so any sex code other than "1" or "2" shows
                        // the same text as "0".
                        String sex = "保密";
                        if (userMessageEntity.getSex().equals("0")) {
                            //保密
                            sex = "保密";
                        }
                        if (userMessageEntity.getSex().equals("1")) {
                            //男
                            sex = "男";
                        }
                        if (userMessageEntity.getSex().equals("2")) {
                            //女
                            sex = "女";
                        }
                        genderTv.setText(sex);
                        fullNameTv.setText(userMessageEntity.getName());
                        phoneTv.setText(userMessageEntity.getMobile());
                        // Real-name state needs both a name and an ID card number. For example,
                        // name set with an empty ID number gives the "未实名" label.
                        if (FStringUtils.isNotEmpty(userMessageEntity.getName()) && FStringUtils.isNotEmpty(userMessageEntity.getIdcard_number())) {
                            // With both present, "1" shows as verified and any other value as
                            // pending review.
                            if (userMessageEntity.getReal_name_verify().equals("1")) {
                                smTv.setText("已实名");
                            } else {
                                smTv.setText("待审核");
                            }
                        } else {
                            smTv.setText("未实名");
                            //进行完善身份信息
                            smView.setOnClickListener(v -> ARouter.goImproveIDCardForResult(getContext(), 2, 100));
                        }

                        //判断商家认证

                        type = userMessageEntity.getType();
                        // Types "1" and "2" both show the complete-merchant-info label; every
                        // other type, including empty, shows the apply-to-become-merchant label.
                        if (userMessageEntity.getType().equals("1") || userMessageEntity.getType().equals("2")) {
                            wszlTv.setText("完善商家资料");
                        } else {
                            wszlTv.setText("申请成为商家");
                        }



                        // The avatar is drawn as a circle, the same way changeUserImg() draws a
                        // newly uploaded one.
                        FImageUtils.loadCircleImage(getContext(), userImg, userMessageEntity.getHeadimgurl());
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        T.showAnimToast(getContext(), e.getMessage());
                    }
                });

    }
}
