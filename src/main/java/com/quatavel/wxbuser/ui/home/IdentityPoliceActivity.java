/*
 * Collects a police officer's identity details and a photo of their police ID, keeping every value
 * in shared preferences so the form refills on return. initData loads the saved text and photo URL
 * into the five rows and the image view. The commit button checks the fields in order and saves
 * each one as soon as it passes. It then requires an uploaded photo URL before moving on. The
 * upload runs from picker result to makeUrls to the server, and the returned URL becomes
 * policeCardPic.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.ui.helper.AddAddressHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IdentityPoliceActivity extends AppActivity {
  @BindView(R.id.addId01)
  SettingView addId01;
  @BindView(R.id.addId02)
  SettingView addId02;
  @BindView(R.id.addId03)
  SettingView addId03;
  @BindView(R.id.addId04)
  SettingView addId04;
  @BindView(R.id.addId05)
  SettingView addId05;
  @BindView(R.id.iv_jingzheng)
  ImageView ivJingzheng;
  @BindView(R.id.btn_commit)
  Button btnCommit;

  @Override
  protected int layoutId() {
    return R.layout.activity_identity_police;
  }

  @Override
  protected void initUI() {
    super.initUI();
    setTopBarMod(BAR_MOD_ONE_BACK);
    setTopTitle("身份认证");
  }

  /**
   * Each row is filled only when its saved value is non-null and non-empty; otherwise the row
   * keeps the content set in the layout. The photo is reloaded from its saved URL, not from a
   * local file.
   */
  @Override
  protected void initData() {
    super.initData();
    String police_name = FSharedPrefsUtils.getString("policeName");
    String police_j_name = FSharedPrefsUtils.getString("policeJName");
    String police_num = FSharedPrefsUtils.getString("policeNum");
    String police_phone = FSharedPrefsUtils.getString("policePhone");
    String police_card = FSharedPrefsUtils.getString("policeCard");
    // Restores the URL into the field so a photo uploaded in an earlier session satisfies the
    // check in onViewClicked without being uploaded again.
    policeCardPic = FSharedPrefsUtils.getString("policeCardPic");
    if (police_name != null && FStringUtils.isNotEmpty(police_name)) {
      addId01.setContentText(police_name);
    }
    if (police_j_name != null && FStringUtils.isNotEmpty(police_j_name)) {
      addId02.setContentText(police_j_name);
    }
    if (police_num != null && FStringUtils.isNotEmpty(police_num)) {
      addId03.setContentText(police_num);
    }
    if (police_phone != null && FStringUtils.isNotEmpty(police_phone)) {
      addId04.setContentText(police_phone);
    }
    if (police_card != null && FStringUtils.isNotEmpty(police_card)) {
      addId05.setContentText(police_card);
    }
    if (policeCardPic != null && FStringUtils.isNotEmpty(policeCardPic)) {
      FImageUtils.loadImage(getContext(), policeCardPic, ivJingzheng);
    }
  }

  /**
   * Checks stop at the first empty row and show a toast, but the rows that already passed have
   * been written to preferences. For example, if name and station are filled but the badge number
   * is empty, the first two are saved and the last three are left as they were.
   */
  @OnClick(R.id.btn_commit)
  public void onViewClicked() {
    System.out.println("点击事件没有进来吗" + addId01.getContentText());
    if (FStringUtils.isEmpty(addId01.getContentText())) {
      T.showAnimToast(getContext(), "请输入您的姓名");
      return;
    }
    FSharedPrefsUtils.putString("policeName", addId01.getContentText().toString());

    if (FStringUtils.isEmpty(addId02.getContentText())) {
      T.showAnimToast(getContext(), "请输入您所属公安局的名称");
      return;
    }
    FSharedPrefsUtils.putString("policeJName", addId02.getContentText().toString());

    if (FStringUtils.isEmpty(addId03.getContentText())) {
      T.showAnimToast(getContext(), "请输入您的警号");
      return;
    }
    FSharedPrefsUtils.putString("policeNum", addId03.getContentText().toString());
    if (FStringUtils.isEmpty(addId04.getContentText())) {
      T.showAnimToast(getContext(), "请输入您的联系电话");
      return;
    }
    FSharedPrefsUtils.putString("policePhone", addId04.getContentText().toString());
    if (FStringUtils.isEmpty(addId05.getContentText())) {
      T.showAnimToast(getContext(), "请选择您所在的地区");
      return;
    }
    FSharedPrefsUtils.putString("policeCard", addId05.getContentText().toString());
    // Only a finished upload sets policeCardPic. Picking an image shows a preview first, but the
    // check fails until onNext stores the URL.
    if (policeCardPic == null || FStringUtils.isEmpty(policeCardPic)) {
      T.showAnimToast(getContext(), "请上传您的在警证照片");
      return;
    }
    // Reached only after all five rows and the photo URL are present.
    ARouter.goUploadGood(getContext(), 1);
  }

  /**
   * 上传照片
   */
  @OnClick(R.id.rl_upload_pic)
  public void onUploadPic() {
    // Request code 1 here must match the check in onActivityResult.
    SelectImageHelper.selectOneImg(getActivity(), 1);
  }

  /**
   * The picker is handed the row's text view. The callback itself only logs the province and city
   * and stores nothing.
   */
  @OnClick(R.id.addId05)
  public void onAddress() {
    AddAddressHelper.showSelect(getContext(), addId05.getContentTextView(), new AddAddressHelper.PickListener() {
      @Override
      public void onPickListener(String pro, String city, String area) {
        System.out.println("返回的省份" + pro + "返回的城市" + city);

      }
    });
  }

  /**
   * Package-private URL of the uploaded ID photo; null until it is restored from preferences or an
   * upload succeeds.
   */
  String policeCardPic = null;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the request code is checked, not resultCode. An empty or null selection returns early
    // before any upload starts.
    if (requestCode == 1) {
      List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
      if (selectList == null || selectList.size() <= 0) {
        return;
      }
      System.out.println("当前的值" + selectList.get(0).getCutPath());
      makeUrls(selectList, new Observer<UpLoadEntity>() {
        @Override
        public void onNext(UpLoadEntity dataBean) {
          System.out.println("上传图片的返回值" + dataBean.getData().get(0).getFileurl());
          policeCardPic = dataBean.getData().get(0).getFileurl();
          FSharedPrefsUtils.putString("policeCardPic", dataBean.getData().get(0).getFileurl());
        }

        @Override
        public void onError(Throwable e) {
          // On failure policeCardPic keeps its previous value, so the preview can show a new image
          // while the commit check still sees the old URL or none.
          T.showAnimToast(getContext(), e.getMessage());
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }
      });
    }
  }

  /**
   * Builds one multipart part per selected image and sends them all in a single request. Each part
   * is named by its index, "0", "1" and so on, and carries the file's own name. The preview is set
   * for each image in turn, so with several selected the last one stays shown. The upload reads
   * getPath, the original file, not the cropped path that onActivityResult logs.
   */
  private void makeUrls(List<LocalMedia> imgs, Observer<UpLoadEntity> upLoadEntityObserver) {
    List<MultipartBody.Part> parts = new ArrayList<>();
    for (int i = 0; i < imgs.size(); i++) {
      File file = new File(imgs.get(i).getPath());
      // decodeFile returns null for a file it cannot decode, and setting a null bitmap clears the
      // preview instead of failing.
      Bitmap bitM = BitmapFactory.decodeFile(file.getPath());
      ivJingzheng.setImageBitmap(bitM);
      RequestBody requestBody = RequestBody.create(file,
              MediaType.parse("application/json"));
      MultipartBody.Part body = MultipartBody.Part.createFormData("" + i, file.getName(), requestBody);
      parts.add(body);
    }
    // The observer passed in receives the server's response; the threading comes from
    // ARXUtils.threadScheduler.
    APIUpFile.getInstance().createApi(APIService.class).upDatas(parts)
            .compose(ARXUtils.threadScheduler()).subscribe(upLoadEntityObserver);
  }
}
