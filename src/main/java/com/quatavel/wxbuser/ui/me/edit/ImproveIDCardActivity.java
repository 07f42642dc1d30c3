/*
 * Runs the identity-card screen for real-name checks. It fills the name, the number and two card
 * photos either from router parameters or from the user profile fetched from the server, and it
 * uploads each newly picked photo and keeps the returned URL in imgs. Saving either edits the
 * stored record or starts a verification: the server returns a certify id and a URL, the Alipay
 * verification SDK is launched with them, and when the activity comes back (onNewIntent or
 * onResume) realyanzheng resends the same data with the certify id to get the final answer. stype
 * is set once in initData and decides which load path and which save path are used.
 */
package com.quatavel.wxbuser.ui.me.edit;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.request.entity.UserMessageEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vmloft.develop.library.tools.router.VMParams;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

public class ImproveIDCardActivity extends AppActivity {

    @BindView(R.id.idCardNameSv)
    SettingView idCardNameSv;
    @BindView(R.id.idCardNumSv)
    SettingView idCardNumSv;
    @BindView(R.id.saveTv)
    View saveTv;
    @BindView(R.id.layout_pic)
    LinearLayout layoutPic;
    @BindView(R.id.idCardSImg)
    ImageView idCardSImg;
    @BindView(R.id.idCardBImg)
    ImageView idCardBImg;

    /**
     * Mode taken from the router's what value. Modes 1 and 2 load the profile from the server, and
     * any other value reads the router string. On save, modes 1 and 3 start verification, mode 2
     * edits the existing record, and any other value makes save do nothing.
     */
    private int stype = 0;
    /**
     * Record id taken from the fetched profile. It stays empty unless getUserData fills it, and
     * setIdCard sends it as "id".
     */
    private String idcardId = "";
    /**
     * Slot 0 holds the front photo (idCardSImg) and slot 1 the back photo (idCardBImg). Each holds
     * a server URL that is replaced only when an upload finishes, so a save pressed earlier sends
     * the previous value, or null if the slot was never set.
     */
    String[] imgs = new String[2];

    @Override
    public boolean isSupportSwipeBack() {
        // Returns the opposite of the base class's swipe-back setting.
        return !super.isSupportSwipeBack();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_improve_idcard;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("实名认证");
    }

    @Override
    protected void initData() {
        super.initData();
        VMParams params = ARouter.getParams(this);
        stype = params.what;
        System.out.println("返回值" + stype);
        if (stype == 1 || stype == 2) {
            getUserData();
        } else {
            // The router string is expected as "name,number,frontUrl,backUrl". For example,
            // "A,123,f.jpg,b.jpg" puts "f.jpg" into imgs[0]. A string with fewer than four fields
            // throws when str[1] to str[3] are read.
            String str[] = params.str0.split(",");
            String name = str[0];
            String num = str[1];
            String frontPicUrl = str[2];
            String backPicUrl = str[3];
            imgs[0] = frontPicUrl;
            imgs[1] = backPicUrl;
            idCardNameSv.setContentText(name);
            idCardNumSv.setContentText(num);
            FImageUtils.loadImage(getContext(), frontPicUrl, idCardSImg);
            FImageUtils.loadImage(getContext(), backPicUrl, idCardBImg);
        }


    }

