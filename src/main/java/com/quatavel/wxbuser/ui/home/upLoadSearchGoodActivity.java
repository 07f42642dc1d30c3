/*
 * Collects a lost-item report with photos and submits it as one form. initUI reads the mode (0 or
 * 1) from the router params, sets the layout and seed image entries for that mode, then calls
 * initImage, which wires the three-column picture grid. Tapping a grid cell opens the picker;
 * onActivityResult sends each chosen file through upLoadImg, which uploads it and stores the
 * returned url in picOne or bannerImgs while keeping the adapter's list in step. The submit button
 * joins those urls with form or stored values into a map for uploadData, and a success status
 * opens a dialog that closes the screen or routes on with the same mode.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.adapter.ImageAdaterNEW;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.ui.helper.AddAddressHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.OnDismissListener;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.toast.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vmloft.develop.library.tools.router.VMParams;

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
 * @Description:上传丢失物品（有待改进，重复代码）
 */
public class upLoadSearchGoodActivity extends AppActivity implements OnDismissListener {
    /**
     * Set once in initUI from VMParams.arg0; 1 picks the stored-profile submit branch, any other
     * value the form-field branch. Only 0 and 1 configure the layout and seed the image list.
     */
    private int type;
    //求助（寻物）上传信息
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
    @BindView(R.id.addId06)
    SettingView addId06;
    @BindView(R.id.addId07)
    SettingView addId07;
    @BindView(R.id.addId11)
    SettingView addId11;
    @BindView(R.id.addId12)
    SettingView addId12;
    @BindView(R.id.addId13)
    SettingView addId13;
    @BindView(R.id.addId14)
    SettingView addId14;
    @BindView(R.id.addId15)
    SettingView addId15;
    @BindView(R.id.addId16)
    SettingView addId16;
    @BindView(R.id.addId17)
    SettingView addId17;
    private ImageAdaterNEW imageAdaterNEW;
    /**
     * Urls from request-104 uploads, in upload order. Grid position p (p ≥ 1) maps to index p - 1
     * here, because position 0 is the single-image slot.
     */
    private List<String> bannerImgs = new ArrayList<>();
    private boolean isHaveAddBtn = true;
    /**
     * Url of the single-image slot; null until a request-102 upload returns, and reset to null
     * when that slot is closed.
     */
    private String picOne;

    /**
     * 是否报过警
     */
    private int policeKnow = -1;

