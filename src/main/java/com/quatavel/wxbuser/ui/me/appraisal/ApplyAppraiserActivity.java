/*
 * Lets the user apply as an appraiser by entering an ID name and number, picking front and back ID
 * photos, optionally choosing an appraisal institution from a bottom dialog, and submitting. Photo
 * picks return in onActivityResult under request code 0 or 1 and are uploaded. The returned URLs
 * go into positiveImage and backImage, which applyAppraiser then checks and sends. The institution
 * list is fetched on demand and shown through bdHelper; this activity is the dialog's dismiss
 * listener, so the chosen name is copied into idMechanismSv when the dialog closes.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.entity.IdentifyShopsEntity;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.ui.helper.BottomDialogHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.OnDismissListener;
import com.quatavel.wxbuser.utils.toast.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatavel.wxbuser.router.ARouter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyAppraiserActivity extends AppActivity implements OnDismissListener {

    @BindView(R.id.idCardNameSv)
    SettingView idCardNameSv;
    @BindView(R.id.idCardNumSv)
    SettingView idCardNumSv;
    @BindView(R.id.idCardSImg)
    ImageView idCardSImg;
    @BindView(R.id.idCardBImg)
    ImageView idCardBImg;
    @BindView(R.id.idMechanismSv)
    SettingView idMechanismSv;

    /**
     * Each stays empty until its upload succeeds, and applyAppraiser treats empty as not uploaded.
     */
    private String positiveImage = "";
    private String backImage = "";
    /**
     * Reused across submit attempts and never cleared, so a key put on one attempt, such as
     * identify_shop, stays for the next.
     */
    private Map<String, String> commitMap = new HashMap<>();
    private BottomDialogHelper bdHelper;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("申请成为鉴定师");
        // The helper is created once here so each identifyShops call reuses it; registering this
        // activity routes the dialog's dismissal to onDismiss.
        bdHelper = new BottomDialogHelper(getContext());
        bdHelper.setListener(this);
    }

    @OnClick({R.id.idCardSImg, R.id.idCardBImg, R.id.idMechanismSv, R.id.commitTv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.idCardSImg:
                // Request codes 0 and 1 mark the front and back photo; onActivityResult and
                // generateImgUrl use the same two values.
                SelectImageHelper.selectOneImg(this, 0);
                break;
            case R.id.idCardBImg:
                SelectImageHelper.selectOneImg(this, 1);
                break;
            case R.id.idMechanismSv:
                identifyShops();
                break;
            case R.id.commitTv:
                applyAppraiser();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, and when several items come back only the first one is
        // used.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                List<LocalMedia> pictureList = PictureSelector.obtainMultipleResult(data);
                if (pictureList != null && pictureList.size() > 0) {
                    generateImgUrl(new File(pictureList.get(0).getPath()), 0);
                }
            }
            if (requestCode == 1) {
                List<LocalMedia> pictureList = PictureSelector.obtainMultipleResult(data);
                if (pictureList != null && pictureList.size() > 0) {
                    generateImgUrl(new File(pictureList.get(0).getPath()), 1);
                }
            }
        }

    }

    private void generateImgUrl(File imgFile, int ps) {
        RequestBody body = RequestBody.create(imgFile, MediaType.parse("application/json"));
        // The file goes up as a multipart part named "0" and keeps its local file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("0", imgFile.getName(), body);
        APIUpFile.getInstance().createApi(APIService.class)
                .upData(part)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // ps picks the slot and the ImageView that receive the first returned URL; for
                    // example, ps 1 sets backImage and shows it in idCardBImg.
                    if (ps == 0) {
                        positiveImage = bean.getData().get(0).getFileurl();
                        FImageUtils.loadImage(getContext(), positiveImage, idCardSImg);
                    }
                    if (ps == 1) {
                        backImage = bean.getData().get(0).getFileurl();
                        FImageUtils.loadImage(getContext(), backImage, idCardBImg);
                    }
                }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
    }

    private void identifyShops() {
        APIRequest.getInstance().createApi(APIService.class)
                .identifyShops(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Status 1 counts as success; any other status shows the server's message
                    // instead of the dialog.
                    if (bean.getStatus() == 1) {
                        List<IdentifyShopsEntity> identifyShopsEntities = bean.getResult();
                        List<BottomDialogHelper.SelectBean> nameList = new ArrayList<>();
                        for (IdentifyShopsEntity model :
                                identifyShopsEntities) {
                            // Each shop becomes a SelectBean of id and shop name, in the server's
                            // order.
                            BottomDialogHelper.SelectBean selectBean = new BottomDialogHelper.SelectBean(model.getId(), model.getShop_name());
                            nameList.add(selectBean);
                        }

                        // The dialog's bottom button calls ARouter.goRepairApp with 1 on this
                        // context.
                        bdHelper.setButtonListener(new BottomDialogHelper.BottomButtonListener() {
                            @Override
                            public void onBottomClickListener() {
                                ARouter.goRepairApp(getContext(), 1);
                            }
                        });
                        bdHelper.addCustomVIew(R.layout.dialog_custom_view, null);
                        bdHelper.initExLayoutDialog(false, nameList)
                                .show("选择鉴定机构");
                    } else {
                        T.showAnimToast(getContext(), bean.getMsg());
                    }
                }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
    }

    private void applyAppraiser() {
        // Checks run in form order and stop at the first missing item, so only one toast appears
        // per tap.
        if (FStringUtils.isEmpty(idCardNameSv.getContentText())) {
            T.showAnimToast(getContext(), "请输入身份证姓名");
            return;
        }
        if (FStringUtils.isEmpty(idCardNumSv.getContentText())) {
            T.showAnimToast(getContext(), "请输入身份证号");
            return;
        }
        if (FStringUtils.isEmpty(positiveImage)) {
            T.showAnimToast(getContext(), "请上传身份证正面照");
            return;
        }
        if (FStringUtils.isEmpty(backImage)) {
            T.showAnimToast(getContext(), "请上传身份证背面照");
            return;
        }
        commitMap.put("token", App.getToken());
        commitMap.put("name", idCardNameSv.getContentText());
        commitMap.put("idcard_number", idCardNumSv.getContentText());
        commitMap.put("idcard_pic_front", positiveImage);
        commitMap.put("idcard_pic_back", backImage);
        // The placeholder text means no institution was chosen, and in that case identify_shop is
        // not put; otherwise the chosen shop name, not its id, is sent.
        if (!idMechanismSv.getContentText().equals("请选择您所属的鉴定机构")) {
            commitMap.put("identify_shop", idMechanismSv.getContentText());
        }
        APIRequest.getInstance().createApi(APIService.class)
                .applyAppraiser(commitMap)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // On status 1 the screen closes; the server's message is toasted in either
                    // case.
                    if (bean.getStatus() == 1) {
                        finish();
                    }
                    T.showAnimToast(getContext(), bean.getMsg());
                }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_apply_appraiser;
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        // Only a non-empty name is copied, so closing the dialog without choosing keeps the
        // field's previous text.
        if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
            idMechanismSv.setContentText(bdHelper.getSingleBean().getName());
        }
    }
}
