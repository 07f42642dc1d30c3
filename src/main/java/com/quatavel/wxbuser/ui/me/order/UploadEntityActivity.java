/*
 * Collects two code fields, photos and videos for one order, uploads each picked media file as
 * soon as it is chosen, and then submits the text fields and the returned file URLs in a single
 * request. initUI reads the order id and goods type from the router params and seeds each grid
 * with a "one" entry, which the adapters draw as the add tile. Tapping an add tile starts a
 * picker, and onActivityResult sends the result to the photo or video upload path; each path
 * rebuilds its adapter from the URLs the server returns. onViewClicked checks the fields, fills
 * stringMap and passes it to commit.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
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
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.quatavel.wxbuser.utils.toast.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description:上传实物记录
 */
public class UploadEntityActivity extends AppActivity {
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.textView0)
    TextView textView0;
    @BindView(R.id.textView31)
    TextView textView31;
    @BindView(R.id.tv_body_code)
    SettingView tvBodyCode;
    @BindView(R.id.tv_code)
    SettingView tvCode;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.cy_video)
    RecyclerView cyVideo;
    @BindView(R.id.cy_pic)
    RecyclerView cyPic;
    private ImageAdapter adapterImage;
    private VideoAdapter adapterVideo;

    /**
     * Server URLs of uploaded photos. After each upload the list is rebuilt to end with the "one"
     * add-tile marker, which onViewClicked strips out before sending the list as goods_photos.
     */
    private List<String> urlPicList = new ArrayList<>();
    private List<String> stringPicList = new ArrayList<>();
    /**
     * Uploaded video URLs, sent comma-joined as goods_videos. The video close handler removes
     * entries from this list by the same position as from VideoList and the adapter's list, so all
     * three must stay in the same order.
     */
    private List<String> urlVideoList = new ArrayList<>();
/**
 * Video URLs used to rebuild the video grid. Unlike urlPicList it never holds "one"; the add tile
 * is appended to the adapter separately after each upload.
 */