    /**
     * One ButterKnife handler for the option pair, the address row and submit; the view id chooses
     * the branch.
     */
    @OnClick({R.id.bankImg, R.id.bankImg1, R.id.tv_leaseandsale, R.id.tv_leaseandsale1, R.id.addId06, R.id.btn_upload})
    void upload(View v) {
        switch (v.getId()) {
            case R.id.addId06:
                // The helper receives addId06's content view; whatever text ends up there becomes
                // the front of contact_address at submit. The callback only prints.
                AddAddressHelper.showSelect(getContext(), addId06.getContentTextView(), (province, city, district) -> {
                    System.out.println("返回的省份" + province + "返回的城市" + city);
                });
                break;
            case R.id.tv_leaseandsale:
            case R.id.bankImg:
                // Image selection and label colour are set for both options together, so exactly
                // one looks chosen after any tap.
                bankImg.setSelected(true);
                bankImg1.setSelected(false);
                tvLeaseandsale.setTextColor(getActivity().getResources().getColor(R.color.selector_item_color));
                tvLeaseandsale1.setTextColor(getActivity().getResources().getColor(R.color.text_gray));
                policeKnow = 1;
                break;
            case R.id.tv_leaseandsale1:
            case R.id.bankImg1:
                policeKnow = 0;
                bankImg.setSelected(false);
                bankImg1.setSelected(true);
                tvLeaseandsale.setTextColor(getActivity().getResources().getColor(R.color.text_gray));
                tvLeaseandsale1.setTextColor(getActivity().getResources().getColor(R.color.selector_item_color));
                break;
            case R.id.btn_upload:
                System.out.println("bannerImgs的长度" + bannerImgs.size());
                // Mode 1 sends contact and office data kept in shared preferences, with no token
                // and no item fields.
                if (type == 1) {
                    Map<String, String> map1 = new HashMap<>();
                    String policeName = FSharedPrefsUtils.getString("policeName");
                    String policeJName = FSharedPrefsUtils.getString("policeJName");
                    String policeNum = FSharedPrefsUtils.getString("policeNum");
                    String policePhone = FSharedPrefsUtils.getString("policePhone");
                    String policeCardPic = FSharedPrefsUtils.getString("policeCardPic");
                    // picOne holds the url of the single-image slot, which only a request-102
                    // upload sets. It is added before the emptiness check, so one single image is
                    // enough to submit. It goes to a copy, so a second submit sends it once again.
                    List<String> pics = new ArrayList<>(bannerImgs);
                    if (picOne != null) {
                        pics.add(picOne);
                    }
                    if (pics.size() == 0) {
                        T.showAnimToast(getContext(), "请上传图片");
                        return;
                    }
                    // Each url is trimmed and joined with commas, e.g. ["a ", " b"] becomes "a,b";
                    // the substring call keeps the whole buffer.
                    StringBuffer bf = new StringBuffer();
                    for (int i = 0; i < pics.size(); i++) {
                        bf.append(pics.get(i).trim() + (i != pics.size() - 1 ? "," : ""));
                    }
                    map1.put("pic", bf.substring(0, bf.length()));
                    map1.put("contact_name", policeName);
                    map1.put("contact_phone", policePhone);
                    map1.put("police_number", policeNum);
                    map1.put("police_office", policeJName);
                    map1.put("police_cert", policeCardPic);
                    // Server-side marker for this branch; the other branch sends "0".
                    map1.put("u_type", "1");
                    // Remark goes in only when the mode-1 remark box has text.
                    if (FStringUtils.isNotEmpty(etPolice.getText().toString())) {
                        map1.put("remark", etPolice.getText().toString());
                    }
                    uploadData(map1);
                } else {
                    Map<String, String> map = new HashMap<>();
                    List<String> pics = new ArrayList<>(bannerImgs);
                    if (picOne != null) {
                        pics.add(picOne);
                    }
                    if (pics.size() == 0) {
                        T.showAnimToast(getContext(), "请上传图片");
                        return;
                    }
                    StringBuffer bf = new StringBuffer();
                    for (int i = 0; i < pics.size(); i++) {
                        bf.append(pics.get(i).trim() + (i != pics.size() - 1 ? "," : ""));
                    }
                    map.put("pic", bf.substring(0, bf.length()));
                    // With policeKnow still -1 neither is_report nor police_office is sent.
                    if (policeKnow == 1) {
                        map.put("is_report", "1");
                        // The office name is read only when the user answered that a report was
                        // made.
                        map.put("police_office", addId15.getContentText().toString());
                    } else if (policeKnow == 0) {
                        map.put("is_report", "0");
                    }
                    // Mode 0 takes its remark from the user box, whose layout initUI shows in this
                    // mode.
                    if (FStringUtils.isNotEmpty(etUser.getText().toString())) {
                        map.put("remark", etUser.getText().toString());
                    }
                    map.put("u_type", "0");
                    map.put("token", App.getToken());
                    map.put("name", addId01.getContentText().toString());
                    map.put("number", addId02.getContentText().toString());
                    map.put("brand_name", addId11.getContentText().toString());
                    map.put("model", addId12.getContentText().toString());
                    map.put("lost_place", addId14.getContentText().toString());
                    map.put("case_type", addId13.getContentText().toString());
                    map.put("lost_time", addId04.getContentText().toString());
                    map.put("contact_name", addId17.getContentText().toString());
                    map.put("contact_phone", addId05.getContentText().toString());
                    // The two parts are joined with no separator, e.g. "AB" from "A" and "B".
                    map.put("contact_address", (addId06.getContentText().toString() + addId07.getContentText().toString()));
                    uploadData(map);
                }
                break;
        }
    }

