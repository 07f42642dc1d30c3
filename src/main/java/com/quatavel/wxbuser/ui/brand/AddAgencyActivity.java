/*
 * Form screen for creating or editing a store or agency record: name, phone, region, street
 * address, opening hours and a shop photo. When the routed parameters carry a BrandEntity with a
 * name, initData fills the form and the upload map and switches the title to edit mode. The time
 * pickers, the region picker and the photo upload each write into their views or directly into
 * upMap. The commit button copies the remaining text fields into upMap, posts it with brandEdit,
 * and closes the screen when the status is 1.
 */
package com.quatavel.wxbuser.ui.brand;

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
import com.quatavel.wxbuser.request.entity.BrandEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.OptionsPickerHelper;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.ui.helper.AddAddressHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.quatavel.wxbuser.utils.pickerview.builder.TimePickerBuilder;
import com.quatavel.wxbuser.utils.pickerview.listener.OnTimeSelectListener;
import com.quatavel.wxbuser.utils.pickerview.view.TimePickerView;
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

/**
 * 描述：添加代理
 */
public class AddAgencyActivity extends AppActivity {
    @Override
    protected int layoutId() {
        return R.layout.activity_add_agency;
    }

    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R.id.picker01)
    ImageView picker01;
    /**
     * Order matters: index 0 is the name, 1 the phone, 2 the region and 3 the street address, as
     * read by initData and repairerEdit.
     */
    @BindViews({R.id.set01, R.id.set02, R.id.set03, R.id.set04})
    List<SettingView> setList;
    /**
     * Request fields for brandEdit. Region, id and shop_pic are set as they become known; the text
     * fields are set only at commit.
     */
    private Map<String, String> upMap;
    private TimePickerView timePickerView;
    /**
     * Holds 1 while the start time is being picked and 2 for the end time; any other value sends
     * the result to the end time.
     */
    private int timeSelect;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("添加门店/代理店");
        initTimer();
    }

    @Override
    protected void initData() {
        super.initData();
        upMap = new HashMap<>();
        // The route's first string parameter is parsed as JSON. Without a record or its name, the
        // form stays blank and no id is put into upMap.
        BrandEntity brandEntity = GsonUtils.gsonToEntity(((VMParams) ARouter.getParams(this)).str0, BrandEntity.class);
        if (brandEntity != null && brandEntity.getName() != null) {
            setList.get(0).setContentText(brandEntity.getName());
            setList.get(2).setContentText(brandEntity.getProvince() + brandEntity.getCity() + brandEntity.getArea());
            setList.get(3).setContentText(brandEntity.getAddress_info());
            setList.get(1).setContentText(brandEntity.getPhone());
            // open_time is expected as start~end; for example, 09:00~18:00 splits into 09:00 and
            // 18:00. A value without ~ makes index 1 throw.
            startTimeTv.setText(brandEntity.getOpen_time().split("~")[0]);
            endTimeTv.setText(brandEntity.getOpen_time().split("~")[1]);

            FImageUtils.loadImage(getContext(), brandEntity.getShop_pic(), picker01);
            setTopTitle("编辑门店/代理店");
            // Region and photo are stored up front, so a commit that never touches those pickers
            // still sends them.
            upMap.put("province", brandEntity.getProvince());
            upMap.put("city", brandEntity.getCity());
            upMap.put("area", brandEntity.getArea());
            upMap.put("id", brandEntity.getId());
            upMap.put("shop_pic", brandEntity.getShop_pic());
        }


    }

    private void repairerEdit() {
        // Text values are read at commit time, so any later edits to the fields are included. The
        // hours are joined with ~ in the same shape that initData splits.
        upMap.put("token", App.getToken());
        upMap.put("name", setList.get(0).getContentText());
        upMap.put("address_info", setList.get(3).getContentText());
        upMap.put("phone", setList.get(1).getContentText());
        upMap.put("open_time", startTimeTv.getText().toString().trim() + "~" + endTimeTv.getText().toString().trim());
        APIRequest.getInstance().createApi(APIService.class)
                .brandEdit(upMap)
                .compose(ARXUtils.threadScheduler())
                .subscribe(result -> {
                    T.showAnimToast(getContext(), result.getMsg());
                    // The server message is shown either way; status 1 closes the screen, and any
                    // other status leaves the form open.
                    if (result.getStatus() == 1) {
                        finish();
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }

    @OnClick({R.id.startTimeTv, R.id.endTimeTv, R.id.picker01, R.id.commitTv, R.id.set03})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.startTimeTv:
                timePickerView.show();
                // Setting timeSelect after show() still works, because the selection listener runs
                // only once a time is chosen, after this line has run.
                timeSelect = 1;
                break;
            case R.id.endTimeTv:
                timePickerView.show();
                timeSelect = 2;
                break;
            case R.id.picker01:
                // 200 is passed as the request code, but onActivityResult does not check it, so
                // any successful result carrying media goes to makeUrls.
                SelectImageHelper.selectOneImg(this, 200);
                break;
            case R.id.commitTv:
                repairerEdit();
                break;
            case R.id.set03:
                // The picked region text goes into the set03 view, while province, city and area
                // are stored separately for the request.
                showSelect(getContext(),setList.get(2).getContentTextView(), (pickProvince, pickCity, county) -> {
                    upMap.put("province",pickProvince);
                    upMap.put("city",pickCity);
                    upMap.put("area",county);
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                makeUrls(list);
            }
        }
    }

    private void makeUrls(List<LocalMedia> list) {
        List<MultipartBody.Part> mList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i).getPath());
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("application/json"));
            // Each file becomes a form part named by its index: 0, 1 and so on.
            MultipartBody.Part body = MultipartBody.Part.createFormData(i + "", file.getName(), requestFile);
            mList.add(body);
        }


        APIUpFile.getInstance().createApi(APIService.class)
                .upDatas(mList)
                .compose(ARXUtils.threadScheduler())
                .subscribe(result -> {
                    // Only the first returned file address is used, both for the preview in
                    // picker01 and as shop_pic.
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        String url = result.getData().get(0).getFileurl();
                        FImageUtils.loadImage(getContext(), url, picker01);
                        upMap.put("shop_pic", url);
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));


    }

    void initTimer() {
        timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // HH:mm gives 24-hour time; for example, a choice of 6:30 PM shows as 18:30.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                if (timeSelect == 1) {
                    startTimeTv.setText(sdf.format(date));
                } else {
                    endTimeTv.setText(sdf.format(date));
                }
            }

        }).setType(new boolean[]{false, false, false, true, true, false}).build();
    }

    /**
     * Static and independent of this activity's fields: it writes the joined names into addressTv
     * and reports the three parts through pickListener, which may be null.
     */
    public static void showSelect(Context context, TextView addressTv,AddAddressHelper.PickListener pickListener) {
        final String[] pca = new String[3];
        OptionsPickerHelper optionsPickerHelper = OptionsPickerHelper.getInstance();
        optionsPickerHelper.init(context, new OptionsPickerHelper.OnSelectListener() {

            List<String> provinces;
            List<List<String>> cities;
            List<List<List<String>>> areas;
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // 返回的分别是三个级别的选中位置
                String pro = provinces.get(options1);
                // Selection indexes the nested lists level by level, so it relies on onDataDone
                // having stored them first. For example, options 2, 0, 1 read provinces[2],
                // cities[2][0] and areas[2][0][1].
                String city = cities.get(options1).get(option2);
                String county = areas.get(options1).get(option2).get(options3);

                String tx = pro + city + county;

                pca[0] = provinces.get(options1);
                pca[1] = cities.get(options1).get(option2);
                pca[2] = areas.get(options1).get(option2).get(options3);
                addressTv.setText(tx);
                // Opaque ARGB colour, applied once a value has been chosen.
                addressTv.setTextColor(0xFF17181A);
                if(pickListener!=null)
                    pickListener.onPickListener(pca[0], pca[1], pca[2]);
            }

            @Override
            public void onDataDone(List<String> provinces, List<List<String>> cities, List<List<List<String>>> areas) {
                // Cached on the listener object so that onOptionsSelect can map the chosen indexes
                // back to names.
                this.provinces = provinces;
                this.cities = cities;
                this.areas = areas;
            }
        });
        optionsPickerHelper.setAddressPicker();
        optionsPickerHelper.setTitle("地址");
        optionsPickerHelper.show();
    }
}