private List<String>VideoList=new ArrayList<>();

    private List<String> stringVideoList = new ArrayList<>();
    /**
     * Request parameters filled by onViewClicked. It is a field, so on a repeated tap each key is
     * overwritten with its new value.
     */
    private Map<String, String> stringMap = new HashMap<>();
    private String orderId;
    /**
     * Set from router arg0. A value of 2 sends order_type "2"; any other value sends "1".
     */
    private int goodsType;
    /**
     * Integer part of the stored androidCode preference, or 0 when it is empty. Above 9 the video
     * add tile opens the system picker with request code 2; otherwise it uses
     * SelectImageHelper.takeVido1 with request code 1.
     */
    private int androidCode=0;

    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    /**
     * Drives the loading animation on ivLoading during video uploads. Each success and error path
     * calls restore and hides ivLoading again.
     */
    private LoadViewHelper loadViewHelper;


    @Override
    protected void initUI() {
        super.initUI();
        // With a dot, the part before the first dot is parsed, so "8.1" gives 8. Without one, the whole
        // value is parsed, so "11" gives 11. A non-numeric value throws NumberFormatException.
        String code = FSharedPrefsUtils.getString("androidCode");
        if (FStringUtils.isNotEmpty(code)) {
            if (code.contains(".")) {
                androidCode = Integer.parseInt(code.substring(0, code.indexOf(".")));
            } else {
                androidCode = Integer.parseInt(code);
            }
        }
        setTopBarMod(BAR_MOD_TWO_BACK);
        setTopTitle("上传实物记录");
        loadViewHelper = new LoadViewHelper(ivLoading);
        // str0 carries the order id, which is sent as "id". arg0 carries the goods type, which
        // later picks order_type.
        VMParams params = (VMParams) ARouter.getParams(getActivity());
        orderId = params.str0;
        goodsType = params.arg0;
        // Both grids have three columns. Each adapter starts with a single "one" entry so the add
        // tile shows before anything has been uploaded.
        cyPic.setLayoutManager(new GridLayoutManager(this, 3));
        adapterImage = new ImageAdapter(getContext(), 1);
        cyPic.setAdapter(adapterImage);
        adapterImage.addData("one");

        cyVideo.setLayoutManager(new GridLayoutManager(this, 3));
        adapterVideo = new VideoAdapter(getContext(), 0);
        cyVideo.setAdapter(adapterVideo);
        adapterVideo.addData("one");

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_upload_entity;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (data != null) {
                // obtainMultipleResult reads the picker's LocalMedia list from the returned
                // Intent. makeUrls then sends every entry in that list in one request.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                System.out.println("当前的条数" + selectList.size() + "," + selectList);
                if (selectList != null && selectList.size() > 0) {
                    System.out.println("当前的值" + selectList.get(0).getCutPath());
                    makeUrls(selectList, new Observer<UpLoadEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UpLoadEntity upLoadEntity) {
                            // Each response contributes only its first file URL, read through
                            // getData().get(0).
                            System.out.println("上传图片的返回值" + upLoadEntity.getData().get(0).getFileurl());
                            // Appends the new URL, then moves the marker to the end. For example,
                            // [a, one] plus b becomes [a, one, b]; the loop removes "one" to give
                            // [a, b], and "one" is then appended to give [a, b, one].
                            urlPicList.add(upLoadEntity.getData().get(0).getFileurl());
                            // The adapter is cleared first because addData appends, so without the
                            // clear every upload would duplicate the earlier tiles.
                            adapterImage.clearData();
                            for (int i = 0; i < urlPicList.size(); i++) {
                                if (urlPicList.get(i).equals("one")) {
                                    urlPicList.remove(i);
                                }
                            }
                            urlPicList.add("one");
                            adapterImage.addData(urlPicList);
                            adapterImage.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only a toast is shown, and urlPicList keeps its previous
                            // contents.
                            T.showAnimToast(getContext(), e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }
        } else if (requestCode == 1) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    System.out.println("当前的值" + selectList.get(0).getCutPath());
                    // The loading animation is shown before the upload starts. Both onNext and
                    // onError take it down again.
                    ivLoading.setVisibility(View.VISIBLE);
                    loadViewHelper.showLoading("视频上传中...");
                    makeUrls(selectList, new Observer<UpLoadEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UpLoadEntity upLoadEntity) {
                            System.out.println("上传图片的返回值" + upLoadEntity.getData().get(0).getFileurl());
                            urlVideoList.add(upLoadEntity.getData().get(0).getFileurl());
                            // The same URL goes into both lists, so they keep matching positions
                            // for the close handler.
                            VideoList.add(upLoadEntity.getData().get(0).getFileurl());
                            adapterVideo.clearData();
                            loadViewHelper.restore();
                            ivLoading.setVisibility(View.GONE);
                            // VideoList has no marker, so the add tile is appended after the URLs.
                            // For example, [a, b] is shown as [a, b, one].
                            adapterVideo.addData(VideoList);
                            adapterVideo.addData("one");
                            adapterVideo.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            T.showAnimToast(getContext(), e.getMessage());
                            loadViewHelper.restore();
                            ivLoading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }
        }else if (data != null) {
                // The system picker returns a content URI rather than a LocalMedia list.
                // SelectImageHelper.getImagePath resolves it to a file path, and a null path skips
                // the upload without any message.
                Uri uri = data.getData();

                    String path= SelectImageHelper.getImagePath(getContext(),uri);
                    if (path != null) {
                        ivLoading.setVisibility(View.VISIBLE);
                        loadViewHelper.showLoading("视频上传中...");
                        // If canReadVideo rejects the path, the loading view is taken down and
                        // nothing is uploaded.
                        if (!SelectImageHelper.canReadVideo(getContext(), path)) {
                            loadViewHelper.restore();
                            ivLoading.setVisibility(View.GONE);
                            return;
                        }
                        // Uploads the single resolved path. The callbacks update the lists and
                        // grid in the same way as the request-code-1 branch.
                        SelectImageHelper.makeUrls(path, new Observer<UpLoadEntity>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(UpLoadEntity upLoadEntity) {
                                System.out.println("上传图片的返回值" + upLoadEntity.getData().get(0).getFileurl());
                                urlVideoList.add(upLoadEntity.getData().get(0).getFileurl());
                                VideoList.add(upLoadEntity.getData().get(0).getFileurl());
                                adapterVideo.clearData();
                                loadViewHelper.restore();
                                ivLoading.setVisibility(View.GONE);
                                adapterVideo.addData(VideoList);
                                adapterVideo.addData("one");
                                adapterVideo.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                System.out.println("错误信息"+e.getMessage());
                                T.showAnimToast(getContext(), e.getMessage());
                                loadViewHelper.restore();
                                ivLoading.setVisibility(View.GONE);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });


                    }
            }
    }
    /**
     * Wraps every selected file as one multipart part, named by its index ("0", "1", ...) and
     * carrying the file's own name as the filename. All parts are sent in a single upDatas call
     * through APIUpFile, and the caller's observer receives the response after
     * ARXUtils.threadScheduler is applied.
     */
    private void makeUrls(List<LocalMedia> list, Observer<UpLoadEntity> observer) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i).getPath());
            BitmapFactory.decodeFile(file.getPath());
            RequestBody requestFile =
                    RequestBody.create(file, MediaType.parse("application/json"));
            MultipartBody.Part partImg = MultipartBody.Part.createFormData(i + "", file.getName(), requestFile);
            parts.add(partImg);
        }
        APIUpFile.getInstance().createApi(APIService.class)
                .upDatas(parts)
                .compose(ARXUtils.threadScheduler())
                .subscribe(observer);


    }

    /**
     * Checks in a fixed order: goods_machine_core, goods_machine_body, photos, then videos. It
     * stops at the first failure with a toast. If all pass, it adds order_type, token and id,
     * drops entries whose value is empty, and calls commit.
     */
    @OnClick(R.id.btnCommit)
    public void onViewClicked() {
        // An empty field shows its toast and stops here; nothing is sent.
        if (tvCode.getContentText().equals("")) {
            T.showAnimToast(getContext(), "机芯编码不能为空");
            return;
        } else {
            stringMap.put("goods_machine_core", tvCode.getContentText());
        }

        if (tvBodyCode.getContentText().equals("")) {
            T.showAnimToast(getContext(), "机身编码不能为空");
            return;
        } else {
            stringMap.put("goods_machine_body", tvBodyCode.getContentText());
        }

        // A list holding only the "one" add tile counts as having no photos.
        if (urlPicList.size() == 0 || (urlPicList.size() == 1 && urlPicList.contains("one"))) {
            T.showAnimToast(getContext(), "请上传图片");
            return;
        } else {
            if (urlPicList.toString().contains("one")) {
                // remove deletes the first element equal to "one", so the add-tile marker is not
                // sent to the server.
                urlPicList.remove("one");
            }
            // Joined with commas, so [a, b] is sent as "a,b".
            stringMap.put("goods_photos", listToString(urlPicList));
        }

        // urlVideoList never holds the marker, so an empty list is the only case that means no
        // videos.
        if (urlVideoList.size() == 0) {
            T.showAnimToast(getContext(), "请上传视频");
            return;
        } else {
            stringMap.put("goods_videos", listToString(urlVideoList));
        }
        if (goodsType == 2) {
            stringMap.put("order_type", "2");
        } else {
            stringMap.put("order_type", "1");
        }
        stringMap.put("token", App.getToken());
        stringMap.put("id", orderId);
        // Entries are removed through the iterator because removing from the HashMap inside a
        // for-each loop would throw ConcurrentModificationException. An entry that was removed is
        // still logged in the same pass.
        Iterator<Map.Entry<String, String>> entries = stringMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, String> entry = entries.next();
            if (entry.getValue().equals("")) {
                entries.remove();
            }
            // the token is not written to the log
            Log.d("上传实物记录的参数", entry.getKey() + "_______"
                    + ("token".equals(entry.getKey()) ? "***" : entry.getValue()));
        }
        commit(stringMap);
    }

    /**
     * Posts the parameters through APIRequest's commitupload. A status of 1 shows a success toast
     * and finishes the activity; any other status shows the server's msg. A transport error shows
     * the exception message.
     */
    public void commit(Map<String, String> stringMap) {
        APIRequest.getInstance().createApi(APIService.class)
                .commitupload(stringMap)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> baseBean) {
                        if (baseBean.getStatus() == 1) {
                            T.showAnimToast(getContext(), "上传实物记录成功");
                            finish();
                        } else {
                            T.showAnimToast(getContext(), baseBean.getMsg());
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
     * Joins the items with commas and adds no trailing separator. For example, [a, b, c] gives
     * "a,b,c", [a] gives "a", and an empty list gives "".
     */
    public String listToString(List<String> strList) {

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < strList.size(); i++) {
            result.append(strList.get(i));

            if (i != strList.size() - 1) {
                result.append(",");
            }
        }
        return result.toString();
    }

    /**
     * Grid of uploaded video thumbnails plus the "one" add tile. The int constructor argument is
     * not stored.
     */
    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
        private Context context;
        /**
         * Items are typed as Object and compared through toString, although only Strings are ever
         * added.
         */
        private List<Object> BitMapList;

        public VideoAdapter(Context ct, int i) {
            this.context = ct;
            BitMapList = new ArrayList<>();

        }

        /**
         * Appends the items and refreshes the grid. Callers clear the list first when they rebuild
         * it.
         */
        public void addData(List<String> Data) {
            BitMapList.addAll(Data);
            notifyDataSetChanged();
        }

        public void addData(String Data) {
            BitMapList.add(Data);
            notifyDataSetChanged();
        }

        public void clearData() {
            BitMapList.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(View.inflate(context, R.layout.item_add_idle_img, null));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // The "one" entry shows the add image with the close and play icons hidden. Any other
            // entry loads its URL as a thumbnail with both icons shown.
            if (BitMapList.get(position).toString().equals("one")) {
                FImageUtils.loadImageRes(getContext(), holder.imageView, R.mipmap.add_img_up_);
                holder.imageClose.setVisibility(View.GONE);
                holder.imagePlay.setVisibility(View.GONE);
            } else {
                holder.imagePlay.setVisibility(View.VISIBLE);
                holder.imageClose.setVisibility(View.VISIBLE);
                FImageUtils.loadImage(getContext(), (String) BitMapList.get(position), holder.imageView);
            }
            // Removes the tapped position from the shown list and from both URL lists, which
            // relies on all three sharing the same order. The "one" tile is appended again if the
            // list no longer contains it.
            holder.imageClose.setOnClickListener(v -> {

                BitMapList.remove(position);
                urlVideoList.remove(position);
                VideoList.remove(position);
                if (!BitMapList.toString().contains("one")) {
                    BitMapList.add("one");
                }
                notifyDataSetChanged();
            });
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the add tile reacts to taps. When androidCode is above 9, the system
                    // video picker starts with request code 2, which the URI branch of
                    // onActivityResult handles. Otherwise takeVido1 is called with request code 1.
                    if (BitMapList.get(position).equals("one")) {
                        if (androidCode>9){
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                            startActivityForResult(intent, 2);
                        }else {
                            SelectImageHelper.takeVido1(getActivity(),1);
                        }
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return BitMapList.size();
        }

        /**
         * Holds the thumbnail, close and play icons of one grid cell, looked up once per inflated
         * item layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView, imageClose, imagePlay;

            public ViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.itemImage);
                imageClose = view.findViewById(R.id.itemCloseImg);
                imagePlay = view.findViewById(R.id.iv_play);
            }
        }
    }

    /**
     * Photo grid that works like VideoAdapter but has no play icon. Its list is rebuilt from
     * urlPicList, which already ends with "one" after each upload.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        private Context context;

        private List<String> stringList;

        public ImageAdapter(Context ct, int i) {
            this.context = ct;
            stringList = new ArrayList<>();

        }

        public void addData(List<String> Data) {
            stringList.addAll(Data);
            notifyDataSetChanged();
        }

        public void addData(String Data) {
            stringList.add(Data);
            notifyDataSetChanged();
        }

        public void clearData() {
            stringList.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(View.inflate(context, R.layout.item_add_idle_img, null));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            if (stringList.get(position).equals("one")) {
                // The add tile hides its close icon, so only uploaded photos can be removed.
                FImageUtils.loadImageRes(getContext(), holder.imageView, R.mipmap.add_img_up_);
                holder.imageClose.setVisibility(View.GONE);
            } else {
                holder.imageClose.setVisibility(View.VISIBLE);
                FImageUtils.loadImage(getContext(), stringList.get(position), holder.imageView);
            }
            holder.imageClose.setOnClickListener(v -> {
                // stringList and urlPicList hold the same entries after each upload, so the same
                // position is removed from both. The add tile is then restored if it is missing.
                stringList.remove(position);
                urlPicList.remove(position);
                if (!stringList.toString().contains("one")) {
                    stringList.add("one");
                }
                notifyDataSetChanged();
            });
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add tile opens SelectImageHelper.selectOneImg1 with request code 0,
                    // which onActivityResult sends to the photo upload.
                    if (stringList.get(position).equals("one")) {
                        SelectImageHelper.selectOneImg1(UploadEntityActivity.this, 0);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return stringList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView, imageClose;

            public ViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.itemImage);
                imageClose = view.findViewById(R.id.itemCloseImg);
            }
        }
    }
}
