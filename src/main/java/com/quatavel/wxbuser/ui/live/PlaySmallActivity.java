/*
 * Shows one news item with its video and its comment thread. It reads the item id and its JSON
 * info from the router params, then loads the details, which start playback, and the comment list
 * in parallel. Tapping "more" on a comment opens an overlay (layoutTran and layoutHuifuMore) that
 * lists that comment's replies; userName_show, pid_show, homePostion and replyMoreAdapter remember
 * which comment it shows. Sending a comment or liking a comment calls the server, and on success
 * getReplyList reloads the list, with a type code saying which rows to redraw. EventBus delivers
 * ReplyListMessage updates to the overlay, and an accelerometer listener is registered in onResume
 * and removed in onPause.
 */
package com.quatavel.wxbuser.ui.live;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.ShareDataEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.FixedTextureVideoView;
import com.quatavel.wxbuser.tools.KeyMapDailog;
import com.quatavel.wxbuser.ui.helper.ShareDialogHelper;
import com.quatavel.wxbuser.ui.news.adapter.ReplyAdapter;
import com.quatavel.wxbuser.ui.news.adapter.ReplyMoreAdapter;
import com.quatavel.wxbuser.ui.news.bean.NewsDetailsBean;
import com.quatavel.wxbuser.ui.news.bean.ReplyHomeBean;
import com.quatavel.wxbuser.ui.news.bean.ReplyListMessage;
import com.quatavel.wxbuser.ui.news.bean.liveBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Only onStopTrackingTouch of the SeekBar callbacks acts: it seeks videoView, not the JZ player.
 */
