/*
 * Screen for filling in an appraisal report. The user enters a report number, uploads one report
 * image and up to three sample images, picks one of two verdicts and a shipping mode, then submits
 * everything in one request. Image picks come back through onActivityResult, which passes each
 * path to upLoadImg; the uploaded URLs end up in mainImg, or in both bannerImgs and the grid
 * adapter. ImageAdapter reads and edits the activity's bannerImgs, so removing a thumbnail also
 * frees a slot for the footer picker. sendBack checks the collected state and posts commitMap, and
 * a status of 1 closes the screen.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseItemDraggableAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.adapter.base.util.MultiTypeDelegate;
import com.quatavel.wxbuser.utils.toast.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vmloft.develop.library.tools.router.VMParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FillReportActivity extends AppActivity {
    //本地数据集存储图片路径
    private List<String> bannerImgs = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * Reused across submits; sendBack puts the same ten keys on every call, so an earlier attempt
     * leaves no stale values behind.
     */
    private Map<String, String> commitMap = new HashMap<>();
    @BindView(R.id.set01)
    SettingView set01;
    @BindView(R.id.imageView01)
    ImageView imageView01;
    @BindView(R.id.imageView02)
    ImageView imageView02;
    @BindView(R.id.addOneIv)
    ImageView addOneIv;
    @BindView(R.id.addPicRv)
    RecyclerView addPicRv;
    @BindView(R.id.set02)
    SettingView set02;
    @BindView(R.id.set03)
    SettingView set03;
    @BindView(R.id.addIdleWatchMainCloseImg)
    ImageView addIdleWatchMainCloseImg;
    @BindView(R.id.mailStateBtn01)
    RTextView mailStateBtn01;
    @BindView(R.id.mailStateBtn02)
    RTextView mailStateBtn02;
    /**
     * Text and border colours for the two shipping buttons. They are read in initData and applied
     * whenever one of those buttons is clicked.
     */
    private int grey, gold;
    /**
     * Record id taken from the router params and sent as the "id" field.
     */
    private String id;
    /**
     * URL of the uploaded report image. It stays empty until an upload with type 1 succeeds, and
     * sendBack refuses to submit without it.
     */
    private String mainImg;
    /**
     * "0" shows set02/set03 and makes sendBack require both the carrier and waybill entries; "1"
     * hides those rows and skips their checks.
     */
    private String got_type = "0";
    /**
     * Verdict sent as reply_status: "1" for the first choice and "2" for the second. reply_remark
     * holds the fixed remark text that goes with it.
     */
    private String reply_status = "1";
    private String reply_remark = "此商品在线鉴定符合品牌工艺，具体结果以实物鉴定为准。";

    @Override
    protected int layoutId() {
        return R.layout.activity_fill_report;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("填写鉴定报告");

        // Expects the router to have supplied VMParams, whose str0 carries the record id.
        id = ((VMParams) ARouter.getParams(this)).str0;
        imageAdapter = new ImageAdapter();
        addPicRv.setAdapter(imageAdapter);
        addPicRv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // "0" is the footer placeholder: ImageAdapter maps it to the add-picture layout. It stays
        // last because uploaded URLs are inserted at index 0.
        imageAdapter.addData("0");

        // This grid replaces the one set above; both have 3 columns, and this one fixes the
        // orientation to vertical.
        addPicRv.setLayoutManager(new GridLayoutManager(FillReportActivity.this, 3, LinearLayoutManager.VERTICAL, false));
        addPicRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives the column index in the 3-wide grid. Position 4 gives 1 and gets a 7dp
                // left gap, while positions 0, 3 and 6 start a row and get 14dp.
                int childLayoutPosition = parent.getChildAdapterPosition(view) % 3;
                if (childLayoutPosition == 0) {
                    outRect.left = FConvertUtils.dip2px(14);
                } else {
                    outRect.left = FConvertUtils.dip2px(7);
                }
                outRect.bottom = FConvertUtils.dip2px(6);
            }

        });

    }

    @Override
    protected void initData() {
        super.initData();
        grey = getResources().getColor(R.color.app_grey_t2);
        gold = getResources().getColor(R.color.app_gold_2);
    }

    @OnClick({R.id.addOnePicCl, R.id.commitTv, R.id.linearLayout01, R.id.linearLayout02
            , R.id.mailStateBtn01, R.id.mailStateBtn02})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.addOnePicCl:
                // Request code 100 marks the single report image; onActivityResult uploads it as
                // type 1.
                SelectImageHelper.selectOneImg(this, 100);
                break;
            case R.id.commitTv:
                sendBack();
                break;
            case R.id.linearLayout01:
                imageView01.setImageResource(R.mipmap.bystages_icon_choice);
                imageView02.setImageResource(R.mipmap.bystages_icon_default_2);
                // Selects the first verdict and replaces the remark with the text that matches it.
                reply_status = "1";
                reply_remark = "此商品实物鉴定符合品牌工艺，具体结果以实物鉴定为准。";
                break;
            case R.id.linearLayout02:
                imageView01.setImageResource(R.mipmap.bystages_icon_default_2);
                imageView02.setImageResource(R.mipmap.bystages_icon_choice);
                reply_status = "2";
                reply_remark = "此商品实物鉴定不符合品牌工艺，具体结果以实物鉴定为准。";
                break;
            case R.id.mailStateBtn01:
                mailStateBtn01.getHelper().setTextColorNormal(gold);
                mailStateBtn01.getHelper().setBorderColorNormal(gold);

                mailStateBtn02.getHelper().setTextColorNormal(grey);
                mailStateBtn02.getHelper().setBorderColorNormal(grey);

                // The carrier and waybill rows show only for got_type "0", which is also the only
                // case where sendBack requires them.
                set02.setVisibility(View.VISIBLE);
                set03.setVisibility(View.VISIBLE);
                got_type = "0";
                break;
            case R.id.mailStateBtn02:
                mailStateBtn01.getHelper().setTextColorNormal(grey);
                mailStateBtn01.getHelper().setBorderColorNormal(grey);

                mailStateBtn02.getHelper().setTextColorNormal(gold);
                mailStateBtn02.getHelper().setBorderColorNormal(gold);

                // sendBack still reads the text of these hidden rows into commitMap, but it does
                // not check whether they are empty.
                set02.setVisibility(View.GONE);
                set03.setVisibility(View.GONE);
                got_type = "1";
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: report number,
     * report image, exactly 3 sample images, then carrier and waybill only when got_type is "0".
     */
    private void sendBack() {
        if (FStringUtils.isEmpty(set01.getContentText())) {
            T.showAnimToast(getContext(), "请输入鉴定报告的编号");
            return;
        }
        if (FStringUtils.isEmpty(mainImg)) {
            T.showAnimToast(getContext(), "请上传鉴定报告图片");
            return;
        }
        if (bannerImgs.size() != 3) {
            T.showAnimToast(getContext(), "请上传3张鉴定样品图");
            return;
        }
        if (got_type.equals("0") && FStringUtils.isEmpty(set02.getContentText())) {
            T.showAnimToast(getContext(), "请输入承运公司名称");
            return;
        }
        if (got_type.equals("0") && FStringUtils.isEmpty(set03.getContentText())) {
            T.showAnimToast(getContext(), "请输入运单号");
            return;
        }
        String ids = "";
        // Joins the URLs with commas and no trailing separator, so [a, b, c] gives "a,b,c".
        for (int i = 0; i < bannerImgs.size(); i++) {
            ids = ids + bannerImgs.get(i) + (i < bannerImgs.size() - 1 ? "," : "");
        }
        commitMap.put("token", App.getToken());
        commitMap.put("id", id);
        commitMap.put("identify_number", set01.getContentText());
        commitMap.put("reply_status", reply_status);
        commitMap.put("pic", mainImg);
        commitMap.put("identify_pic", ids);
        commitMap.put("got_type", got_type);
        // company and number are sent on every submit, even when got_type is "1" and their rows
        // are hidden.
        commitMap.put("company", set02.getContentText());
        commitMap.put("number", set03.getContentText());
        commitMap.put("reply_remark", reply_remark);

        APIRequest.getInstance().createApi(APIService.class).sendBack(commitMap)
                .compose(ARXUtils.threadScheduler())
                .subscribe(baseBean -> {
                    // Only status 1 closes the screen; the server message is shown as a toast in
                    // both cases.
                    if (baseBean.getStatus() == 1) {
                        finish();
                    }
                    T.showAnimToast(getContext(), baseBean.getMsg());
                }, throwable -> {
                    T.showAnimToast(getContext(), throwable.getMessage());
                });
    }


    /**
     * type 1 uploads the report image into mainImg and shows it in addOneIv. type 0 adds a sample
     * image to bannerImgs and to the grid.
     */
    private void upLoadImg(String imagePath, int type) {
        // Checked before the request, so no sample upload starts once 3 samples exist.
        if (type == 0 && bannerImgs.size() >= 3) {
            T.showAnimToast(getContext(), "最多可以上传3张图片");
            return;
        }
        File file = new File(imagePath);
        RequestBody photo = RequestBody.create(file, MediaType.parse("application/json"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("0", file.getName(), photo);
        APIUpFile.getInstance().createApi(APIService.class).upData(body)
                .compose(ARXUtils.threadScheduler())
                .subscribe(upLoadEntity -> {
                    if (type == 1) {
                        // Only the first returned entry's URL is used for the report image.
                        mainImg = upLoadEntity.getData().get(0).getFileurl();
                        FImageUtils.loadImage(getContext(), mainImg, addOneIv);
                    }
                    if (type == 0) {
                        for (UpLoadEntity.DataBean dataBean : upLoadEntity.getData()) {
                            // Checked again for each returned entry because several uploads can be
                            // in flight at once. With 2 samples stored and two picks finishing,
                            // the second response finds 3 and stops.
                            if (bannerImgs.size() >= 3) {
                                T.showAnimToast(getContext(), "最多可以上传3张图片");
                                return;
                            }
                            bannerImgs.add(dataBean.getFileurl());
                            // Inserted at index 0 so the "0" footer placeholder stays at the end
                            // of the list.
                            imageAdapter.addData(0,dataBean.getFileurl());
                        }
                    }

                }, throwable -> {
                    T.showAnimToast(getContext(), throwable.getMessage());
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 comes from the footer picker. Each picked file is uploaded separately from
        // its compressed path.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia != null && localMedia.size() > 0) {
                for (int i = 0; i < localMedia.size(); i++) {
                    LocalMedia l = localMedia.get(i);
                    upLoadImg(l.getCompressPath(), 0); // 压缩路径
                }
            }
        }
        // Request 100 is the single report image. Only the first result is used, uploaded from its
        // original path, and the close icon is shown before the upload finishes.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia != null && localMedia.size() > 0) {
                addIdleWatchMainCloseImg.setVisibility(View.VISIBLE);
                LocalMedia l = localMedia.get(0);
                upLoadImg(l.getPath(), 1); // 原图路径
            }
        }
    }

    /**
     * Grid adapter that holds the sample URLs plus the trailing "0" placeholder, and edits the
     * activity's bannerImgs when a thumbnail is removed.
     */
    private class ImageAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

        /**
         * View-type ids: any item other than "0" is a thumbnail (TYPECHILD), and "0" is the add
         * footer (TYPEFOOT00).
         */
        private int TYPECHILD = 33;
        private int TYPEFOOT00 = 34;

        public ImageAdapter() {
            // Starts with no data; initUI adds the placeholder.
            super(null);
            setMultiTypeDelegate(new MultiTypeDelegate<String>() {

                @Override
                protected int getItemType(String data) {
                    return !data.equals("0") ? TYPECHILD : TYPEFOOT00;
                }
            });

            getMultiTypeDelegate().registerItemType(TYPEFOOT00, R.layout.foot_add_idle)//底部布局
                    .registerItemType(TYPECHILD, R.layout.item_add_idle_img);//子布局
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (helper.getItemViewType() == TYPECHILD) {
                FImageUtils.loadImage(FillReportActivity.this.getContext(), item, (ImageView) helper.getView(R.id.itemImage));
                helper.getView(R.id.itemCloseImg).setOnClickListener(v -> {
                    Log.e("pos = ", helper.getAdapterPosition() + " size = " + bannerImgs.size());
                    // Removes the item by its current adapter position, then removes it by value
                    // from bannerImgs. If the same URL appears twice, List.remove drops its first
                    // occurrence.
                    remove(helper.getAdapterPosition());
                    bannerImgs.remove(item);
                });
            } else if (helper.getItemViewType() == TYPEFOOT00) {
                helper.itemView.setOnClickListener(v -> {
                    // Lets the picker select only the free slots, so with 1 sample uploaded it
                    // allows up to 2 more.
                    SelectImageHelper.selectMaxImage(FillReportActivity.this, 101, 3 - bannerImgs.size());
                });
            }
        }
    }
}
