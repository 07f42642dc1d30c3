/*
 * Shows a live camera preview on a SurfaceView, captures a still or takes images picked from the
 * gallery, uploads them, and slides up a bottom panel with two tabbed GoodsFragment pages built
 * from the returned file URL. Capture runs takePhoto, then savaBitmap, then upLoadPic; gallery
 * picks come back through onActivityResult into makeUrls; both paths end in showDialog, which
 * builds the tabs in initView(Context, String) and loadTab. The camera handle, its id, the shared
 * Camera.Parameters and the screen size are fields shared by these methods. initData must fill the
 * screen size before any preview is sized.
 */
package com.quatavel.wxbuser.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.TabBarTool;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.lodingview.LodingDialog;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.magicindicator.ViewPagerHelper;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.quatavel.wxbuser.utils.toast.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements SurfaceHolder.Callback so the surface lifecycle starts, restarts and releases the
 * preview, and AutoFocusCallback so startPreview can pass itself as the focus callback for camera
 * id 0.
 */
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.AutoFocusCallback {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.iv_xiangce)
    ImageView ivXiangce;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.layout_1)
    RelativeLayout layout1;
    @BindView(R.id.sfv_take)
    SurfaceView sfvTake;
    @BindView(R.id.layout_2)
    RelativeLayout layout2;
    @BindView(R.id.layout_main)
    RelativeLayout layoutMain;
    /**
     * This label and the two icons below it are restyled by the layout_price click handler each
     * time the sort state changes.
     */
    @BindView(R.id.ii)
    TextView tvPriceLabel;
    @BindView(R.id.i2)
    ImageView ivPriceDefaultIcon;
    @BindView(R.id.i3)
    ImageView ivPriceSortIcon;
    /**
     * Not bound by ButterKnife; these views are looked up with findViewById in initView(Context,
     * String), so they stay null until the first upload result opens the panel.
     */
    LinearLayout layout_price;
    ImageView ivClose, ivSearch;

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;

    @BindView(R.id.iv_take)
    ImageView ivTake;

    @BindView(R.id.iv_take_2)
    ImageView ivTake2;
    @BindView( R.id.iv_take1 )
    ImageView ivTake1;

    /**
     * Also looked up only when the result panel is built, and reused by the price click handler to
     * pick which page's fragment to refresh.
     */
    ViewPager searchViewPager;
    MagicIndicator magic_indicator;

    @BindView(R.id.layout_bottom)
    RelativeLayout layoutBottom;
    /**
     * Set by initView(); it stays null during the first onResume, which is why callers check it
     * before calling startPreview.
     */
    private SurfaceHolder mHolder;
    /**
     * Null after releaseCamera or when getCamera fails to open a camera; startPreview returns
     * early on null.
     */
    private Camera mCamera;
    private boolean isPreviewing = true;
    /**
     * Camera index passed to Camera.open; switchCamera steps it modulo the camera count, and only
     * id 0 gets the focus callback in startPreview.
     */
    private int mCameraId = 0;
    private int light_type = 0;
    private boolean isFront = false;
    /**
     * Filled from DisplayMetrics in initData and used by getPreviewSize, reSizeCameraView and
     * showDialog.
     */
    private int screenWidth, screenHeight;
    private CameraUtil cameraInstance;
    /**
     * Decoded JPEG from the last capture; the confirm button hands it to savaBitmap.
     */
    private Bitmap bitmapNEW;
    private View view;
    private Camera camera1;
    private LodingDialog lodingDialog;
    /**
     * Shared between startPreview, onAutoFocus and the handler; each of them overwrites it with
     * the camera's current parameters.
     */
    private Camera.Parameters parameters;
    private int picWidth;
    private int picHeight;
    private static final int REQUEST_GET_IMAGE = 1;
    /**
     * Tab titles; the array length sets the page count, and index 0 and 1 line up with the type
     * passed to each GoodsFragment in ShopPageAdapter.
     */
    private String[] title = {"租表", "买表"};
    /**
     * Replaced by every ShopPageAdapter built with an image, so it always holds the fragments of
     * the latest panel.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Price sort state: -1 before the first tap, then the taps go -1 to 0, 0 to 1, 1 to 0, and so
     * on.
     */
    private int status = -1;

    // 收到消息后对camera1重新设置参数并自动对焦
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            camera1.setParameters(parameters);
            camera1.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (success) {
                        camera.cancelAutoFocus();
                        if (!Build.MODEL.equals("KORIDY H30")) {
                            parameters = camera.getParameters();
                            parameters.setFocusMode("continuous-picture");
                            camera.setParameters(parameters);
                        } else {
                            parameters = camera.getParameters();
                            parameters.setFocusMode("auto");
                            camera.setParameters(parameters);
                        }
                    }
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);

        lodingDialog = new LodingDialog(this, R.style.dialog);


        // Must run before any preview starts, because preview sizing reads screenWidth and
        // screenHeight.
        initData();

    }

    protected void initView() {
        mHolder = sfvTake.getHolder();
        // 加入回调接口
        mHolder.addCallback(this);
    }

    protected void initData() {
        // CameraUtil supplies the display and picture orientation helpers used in startPreview and
        // savaBitmap.
        cameraInstance = CameraUtil.getInstance();
        // 获取各种HW的屏幕分辨率
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCamera == null) {
            // 获取摄像头（首选后置）
            mCamera = getCamera(mCameraId);
            if (mHolder != null) {
                startPreview(mCamera, mHolder);
            }
        }
        initView();
    }

    // 反转摄像头
    public void switchCamera() {
        // Releases the current handle before opening the next, so only one Camera is held at a
        // time; with two cameras the id goes 0, 1, 0.
        releaseCamera();
        mCameraId = (mCameraId + 1) % Camera.getNumberOfCameras();
        mCamera = getCamera(mCameraId);
        if (mHolder != null) {
            startPreview(mCamera, mHolder);
        }
    }

    private void takePhoto() {
        // Only the JPEG callback is given; the shutter and raw callbacks are null. The platform
        // stops the preview after a picture is taken, which is why cancel and close reopen the
        // camera.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {

            @Override
            public void onPictureTaken(byte[] data, Camera camera) {

                isPreviewing = false;

                bitmapNEW = BitmapFactory.decodeByteArray(data, 0, data.length);

            }
        });
    }

    /**
     * 保存图片到本地并上传
     */
    public void savaBitmap(Bitmap bitmap) {
        // Rotates the bitmap for the current camera id, writes it as a millisecond-timestamp .jpg
        // under a folder on external storage, and uploads it if the file exists; otherwise it asks
        // for a retake.
        bitmap = cameraInstance.setTakePicktrueOrientation(mCameraId, bitmap);
        String bitName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "wxbiao";
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = SelectImageHelper.saveBitmapFile(bitmap, bitName + "/" + fileName);
        System.out.println("文件的" + file.getPath());
        if (file.exists()) {

            RequestBody needBody = RequestBody.create(file, MediaType.parse("application/json"));
            // The form field is named "0", the same name makeUrls gives the first of its parts.
            upLoadPic(MultipartBody.Part.createFormData("" + 0, file.getName(), needBody));
        } else {
            Toast.makeText(this, "请重新拍照", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * onNext reads the URL of the first returned entry, so the response is expected to carry at
     * least one item; it closes the loading dialog, opens the result panel and re-enables the
     * capture button. onError closes the dialog and shows the error message.
     */
    private void upLoadPic(MultipartBody.Part file) {

        APIUpFile.getInstance().createApi(APIService.class).upData(file)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<UpLoadEntity>() {
                    @Override
                    public void onNext(UpLoadEntity upLoadEntity) {
                        System.out.println("上传图片" + upLoadEntity.getData().get(0).getFileurl());
                        lodingDialog.close();

                        String img = upLoadEntity.getData().get(0).getFileurl();
                        showDialog(CameraActivity.this, img);

                        findViewById( R.id.iv_take ).setEnabled ( true );
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("上传图片" + e.getMessage());
                        lodingDialog.close();
                        T.showAnimToast(CameraActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(mCamera, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The preview is stopped first because the platform only lets the preview size be changed
        // while the preview is stopped, and startPreview sets it again through setupCamera.
        if (mCamera != null) {
            mCamera.stopPreview();
        }
        startPreview(mCamera, holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing here sets mCamera to null, so the next onResume opens a fresh camera.
        releaseCamera();
    }


    /**
     * 打开本地相册选择图片
     */
    private void selectImage() {
        // Opens a system chooser for any image type with request code REQUEST_GET_IMAGE.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Browser Image..."), REQUEST_GET_IMAGE);
    }


    /**
     * 释放camera
     */
    private void releaseCamera() {
        // Clears the preview callback, stops, releases and then nulls the handle; the null lets
        // onResume and the null checks know a new camera is needed. Calling it twice does nothing
        // the second time.
        if (null != mCamera) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 开始相机预览
     */
    private void startPreview(Camera camera, SurfaceHolder holder) {
        // Order matters: the preview size and view size are set first, then the display surface
        // and orientation, then the preview starts and focusing begins. An IOException from
        // setPreviewDisplay is printed and leaves the preview off.
        if (camera == null) {
            return;
        }
        try {
            setupCamera(camera);//根据预览尺寸调整预览视图
            System.out.println("当前的isFront" + isFront);
            if (mCameraId == 0) {
                parameters = camera.getParameters();
                parameters.setFocusMode("auto");
            }
            camera.setPreviewDisplay(holder);
            cameraInstance.setCameraDisplayOrientation(this, mCameraId, camera);
            camera.startPreview();
            isPreviewing = true;
            if (mCameraId == 0) {
                camera.autoFocus(this);
            } else {
                // Cameras other than id 0 still run one focus pass, but with no callback, so their
                // focus mode is not changed afterwards.
                camera.autoFocus(null);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Screen ratio is height over width while sizes are compared as width over height, because
     * preview sizes are landscape. Exact float matches are taken first; with the same ratio the
     * replace test keeps only an identical size, so the last match in list order wins: for a
     * 1080x1920 screen and [1920x1080, 1280x720] the result is 1280x720.
     */
    private Camera.Size getPreviewSize(List<Camera.Size> pictureSizeList, int screenWidth, int screenHeight) {
        Camera.Size largestSize = null;
        // Starts at 100 so the first size 1000 or more wide always becomes the best match; if
        // there is none, null is returned.
        float temp = 100f;
        float scale = screenHeight * 1.0f / (screenWidth * 1.0f);//获取宽高比
        List<Camera.Size> tmp = new ArrayList<>();
        for (Camera.Size s : pictureSizeList) {//获取了与屏幕match_parent的集合
            if ((s.width * 1.0f) / (s.height * 1.0f) == scale) {
                tmp.add(s);
            }
        }

        if (!tmp.isEmpty()) {//集合有数据
            for (Camera.Size s : tmp) {//获取高度和宽度最近match_parent的size
                if (largestSize != null) {
                    if (!(s.height >= largestSize.height && largestSize.width >= s.width)) {
                        largestSize = s;
                    }
                } else {
                    largestSize = s;
                }
            }
        } else {//集合没有数据
            // With no exact match, sizes under 1000 wide are skipped, those nearest the screen
            // ratio are kept with ties, and the tallest of them wins. Example: screen 1080x2160
            // (ratio 2.0), sizes 1920x1080 (distance 0.22) and 1440x1080 (distance 0.67) give
            // 1920x1080.
            List<Camera.Size> fitableList = new ArrayList<>();
            for (Camera.Size s : pictureSizeList) {//遍历，获得宽高比最适合的值

                if (s.width < 1000) {
                    continue;
                }

                float cutNum = (s.width*1.0f)/(s.height*1.0f) - scale;
                if (Math.abs(cutNum) < temp) {
                    temp = Math.abs(cutNum);
                    fitableList.clear();
                    fitableList.add(s);
                }else if (Math.abs(cutNum) == temp){
                    fitableList.add(s);
                }
            }

            int maxHeight = 0;
            for (Camera.Size f : fitableList) {
                if (f.height > maxHeight) {
                    maxHeight = f.height;
                    largestSize = f;
                }
            }

        }
        return largestSize;
    }


    private void reSizeCameraView(Camera.Size previewSize) {
        // Preview width is matched against screen height because the view is portrait. Example:
        // screen 1080x2160, preview 1920x1080, and 2160 > 1920, so the view becomes 1080 wide and
        // 1080*1920/1080 = 1920 high; multiplying before dividing keeps truncation to the final
        // step.
        if (screenHeight == previewSize.width && screenWidth == previewSize.height) {
            return;
        }else if (screenHeight > previewSize.width){//宽度铺满屏幕，按比例调整高度
            int width = screenWidth;
            int height = screenWidth*previewSize.width/previewSize.height;//获得宽高比的高度
            ViewGroup.LayoutParams lp = sfvTake.getLayoutParams();
            lp.width = width;
            lp.height = height;
            sfvTake.setLayoutParams(lp);
            sfvTake.invalidate();
        }else {
            // When the preview is at least as tall as the screen, the view takes the preview size
            // with its sides swapped, so it can extend past the screen.
            int width = previewSize.height;
            int height = previewSize.width;
            ViewGroup.LayoutParams lp = sfvTake.getLayoutParams();
            lp.width = width;
            lp.height = height;
            sfvTake.setLayoutParams(lp);
            sfvTake.invalidate();
        }
    }

    private void setupCamera(Camera camera) {
        // This local parameters object is separate from the shared field and is applied at once;
        // if no size is chosen, neither the preview size nor the view size changes.
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> pictureSizeList = parameters.getSupportedPreviewSizes();
        Camera.Size largestSize = getPreviewSize(pictureSizeList, screenWidth, screenHeight);
        if (largestSize == null) {
            return;
        }
        parameters.setPreviewSize(largestSize.width, largestSize.height);
        camera.setParameters(parameters);
        reSizeCameraView(largestSize);
    }


    /**
     * 打开相机
     */
    private Camera getCamera(int cameraId) {
        // Any exception from Camera.open is swallowed and null is returned, so a missing or busy
        // camera simply leaves the preview blank.
        Camera camera = null;
        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
        }
        return camera;
    }

    @OnClick({R.id.iv_xiangce, R.id.tvCancel, R.id.tvSure, R.id.iv_take,R.id.iv_back, R.id.iv_switch, R.id.iv_take_2 ,R.id.iv_take1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_switch:
                switchCamera();
                break;
            case R.id.iv_take:
                ivInfo.setVisibility(View.GONE);
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                takePhoto();
                break;
            case R.id.tvCancel:
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                releaseCamera();
                mCamera = getCamera(mCameraId);
                if (mHolder != null) {
                    startPreview(mCamera, mHolder);
                }
                break;
            case R.id.tvSure:
                lodingDialog.show();
                savaBitmap(bitmapNEW);

                break;
            case R.id.iv_xiangce:
                SelectImageHelper.selectOneImg1(this, 200);
                break;
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            camera.cancelAutoFocus();
            if (!Build.MODEL.equals("KORIDY H30")) {
                parameters = camera.getParameters();
                parameters.setFocusMode("continuous-picture");
                camera.setParameters(parameters);
            } else {
                parameters = camera.getParameters();
                parameters.setFocusMode("auto");
                camera.setParameters(parameters);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("requestCode" + requestCode + ",resultCode" + resultCode);

        if (resultCode == RESULT_OK) {
            if (data != null) {
                lodingDialog.show();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    makeUrls(selectList, new Observer<UpLoadEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UpLoadEntity upLoadEntity) {
                            System.out.println("上传图片的返回值" + upLoadEntity.getData().get(0).getFileurl());
                            lodingDialog.close();
                            String url = upLoadEntity.getData().get(0).getFileurl();
                            showDialog(CameraActivity.this, url);
                        }

                        @Override
                        public void onError(Throwable e) {
                            lodingDialog.close();
                            T.showAnimToast(CameraActivity.this, e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }
        }
    }

    public void hideLayout() {
        // The 300 ms duration overrides whatever the animation resource sets; the capture bar
        // comes back and the confirm bar is hidden, so the screen returns to its capture state.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.animation_camera_out);
        anim.setDuration(300);
        layoutBottom.setVisibility(View.GONE);
        layout2.setVisibility(View.GONE);
        layout1.setVisibility(View.VISIBLE);
        layoutBottom.startAnimation(anim);
    }

    public void showLayout() {
        // Makes the panel visible before animating it in, using the same 300 ms duration as
        // hideLayout.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.animation_camera_in);
        anim.setDuration(300);
        layoutBottom.setVisibility(View.VISIBLE);
        layoutBottom.startAnimation(anim);
    }


    private void makeUrls(List<LocalMedia> selectList, Observer<UpLoadEntity> observer) {
        // Each selected file becomes one part named by its index, "0", "1" and so on. ivInfo shows
        // each decoded image in turn, so the last selected image stays visible behind the panel.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            File file = new File(selectList.get(i).getPath());
            Bitmap bm = BitmapFactory.decodeFile(file.getPath());
            ivInfo.setVisibility(View.VISIBLE);
            BitmapDrawable bd = new BitmapDrawable(bm);
            ivInfo.setBackground(bd);
            RequestBody needBody = RequestBody.create(file, MediaType.parse("application/json"));
            parts.add(MultipartBody.Part.createFormData(i + "", file.getName(), needBody));
        }
        APIUpFile.getInstance().createApi(APIService.class).upDatas(parts)
                .compose(ARXUtils.threadScheduler())
                .subscribe(observer);
    }

    public void showDialog(Context context, String img) {
        // Panel height is three quarters of the screen with integer division first; for a 2159
        // pixel screen that is 539*3 = 1617.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutBottom.getLayoutParams();//获取底部布局参数
        lp.height = screenHeight / 4 * 3;
        layoutBottom.setLayoutParams(lp);//设置底部布局参数
        showLayout();
        initView(context, img);

    }

    public void initView(Context context, String img) {
        // Each call looks up the panel views again, builds a new adapter and fragments, and
        // replaces the click listeners.
        ivSearch = findViewById(R.id.iv_search);
        ivClose = findViewById(R.id.iv_close);
        searchViewPager = findViewById(R.id.searchViewPager);
        magic_indicator = findViewById(R.id.magic_indicator);
        layout_price = findViewById(R.id.layout_price);

        loadTab(context, img);

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen and finishes this activity, so the camera is released
                // through the surface and lifecycle callbacks.
                ARouter.goSearch(CameraActivity.this);
                finish();
            }
        });


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the capture state: hides the picked image, re-enables the capture,
                // album and switch buttons, reopens the camera since the preview stopped, and
                // slides the panel out.
                ivInfo.setVisibility(View.GONE);

                findViewById( R.id.iv_take ).setEnabled ( true );
                findViewById( R.id.iv_take_2 ).setEnabled ( true );
                findViewById( R.id.iv_take1 ).setEnabled ( true );
                findViewById( R.id.iv_xiangce ).setEnabled ( true );
                findViewById( R.id.iv_switch ).setEnabled ( true );

                releaseCamera();
                mCamera = getCamera(mCameraId);
                if (mHolder != null) {
                    startPreview(mCamera, mHolder);
                }
                hideLayout();
            }
        });
        layout_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (status == -1) {
                    status = 0;
                    ivPriceDefaultIcon.setImageResource(R.mipmap.search_icon_default);
                    ivPriceSortIcon.setImageResource(R.mipmap.search_icon_price_low);
                    tvPriceLabel.setTextColor(getResources().getColor(R.color.app_gold_2));
                } else if (status == 0) {
                    status = 1;
                    ivPriceDefaultIcon.setImageResource(R.mipmap.search_icon_price_high);
                    ivPriceSortIcon.setImageResource(R.mipmap.search_icon_choice);
                    tvPriceLabel.setTextColor(getResources().getColor(R.color.app_gold_2));
                } else if (status == 1) {
                    status = 0;
                    ivPriceDefaultIcon.setImageResource(R.mipmap.search_icon_default);
                    ivPriceSortIcon.setImageResource(R.mipmap.search_icon_price_low);
                    tvPriceLabel.setTextColor(getResources().getColor(R.color.app_gold_2));
                }

                // The page in view picks the call: page 0 calls getZulin and page 1 calls
                // getGoods, each with the new sort state.
                if (searchViewPager.getCurrentItem() == 0) {
                    ((GoodsFragment) fragments.get(0)).getZulin(status);
                } else if (searchViewPager.getCurrentItem() == 1) {
                    ((GoodsFragment) fragments.get(1)).getGoods(status);
                }
            }
        });
    }


    private void loadTab(Context context, String img) {
        // TabBarTool builds the navigator from the titles and the pager; the indicator is bound to
        // the pager so tab taps and swipes stay in step, and the first tab is selected.
        final CommonNavigator commonNavigator = TabBarTool.initTab(context, title, searchViewPager);
        ShopPageAdapter adapter = new ShopPageAdapter(getSupportFragmentManager(), img);
        searchViewPager.setAdapter(adapter);
        commonNavigator.setAdjustMode(true);
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, searchViewPager);
        searchViewPager.setCurrentItem(0);
    }


    /**
     * A pager adapter whose image constructor makes two new GoodsFragments of types 0 and 1 and
     * installs them as the activity's fragments list.
     */
    private class ShopPageAdapter extends FragmentPagerAdapter {

        String img;

        public ShopPageAdapter(FragmentManager fm, String img) {
            super(fm);
            this.img = img;
            fragments = new ArrayList<>();
            fragments.add(new GoodsFragment(0, img));
            fragments.add(new GoodsFragment(1, img));
        }

        /**
         * Leaves the fragments list as it is, so pages come from whatever list was built last.
         */
        public ShopPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags fragments by item id, so using the identity hash of each
            // new fragment keeps a rebuilt adapter from finding fragments left by an earlier one.
            return System.identityHashCode(fragments.get(position));
        }

        @Override
        public int getCount() {
            // Two pages, one per title; the fragments list built above has the same size.
            return title.length;
        }
    }

}