public class PlaySmallActivity extends AppActivity implements SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.iv_back)
    ImageView ivBank;
    @BindView(R.id.layout_userinfo)
    LinearLayout layoutUserinfo;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.iv_headurl)
    ImageView ivHeadurl;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.iv_pinglun)
    ImageView ivPinglun;
    @BindView(R.id.iv_zhuan)
    ImageView ivZhuan;
    @BindView(R.id.iv_xiaoxi)
    ImageView ivXiaoxi;

    @BindView(R.id.iv_good_huifu)
    ImageView ivGoodHuifu;
    @BindView(R.id.tv_comments_count)
    TextView tvCommentsCount;
    @BindView(R.id.tv_good_count)
    TextView tvGoodCount;

    @BindView(R.id.ry_comments)
    RecyclerView ryComments;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_Time)
    TextView tvTime;

    @BindView(R.id.layout_huifu)
    LinearLayout layoutHuifu;

    @BindView(R.id.layout_pinglu)
    LinearLayout layoutPinglu;

    @BindView(R.id.tv_huifu_count)
    TextView tvHuifuCount;
    @BindView(R.id.ry_huifu)
    RecyclerView ryHuifu;

    @BindView(R.id.layout_huifu_connect)
    LinearLayout layoutHuifuConnect;

    @BindView(R.id.tv_huifu_connect)
    TextView tvHuifuConnect;

    @BindView(R.id.layout_tran)
    LinearLayout layoutTran;

    @BindView(R.id.layout_huifu_more)
    LinearLayout layoutHuifuMore;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.layout_huifu_good)
    LinearLayout layoutHuifuGood;
    @BindView(R.id.tv_huifu2_count)
    TextView tvHuifu2Count;

    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;

    @BindView(R.id.tv_news_type)
    RTextView tvNewsType;
    @BindView(R.id.tv_user_name_1)
    TextView tvUserName1;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;


    @BindView(R.id.layout_comments_count)
    RelativeLayout layoutCommentsCount;

    /**
     * Adapter of the top-level comment list; sendComments clears it before a full reload so rows
     * are not appended twice.
     */
    private ReplyAdapter adapter;


    /**
     * Holds the most recently created input dialog; the success handler of sendComments cancels
     * whatever dialog this field holds when the response arrives.
     */
    KeyMapDailog dailog;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Local copy of the news like state: set from collect_status "1" when details load, then
     * flipped after each successful newsZan call without a new fetch.
     */
    private boolean isNewsZan = false;

    /**
     * Replaced on every showMoreReply; getRefreshMoreReply relies on it having been created there.
     */
    private ReplyMoreAdapter replyMoreAdapter;

    /**
     * News id taken from router param str0; every request on this screen sends it.
     */
    private String id;
    /**
     * Router param str1, passed unchanged to the share entity.
     */
    private String newsJosnInfo = "";

    private String userName_show;
    private String pid_show;
    /**
     * Parent-list index of the comment open in the overlay; stays -1 until showMoreReply runs, and
     * replyZan passes it as the position to refresh.
     */
    private int homePostion = -1;

    /**
     * Publisher id from the details response; null until that response arrives, which sends
     * iv_xiaoxi to customer service.
     */
    private String uid;

    private SensorManager sensorManager;

    private JZVideoPlayer.JZAutoFullscreenListener jzAutoFullscreenListener;


    /**
     * Bound video view used only by the seek bar callback; playback itself runs in
     * jzVideoPlayerStandard.
     */
    @BindView(R.id.videoView)
    FixedTextureVideoView videoView;

    @Override
    protected int layoutId() {
        return R.layout.activity_play_small;
    }

    @Override
    protected void initUI() {
        super.initUI();

        // The matching unregister call is in onBackPressed, after the player has declined the back
        // press.
        EventBus.getDefault().register(this);
        // The router params must be a VMParams holding str0 and str1; a missing params object
        // makes the next line throw.
        VMParams vmParams = (VMParams) ARouter.getParams(getActivity());

        id = vmParams.str0;
        newsJosnInfo = vmParams.str1;

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        jzAutoFullscreenListener = new JZVideoPlayer.JZAutoFullscreenListener();

        // Must be found before its buttons are configured below; the field itself is declared
        // further down the class.
        jzVideoPlayerStandard = findViewById(R.id.videoplayer);
        jzVideoPlayerStandard.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The back button gets a finish listener but is hidden, so only the fullscreen button is
        // offered.
        jzVideoPlayerStandard.fullscreenButton.setVisibility(View.VISIBLE);
        jzVideoPlayerStandard.backButton.setVisibility(View.GONE);

        // 全屏与普通状态下的屏幕方向
        JZVideoPlayer.FULLSCREEN_ORIENTATION = 0;
        // Both orientation fields are static, so these values apply to every JZVideoPlayer in the
        // process, not only to this screen.
        JZVideoPlayer.NORMAL_ORIENTATION = 7;

        adapter = new ReplyAdapter(getContext());

        ryComments.setNestedScrollingEnabled(false);

        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        ryComments.setLayoutManager(linearLayoutManager);
        ryComments.setAdapter(adapter);

        // A "more" tap opens the reply overlay; any other text tap opens the input dialog prefixed
        // with "@", which showEditDialog strips again when building top_username.
        adapter.setTextClick(new ReplyAdapter.TextClick() {
            @Override
            public void onClick(String pid, String name, boolean isCheckMore, List<ReplyHomeBean> list, int position) {
                System.out.println("当前的pid" + pid);
                if (isCheckMore) {
                    showMoreReply(list, position);
                } else {
                    showEditDialog("@" + name, pid);
                }
            }

            @Override
            public void onGoodClick(String pid, String name, String cid, ImageView ivGood, TextView tvGoodConnt, int position) {
                // A like on a top-level comment uses type 0, so after success only that row is
                // redrawn through adapter.refreshData.
                replyZan(cid, position, 0, -1);
            }

            @Override
            public void onDeleleClick(List<ReplyHomeBean> list, int position) {

            }
        });

    }

    /**
     * 视频播放
     *
     * @param videoUrl
     */
    public void initPlay(String videoUrl) {
        jzVideoPlayerStandard.setUp(videoUrl
                , 0, "");
        System.out.println("这里的值");
        // The thumbnail is hidden before startVideo, so no cover image sits over the player.
        jzVideoPlayerStandard.thumbImageView.setVisibility(View.GONE);
        jzVideoPlayerStandard.startVideo();
    }

    //展开更多回复
    public void showMoreReply(List<ReplyHomeBean> list, int position) {
        // Fills the overlay from the comment at position; for example a comment with 3 replies
        // shows "3条回复".
        tvHuifuCount.setText(list.get(position).getReplys().size() + "条回复");
        // These three fields let layout_huifu and layout_huifu_good act on this comment after the
        // overlay is open.
        userName_show = list.get(position).getUsername();
        pid_show = list.get(position).getId();
        homePostion = position;

        FImageUtils.loadImage(getContext(), list.get(position).getHeadimgurl(), ivHead);
        tvUserName.setText(list.get(position).getUsername());
        tvComments.setText(list.get(position).getRemark());
        tvGoodCount.setText(list.get(position).getCollect_num());
        // Only collect_status "1" counts as liked; any other value shows the empty icon.
        if (list.get(position).getCollect_status().equals("1")) {
            ivGoodHuifu.setImageResource(R.mipmap.good_icon_true);
        } else {
            ivGoodHuifu.setImageResource(R.mipmap.good_icon_false);
        }

        // c_time is in seconds and is scaled to milliseconds for formatting, so a c_time of 100
        // becomes 100000.
        tvTime.setText(FTimeUtils.getDataTime3(Long.parseLong(list.get(position).getC_time()) * 1000));

        // A new adapter is built for every opening, so getRefreshMoreReply always updates the list
        // of the comment shown last.
        replyMoreAdapter = new ReplyMoreAdapter(getContext(), list.get(position).getReplys());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        ryHuifu.setLayoutManager(linearLayoutManager);
        ryHuifu.setAdapter(replyMoreAdapter);

        replyMoreAdapter.setTextClick(new ReplyMoreAdapter.TextClick() {
            @Override
            public void onClick(String pid, String name, boolean connect, List<ReplyHomeBean> list) {
                showEditDialog("@" + name, pid);
            }

            @Override
            public void onGoodClick(String pid, String name, String likeType, ImageView ivGood, TextView tvGoodConnt, int position1) {
                // position is the parent index captured from showMoreReply and position1 the reply
                // index; type 1 makes getReplyList redraw that reply through refreshOneData, with
                // likeType sent as the comment id.
                replyZan(likeType, position, 1, position1);
            }

            @Override
            public void onDeleleClick(List<ReplyHomeBean.ReplysBean> list, int position) {

            }
        });
        // The overlay is made visible only after its list and click handlers are in place.
        layoutTran.setVisibility(View.VISIBLE);
        layoutHuifuMore.setVisibility(View.VISIBLE);
    }

    //隐藏更多回复
    public void hideMoreReply() {
        // Only hides the overlay; the stored comment fields keep their values until the next
        // showMoreReply.
        layoutTran.setVisibility(View.GONE);
        layoutHuifuMore.setVisibility(View.GONE);
    }

    //弹出输入框
    public void showEditDialog(String userName, String pid) {

        // Each call builds a new dialog. An empty pid sends a top-level comment; otherwise the
        // first character of userName is dropped to form top_username, so "@Tom" becomes "Tom".
        dailog = new KeyMapDailog(getContext(), userName, new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String str) {

                System.out.println("得到输入的值" + str);
                if (FStringUtils.isEmpty(pid)) {
                    sendComments(str, null, null);
                } else {
                    sendComments(str, pid, userName.substring(1, userName.length()));
                }
            }
        });
        // The dialog is built by onCreateDialog before showDialog displays it.
        dailog.onCreateDialog();
        dailog.showDialog();
    }

    /**
     * 发送评论
     */
    public void sendComments(String remark, String pid, String top_username) {

        // pid and top_username are added only when pid is non-null, so a null pid posts a
        // top-level comment on news id.
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", App.getToken());
        map.put("id", id);
        map.put("remark", remark);

        if (pid != null) {
            map.put("pid", pid);
            map.put("top_username", top_username);
        }
        APIRequest.getInstance().createApi(APIService.class).sendComments(map).
                compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // Only status 1 counts as success; it closes the overlay and dialog,
                        // empties the list and reloads it in full with type -1, which appends
                        // through addData.
                        if (bean.getStatus() == 1) {
                            System.out.println("发布成功");
                            hideMoreReply();
                            dailog.cancelDialog();
                            adapter.clearData();
                            getReplyList(1, -1, -1, -1);
                        }

                    }

                    // A failed send leaves the dialog open and the list unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @OnClick({R.id.go_finish})
    void onClickfinish() {
        finish();
    }

    ;

    /**
     * EventBus delivers liveBean events here on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickPlay(liveBean bean) {
        bean.isIstrue();
    }

    /**
     * 获取新闻详情
     */
    public void getNewsDetails() {

        // Loads the details of news id; every field below comes from this single response.
        APIRequest.getInstance().createApi(APIService.class).newsDeatils(id, App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<NewsDetailsBean>() {
                    @Override
                    public void doOnNext(NewsDetailsBean newsDetailsBean) throws JSONException {
                        System.out.println("咨询的返回值" + newsDetailsBean);
                        uid = newsDetailsBean.getUid();
                        String newType = "";
                        // Maps type codes "0" to "7" to their labels; any other code leaves the
                        // label empty.
                        switch (newsDetailsBean.getType()) {
                            case "0":
                                newType = "资讯";
                                break;
                            case "1":
                                newType = "视频看表";
                                break;
                            case "2":
                                newType = "直播";
                                break;
                            case "3":
                                newType = "求鉴定";
                                break;
                            case "4":
                                newType = "求行情";
                                break;
                            case "5":
                                newType = "个人闲置";
                                break;
                            case "6":
                                newType = "求购";
                                break;
                            case "7":
                                newType = "晒表作业";
                                break;
                        }
                        //判断是否已经点赞
                        isNewsZan = newsDetailsBean.getCollect_status().equals("1");
                        if (newsDetailsBean.getCollect_status().equals("1")) {
                            ivGood.setImageResource(R.mipmap.good_icon_true);
                        } else {
                            ivGood.setImageResource(R.mipmap.good_icon_false);
                        }

                        // A comment count of "0" hides the count badge; any other value is shown
                        // as received.
                        if (newsDetailsBean.getComment_num().equals("0")) {
                            layoutCommentsCount.setVisibility(View.GONE);
                        } else {
                            layoutCommentsCount.setVisibility(View.VISIBLE);
                            tvCommentsCount.setText(newsDetailsBean.getComment_num());
                        }

                        tvNewsType.setText(newType);
                        tvTitle.setText(newsDetailsBean.getTitle());
                        tvUserName1.setText(newsDetailsBean.getUsername());

                        // Whole hours since publishing, with integer division. For example, 49.5
                        // hours ago gives 49, which is over 48, so a date is shown; 5 hours ago
                        // gives "5小时前".
                        long time2 = (new Date().getTime() - Long.parseLong(newsDetailsBean.getC_time()) * 1000) / 1000 / 60 / 60;

                        if (time2 > 48) {
                            tvSendTime.setText(FTimeUtils.getDataTime2(Long.parseLong(newsDetailsBean.getC_time()) * 1000));
                        } else {
                            tvSendTime.setText(time2 + "小时前");
                        }

                        FImageUtils.loadCircleImageUserr(getContext(), ivHeadurl, newsDetailsBean.getHeadimgurl());

                        // Playback can start only here, since the video URL comes from the details
                        // response.
                        initPlay(newsDetailsBean.getVideo());
                    }

                    // Errors are ignored, so a failed load leaves the header empty and no video
                    // plays.
                    @Override
                    public void doOnError(Throwable e) {

                    }
                });

    }

    /**
     * 获取当前新闻的评论列表
     *
     * @param page
     * @param position  父view中的position
     * @param type      -1 加载全部数据 0 刷新一条评论 1、2 刷新评论下的一条回复
     * @param position2 子View中的position
     */
    public void getReplyList(int page, int position, int type, int position2) {
        // The request carries only id and token, so every refresh type gets the whole list and the
        // adapter picks rows by position and position2.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("token", App.getToken());
        APIRequest.getInstance().createApi(APIService.class).getRepleyList(map).
                compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<ReplyHomeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<ReplyHomeBean>> listBaseBean) {
                        System.out.println("获取了几条评论内容" + listBaseBean.getResult().size());
                        // An empty result hides the list for every type, including the single-row
                        // refreshes.
                        if (listBaseBean.getResult().size() > 0) {
                            if (type == -1) {
                                ryComments.setVisibility(View.VISIBLE);
                                adapter.addData(listBaseBean.getResult());
                            } else if (type == 0) {
                                adapter.refreshData(listBaseBean.getResult(), position);
                            } else if (type == 1 || type == 2) {
                                adapter.refreshOneData(listBaseBean.getResult(), position, position2);
                            }

                        } else {
                            ryComments.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();

        // Both requests run at once, and their responses may arrive in either order.
        getNewsDetails();
        getReplyList(1, -1, -1, -1);
    }

    @Override
    public void onBackPressed() {
        // When the player takes the back press, for example while leaving fullscreen, the activity
        // neither unregisters from EventBus nor closes.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        EventBus.getDefault().unregister(this);
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the auto-fullscreen sensor and releases all players; onResume only re-registers
        // the sensor and does not restart playback.
        sensorManager.unregisterListener(jzAutoFullscreenListener);
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The accelerometer feeds the JZ auto-fullscreen listener at the normal sensor rate.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(jzAutoFullscreenListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }


    /**
     * Assigned in initUI through findViewById.
     */
    JZVideoPlayerStandard jzVideoPlayerStandard;

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        System.out.println("onProgressChanged");

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        System.out.println("onStartTrackingTouch");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        System.out.println("onStopTrackingTouch");
        System.out.println("当前的进度" + seekBar.getProgress());
        // Seeks only while videoView is playing, passing the bar progress to seekTo unchanged.
        if (videoView.isPlaying()) {
            videoView.seekTo(seekBar.getProgress());

        }
    }

    @OnClick({R.id.iv_pinglun, R.id.layout_comments_count, R.id.iv_zhuan, R.id.layout_pinglu, R.id.iv_xiaoxi, R.id.layout_huifu_good, R.id.layout_huifu, R.id.iv_close, R.id.iv_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xiaoxi:
                //联系发布者，无发布者时联系客服

                System.out.println("当前的uid" + uid);

                // A publisher id that is non-empty and not "0" opens a chat with the publisher
                // unless it equals the current user's id; otherwise the user's service id is used.
                if (FStringUtils.isNotEmpty(uid) && !uid.equals("0")) {
                    if (App.getUser_2().getId().equals(uid)) {
                        T.showAnimToast(getContext(), "您不能和自己聊天");
                    } else {
                        ARouter.goChatCustomerService00(getContext(), uid);
                    }

                } else {
                    ARouter.goChatCustomerService00(getContext(), App.getUser_2().getServiceId());
                }


                break;
            case R.id.iv_zhuan:
                // The share uses a fixed title, link and text, with the news JSON info attached
                // through setNewsInfo.
                ShareDataEntity shareDataEntity = new ShareDataEntity(
                        "http://www.watchapp.example/app", "表友APP",
                        "专业腕表租赁平台,花少量钱,体验荟萃海量奢品腕表,传承奢侈品牌文化,您的私人钟表顾问。");
                shareDataEntity.setNewsInfo(newsJosnInfo);
                ShareDialogHelper.getInstance()
                        .setContext(getSupportFragmentManager(), this, new int[]{0}, 1)
                        .initDialog()
                        .shareContent(shareDataEntity)
                        .show();
                break;
            case R.id.iv_pinglun:
            case R.id.layout_comments_count:
                // Both scroll calls target item 0; the second also aligns that item with the top
                // edge of the list.
                ryComments.scrollToPosition(0);
                LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) ryComments.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(0, 0);
                break;


            case R.id.iv_good:
                newsZan();
                break;
            case R.id.layout_huifu:
                // Replies to the comment open in the overlay, using the pid and name stored by
                // showMoreReply.
                showEditDialog("@" + userName_show, pid_show);
                break;

            case R.id.layout_pinglu:
                // An empty pid makes sendComments post a top-level comment; the hint text is
                // passed as the name but is never stripped, since that happens only when a pid is
                // given.
                showEditDialog("请输入评论", "");
                break;
            case R.id.iv_close:
                hideMoreReply();
                break;

            case R.id.layout_huifu_good:
                // Likes the overlay's main comment with type 2, which redraws it through
                // refreshOneData with position2 -1.
                replyZan(pid_show, homePostion, 2, -1);
                break;

        }
    }

    /**
     * 新闻点赞
     */
    public void newsZan() {
        // The same request serves both like and unlike; success flips isNewsZan and the icon but
        // leaves the shown counts unchanged.
        APIRequest.getInstance().createApi(APIService.class).
                newsZan(App.getToken(), id).
                compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {

                        if (baseBean.getStatus() == 1) {
                            if (!isNewsZan) {
                                T.showAnimToast(getContext(), "点赞成功");
                                ivGood.setImageResource(R.mipmap.good_icon_true);
                                isNewsZan = true;
                            } else {
                                T.showAnimToast(getContext(), "取消点赞成功");
                                ivGood.setImageResource(R.mipmap.good_icon_false);
                                isNewsZan = false;
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefreshMoreReply(ReplyListMessage replyListMssage) {
        System.out.println("返回到详情页面吗");
        // A morePosition of -1 updates the overlay's main comment icon and count from the entry at
        // position; any other value redraws that reply in replyMoreAdapter.
        if (replyListMssage.getMorePosition() == -1) {
            if (replyListMssage.getList().get(replyListMssage.getPosition()).getCollect_status().equals("1")) {
                ivGoodHuifu.setImageResource(R.mipmap.good_icon_true);
            } else {
                ivGoodHuifu.setImageResource(R.mipmap.good_icon_false);
            }
            tvGoodCount.setText(replyListMssage.getList().get(replyListMssage.getPosition()).getCollect_num());
        } else {
            replyMoreAdapter.onRefreshData(replyListMssage.getList().get(replyListMssage.getPosition()).getReplys(), replyListMssage.getMorePosition());
        }
    }

    //评论点赞
    public void replyZan(String cid, int position, int type, int position2) {

        APIRequest.getInstance().createApi(APIService.class).
                replyZan(App.getToken(), cid).
                compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getStatus() == 1) {

                            if (type == 0) {
                                getReplyList(1, position, type, -1);
                            } else {
                                getReplyList(1, position, type, position2);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
