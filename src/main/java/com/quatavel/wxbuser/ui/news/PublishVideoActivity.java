/*
 * Lets the user publish a news post made of a title, a video and an optional cover picture. The
 * starting video address comes from router parameters in initUI. A newly picked video or cover
 * goes out through SelectImageHelper and comes back in onActivityResult. makeUrls then uploads it,
 * and the returned file URL is stored in url or pic. sendNews posts the title, url and pic
 * together with the session token, while the title watcher gates the publish button and the player
 * is released in onPause and consulted on back presses.
 */
package com.quatavel.wxbuser.ui.news;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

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
import com.quatavel.wxbuser.utils.ARXUtils;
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

public class PublishVideoActivity extends AppActivity {

    @BindView(R.id.txt_finish)
    TextView txtFinish;
    @BindView(R.id.txt_publish)
    TextView txtPublish;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.leoBar)
    LinearLayout leoBar;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    @BindView(R.id.addIdleWatchMainImg)
    ImageView addIdleWatchMainImg;
    @BindView(R.id.addIdleWatchMainCloseImg)
    ImageView addIdleWatchMainCloseImg;
    @BindView(R.id.addIdleWatchMainLayout)
    ConstraintLayout addIdleWatchMainLayout;
    @BindView(R.id.dotted_line)
    android.view.View dottedLine;

    @Override
    protected int layoutId() {
        return R.layout.activity_publish_video;
    }

    /**
     * Video address sent as the "video" field; it starts as the router parameter and is replaced
     * by the upload result of a picked video.
     */
    private String url;
    /**
     * Cover URL sent as the "pic" field; it stays an empty string until a cover upload succeeds,
     * and is reset to empty when the cover is removed.
     */
    private String pic = "";

    @Override
    protected void initUI() {
        super.initUI();
        // The cast assumes the caller passed VMParams through ARouter; its str0 carries the
        // initial video address.
        VMParams params = (VMParams) ARouter.getParams(getActivity());
        url = params.str0;
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Publish is enabled and shown selected only from 10 characters up, so a
                // 9-character title leaves it disabled; sendNews repeats the same lower bound.
                if (s.toString().length() >= 10) {
                    txtPublish.setEnabled(true);
                    txtPublish.setSelected(true);
                } else {
                    txtPublish.setEnabled(false);
                    txtPublish.setSelected(false);
                }


            }
        });

    }

    /**
     * Hides the thumbnail, loads the given address into the player in normal window mode with an
     * empty title, and starts playback at once.
     */
    public void initPlay(String url) {
        videoplayer.thumbImageView.setVisibility(View.GONE);
        videoplayer.setUp(url, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
        // 设置视频预览图模式
        JZVideoPlayer.setVideoImageDisplayType(1);

        videoplayer.startVideo();
    }

    @OnClick({R.id.txt_finish, R.id.txt_publish, R.id.videoplayer})
    public void onViewNEWClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_finish:
                finish();
                break;
            case R.id.txt_publish:
                sendNews();
                break;
            case R.id.videoplayer:
                // The picker result comes back through onActivityResult under request code 2.
                SelectImageHelper.takeVido1(getActivity(), 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the pickers: 1 is the cover image from onViewClicked, 2 is the video
        // from onViewNEWClicked. resultCode is not checked, so any result carrying a non-empty
        // selection is uploaded.
        switch (requestCode) {
            case 1:
                //图片选择结果回调
                final List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    System.out.println("当前的值" + selectList.get(0).getCutPath());
                    makeUrls(selectList, new Observer<UpLoadEntity>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UpLoadEntity upLoadEntity) {
                            System.out.println("上传图片的返回值" + upLoadEntity.getData().get(0).getFileurl());
                            // Only the first returned file URL is kept, although makeUrls sends
                            // every selected file.
                            pic = upLoadEntity.getData().get(0).getFileurl();
                            // Shows the close button so the cover can be removed again.
                            addIdleWatchMainCloseImg.setVisibility(View.VISIBLE);
                            FImageUtils.loadImage(getContext(), pic, addIdleWatchMainImg);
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
                break;
            case 2:
                final List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);
                if (videoList != null && videoList.size() > 0) {
                    makeUrls(videoList, new Observer<UpLoadEntity>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UpLoadEntity upLoadEntity) {
                            // The uploaded address replaces the initial one, so the player
                            // switches to the new video and sendNews posts it.
                            url = upLoadEntity.getData().get(0).getFileurl();
                            initPlay(url);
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
                break;
        }
    }

    /**
     * 上传图片
     */
    private void makeUrls(List<LocalMedia> list, Observer<UpLoadEntity> observer) {
        // Builds one multipart part per selected media, named by its list index ("0", "1", ...)
        // and carrying the file name from its local path, then uploads all parts in a single
        // request. The observer receives the result through the scheduler setup from
        // ARXUtils.threadScheduler.
        List<MultipartBody.Part> forms = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i).getPath());
            BitmapFactory.decodeFile(file.getPath());
            RequestBody body = RequestBody.create(file, MediaType.parse("application/json"));
            MultipartBody.Part part = MultipartBody.Part.createFormData("" + i, file.getName(), body);
            forms.add(part);
        }

        APIUpFile.getInstance()
                .createApi(APIService.class)
                .upDatas(forms)
                .compose(ARXUtils.threadScheduler())
                .subscribe(observer);
    }

    /**
     * Checks the title length, then puts the token, title, type "1", video and pic into a form map
     * and posts it. The screen closes only when the response status equals 1; any other status or
     * a request error keeps the user here so they can try again.
     */
    public void sendNews() {
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        // Rejects titles shorter than 10 characters before any request is sent, even when this is
        // called while the button is enabled.
        if (editName.getText().toString().length() < 10) {
            T.showAnimToast(getContext(), "标题在10-40字数之间");
            return;
        }
        map.put("title", editName.getText().toString());
        map.put("type", "1");
        map.put("video", url);
        // pic is the empty string when no cover was uploaded or the cover was removed.
        map.put("pic", pic);

        APIRequest.getInstance().
                createApi(APIService.class)
                .sendNews(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getStatus()==1){
                            T.showAnimToast(getContext(),"发布成功");
                            finish();
                        }else {
                            T.showAnimToast(getContext(),"发布失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(getContext(),"发布失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player so playback stops when the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @OnClick({R.id.addIdleWatchMainImg, R.id.addIdleWatchMainCloseImg, R.id.addIdleWatchMainLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addIdleWatchMainImg:
                // Tapping the cover image or its surrounding layout opens the single-image picker
                // under request code 1.
                SelectImageHelper.selectOneImg1(this, 1);
                break;
            case R.id.addIdleWatchMainCloseImg:
                // Removing the cover hides the close button, clears pic so no cover is posted, and
                // blanks the image view.
                addIdleWatchMainCloseImg.setVisibility(View.GONE);
                pic = "";
                FImageUtils.loadImage(getContext(), null, addIdleWatchMainImg);
                addIdleWatchMainImg.setImageBitmap(null);
                break;
            case R.id.addIdleWatchMainLayout:
                SelectImageHelper.selectOneImg1(this, 1);
                break;
        }
    }
}
