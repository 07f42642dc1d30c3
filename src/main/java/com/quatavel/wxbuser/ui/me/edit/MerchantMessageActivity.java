/*
 * Shows and edits the merchant's profile. initData calls getMsg, which fetches the profile with
 * the stored token and fills the avatar and the nine text views in tvs. Tapping the avatar opens
 * an image picker. Its RESULT_OK result goes through makeUrls, which uploads the files, and then
 * through changeUserImg, which saves the first returned url. Only on status 1 does it refresh the
 * avatar view and both cached copies in ASignManager. Other taps open other screens, and a result
 * carrying a "name" extra with code 100 or 200 replaces the displayed store name.
 */
package com.quatavel.wxbuser.ui.me.edit;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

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

/**
 * The view fields below are assigned by MerchantMessageActivity_ViewBinding and are set to null
 * again when it unbinds.
 */
public class MerchantMessageActivity extends AppActivity {

    @BindView(R.id.appraisalRl)
    View appraisalRl;
    @BindView(R.id.repairLl)
    View repairLl;
    /**
     * The order of these ids fixes the list indexes used throughout the class: 0 store name, 1
     * licence number, 2 project, 3 remark, 4 contact name, 5 ID number, 6 phone, 7 WeChat, 8
     * address.
     */
    @BindViews({R.id.storeNameTv, R.id.businessNumTv, R.id.opTv, R.id.descriptionTv,
            R.id.chargeTv, R.id.idNumTv, R.id.phoneNumTv, R.id.weChatNumTv, R.id.addressTv})
    List<TextView> tvs;

    @BindView(R.id.userImg)
    ImageView userImg;
    @BindView(R.id.addressView_shouhuo)
    LinearLayout addressViewShouhuo;
    @BindView(R.id.zlViewLogin)
    LinearLayout zlViewLogin;
    @BindView(R.id.zlViewPay)
    LinearLayout zlViewPay;