    @OnClick({R.id.idCardBImg, R.id.saveTv, R.id.idCardSImg})
    void click(View v) {
        // Picker request codes equal the imgs slot: 0 for the front view and 1 for the back view.
        // onActivityResult matches these codes again.
        switch (v.getId()) {
            case R.id.idCardBImg:
                SelectImageHelper.selectOneImg(ImproveIDCardActivity.this, 1);
                break;
            case R.id.idCardSImg:
                SelectImageHelper.selectOneImg(ImproveIDCardActivity.this, 0);
                break;
            case R.id.saveTv:
                String name = idCardNameSv.getContentText();
                String num = idCardNumSv.getContentText();
                System.out.println("身份信息" + stype);
                // Mode 3 (router data) and mode 1 both go through verification. Only this path
                // rejects an empty name or number.
                if (stype == 1 || stype == 3) {
                    if (name.equals("") || num.equals("")) {
                        Toast.makeText(mActivity, "请完善用户信息", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // bizCode is kept in a field because the handler and realyanzheng send the
                    // same value later.
                    bizCode = ServiceFactory.build().getBizCode(getContext());
                    addIdCardNew(name, num, imgs, bizCode);
                } else if (stype == 2) {
                    setIdCard(name, num, imgs, idcardId);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                List<LocalMedia> imgs = PictureSelector.obtainMultipleResult(data);
                if (imgs != null && imgs.size() > 0) {
                    // The local file is shown at once, but imgs changes only after
                    // generateImgUrl's upload succeeds.
                    FImageUtils.loadImage(getContext(), imgs.get(0).getPath(), idCardSImg);
                    generateImgUrl(new File(imgs.get(0).getPath()), 0);
                }
            }
            if (requestCode == 1) {
                List<LocalMedia> imgs = PictureSelector.obtainMultipleResult(data);
                if (imgs != null && imgs.size() > 0) {
                    FImageUtils.loadImage(getContext(), imgs.get(0).getPath(), idCardBImg);
                    generateImgUrl(new File(imgs.get(0).getPath()), 1);
                }
            }
        }

    }

    /**
     * The stype parameter hides the field and only picks the imgs slot. The first entry of the
     * upload response supplies the URL. On failure the slot keeps its old value and a toast is
     * shown.
     */
    private void generateImgUrl(File file, int stype) {
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("application/json"));

        MultipartBody.Part body = MultipartBody.Part.createFormData("0", file.getName(), requestBody);
        APIUpFile.getInstance().createApi(APIService.class).upData(body)
                .compose(ARXUtils.threadScheduler())
                .subscribe((UpLoadEntity data) -> {
                    if (stype == 0) {
                        imgs[0] = data.getData().get(0).getFileurl();
                    }
                    if (stype == 1) {
                        imgs[1] = data.getData().get(0).getFileurl();
                    }
                }, (Throwable throwable) -> T.showAnimToast(getContext(), "图片上传失败"));
    }

    /**
     * Sends the two photo URLs as separate arguments. Status 1 sets result code 100 but leaves the
     * screen open.
     */
    private void addIdCard(String name, String num, String pics[]) {
        System.out.println("添加身份信息");
        System.out.println("身份证图片" + pics[0]);
        System.out.println("身份证图片" + pics[1]);
        APIRequest.getInstance().createApi(APIService.class).addIdCard(App.getToken(), name, num, pics[0], pics[1])
                .compose(ARXUtils.threadScheduler())
                .subscribe((BaseBean data) -> {
                    T.showAnimToast(getContext(), data.getMsg());
                    if (data.getStatus() == 1) {
                        setResult(100);
                    }
                });

    }


    private void doVerify(String orderStr) {
        if (hasApplication()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String URLEncoderStr = "url=" + URLEncoder.encode(orderStr);
            Uri alipayUrl = Uri.parse("alipays://main?appId=YOUR_ALIPAY_APP_ID&" + URLEncoderStr);
            intent.setData(alipayUrl);
            startActivity(intent);
        } else {
            T.showAnimToast(getContext(), "没有安装支付宝");
        }

    }

    //验证支付宝
    private boolean hasApplication() {
        PackageManager manager = getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

    private void addIdCardNew(String name, String num, String pics[], String bizCode) {
        System.out.println("添加身份信息");
        System.out.println("身份证图片" + pics[0]);
        System.out.println("身份证图片" + pics[1]);
        // The photos are joined as "front,back" and stored under "idpic" so that realyanzheng can
        // send the same pair after the verification app returns. At that point certifyId is known;
        // in this first request it is passed as null.
        String allpick = pics[0] + "," + pics[1];
        System.out.println("当前的值" + allpick);
        FSharedPrefsUtils.putString("idpic", allpick);

        APIRequest.getInstance().createApi(APIService.class).addIdCardnew(App.getToken(), name, num, allpick, bizCode, null)
                .compose(ARXUtils.threadScheduler())
                .subscribe((BaseBean data) -> {
                    System.out.println("实名验证的返回值" + data.getMsg());
                    T.showAnimToast(getContext(), data.getMsg());
                    if (data.getStatus() == 1) {
                        // The string form of the result must be JSON with certify_id and url. It
                        // is passed to the handler as what=1.
                        String apyurl = data.getResult().toString();
                        Message message = new Message();
                        message.what = 1;
                        message.obj = apyurl;
                        handler.sendMessage(message);
                    }
                }, (Throwable throwable) -> T.showAnimToast(getContext(), throwable.getMessage()));


    }

    private String certifyId;
    private String shenfenResult;

    /**
     * Acts only on what=1. It parses the server JSON and keeps certifyId in a field for
     * realyanzheng. It also prefixes the server-supplied query string with the gateway address
     * before starting the SDK with that URL, certifyId and bizCode.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                JSONObject jsonObject = JSONObject.parseObject(msg.obj.toString());
                certifyId = jsonObject.getString("certify_id");
                String url = jsonObject.getString("url");

                JSONObject params = new JSONObject();
                //服务端请求url
                params.put("url", "https://openapi.alipay.com/gateway.do?" + url);
                //初始化返回的certifyId字段
                params.put("certifyId", certifyId);
                //初始化返回的bizCode字段
                params.put("bizCode", bizCode);

                System.out.println("支付宝的数据" + url);
                System.out.println("支付宝的数据" + certifyId);
                System.out.println("支付宝的数据" + bizCode);
                ServiceFactory.build().startService(getActivity(), params, new ICallback() {
                    @Override
                    public void onResponse(Map<String, String> result) {
                        System.out.println("生命周期+得到回调");
                        String resultStatus = result.get("resultStatus");
                        System.out.println("支付宝验证返回值" + resultStatus);
                        // Only resultStatus 9001 sets waitForResult and shenfenResult, which
                        // onNewIntent and onResume check. Any other status clears the flag and
                        // reports a cancellation.
                        if ("9001".equals(resultStatus)) {
                            System.out.println("生命周期返回值" + resultStatus);
                            System.out.println("生命周期返回值" + resultStatus + waitForResult);
                            waitForResult = true;
                            shenfenResult = "true";
                        } else {
                            waitForResult = false;
                            T.showAnimToast(getContext(), "您已取消了实名验证");
                        }
                    }
                });
            }
        }
    };
    /**
     * Set only by the SDK callback and cleared before the final request is sent, so each callback
     * leads to at most one realyanzheng call.
     */
    boolean waitForResult = false;
    /**
     * Filled from the SDK when saving in modes 1 and 3, and null until then.
     */
    String bizCode;

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("生命周期onResume();");
        // Covers a return without a new intent: the flag is cleared first so that a later resume
        // does not send the request again.
        if (waitForResult) {
            waitForResult = false;
            realyanzheng();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        System.out.println("生命周期onNewIntent");
        // The platform delivers onNewIntent before onResume, so when the app returns through an
        // intent this branch runs first and clears waitForResult, and onResume then has nothing to
        // do. shenfenResult is set in the same callback as the flag, so it is non-null whenever
        // the flag is true.
        if (waitForResult && shenfenResult.equals("true")) {
            waitForResult = false;
            queryCertifyResult(intent);
        }

    }

    private void setIdCard(String name, String num, String pics[], String id) {
        System.out.println("修改身份信息");
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("id", id);
        map.put("name", name);
        map.put("idcard_number", num);
        // Sends the photo pair in the same "front,back" form that addIdCardNew uses.
        map.put("idcard_pic", pics[0] + "," + pics[1]);
        APIRequest.getInstance().createApi(APIService.class).editUserNew(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe((BaseBean data) -> {
                    T.showAnimToast(getContext(), data.getMsg());
                    if (data.getStatus() == 1) {
                        // On status 1 the screen closes and the cached profile is marked
                        // real_name_verify "2", the value that getUserData treats as editable.
                        finish();
                        UserMessageEntity mData = ASignManager.getInstance().gettUserData();
                        mData.setReal_name_verify("2");
                        ASignManager.getInstance().setUserData(mData);
                    }
                }, (Throwable throwable) -> T.showAnimToast(getContext(), throwable.getMessage()));

    }


    private void getUserData() {
        APIRequest.getInstance().createApi(APIService.class).getUser(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<UserMessageEntity>() {
                    @Override
                    public void doOnNext(UserMessageEntity data) throws JSONException {
                        if (data != null) {
                            // Returns without filling anything when the number or the name is
                            // empty, so the fields stay blank and imgs stays null.
                            if (data == null || FStringUtils.isEmpty(data.getIdcard_number()) || FStringUtils.isEmpty(data.getName())) {
                                return;
                            }

                            // idcard_pic must hold two comma-separated entries; with only one
                            // entry, reading pics[1] throws.
                            String pics[] = data.getIdcard_pic().split(",");
                            idcardId = data.getId();
                            imgs[0] = pics[0];
                            imgs[1] = pics[1];
                            // "1" locks the form and hides save, and "2" unlocks it. Any other
                            // value leaves the views as the layout set them.
                            if (data.getReal_name_verify().equals("1")) {
                                saveTv.setVisibility(View.GONE);
                                idCardNameSv.seEditTextisEdit(false);
                                idCardNumSv.seEditTextisEdit(false);
                                idCardSImg.setEnabled(false);
                                idCardBImg.setEnabled(false);
                            } else if (data.getReal_name_verify().equals("2")) {
                                saveTv.setVisibility(View.VISIBLE);
                                idCardNameSv.seEditTextisEdit(true);
                                idCardNumSv.seEditTextisEdit(true);
                                idCardSImg.setEnabled(true);
                                idCardBImg.setEnabled(true);
                            }
                            idCardNumSv.setContentText(data.getIdcard_number());

                            idCardNameSv.setContentText(data.getName());

                            // The literal text "null" marks a missing photo. Images load only when
                            // both photos are present, but the panel is shown either way.
                            if (!pics[0].equals("null") && !pics[1].equals("null")) {
                                layoutPic.setVisibility(View.VISIBLE);
                                FImageUtils.loadImage(getContext(), pics[0], idCardSImg);
                                FImageUtils.loadImage(getContext(), pics[1], idCardBImg);
                            } else {
                                layoutPic.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void doOnError(Throwable throwable) {

                    }
                });
    }


    /**
     * 查询实名认证验证结果
     */
    protected void queryCertifyResult(Intent intent) {
        if (intent == null) {
            return;
        }

        Uri data = intent.getData();
        if (data == null) {
            return;
        }

        // Only a data URI whose queryResult parameter is "true" triggers the final request. Since
        // onNewIntent has already cleared the flag, any other value ends the flow with no request
        // and no message.
        String queryResult = data.getQueryParameter("queryResult");
        if ("true".equals(queryResult)) {
            waitForResult = false;
            realyanzheng();
        }
    }

    /**
     * Sends the final request with the name and number as currently typed, the photo pair read
     * back from "idpic", and the bizCode and certifyId from the earlier steps.
     */
    public void realyanzheng() {
        System.out.println("再次请求");
        String allpick = FSharedPrefsUtils.getString("idpic");
        System.out.println("身份证图片" + allpick);
        APIRequest.getInstance().createApi(APIService.class).addIdCardnew(App.getToken(), idCardNameSv.getContentText(),
                idCardNumSv.getContentText(), allpick, bizCode, certifyId)
                .compose(ARXUtils.threadScheduler())
                .subscribe((BaseBean data) -> {
                    System.out.println("再次请求的返回值" + data.getMsg());
                    // Success needs status 1 and a result whose text contains "T". Only then is
                    // result code 100 set and the screen closed.
                    if (data.getStatus() == 1 && data.getResult().toString().contains("T")) {
                        System.out.println("返回值" + data.getMsg());
                        T.showAnimToast(getContext(), "实名认证成功");
                        setResult(100);
                        finish();
                    } else {
                        T.showAnimToast(getContext(), "实名认证失败");
                    }

                }, (Throwable throwable) -> T.showAnimToast(getContext(), "实名认证失败"));


    }

}
