/*
 * Plays a video full screen in one of three modes chosen by the "type" extra, with the "id" extra
 * carrying either a live id or a playable path. Types 2 and 3 pass the id straight to the texture
 * video view and hide the viewer count, share and goods controls. Type 1 first replays any URL
 * cached in MapLive for that id, then fetches live details, caches the returned URL, shows the
 * viewer count and collects the lease and buy goods that the bottom popup lists. A MessagePost
 * event on the main thread supplies the end-time text and the seek bar maximum, closes the loading
 * dialog and starts a thread that copies the playback position into the seek bar. EventBus
 * registration in onCreate is paired with unregistering in onDestroy, which also interrupts that
 * thread.
 */
package com.quatavel.wxbuser.ui.live;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.LiveDatailsBean;
import com.quatavel.wxbuser.request.entity.ShareDataEntity;
import com.quatavel.wxbuser.tools.FixedTextureVideoView;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.helper.ShareDialogHelper;
import com.quatavel.wxbuser.ui.helper.getSize;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.lodingview.LodingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播的播放的页面
 */
public class LivePlayActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.iv_wanxiang)
    ImageView ivWanxiang;
    @BindView(R.id.tv_wanxiang)
    TextView tvWanxiang;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.layout_goods)
    RelativeLayout layoutGoods;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.root_ll)
    RelativeLayout rootLl;
    @BindView(R.id.tv_count_num)
    TextView tvNumber;
    @BindView(R.id.tv_num)
    TextView tvCount;
    @BindView(R.id.videoView)
    FixedTextureVideoView videoView;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.videoseek)
    AppCompatSeekBar videoseek;
    @BindView(R.id.layout_bottom_btn)
    RelativeLayout layoutBottom;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoPlayerStandard;
    /**
     * Rebuilt on every tap of the goods area, so it always refers to the most recently shown
     * popup.
     */
    private PopupWindow popupWindow;
    private String id;
    ListView lv_liveGoods;
    private LodingDialog lodingDialog;
    /**
     * Starts true and is cleared in onStop only when the video is still playing at that moment.
     */
    private boolean isstart = true;
    /**
     * Mode from the launching intent: 1 fetches live details, 2 and 3 play the id directly, and
     * any other value plays nothing while the loading dialog stays up.
     */
    private int type = 0;
    /**
     * Shared with every running MyThread, which reads this field rather than itself to decide when
     * to stop.
     */
    private MyThread myThread;
    private LiveAdapter liveAdapter;
    /**
     * Goods from the live details response, lease entries before buy entries; every popup reads
     * this same list.
     */
    private List<LiveGoodsBean> list;
    TextView tvAll;
    ImageView ivClosepw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_play);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        lodingDialog = new LodingDialog(this, R.style.dialog);
        // Stays up until getEndTime receives the duration event, the live details request fails
        // with no cached URL, or the activity is destroyed.
        lodingDialog.show();
        list = new ArrayList<>();
        // Callers must pass extras; a missing "type" reads as 0 and matches no branch below.
        Bundle extras = getIntent().getExtras();
        id = extras.getString("id");
        type = extras.getInt("type");
        // Shows the time labels and seek bar of the texture video view, hides the other player and
        // the live-only controls, and uses the id as the video path.
        if (type == 2) {
            tvTimeStart.setVisibility(View.VISIBLE);
            tvTimeEnd.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            videoseek.setVisibility(View.VISIBLE);
            videoPlayerStandard.setVisibility(View.GONE);
            ivWanxiang.setVisibility(View.GONE);
            tvWanxiang.setVisibility(View.GONE);
            tvNumber.setVisibility(View.GONE);
            ivShare.setVisibility(View.INVISIBLE);
            layoutGoods.setVisibility(View.INVISIBLE);
            System.out.println("视频播放的值" + id);
            if (!videoView.isPlaying()) {
                System.out.println("视频播放的值videoView.isPlaying()" + id);
                initVideoView(id);
            }
        } else if (type == 1) {
            // Starts the cached URL before the network reply arrives; map keys are unique, so at
            // most one entry matches.
            for (Map.Entry<String, String> entry : MapLive.mapLive.entrySet()) {
                if (entry.getKey().equals(id)) {
                    initVideoView(entry.getValue());
                    System.out.println("存起来的的返回" + entry.getValue());
                }
            }
            // The response runs through ARXUtils' scheduler, so doOnNext and doOnError can touch
            // views directly.
            APIRequest.getInstance().createApi(APIService.class).getLiveDetails(id).compose(ARXUtils.<BaseBean<LiveDatailsBean>>threadScheduler()).subscribe(new APPResultObserver<LiveDatailsBean>() {

                @Override
                public void doOnNext(LiveDatailsBean liveDatailsBean) {
                    LiveDatailsBean.OneBean one = liveDatailsBean.getOne();
                    tvNumber.setText(liveDatailsBean.getOne().getR_num() + "人观看");
                    System.out.println("返回" + one.getVideo());
                    // Cached under the id from the response, which the next visit's lookup
                    // compares with the intent id.
                    MapLive.addMapValue(liveDatailsBean.getOne().getId(), one.getVideo());
                    // Skips restarting when the cached URL is already playing.
                    if (!videoView.isPlaying()) {
                        initVideoView(one.getVideo());
                    }
                    // Lease and buy goods are counted together, matching the popup's "(n件)".
                    int count = 0;
                    if (liveDatailsBean.getLease_goods() == null) {
                        System.out.println("租赁的个数是0");
                    }
                    // For example, 3 lease and 2 buy goods give 5; a null or empty list adds
                    // nothing.
                    if (liveDatailsBean.getLease_goods() != null && liveDatailsBean.getLease_goods().size() > 0) {
                        count = liveDatailsBean.getLease_goods().size();

                    }
                    if (liveDatailsBean.getBuy_goods() != null && liveDatailsBean.getBuy_goods().size() > 0) {
                        count += liveDatailsBean.getBuy_goods().size();

                    }
                    System.out.println("租赁商品的条数" + count);
                    tvCount.setText(String.valueOf(count));
                    // Lease goods get type 2 and buy goods type 0; the adapter hands that type
                    // back on click so the goods details route opens the right kind.
                    if (liveDatailsBean.getLease_goods() != null) {
                        for (int i = 0; i < liveDatailsBean.getLease_goods().size(); i++) {
                            LiveGoodsBean liveGoodsBean = new LiveGoodsBean();
                            liveGoodsBean.setGoodsId(liveDatailsBean.getLease_goods().get(i).getId());
                            liveGoodsBean.setGoodsName(liveDatailsBean.getLease_goods().get(i).getName());
                            liveGoodsBean.setGoodsPic(liveDatailsBean.getLease_goods().get(i).getPic());
                            liveGoodsBean.setGoodsPrice(liveDatailsBean.getLease_goods().get(i).getPrice());
                            liveGoodsBean.setGoodsType(2);
                            list.add(liveGoodsBean);
                        }
                    }
                    if (liveDatailsBean.getBuy_goods() != null) {
                        for (int i = 0; i < liveDatailsBean.getBuy_goods().size(); i++) {
                            LiveGoodsBean liveGoodsBean = new LiveGoodsBean();
                            liveGoodsBean.setGoodsId(liveDatailsBean.getBuy_goods().get(i).getId());
                            liveGoodsBean.setGoodsName(liveDatailsBean.getBuy_goods().get(i).getName());
                            liveGoodsBean.setGoodsPic(liveDatailsBean.getBuy_goods().get(i).getPic());
                            liveGoodsBean.setGoodsPrice(liveDatailsBean.getBuy_goods().get(i).getPrice());
                            liveGoodsBean.setGoodsType(0);
                            list.add(liveGoodsBean);
                        }
                    }

                }

                // On error counts and goods stay empty. A cached URL keeps playing if one was
                // found; without one the loading dialog closes and a message is shown.
                @Override
                public void doOnError(Throwable e) {
                    if (!MapLive.mapLive.containsKey(id)) {
                        lodingDialog.dismiss();
                        Toast.makeText(LivePlayActivity.this, "直播加载失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (type == 3) {
            // Same hiding as type 2, but the time labels, seek bar and player visibility keep
            // their layout defaults.
            ivWanxiang.setVisibility(View.GONE);
            tvWanxiang.setVisibility(View.GONE);
            tvNumber.setVisibility(View.GONE);
            ivShare.setVisibility(View.INVISIBLE);
            layoutGoods.setVisibility(View.INVISIBLE);
            if (!videoView.isPlaying()) {
                initVideoView(id);
            }
        }

    }

    /**
     * Bound by ButterKnife to the close icon, the goods area and the share icon.
     */
    @OnClick({R.id.iv_close, R.id.layout_goods, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.layout_goods:
                initpupopW();
                break;
            // A new share dialog is built for each tap, always with the same fixed content.
            case R.id.iv_share:                 //分享
                ShareDataEntity shareData = new ShareDataEntity("http://www.app-share.example/app", "示例APP", "专业腕表租赁平台,花少量钱,体验荟萃海量奢品腕表,传承奢侈品牌文化,您的私人钟表顾问。");
                ShareDialogHelper.getInstance().setContext(getSupportFragmentManager(), this, new int[]{4, 0}, 1).initDialog().shareContent(shareData).show();
                break;

        }
    }


    /**
     * Builds a full-width popup half as tall as the height getSize reports (a 1920-pixel height
     * gives 960) and shows it at the bottom of the decor view. It lists whatever goods have
     * arrived so far, so it is empty if opened before the details request succeeds.
     */
    public void initpupopW() {
        getSize getSize = new getSize(this);
        int screenH = getSize.getHeight();
        int height = screenH / 2;
        View inflate1 = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_pw_live, null, false);
        tvAll = inflate1.findViewById(R.id.tv_all);
        // Reuses the ivClose field for the popup's close icon; the header close view keeps the
        // click listener ButterKnife gave it.
        ivClose = inflate1.findViewById(R.id.iv_live_close);
        lv_liveGoods = inflate1.findViewById(R.id.lv_liveGoods);
        liveAdapter = new LiveAdapter(this);
        lv_liveGoods.setAdapter(liveAdapter);
        // With no goods the adapter stays empty and the header reads "(0件)".
        if (list.size() > 0) {
            liveAdapter.addData(list);
        }
        // Focusable, so the popup takes key input while it is shown.
        popupWindow = new PopupWindow(inflate1, ViewGroup.LayoutParams.MATCH_PARENT, height, true);

        final View view2 = getWindow().getDecorView();
        popupWindow.showAtLocation(view2, Gravity.BOTTOM, 0, 0);
        tvAll.setText("(" + list.size() + "件)");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        lv_liveGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

        // The item button closes the popup before routing, so it is not left over the video when
        // the user comes back.
        liveAdapter.setViewItemClick(new LiveAdapter.ViewItemClick() {
            @Override
            public void onItembtnClick(int goodsType, String goodsId) {
                popupWindow.dismiss();
                ARouter.goGoodsDetails(LivePlayActivity.this, new GoodsType(goodsType, goodsId));
            }
        });


    }

    @Override
    protected void onStop() {
        super.onStop();
        System.out.println("onStop");
        if (videoView.isPlaying()) {
            isstart = false;

        }
    }

    /**
     * Pauses on every pause; onResume asks the view to play again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("退出了");
        if (videoView != null) {
            videoView.pause();

        }
    }

    /**
     * 初始化播放
     *
     * @param s
     * @param s1
     */
    public void initPlay(String s, String s1) {

    }

    /**
     * The parameter is the video path or URL, not a live id. The seek bar listener is set again on
     * each call, which is harmless because it is always this activity.
     */
    public void initVideoView(String id) {

        videoseek.setOnSeekBarChangeListener(this);
        videoView.setFixedSize(videoView.getWidth(), videoView.getHeight());
        videoView.invalidate();
        videoView.setVideoPath(id, true);

        videoView.start();
        System.out.println("时间" + videoView.getDuration() / 1000);

    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.play();
    }

    /**
     * The message text becomes the end-time label and the progress becomes the seek bar maximum,
     * so it must be in the same units as videoView.getCurrentPosition. Each event starts a new
     * MyThread and stores it in myThread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEndTime(MessagePost messagePost) {
        System.out.println("时间new " + messagePost.getMessage());
        tvTimeEnd.setText(messagePost.getMessage());
        lodingDialog.dismiss();
        videoseek.setMax(messagePost.getProgress());
        myThread = new MyThread();
        myThread.start();
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps EventBus from delivering getEndTime to a destroyed activity.
        EventBus.getDefault().unregister(this);
        lodingDialog.dismiss();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
        // Interrupting makes MyThread clear myThread and leave its loop at the next check.
        if (myThread != null) {
            myThread.interrupt();
        }


        System.out.println("onDestroy");
    }


    /**
     * Copies the current video position into the seek bar on each pass of its loop. It leaves the
     * loop when myThread is null or when the thread held there is interrupted, clearing the field
     * in that case.
     */
    class MyThread extends Thread {
        @Override
        public void run() {
            super.run();

            while (videoseek.getProgress() <= videoseek.getMax()) {
                // Read once into a local, so the null check and the interrupt check see the same
                // thread even if the field changes between them.
                MyThread current = myThread;
                if (current != null) {
                    if (current.isInterrupted()) {
                        myThread = null;
                        break;
                    }
                    int currentPosition = videoView.getCurrentPosition();
                    videoseek.setProgress(currentPosition);
                    System.out.println("当前进度" + videoView.calculateTime(currentPosition / 1000));

                } else {
                    break;

                }


            }
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        System.out.println("onProgressChanged");

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        System.out.println("onStartTrackingTouch");

    }

    /**
     * Seeks only when the video is playing; a drag released while paused moves the bar but not
     * playback. Releasing at 30000 seeks to position 30000.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        System.out.println("onStopTrackingTouch");
        System.out.println("当前的进度" + seekBar.getProgress());
        if (videoView.isPlaying()) {
            videoView.seekTo(seekBar.getProgress());
            videoseek.setProgress(seekBar.getProgress());

        }
    }
}
