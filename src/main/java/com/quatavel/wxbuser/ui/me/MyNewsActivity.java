/*
 * Shows the user's own posts in four tabs and lets a signed-in user start a new post from a bottom
 * sheet. initUI reads a stored androidCode number and builds the tab strip and ViewPager, and the
 * pager adapter creates one NewsFragment per tab index. The top bar's end button opens the sheet.
 * Most sheet entries go straight to the publish screen with a type number, while the video entry
 * starts a picker whose result is handled by case 1 or case 2 of onActivityResult. Both video
 * branches show the loading indicator, upload the file, and open the video publish screen with the
 * first returned file URL.
 */
package com.quatavel.wxbuser.ui.me;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.TabBarTool;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.quatavel.wxbuser.utils.magicindicator.FragmentContainerHelper;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.magicindicator.ViewPagerHelper;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.CommonNavigator;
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

/**
 * 我的资讯
 */

public class MyNewsActivity extends AppActivity {

    @BindView(R.id.myOrderMagicIndicator)
    MagicIndicator myOrderMagicIndicator;
    @BindView(R.id.myOrderVp)
    ViewPager myOrderVp;

    private MyOrderAdapter adapter;
    /**
     * Tab labels. The array length sets both the tabs drawn by TabBarTool and the adapter's page
     * count, and each position is handed to NewsFragment, so the order matters.
     */
    private String[] title = new String[]{
            "全部", "已发布", "审核中", "审核不通过"
    };

    private LoadViewHelper loadViewHelper;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    /**
     * Stays 0 when nothing is stored, which sends the video entry to SelectImageHelper.takeVido2
     * rather than to the system picker.
     */
    private int androidCode=0;

    @Override
    protected int layoutId() {
        return R.layout.activity_my_news;
    }

