/*
 * Complaint form that collects a name, a phone number, an optional offender, a description and up
 * to ten uploaded pictures, then submits them as one map. initUI must run first: it seeds the map
 * with the category number from the route and puts a single "0" add-tile entry into a three-column
 * picture grid. Tapping the add tile opens the picker, and each picked file is uploaded. Each
 * returned URL is stored in bannerImgs and inserted at the front of the grid. commit checks the
 * fields in order, joins the URLs with commas and posts the map.
 */
package com.quatavel.wxbuser.ui.me.report;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.quatavel.wxbuser.request.bean.BaseBean;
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

public class ReportMainActivity extends AppActivity {
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.addIdleWatch01)
    SettingView addIdleWatch01;
    @BindView(R.id.addIdleWatch02)
    SettingView addIdleWatch02;
    @BindView(R.id.textView131)
    TextView textView131;
    @BindView(R.id.addIdleWatch03)
    SettingView addIdleWatch03;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.textView101)
    TextView textView101;
    @BindView(R.id.ryPics)
    RecyclerView ryPics;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private ImageAdapter imageAdapter;
    /**
     * Uploaded picture URLs in upload order. They are joined into the "pic" field on submit and
     * kept in step with the grid's picture rows.
     */
    private List<String> bannerImgs = new ArrayList<>();
    /**
     * True while the "0" add tile is in the grid. It is cleared when the tile is trimmed at ten
     * pictures and set again when a picture is deleted.
     */
    private boolean isHaveAddBtn = true;

    /**
     * Built once per screen and reused across submit attempts. Optional keys left empty on a later
     * tap are removed before sending.
     */
    private Map<String, String> mapSearch;

    @Override
    protected int layoutId() {
        return R.layout.activity_report_main;
    }

    @Override
    protected void initUI() {
        super.initUI();
        VMParams params = (VMParams) ARouter.getParams(getActivity());
        mapSearch = new HashMap<>();
        // The category number arrives as VMParams.what and is sent as "type" on every submit.
        mapSearch.put("type", params.what + "");
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("举报内容");
        //图片
        imageAdapter = new ImageAdapter();
        // The adapter maps the string "0" to the add tile; picture URLs are inserted ahead of it
        // at position 0.
        imageAdapter.addData("0");
        // Three columns, scrolling vertically.
        ryPics.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        ryPics.setAdapter(imageAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick(R.id.btn_commit)
    void commit() {
        // The token is put again on each tap.
        mapSearch.put("token", App.getToken());
        // Checks are nested as name, then phone, then description, and the first empty one shows
        // its prompt with nothing sent. For example, a filled name with an empty phone shows the
        // phone prompt even if the description is also empty.
        if (FStringUtils.isNotEmpty(addIdleWatch01.getContentText())) {
            mapSearch.put("name", addIdleWatch01.getContentText());
            if (FStringUtils.isNotEmpty(addIdleWatch02.getContentText())) {
                mapSearch.put("mobile", addIdleWatch02.getContentText());
                // The offender field is optional. Clearing it after an earlier attempt removes the
                // stale key instead of resending the old value.
                if (FStringUtils.isNotEmpty(addIdleWatch03.getContentText())) {
                    mapSearch.put("violator", addIdleWatch03.getContentText());
                } else {
                    mapSearch.remove("violator");
                }
                if (FStringUtils.isNotEmpty(etContent.getText().toString())) {
                    mapSearch.put("remark", etContent.getText().toString());
                    // URLs are trimmed and comma-joined, with no comma after the last one. For
                    // example, "a" and "b" give "a,b", and a single URL is sent as it is.
                    if (bannerImgs.size() > 0) {
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < bannerImgs.size(); i++) {
                            sb.append(bannerImgs.get(i).trim() + (i == bannerImgs.size() - 1 ? "" : ","));
                        }
                        String strs = sb.substring(0, sb.length());
                        mapSearch.put("pic", strs);
                    } else {
                        // With no pictures, any "pic" left from an earlier attempt is removed.
                        mapSearch.remove("pic");
                    }
                    // The same map instance is sent on every attempt, so a retry after failure
                    // sends the keys as rebuilt on that tap.
                    APIRequest.getInstance().createApi(APIService.class)
                            .messageSubmit(mapSearch)
                            .compose(ARXUtils.threadScheduler())
                            .subscribe(new Observer<BaseBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BaseBean bean) {
                                    // Any status other than 1, and any error, shows the same
                                    // failure toast and keeps the form filled for another try.
                                    if (bean.getStatus() == 1) {
                                        T.showAnimToast(getContext(), "您的投诉内容提交成功");
                                        finish();
                                    } else {
                                        T.showAnimToast(getContext(), "您的投诉内容提交失败,请重新上传");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    T.showAnimToast(getContext(), "您的投诉内容提交失败,请重新上传");

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    T.showAnimToast(getContext(), "请输入您的描述");
                }
            } else {
                T.showAnimToast(getContext(), "请输入您的手机号码");
            }
        } else {
            T.showAnimToast(getContext(), "请输入您的名称");
        }
    }

    //图片点击事件
    private View.OnClickListener imgClick(int type, int... position) {
        // Type 1 deletes the picture at position[0], and type 2 opens the picker and ignores
        // position.
        return v -> {
            switch (type) {
                case 1://删除点击事件
                    // bannerImgs loses its first entry equal to the URL, while the grid loses the
                    // row at the given index.
                    bannerImgs.remove(imageAdapter.getData().get(position[0]));
                    imageAdapter.remove(position[0]);
                    // If the add tile was trimmed at the ten-picture limit, it is appended back at
                    // the end now that a slot is free.
                    if (!isHaveAddBtn) {
                        imageAdapter.addData("0");
                        isHaveAddBtn = true;
                    }
                    break;
                case 2://选择图片
                    // Passes request code 101, the same code that onActivityResult checks, along
                    // with 9.
                    SelectImageHelper.selectMaxImage(this, 101, 9);
                    break;
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // Cancelled picks and missing data are ignored.
                if (resultCode == RESULT_OK && data != null) {
                    List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                    if (mSelectList != null && mSelectList.size() > 0) {
                        for (int i = 0; i < mSelectList.size(); i++) {
                            // Each compressed file is uploaded in its own request, and each result
                            // is inserted when its response arrives.
                            upLoadImg(mSelectList.get(i).getCompressPath(), 0);
                        }
                    }
                }
                break;
        }
    }

    private void upLoadImg(String compressPath, int item) {
        // Checked before uploading and again for each returned URL, because several uploads can be
        // in flight at once.
        if (bannerImgs.size() >= 10) {
            T.showAnimToast(getContext(), "最多可以上传10张图片");
        } else {
            File file = new File(compressPath);
            RequestBody requestBody = RequestBody.create(file, MediaType.parse("application/json"));
            // The file is sent as a multipart part named "0", carrying the file's own name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("0", file.getName(), requestBody);
            APIUpFile.getInstance().createApi(APIService.class)
                    .upData(body)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(entity -> {
                        // Each URL in the response goes to the end of bannerImgs and to grid
                        // position 0, ahead of older pictures and the add tile.
                        for (UpLoadEntity.DataBean img : entity.getData()) {
                            // Once ten URLs are stored, the rest of this response is dropped after
                            // the toast.
                            if (bannerImgs.size() >= 10) {
                                T.showAnimToast(getContext(), "最多可以上传10张图片");
                                return;
                            } else {
                                bannerImgs.add(img.getFileurl());
                                imageAdapter.addData(0, img.getFileurl());
                                // Ten pictures plus the add tile make eleven rows, and index 10 is
                                // then the add tile. For example, nine pictures and the "0" make
                                // ten entries; inserting a tenth gives eleven, so the trailing "0"
                                // is removed and isHaveAddBtn becomes false.
                                if (imageAdapter.getData().size() > 10) {
                                    imageAdapter.remove(10);
                                    isHaveAddBtn = false;
                                }
                            }
                        }
                    }, throwable -> T.showAnimToast(getContext(), "图片上传失败"));
        }
    }

    /**
     * Grid adapter over strings. "0", "1" and "2" select add-tile layouts, and any other string is
     * treated as a picture URL.
     */
    private class ImageAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {
        /**
         * View type ids handed to the multi-type delegate; each needs a distinct value to map to
         * its own layout.
         */
        private int TYPECHILD = 33,
                TYPEFOOT00 = 34,
                TYPEFOOT01 = 35,
                TYPEFOOT02 = 36;

        public ImageAdapter() {
            // Starts with no data; initUI adds the add tile.
            super(null);
            setMultiTypeDelegate(new MultiTypeDelegate<String>() {
                @Override
                protected int getItemType(String s) {
                    if (s.equals("0")) {//添加按钮
                        return TYPEFOOT00;
                    } else if (s.equals("1")) {//添加按钮
                        return TYPEFOOT01;
                    } else if (s.equals("2")) {//添加按钮
                        return TYPEFOOT02;
                    } else {
                        return TYPECHILD;
                    }
                }
            });

            // Each type id is tied to the layout inflated for rows of that type.
            getMultiTypeDelegate().registerItemType(TYPEFOOT00, R.layout.foot_add_idle)
                    .registerItemType(TYPEFOOT01, R.layout.item_foot_two)
                    .registerItemType(TYPEFOOT02, R.layout.item_foot_one)
                    .registerItemType(TYPECHILD, R.layout.item_add_idle_img);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Picture rows load their URL into itemImage and get a delete handler on the close
            // icon.
            if (helper.getItemViewType() == TYPECHILD) {
                FImageUtils.loadImage(ReportMainActivity.this.getContext(),
                        item, (ImageView) helper.getView(R.id.itemImage));
                // The position is read when the close icon is tapped, since rows inserted in front
                // shift it without rebinding this row.
                helper.getView(R.id.itemCloseImg).setOnClickListener(v -> {
                    int pos = helper.getAdapterPosition();
                    // NO_POSITION means the row is no longer in the adapter's data, so the tap is
                    // ignored.
                    if (pos != RecyclerView.NO_POSITION) {
                        imgClick(1, pos).onClick(v);
                    }
                });

            } else if (helper.getItemViewType() == TYPEFOOT00 || helper.getItemViewType() == TYPEFOOT01 ||
                    helper.getItemViewType() == TYPEFOOT02) {//添加按钮
                // Every add-tile variant opens the picker.
                helper.itemView.setOnClickListener(imgClick(2));
            }

        }
    }
}