    /**
     * Posts the map on the schedulers from threadScheduler; status 1 opens the success dialog, any
     * other status shows a retry toast.
     */
    public void uploadData(Map<String, String> map) {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .uploadSearchGood(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getStatus() == 1) {
                            showDialog();
                        } else {
                            T.showAnimToast(getContext(), "上传失败,请重新上传");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Width and height of -2 are the Android WRAP_CONTENT value, so the dialog sizes to its layout
     * and sits centred on a transparent background.
     */
    public void showDialog() {
        View scroll = View.inflate(getContext(), R.layout.dialog_upload, null);
        ViewHolder header = new ViewHolder(scroll);
        Button btn_close = (Button) header.getView(R.id.btn_close);
        Button btn_next = (Button) header.getView(R.id.btn_next);
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(-2)
                .setContentHeight(-2)
                .setContentBackgroundResource(R.color.app_transparent)
                .setContentHolder(header)
                .create();
        dialog.show();
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss before finishing, so the dialog never outlives the
                // activity.
                dialog.dismiss();
                finish();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //type(0 默认上传  1 求助）
                ARouter.goUploadGood(getContext(), type);
                finish();
            }
        });
    }

    /**
     * Must run after type and the seed entries are set, since it hands list to the adapter at
     * once.
     */
    public void initImage() {
        imageAdaterNEW = new ImageAdaterNEW(getContext(), getActivity());
        ryPic.setAdapter(imageAdaterNEW);
        ryPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // This second layout manager replaces the one set just above; the grid is three columns,
        // vertical.
        ryPic.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        imageAdaterNEW.addData(list);
        imageAdaterNEW.setViewItemClick(new ImageAdaterNEW.ViewItemClick() {
            @Override
            public void onItemClick(List<String> imgs, int position) {
                // The adapter's current entries are copied into list before picking, so the set
                // and add in upLoadImg work on what the grid shows.
                list.clear();
                list.addAll(imgs);
                //选择图片
                if (position == 0) {
                    // Request codes 102 (one image) and 104 (up to nine) are matched again in
                    // onActivityResult and upLoadImg.
                    SelectImageHelper.selectMaxImage(getActivity(), 102, 1);

                } else {
                    SelectImageHelper.selectMaxImage(getActivity(), 104, 9);

                }
            }

            @Override
            public void onCloseImageClick(List<String> imgs, int position) {
                list.clear();
                list.addAll(imgs);
                //删除关闭图片
                if (position == 0) {
                    picOne = null;
                    if (type == 0) {
                        imageAdaterNEW.repliceData("56", 0);

                    } else if (type == 1) {
                        imageAdaterNEW.repliceData("34", 0);
                    }
                } else {
                    // Removes bannerImgs[p - 1] and list[p] together to keep the one-slot offset
                    // between them.
                    bannerImgs.remove(position - 1);
                    list.remove(position);
                    imageAdaterNEW.addData(list);

                }

            }
        });
    }

    /**
     * Working copy of the grid entries: position 0 is the single slot, then uploaded urls, then
     * the trailing "45" entry.
     */
    private List<String> list = new ArrayList<>();
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.tv_1)
    TextView tv1;

    @Override
    protected void initUI() {
        super.initUI();
        //0  寻物 1 求助
        type = ((VMParams) ARouter.getParams(getActivity())).arg0;
        setTopBarMod(BAR_MOD_ONE_BACK);
        if (type == 0) {
            setTopTitle("上传涉案物品信息");
            // Mode 0 pre-fills the contact phone and name from the stored user; submit reads them
            // back from these rows.
            addId05.setContentText(App.getUser_2().getPhone());
            addId17.setContentText(App.getUser_2().getUsername());
            layoutJianchaTishi.setVisibility(View.VISIBLE);
            // Seeds list with the first-slot entry and the trailing entry that each multi-image
            // upload replaces.
            list.add("34");
            list.add("45");
            layoutRemkPolice.setVisibility(View.GONE);
            layoutRemkkUser.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            setTopTitle("上传涉案物品信息");
            setTopTitle("");
            layoutjincha.setVisibility(View.VISIBLE);
            layoutJianchaTishi.setVisibility(View.GONE);
            tv1.setText("上传涉案物品信息图片");
            tv2.setText("");
            // Mode 1 hides these sections and shows the police remark box instead of the user one.
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            layout4.setVisibility(View.GONE);
            list.add("56");
            list.add("45");
            layoutRemkPolice.setVisibility(View.VISIBLE);
            layoutRemkkUser.setVisibility(View.GONE);
        }

        initImage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 also checks RESULT_OK; 102 and 104 rely on the data null check to skip
        // a cancelled pick.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if (localMedias != null && localMedias.size() > 0) {
                    for (int i = 0; i < localMedias.size(); i++) {
                        // Code 0 matches neither branch of the upload callback, so these uploads
                        // run but their urls are not kept.
                        upLoadImg(localMedias.get(i).getCompressPath(), 0);
                    }
                }
            }
            //单张图片
        } else if (requestCode == 102) {
            if (data != null) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if (localMedias != null && localMedias.size() > 0) {
                    for (int i = 0; i < localMedias.size(); i++) {
                        // Each file goes out as a separate upload, and whichever finishes last
                        // sets picOne.
                        upLoadImg(localMedias.get(i).getCompressPath(), 102);
                    }
                }
            }
            //banner图片多张
        } else if (requestCode == 104) {
            if (data != null) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if (localMedias != null && localMedias.size() > 0) {
                    for (int i = 0; i < localMedias.size(); i++) {
                        upLoadImg(localMedias.get(i).getCompressPath(), 104);
                    }
                }
            }
        }
    }

    private void upLoadImg(String stringExtra, int requestCode) {
        // Checks only urls already stored. Picking three with nine stored passes this check three
        // times; the callback then adds one and stops at ten.
        if (requestCode == 104 && bannerImgs.size() >= 10) {
            T.showAnimToast(getContext(), "最多可以上传3张图片");
            return;
        }
        File file1 = new File(stringExtra);
        // Sends the file bytes under a multipart form field named "0" with the picked file's name.
        RequestBody videoBody = RequestBody.create(file1, MediaType.parse("application/json"));
        MultipartBody.Part videoBodyPart = MultipartBody.Part.createFormData("0", file1.getName(), videoBody);
        APIUpFile.getInstance().createApi(APIService.class)
                .upData(videoBodyPart)
                .compose(ARXUtils.threadScheduler())
                .subscribe(baseBean -> {
                    //上传单张
                    if (requestCode == 102) {
                        // Only the first returned entry is used; the grid's slot 0 is replaced
                        // with its url.
                        picOne = baseBean.getData().get(0).getFileurl();
                        imageAdaterNEW.repliceData(picOne, 0);
                        //上传多张
                    } else if (requestCode == 104) {
                        for (UpLoadEntity.DataBean dataBean : baseBean.getData()) {
                            System.out.println("上传多张图片的返回值" + dataBean.getFileurl());
                            // The limit of ten is checked again here since uploads finish
                            // asynchronously; returning skips the adapter refresh for this
                            // response.
                            if (bannerImgs.size() >= 10) {
                                T.showAnimToast(getContext(), "最多可以上传10张图片");
                                return;
                            } else {
                                bannerImgs.add(dataBean.getFileurl());
                                // Swaps the trailing entry for the new url and appends a fresh
                                // "45", so the list always ends with that entry, e.g. [x, "45"]
                                // becomes [x, url, "45"].
                                list.set(list.size() - 1, dataBean.getFileurl());
                                list.add("45");
                            }
                        }
                        // Pushes the whole updated list to the adapter once per response.
                        imageAdaterNEW.addData(list);
                    }
                }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_up_load_search_good;
    }

    @Override
    public void onDismiss(DialogPlus dialog) {

    }

    @BindView(R.id.priceEt)
    EditText priceEt;
    @BindView(R.id.priceEt1)
    EditText priceEt1;
    @BindView(R.id.priceEt2)
    EditText priceEt2;
    /**
     * layout_1, layout_2 and layout_4 are hidden in mode 1.
     */
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @BindView(R.id.layout_3)
    LinearLayout layout3;
    @BindView(R.id.layout_4)
    LinearLayout layout4;
    /**
     * bankImg and bankImg1 with their text labels form the two-option report question that sets
     * policeKnow.
     */
    @BindView(R.id.bankImg)
    ImageView bankImg;
    @BindView(R.id.bankImg1)
    ImageView bankImg1;
    @BindView(R.id.layout_jiancha_tishi)
    LinearLayout layoutJianchaTishi;
    /**
     * Remark for mode 0; etPolice below is the remark for mode 1.
     */
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_police)
    EditText etPolice;
    @BindView(R.id.layout_jingcha)
    LinearLayout layoutjincha;
    /**
     * Only one of the two remark layouts is visible, chosen by type in initUI.
     */
    @BindView(R.id.layout_remk_police)
    LinearLayout layoutRemkPolice;
    @BindView(R.id.layout_remk_user)
    LinearLayout layoutRemkkUser;
    @BindView(R.id.tv_leaseandsale)
    TextView tvLeaseandsale;
    @BindView(R.id.tv_leaseandsale1)
    TextView tvLeaseandsale1;
    /**
     * Grid of up to one single image plus the multi-image urls, filled by initImage.
     */
    @BindView(R.id.ry_pic)
    RecyclerView ryPic;
    @BindView(R.id.tv_2)
    TextView tv2;
}
