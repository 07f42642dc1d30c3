/*
 * Screen for adding or editing a branch. initData decodes a JSON record from the router params,
 * and when it has a name, fills the four setting rows, the opening times and the picture, and
 * seeds upMap with region, id and picture. The address picker, the image upload and the commit
 * step each write into upMap, and commit sends the whole map to branchEdit. upMap is created in
 * initData, so every handler that writes to it relies on that having run first.
 */
package com.quatavel.wxbuser.ui.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.entity.RepairListEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.OptionsPickerHelper;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.ui.helper.AddAddressHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.pickerview.builder.TimePickerBuilder;
import com.quatavel.wxbuser.utils.pickerview.listener.OnTimeSelectListener;
import com.quatavel.wxbuser.utils.pickerview.view.TimePickerView;
import com.quatavel.wxbuser.utils.toast.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vmloft.develop.library.tools.router.VMParams;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddBranchActivity extends AppActivity {
    /**
     * Assigned by AddBranchActivity_ViewBinding together with the other bound fields.
     */
    @BindView(R.id.startTimeTv)  TextView startTimeTv;
    @BindView(R.id.endTimeTv)  TextView endTimeTv;
    @BindView(R.id.picker01)  ImageView picker01;
    /**
     * Index order follows set01 to set04, which this class uses as name, region, street address
     * and phone.
     */
    @BindViews({R.id.set01,R.id.set02,R.id.set03,R.id.set04})  List<SettingView> setList;

    /**
     * Set to 1 for the start field or 2 for the end field; any value other than 1, including the
     * initial 0, makes the picker write to the end field.
     */
    private int timeSelect;
    private TimePickerView timePickerView;

    /**提交参数*/
    private Map<String,String> upMap;

    @Override protected int layoutId() {
        return R.layout.activity_add_branch;
    }

    @Override protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        // Kept as the title in add mode; initData replaces it in edit mode.
        setTopTitle("添加分机构");
        initTimer();
    }

    @Override protected void initData() {
        super.initData();
        upMap= new HashMap<>();
        // The record arrives as a JSON string in str0; if it decodes to null or has no name, the
        // screen stays in add mode.
        RepairListEntity entity= GsonUtils.gsonToEntity(((VMParams)ARouter.getParams(this)).str0,RepairListEntity.class);
        if(entity!=null&&entity.getName()!=null){
            setList.get(0).setContentText(entity.getName());
            // Province "P", city "C" and area "A" are shown as "PCA" with no separator, while
            // upMap keeps the three parts apart.
            setList.get(1).setContentText(entity.getProvince()+entity.getCity()+entity.getArea());
            setList.get(2).setContentText(entity.getAddress_info());
            setList.get(3).setContentText(entity.getPhone());
            // open_time is split at "~", e.g. "08:00~18:00" gives "08:00" and "18:00". A time left
            // unpicked, as in "08:00~" or "~", or no "~" at all, leaves its field empty.
            String[] openTime = entity.getOpen_time().split("~", -1);
            startTimeTv.setText(openTime[0]);
            endTimeTv.setText(openTime.length > 1 ? openTime[1] : "");
            FImageUtils.loadImage(getContext(),entity.getShop_pic(),picker01);
            setTopTitle("编辑分机构");
            // Seeding these keys lets a submission keep the existing region and picture unless the
            // user picks new ones; id is only put here, so add-mode submissions carry no id.
            upMap.put("province",entity.getProvince());
            upMap.put("city",entity.getCity());
            upMap.put("area",entity.getArea());
            upMap.put("id",entity.getId());
            upMap.put("shop_pic",entity.getShop_pic());
        }
    }

    private void repairerEdit() {
        // These values are read at submit time and overwrite anything stored earlier under the
        // same keys.
        upMap.put("token", App.getToken());
        upMap.put("name", setList.get(0).getContentText());
        upMap.put("address_info", setList.get(2).getContentText());
        upMap.put("phone", setList.get(3).getContentText());
        // Start "08:00" and an empty end give "08:00~", which the split in initData reads back
        // into the same two fields.
        upMap.put("open_time", startTimeTv.getText().toString().trim()+"~"+endTimeTv.getText().toString().trim());
        APIRequest.getInstance().createApi(APIService.class).branchEdit(upMap)
                .compose(ARXUtils.threadScheduler()).subscribe(bean -> {
            T.showAnimToast(getContext(),bean.getMsg());
            // Only status 1 closes the screen; for any other status the message is shown and the
            // form stays open for another try.
            if(bean.getStatus()==1){finish();}
        }, e -> {
            T.showAnimToast(getContext(),e.getMessage());
        });
    }

    @OnClick({R.id.startTimeTv, R.id.endTimeTv,R.id.picker01, R.id.commitTv,R.id.set02}) void onClick(View v) {
        switch (v.getId()) {
            case R.id.startTimeTv:
                // timeSelect is set right after show(), which is fine because the selection
                // callback only runs once the user confirms.
                timePickerView.show();
                timeSelect=1;
                break;
            case R.id.endTimeTv:
                timePickerView.show();
                timeSelect=2;
                break;
            case R.id.picker01:
                // onActivityResult does not check this request code, so any RESULT_OK result
                // carrying media is treated as the picked shop image.
                SelectImageHelper.selectOneImg(AddBranchActivity.this,200);
                break;
            case R.id.set02:
                // The callback stores the names separately, while the row's text is set inside
                // showSelect.
                showSelect(getContext(), setList.get(1).getContentTextView(), (province, city, area) -> {
                    upMap.put("province",province);
                    upMap.put("city",city);
                    upMap.put("area",area);
                });
                break;
            case R.id.commitTv:
                repairerEdit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selects = PictureSelector.obtainMultipleResult(data);
            if (selects != null && selects.size() > 0) {
                makeUrls(selects);
            }
        }
    }
    private void makeUrls(List<LocalMedia> selects) {
        List<MultipartBody.Part> parts = new ArrayList<>();//上传图片
        // Each part's form field name is its index, so the first file goes under "0".
        for (int i = 0; i < selects.size(); i++) {
            File file = new File(selects.get(i).getPath());
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("application/json"));
            MultipartBody.Part filePart = MultipartBody.Part.createFormData(i + "", file.getName(), requestFile);
            parts.add(filePart);
        }
        APIUpFile.getInstance().createApi(APIService.class).upDatas(parts)
                .compose(ARXUtils.threadScheduler()).subscribe(entity -> {
            // Only the first returned URL is used; it is shown right away and stored as shop_pic
            // for the next commit.
            if(entity!=null&&entity.getData()!=null&&entity.getData().size()>0){
                String url= entity.getData().get(0).getFileurl();
                FImageUtils.loadImage(getContext(),url,picker01);
                upMap.put("shop_pic",url);
            }
        }, e -> {T.showAnimToast(getContext(),e.getMessage());});
    }

    void initTimer(){
    timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
        @Override public void onTimeSelect(Date date, View v) {
            // A confirmed time of 9:05 am is written as "09:05".
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            if(timeSelect==1){
                startTimeTv.setText(sdf.format(date));
            }else{
                endTimeTv.setText(sdf.format(date));
            }
        }
    }).setType(new boolean[] {false, false, false, true, true, false }).build();
}
    /** 选择地址 */
    public static  void showSelect(Context context, TextView addressTv,
                                   AddAddressHelper.PickListener pickListener) {
        // Reused for the three chosen names on every selection and then passed to the listener.
        String[] pca = new String[3];

        OptionsPickerHelper ah = OptionsPickerHelper.getInstance();
        ah.init(context, new OptionsPickerHelper.OnSelectListener() {
            // These lists are filled by onDataDone, and onOptionsSelect indexes them, so a
            // selection relies on that data having arrived first.
            List<String> provinces;
            List<List<String>> cities;
            List<List<List<String>>> areas;

            @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The label joins the names with no separator, in the same way initData builds the
                // region row.
                String s = provinces.get(options1) + cities.get(options1).get(options2) + areas.get(
                        options1).get(options2).get(options3);

                pca[0] = provinces.get(options1);
                pca[1] = cities.get(options1).get(options2);
                pca[2] = areas.get(options1).get(options2).get(options3);
                addressTv.setText(s);
                // Opaque ARGB colour applied once a value has been chosen.
                addressTv.setTextColor(0xff17181a);
                if (pickListener != null) pickListener.onPickListener(pca[0], pca[1], pca[2]);
            }

            @Override public void onDataDone(List<String> provinces, List<List<String>> cities,
                                             List<List<List<String>>> areas) {
                this.provinces = provinces;
                this.cities = cities;
                this.areas = areas;
            }
        });
        // The picker is configured for addresses and titled before show(), and the result comes
        // back through the listener set in init.
        ah.setAddressPicker();
        ah.setTitle("地址");
        ah.show();
    }
}