    @Override
    protected void initUI() {
        super.initUI();
        String androidCodeStr= FSharedPrefsUtils.getString("androidCode");
        if(FStringUtils.isNotEmpty(androidCodeStr)){
            if(androidCodeStr.contains(".")){
                // When a dot is present, the part before the first dot is kept before parsing.
                androidCodeStr =androidCodeStr.substring(0,androidCodeStr.indexOf("."));
            }
            // Example: "10.2" becomes "10" and then 10, which enables the system video picker;
            // text with non-digits left after the cut, such as "v10", makes Integer.parseInt throw
            // NumberFormatException during initUI.
            androidCode =Integer.parseInt(androidCodeStr);
        }


        setTopBarMod(BAR_MOD_TWO_BACK1);
        setTopTitle("我的资讯");


        // The helper drives ivLoading; both upload paths show it before a video upload and restore
        // it afterwards.
        loadViewHelper = new LoadViewHelper(ivLoading);

        adapter = new MyOrderAdapter(getSupportFragmentManager());

        // The pager gets its adapter before the indicator is bound, and page 0 is selected both on
        // the pager and through FragmentContainerHelper, so the indicator starts in the state for
        // the first tab.
        CommonNavigator commonNavigator = TabBarTool.initTab(getContext(), title,myOrderVp);
        myOrderVp.setAdapter(adapter);
        commonNavigator.setAdjustMode(true);
        myOrderMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(myOrderMagicIndicator, myOrderVp);
        myOrderVp.setCurrentItem(0);
        new FragmentContainerHelper(myOrderMagicIndicator).handlePageSelected(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("我的资讯onResume");
    }

    @Override
    protected View.OnClickListener setEndBtnClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("点击了我的发布");
                // Guest users are sent to sign-in with argument 1 and never see the sheet;
                // showDialog reads the user name and avatar from App.getUser_2().
                if(!ASignManager.getInstance().isSingIn()){
                    ARouter.goSignIn(getContext(), 1);
                    return;
                }
                showDialog();
            }
        };
    }

    /**
     * Builds a bottom sheet filled with the current user's name and round avatar, and every entry
     * dismisses it. Entries 1 and 4 to 8 call ARouter.goPublish with 0, 3, 4, 5, 6 and 7. Entry 3
     * only closes the sheet, and entry 2 starts video selection.
     */
    public void showDialog(){

        final ViewHolder holder = new ViewHolder(R.layout.dialog_news_send);
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentHolder(holder)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        holder.setText(R.id.tv_userName,App.getUser_2().getUsername());
        ImageView ivUserhead=(ImageView)holder.getView(R.id.iv_userhead);
        FImageUtils.loadCircleImageUserr(getContext(), ivUserhead, App.getUser_2().getAvatar());
        holder.getView(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        holder.getView(R.id.layout_news_1).setOnClickListener(v -> {
            ARouter.goPublish(getContext(), 0);
            dialog.dismiss();
        });
        holder.getView(R.id.layout_news_2).setOnClickListener(v -> {
            dialog.dismiss();

            // 版本号大于 9 时用系统选择器选视频
            if (androidCode > 9) {
                // Request code 2 must match case 2 in onActivityResult, which expects a content
                // Uri in the result.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                startActivityForResult(intent, 2);
            } else {
                // When androidCode is 9 or less, the result arrives in case 1 of onActivityResult,
                // which reads it through PictureSelector.
                SelectImageHelper.takeVido2(getActivity(), 1);
            }
        });
        holder.getView(R.id.layout_news_3).setOnClickListener(v -> {
            dialog.dismiss();
        });
        holder.getView(R.id.layout_news_4).setOnClickListener(v -> {
            ARouter.goPublish(getContext(), 3);
            dialog.dismiss();
        });
        holder.getView(R.id.layout_news_5).setOnClickListener(v -> {
            ARouter.goPublish(getContext(), 4);
            dialog.dismiss();
        });
        holder.getView(R.id.layout_news_6).setOnClickListener(v -> {
            ARouter.goPublish(getContext(), 5);
            dialog.dismiss();
        });
        holder.getView(R.id.layout_news_7).setOnClickListener(v -> {
            ARouter.goPublish(getContext(), 6);
            dialog.dismiss();
        });
        holder.getView(R.id.layout_news_8).setOnClickListener(v -> {
            ARouter.goPublish(getContext(), 7);
            dialog.dismiss();
        });

        dialog.show();
    }


    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("进来了吗onActivityResult");
        // Each case acts only when data is non-null; resultCode is not consulted.
        switch (requestCode) {
            case 1://视频
                if ((data != null)) {
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);

                    // Only the first item is logged, but makeUrls uploads every selected item; the
                    // publish screen then receives the first returned URL.
                    if (images != null && images.size() > 0) {
                        System.out.println("当前的值" + images.get(0).getCutPath());
                        ivLoading.setVisibility(View.VISIBLE);
                        loadViewHelper.showLoading("视频上传中...");
                        //上传视频
                        makeUrls(images, new Observer<UpLoadEntity>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(UpLoadEntity upLoadEntity) {
                                System.out.println("上传图片的返回值" + upLoadEntity.getData().get(0).getFileurl());
                                // In this branch the indicator is hidden on the first result,
                                // before navigating.
                                loadViewHelper.restore();
                                ivLoading.setVisibility(View.GONE);
                                //跳转到发布自定义视频页面
                                ARouter.goPublishVideo(getContext(), upLoadEntity.getData().get(0).getFileurl());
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
                break;

            case 2://视频
                if ((data != null))
                {
                    Uri selectedImage = data.getData();

                    // The picked Uri is resolved to a file path; a null path ends this case
                    // without showing anything.
                    String imgPath =SelectImageHelper.getImagePath(getContext(),selectedImage);

                    if(imgPath!=null){
                        ivLoading.setVisibility(View.VISIBLE);
                        loadViewHelper.showLoading("视频上传中...");

                        // An unreadable file restores the indicator and returns from
                        // onActivityResult without uploading.
                        if (!SelectImageHelper.canReadVideo(getContext(), imgPath)) {
                            loadViewHelper.restore();
                            ivLoading.setVisibility(View.GONE);
                            return;
                        }

                        // Unlike case 1, the indicator here is hidden in onComplete or onError,
                        // not in onNext.
                        SelectImageHelper.makeUrls(imgPath, new Observer<UpLoadEntity>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(UpLoadEntity upLoadEntity) {
                                System.out.println("上传成功");
                                System.out.println("上传视频的返回值" +  upLoadEntity.getData().get(0).getFileurl());
                                //跳转到发布自定义视频页面
                                ARouter.goPublishVideo(getContext(), upLoadEntity.getData().get(0).getFileurl());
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
                                loadViewHelper.restore();
                                ivLoading.setVisibility(View.GONE);
                            }
                        });
                    }
                }

                break;

        }
    }

    /**
     * Wraps each selected file in a multipart part whose form field name is its list index ("0",
     * "1", ...) and whose file name is the file's own name. All parts go out in one upDatas call.
     * The request passes through ARXUtils.threadScheduler() before the caller's observer
     * subscribes, and that observer receives the upload's result or error.
     */
    private void makeUrls(List<LocalMedia> images, Observer<UpLoadEntity> observer) {
        List<MultipartBody.Part> files = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i)
                    .getPath());
            BitmapFactory.decodeFile(file.getPath());
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("application/json"));
            MultipartBody.Part part = MultipartBody.Part.createFormData(i + "", file.getName(), requestFile);
            files.add(part);
        }
        APIUpFile.getInstance().createApi(APIService.class)
                .upDatas(files)
                .compose(ARXUtils.threadScheduler())
                .subscribe(observer);
    }


    /**
     * Pages are created on demand by position; FragmentPagerAdapter calls getItem only when the
     * manager does not already hold the fragment for that position.
     */
    private class MyOrderAdapter extends FragmentPagerAdapter {


        public MyOrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            Log.d("myOrder", i + "");
            // Positions 0 to 3 go straight to NewsFragment, in the same order as title.
            return new NewsFragment(i);
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }

}
