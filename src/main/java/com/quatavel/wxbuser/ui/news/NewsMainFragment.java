/*
 * Builds a tabbed feed screen with eight titled tabs. The tabs are shown as a horizontal
 * RecyclerView row, as a MagicIndicator, and as a ViewPager holding one NewsPageFragment per tab.
 * A publish button checks sign-in and then opens a bottom dialog whose options route to publish
 * screens, show a toast, or start video selection. Video picks come back through onActivityResult
 * under request code 1 (read with PictureSelector) or 2 (the system picker). Request code 2 hops
 * through a background thread and a Handler before upload. A successful upload passes the returned
 * file URL to the video publish screen. The androidCode value, read from shared preferences in
 * initView, decides which picker the dialog starts.
 */
package com.quatavel.wxbuser.ui.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppLazyFragment;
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
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 消息界面
 */
//消息界面
public class NewsMainFragment extends AppLazyFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_add)
    RelativeLayout layoutAdd;
    @BindView(R.id.ryTitle)
    RecyclerView ryTitle;
    @BindView(R.id.vp_all_news)
    ViewPager vpAllNews;
    @BindView(R.id.NewsMagicIndicator)
    MagicIndicator NewsMagicIndicator;
    @BindView(R.id.layout_sendNews)
    LinearLayout layoutSendNews;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    /**
     * Stays 0 when the preference is missing or empty. The showDialog method compares it against 9
     * to pick the video picker.
     */
    private int androidCode = 0;

    /**
     * 0.推荐 1.资讯 2.视频看表 3.求鉴定 4.求行情  5.个人闲置 6.求购 7.晒表
     */
    private String[] title = new String[]{"推荐", "资讯", "视频看表", "求鉴定", "求行情", "个人闲置", "求购", "晒表作业"};

    //发动态弹框
    public void showDialog() {
        // The dialog header reads the username and avatar from App.getUser_2(), so this runs after
        // sendNews has confirmed sign-in. Publish options pass types 0, 3, 4, 5, 6 and 7 to
        // goPublish. The second option starts video selection and the third only shows a toast.
        ViewHolder holder = new ViewHolder(R.layout.dialog_news_send);
        DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentHolder(holder)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        holder.setText(R.id.tv_userName, App.getUser_2().getUsername());
        ImageView imageView = (ImageView) holder.getView(R.id.iv_userhead);
        FImageUtils.loadCircleImageUserr(getContext(), imageView, App.getUser_2().getAvatar());
        holder.getView(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        holder.getView(R.id.layout_news_1).setOnClickListener(v -> {
            ARouter.goPublish(getContext(), 0);
            dialog.dismiss();

        });
        holder.getView(R.id.layout_news_2).setOnClickListener(v -> {
            dialog.dismiss();
            // For example, a stored "10" gives 10, so the system picker opens with request code 2.
            // A stored "9.0" gives 9, so takeVido11 runs with 1, the request code that
            // onActivityResult handles through PictureSelector.
            if (androidCode > 9) {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                startActivityForResult(intent, 2);
            } else {
                SelectImageHelper.takeVido11(this, 1);
            }

        });
        holder.getView(R.id.layout_news_3).setOnClickListener(v -> {
            dialog.dismiss();
            T.showAnimToast(getContext(), "该功能暂未开通");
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

    //注册是从第几个进来的，从而确认是哪个界面回来的
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is handled only when data is present. An upload starts only if
        // PictureSelector returns at least one item, and the first returned file URL opens the
        // video publish screen. The loading view is hidden again in onError and onComplete.
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("进来了吗onActivityResult");
        if (requestCode == 1 && data != null) {
            ivLoading.setVisibility(View.VISIBLE);

            List<LocalMedia> selectImgList = PictureSelector.obtainMultipleResult(data);
            System.out.println("selectImgList.size()" + selectImgList.size());
            if (selectImgList != null && selectImgList.size() > 0) {
                System.out.println("当前的值" + selectImgList.get(0).getCutPath());
                ivLoading.setVisibility(View.VISIBLE);
                loadViewHelper.showLoading("视频上传中...");
                makeUrls(selectImgList, new Observer<UpLoadEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpLoadEntity data) {
                        System.out.println("上传图片的返回值" + data.getData().get(0).getFileurl());
                        ARouter.goPublishVideo(getContext(), data.getData().get(0).getFileurl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("错误信息" + e.getMessage());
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
        } else if (requestCode == 2 && data != null) {
            System.out.println("进来了吗2");
            // For request code 2 the picked URI is resolved to a file path. If no path is found,
            // nothing further happens.
            Uri uri = data.getData();
            System.out.println("进来了吗uri" + uri.getPath());
            String path = SelectImageHelper.getImagePath(getContext(), uri);
            System.out.println("进来了吗path" + path);
            if (path != null) {
                // The path is sent as message what 1 to the handler, so the upload itself is
                // started from the handler's thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("进来了吗path");
                        Message message = new Message();
                        message.what = 1;
                        message.obj = path;
                        handler.sendMessage(message);
                    }
                }).start();
            }
        }
    }

    /**
     * Created during fragment construction with the no-argument Handler constructor, so it handles
     * messages on that constructing thread's Looper. It handles only what 1 carrying a String
     * path.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                String path = (String) msg.obj;
                ivLoading.setVisibility(View.VISIBLE);
                loadViewHelper.showLoading("视频上传中...");
                // If canReadVideo rejects the path, the loading view is restored and no upload is
                // made.
                if (!SelectImageHelper.canReadVideo(getContext(), path)) {
                    loadViewHelper.restore();
                    ivLoading.setVisibility(View.GONE);
                    return;
                }
                // Uploads through SelectImageHelper.makeUrls, not the makeUrls in this class, with
                // the same success and failure handling as the request code 1 path.
                SelectImageHelper.makeUrls(path, new Observer<UpLoadEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpLoadEntity data) {
                        System.out.println("上传成功");
                        System.out.println("上传视频的返回值" + data.getData().get(0).getFileurl());
                        ARouter.goPublishVideo(getContext(), data.getData().get(0).getFileurl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("错误信息" + e.getMessage());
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
    };
    private LoadViewHelper loadViewHelper;

    /**
     * Each selected item becomes one form part whose field name is its index as a string ("0",
     * "1", ...) and whose filename is the file's name. The exists check only logs, so a part is
     * built for every item either way. All parts go in one upDatas call, with threading set by
     * ARXUtils.threadScheduler, and the observer receives the result.
     */
    private void makeUrls(List<LocalMedia> selectImgList, Observer<UpLoadEntity> upLoadEntityObserver) {
        //将文件转换成上传的表单
        List<MultipartBody.Part> parts = new ArrayList<>();
        System.out.println("上传的途径");
        for (int i = 0; i < selectImgList.size(); i++) {
            System.out.println("上传的途径1" + selectImgList.get(i).getPath());
            File file = new File(selectImgList.get(i).getPath());
            System.out.println("上传的途径2" + file.getAbsolutePath());
            if (file.exists()) {
                System.out.println("上传的途径3" + file.getPath());
            }
            RequestBody body = RequestBody.create(file, MediaType.parse("application/json"));
            parts.add(MultipartBody.Part.createFormData("" + i, file.getName(), body));

        }
        APIUpFile.getInstance().createApi(APIService.class)
                .upDatas(parts)
                .compose(ARXUtils.threadScheduler())
                .subscribe(upLoadEntityObserver);
    }


    //adapter
    private MyOrderAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        // If the stored value contains a dot, the part before the first dot is parsed, so "8.1"
        // becomes 8. A value with no dot is parsed whole, so "10" becomes 10. Non-numeric text
        // throws NumberFormatException.
        String androidCodes = FSharedPrefsUtils.getString("androidCode");
        if (FStringUtils.isNotEmpty(androidCodes)) {
            if (androidCodes.contains(".")) {
                androidCodes = androidCodes.substring(0, androidCodes.indexOf("."));
                androidCode = Integer.parseInt(androidCodes);
            } else {
                androidCode = Integer.parseInt(androidCodes);
            }
        }
        System.out.println("当前的版本号" + androidCode);
        // Must be created before any upload callback runs, since those callbacks call showLoading
        // and restore on it.
        loadViewHelper = new LoadViewHelper(ivLoading);
        //RecyclerView的数据
        initTitleAdapter();

        //fragment 的初始化
        adapter = new MyOrderAdapter(getChildFragmentManager());
        //设置标题
        CommonNavigator commonNavigator = TabBarTool.initTab(getContext(), title, vpAllNews);

        //将与Viewpager关联
        vpAllNews.setAdapter(adapter);

        //绑定标题
        NewsMagicIndicator.setNavigator(commonNavigator);
        // The navigator is built from the same title array as the pager, so the tab count and page
        // count match. Page 0 is selected in the pager and also marked in the indicator through
        // FragmentContainerHelper.
        ViewPagerHelper.bind(NewsMagicIndicator, vpAllNews);
        vpAllNews.setCurrentItem(0);
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(NewsMagicIndicator);
        fragmentContainerHelper.handlePageSelected(0);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * RecyclerView的数据
     */
    public void initTitleAdapter() {
        //设置的水平适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The title row is laid out horizontally and filled once with the same eight titles.
        ryTitle.setLayoutManager(linearLayoutManager);
        //设置的适配器
        TitleAdapter titleAdapter = new TitleAdapter(getContext());
        ryTitle.setAdapter(titleAdapter);
        titleAdapter.addData(Arrays.asList(title));
    }

    @Override
    protected int layoutId() {
        // Layout resource for this fragment.
        return R.layout.fragment_news_main;
    }

    /**
     * 发表动态
     */
    @OnClick(R.id.layout_sendNews)
    public void sendNews() {
        // Signed-out users are sent to sign-in with argument 1 instead of seeing the dialog.
        if (!ASignManager.getInstance().isSingIn()) {
            ARouter.goSignIn(getContext(), 1);
        } else {
            //发动态选择
            showDialog();
        }
    }

    /**
     * 实现fragment
     */
    private class MyOrderAdapter extends FragmentPagerAdapter {

        public MyOrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Log.d("myOrder", "" + position);
            // A new page is built per position. FragmentPagerAdapter calls getItem only when no
            // fragment for that position is already held by the fragment manager.
            return new NewsPageFragment(position);
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }

    //自定义RecyclerView的adapter
    class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {

        private Context context;

        /**
         * Filled by addData, which appends. A second call would list every title twice.
         */
        private List<String> stringList;

        /**
         * Index of the highlighted title. It starts at the first tab and is changed only by
         * setPosition.
         */
        private int selectPosition = 0;

        public TitleAdapter(Context context) {
            this.context = context;
            stringList = new ArrayList<>();
        }

        public void addData(List<String> stringList) {
            this.stringList.addAll(stringList);
            notifyDataSetChanged();
        }

        public void setPosition(int position) {
            // Refreshes every row, so the old highlight is cleared and the new one drawn in a
            // single pass.
            selectPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public TitleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TitleAdapter.ViewHolder(View.inflate(context, R.layout.item_title, null));
        }

        @Override
        public void onBindViewHolder(final TitleAdapter.ViewHolder holder, int position) {
            holder.tvItem.setText(stringList.get(position));
            holder.layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.layoutLine.setVisibility(View.GONE);
            // The selected row shows iv_select and 17 sp dark text. Other rows hide the marker
            // with INVISIBLE, keeping its space, and use 14 sp default text.
            if (selectPosition == position) {
                //选中
                holder.iv_select.setVisibility(View.VISIBLE);
                holder.tvItem.setTextColor(context.getResources().getColor(R.color.text_home_select_black));
                holder.tvItem.setTextSize(17);
            } else {
                holder.iv_select.setVisibility(View.INVISIBLE);
                holder.tvItem.setTextColor(context.getResources().getColor(R.color.text_home_defalut_black));
                holder.tvItem.setTextSize(14);
            }
            holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The third title, index 2, neither moves the highlight nor changes the page.
                    // It opens the scroll-play screen when signed in and the sign-in screen
                    // otherwise. Every other index highlights that title and switches the pager to
                    // the same index.
                    if (position == 2) {
                        //逻辑处理
                        if (!ASignManager.getInstance().isSingIn()) {
                            ARouter.goSignIn(getContext(), 1);
                        } else {
                            ARouter.goScrollPlay(getContext(), "", 0, "");
                        }

                    } else {
                        setPosition(position);
                        vpAllNews.setCurrentItem(position);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return stringList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_item)
            TextView tvItem;
            @BindView(R.id.layout_line)
            LinearLayout layoutLine;
            @BindView(R.id.layout_title)
            LinearLayout layoutTitle;
            @BindView(R.id.layout_item)
            LinearLayout layoutItem;
            @BindView(R.id.iv_select)
            ImageView iv_select;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the @BindView fields through
                // NewsMainFragment$TitleAdapter$ViewHolder_ViewBinding, which looks up each id in
                // the row view.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