    /**
     * Returns the opposite of the base activity's setting, so this screen's swipe-back behaviour
     * is always the inverse of the default.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_merchant_message;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("商家信息");
    }

    @Override
    protected void initData() {
        super.initData();
        // The profile is requested after the base setup, so the bound views already exist when the
        // response fills them.
        getMsg();
    }

    @OnClick(R.id.userImgView)
    void changeData(View view) {
        switch (view.getId()) {
            case R.id.userImgView:
                // Opens the picker for a single image. The chosen media comes back through
                // onActivityResult with resultCode RESULT_OK.
                SelectImageHelper.selectOneImg(MerchantMessageActivity.this, 200);
                break;

            default:
                break;
        }
    }


    @OnClick(R.id.repairLl)
    void goRepairData() {
        ARouter.goBranchEngineer(getContext());
    }


    @OnClick({R.id.storeNameView, R.id.appraisalRl, R.id.zlViewLogin, R.id.zlViewPay, R.id.addressView_shouhuo})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.storeNameView:
                // Passes the store name currently shown in tvs index 0, together with the fixed
                // arguments 100 and 1, to the name-editing screen.
                ARouter.goEditUserName(getContext(), 100, tvs.get(0).getText().toString(), 1);
                break;
            case R.id.zlViewLogin:
                ARouter.goLoginPassword(getContext());
                break;
            case R.id.zlViewPay:
                ARouter.goPayPassword(getContext());
                break;
            case R.id.addressView_shouhuo:
                ARouter.goAddressManager(getContext());
                break;
            case R.id.appraisalRl:
                ARouter.goRepairApp(getContext(), 1);
                break;
        }
    }

    @OnClick(R.id.toast)
    void toast() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 200 and 100 are handled the same way: the "name" extra becomes the displayed store
        // name. RESULT_OK is -1, so neither of these branches can also enter the image branch
        // below.
        if (resultCode == 200 && data != null) {
            //  店铺名称
            String name = data.getStringExtra("name");
            System.out.println("resultCode == 200的店铺名称" + name);
            tvs.get(0).setText(name);

        }
        if (resultCode == 100 && data != null) {
            //  店铺名称
            String name = data.getStringExtra("name");
            System.out.println("resultCode == 100的店铺名称" + name);

            tvs.get(0).setText(name);

        }
        // Does nothing when the picker returns an empty or null list, so no upload is started.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                makeUrls(list, new Observer<UpLoadEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpLoadEntity upLoadEntity) {
                        UserEditEntity editEntity = new UserEditEntity();
                        editEntity.setToken(App.getToken());
                        // Only the url of the first uploaded file is used. The upload response
                        // must therefore hold at least one data entry.
                        editEntity.setHeadimgurl(upLoadEntity.getData().get(0).getFileurl());
                        changeUserImg(editEntity);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Upload failures surface only as a toast, and changeUserImg is never
                        // reached.
                        T.showAnimToast(getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }
    }

    /**
     * Sends the token and new avatar url as form fields. The server message is shown whatever the
     * outcome, and local state changes only when the status equals 1.
     */
    private void changeUserImg(UserEditEntity editEntity) {
        Map<String, String> map = new HashMap<>();
        map.put("token", editEntity.getToken());
        map.put("headimgurl", editEntity.getHeadimgurl());
        APIRequest.getInstance()
                .createApi(APIService.class)
                .updateUserNEW(map)
                .compose(ARXUtils.<BaseBean<String>>threadScheduler())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        T.showAnimToast(getContext(), stringBaseBean.getMsg());
                        if (stringBaseBean.getStatus() == 1) {
                            FImageUtils.loadCircleImage(getContext(), userImg, editEntity.getHeadimgurl());
                            // Writes the new url into both the cached account and the cached user
                            // data, so later readers of ASignManager see the same avatar as this
                            // screen.
                            AAccount account = App.getUser_2();
                            account.setAvatar(editEntity.getHeadimgurl());
                            ASignManager.getInstance().setCurrentAccount(account);
                            UserMessageEntity userMessageEntity = ASignManager.getInstance().gettUserData();
                            userMessageEntity.setHeadimgurl(editEntity.getHeadimgurl());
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
     * Turns each picked file into one multipart part and sends them all in a single upload call.
     * The caller's observer receives the result on the scheduler set by threadScheduler.
     */
    private void makeUrls(List<LocalMedia> paths, Observer<UpLoadEntity> observer) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i).getPath());
            RequestBody body = RequestBody.create(file, MediaType.parse("application/json"));
            // The form field name is the file's index as a string, so two images are sent as parts
            // "0" and "1", each keeping its file name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("" + i, file.getName(), body);
            parts.add(part);
        }
        // Uploads go through APIUpFile rather than APIRequest, and nothing here inspects the
        // response; the passed observer does all the handling.
        APIUpFile.getInstance()
                .createApi(APIService.class)
                .upDatas(parts)
                .compose(ARXUtils.<UpLoadEntity>threadScheduler())
                .subscribe(observer);

    }

    //  个人信息接口
    private void getMsg() {
        // Loads the current user's profile with the stored token. APPResultObserver hands the
        // unwrapped UserMessageEntity to doOnNext.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getUser(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<UserMessageEntity>() {
                    @Override
                    public void doOnNext(UserMessageEntity data) {
                        FImageUtils.loadCircleImage(getContext(), userImg, data.getHeadimgurl());
                        // The ID number comes from the top-level entity, while every other text
                        // comes from its shop_info object.
                        tvs.get(0).setText(data.getShop_info().getShop_name());
                        tvs.get(1).setText(data.getShop_info().getLicense_number());
                        tvs.get(2).setText(data.getShop_info().getProject());
                        tvs.get(3).setText(data.getShop_info().getRemark());
                        tvs.get(4).setText(data.getShop_info().getName());
                        tvs.get(5).setText(data.getIdcard_number());
                        tvs.get(6).setText(data.getShop_info().getPhone());
                        tvs.get(7).setText(data.getShop_info().getWechat());
                        // The four address parts are joined with no separator, so "A" + "B" + "C"
                        // + "D" displays as "ABCD".
                        String addre = data.getShop_info().getProvince() + data.getShop_info().getCity()
                                + data.getShop_info().getArea() + data.getShop_info().getAddress_info();
                        //  判断是否为空
                        if (FStringUtils.isEmpty(addre)) {
                            tvs.get(8).setText("");
                        }
                        tvs.get(8).setText(addre);
                    }

                    @Override
                    public void doOnError(Throwable e) {

                    }
                });
    }
}
