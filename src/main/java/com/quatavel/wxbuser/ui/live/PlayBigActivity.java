/*
 * Shows one news item's video at full size with its author, title, comment count and like count,
 * and lets the user like it, post comments, reply, chat with the author and share it. initUI reads
 * the news id and a JSON text from the router params. initData then fetches the details, which
 * fill the header views and start playback. The reply sheet built by showDialog creates the
 * adapter and list view that getReplyList later fills, and sendComments closes the input dialog
 * held in dailog once the server accepts a post.
 */
package com.quatavel.wxbuser.ui.live;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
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
import com.quatavel.wxbuser.tools.KeyMapDailog;
import com.quatavel.wxbuser.ui.helper.ShareDialogHelper;
import com.quatavel.wxbuser.ui.news.adapter.ReplyExpanListAdapter;
import com.quatavel.wxbuser.ui.news.bean.NewsDetailsBean;
import com.quatavel.wxbuser.ui.news.bean.ReplyHomeBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.convenientbanner.utils.ScreenUtil;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/*视频大播放界面
 *
 * */
public class PlayBigActivity extends AppActivity {
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    @BindView(R.id.iv_headurl)
    ImageView ivHeadurl;
    @BindView(R.id.btn_guanzhu)
    Button btnGuanzhu;
    @BindView(R.id.layout_pinglun)
    LinearLayout layoutPinglun;

    @BindView(R.id.layout_dianzan)
    LinearLayout layoutDianzan;
    @BindView(R.id.layout_lianxi)
    LinearLayout layoutLianxi;
    @BindView(R.id.layout_fenxiang)
    LinearLayout layoutFenxiang;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.layout_send)
    LinearLayout layoutSend;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_comments_count)
    TextView tvCommentsCount;
    @BindView(R.id.tv_collect)
    TextView tvCollects;
    // 新闻id
    private String id = "";
    /**
     * Author id from the details response; it stays empty until that request succeeds, which sends
     * the contact button to the service account instead.
     */
    private String uid = "";
    //新闻信息
    private String newsJosnInfo = "";
    /**
     * Local like flag, seeded from collect_status in the details and flipped by newsZan after each
     * request the server accepts.
     */
    private boolean isNewsZan = false;
    //评论数
    private String replyCount = "";
    /**
     * Set by showDialog each time the sheet opens.
     */
    private TextView tvComments;
    private ExpandableListView expandableListView;
    // 回复列表
    private ReplyExpanListAdapter replyExpanListAdapter;
    /**
     * Assigned by showEditDialog; sendComments cancels it after a successful post, so a post must
     * come from this dialog.
     */
    private KeyMapDailog dailog;

    @Override
    protected int layoutId() {
        return R.layout.activity_play_big;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // str0 carries the news id and str1 the news JSON.
        VMParams vmParams = ARouter.getParams(getActivity());
        id = vmParams.str0;
        newsJosnInfo = vmParams.str1;
        // The player's own back button is hidden and its full-screen button made invisible, so
        // iv_back is the way out of the screen.
        videoplayer.backButton.setVisibility(View.GONE);
        videoplayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoplayer.fullscreenButton.setVisibility(View.INVISIBLE);

    }

    public void initPlay(String videoUrl) {
        // Hides the thumbnail, sets the url with screen mode 0 and an empty title, then starts
        // playback at once with no tap needed.
        videoplayer.thumbImageView.setVisibility(View.GONE);
        videoplayer.setUp(videoUrl, 0, "");
        System.out.println("这里的值");
        videoplayer.startVideo();
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after initUI, which has already set the id this request sends.
        getNewsDetails();
    }

    //根据新闻id获取新闻详情
    public void getNewsDetails() {
        APIRequest.getInstance().createApi(APIService.class)
                .newsDeatils(id, App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<NewsDetailsBean>() {
                    @Override
                    public void doOnNext(NewsDetailsBean newsDetailsBean) throws JSONException {
                        System.out.println("咨询的返回值" + newsDetailsBean);
                        uid = newsDetailsBean.getUid();
                        // Every listed type falls through to default, so all types run the same
                        // block.
                        switch (newsDetailsBean.getType()) {
                            case "0":
                            case "1":
                            case "2":
                            case "3":
                            case "4":
                            case "5":
                            case "6":
                            case "7":
                            default:
                                replyCount = newsDetailsBean.getComment_num();
                                tvTitle.setText(newsDetailsBean.getTitle());
                                tvUserName.setText(newsDetailsBean.getUsername());
                                // A count above zero is shown as a number, while null or zero
                                // shows the label instead; for example "12" shows 12 and "0" shows
                                // the label.
                                if (newsDetailsBean.getComment_num() != null && Integer.parseInt(newsDetailsBean.getComment_num()) > 0) {
                                    tvCommentsCount.setText("" + newsDetailsBean.getComment_num());
                                } else {
                                    tvCommentsCount.setText("评论");
                                }
                                if (newsDetailsBean.getCollect_num() != null && Integer.parseInt(newsDetailsBean.getCollect_num()) > 0) {
                                    tvCollects.setText("" + newsDetailsBean.getCollect_num());
                                } else {
                                    tvCollects.setText("点赞");
                                }
                                FImageUtils.loadCircleImage(getContext(), ivHeadurl, newsDetailsBean.getHeadimgurl());
                                initPlay(newsDetailsBean.getVideo());
                                // collect_status "1" gives the filled icon and sets the flag; any
                                // other value gives the empty icon and clears it.
                                if (newsDetailsBean.getCollect_status().equals("1")) {
                                    ivGood.setImageResource(R.mipmap.good_icon_true);
                                    isNewsZan = true;
                                } else {
                                    ivGood.setImageResource(R.mipmap.good_icon_false);
                                    isNewsZan = false;
                                }
                                break;

                        }

                    }

                    // Errors are ignored, so the views keep their layout defaults and no video
                    // starts.
                    @Override
                    public void doOnError(Throwable e) {

                    }
                });
    }

    @OnClick({R.id.btn_guanzhu, R.id.layout_pinglun, R.id.layout_dianzan, R.id.layout_lianxi, R.id.layout_fenxiang, R.id.layout_send, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The follow button is bound but does nothing here.
            case R.id.btn_guanzhu:
                break;
            case R.id.layout_pinglun:
                showDialog();
                break;
            case R.id.layout_dianzan:
                newsZan();
                break;
            case R.id.layout_lianxi:
                // With a known uid other than "0", this opens a chat with the author unless the
                // signed-in user is that author, who gets a toast instead. An empty or "0" uid
                // opens a chat with the user's service id.
                if (FStringUtils.isNotEmpty(uid) && !uid.equals("0")) {
                    if (App.getUser_2().getId().equals(uid)) {
                        T.showAnimToast(getContext(), "您不能和自己聊天");
                        return;
                    }
                    ARouter.goChatCustomerService00(getContext(), uid);
                } else {
                    ARouter.goChatCustomerService00(getContext(), App.getUser_2().getServiceId());
                }
                break;
            case R.id.layout_fenxiang:
                // The share carries a fixed link, title and description plus the news JSON; the
                // array {0} and the 1 go to the helper as they are.
                ShareDataEntity shareDataEntity = new ShareDataEntity("http://www.watch-rental.example/app", "表友APP", "专业腕表租赁平台,花少量钱,体验荟萃海量奢品腕表,传承奢侈品牌文化,您的私人钟表顾问。");
                shareDataEntity.setNewsInfo(newsJosnInfo);
                ShareDialogHelper.getInstance().setContext(getSupportFragmentManager(), this, new int[]{0}, 1).initDialog().shareContent(shareDataEntity).show();
                break;
            case R.id.layout_send:
                // An empty id makes the input post a top-level comment rather than a reply.
                showEditDialog("请输入评论", "");
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    //显示评论界面
    public void showEditDialog(String inputHint, String id) {
        // The listener captures inputHint and id. A non-empty id makes the post a reply, and the
        // reply target name is the hint minus its first character, so the hint "@alice" gives
        // "alice".
        dailog = new KeyMapDailog(getContext(), inputHint, new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String text) {
                System.out.println("得到输入的值" + text);
                if (FStringUtils.isEmpty(id)) {
                    sendComments(text, null, null);
                } else {
                    sendComments(text, id, inputHint.substring(1, inputHint.length()));
                }
            }
        });
        dailog.onCreateDialog();
        dailog.showDialog();
    }

    // 点赞
    public void newsZan() {
        // One request serves both like and unlike. The toast and icon follow the local flag as it
        // stood before the call, so they are right only while that flag matches the server.
        APIRequest.getInstance().createApi(APIService.class)
                .newsZan(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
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

    // 发送评论
    public void sendComments(String remark, String id, String topUsername) {
        // this.id is the news id, while the parameter id is the parent comment; pid and
        // top_username are sent only when that parameter is non-null.
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("id", this.id);
        map.put("remark", remark);
        if (id != null) {
            map.put("pid", id);
            map.put("top_username", topUsername);
        }
        APIRequest.getInstance().createApi(APIService.class).sendComments(map).compose(ARXUtils.threadScheduler()).
                subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // On status 1 this closes the input dialog and reloads the reply list.
                        if (baseBean.getStatus() == 1) {
                            System.out.println("发布成功");
                            dailog.cancelDialog();
                            getReplyList(1, -1);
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
    public void onBackPressed() {
        // backPress returns true when the player took the back press itself, and then the activity
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player on pause; onResume only calls super, so playback does not restart
        // on return.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //回复
    public void showDialog() {
        // Three quarters of the screen height; dividing first truncates, so 1920 gives 1440 and
        // 1001 gives 750.
        int heiht = ScreenUtil.getScreenHeight(getContext()) / 4 * 3;
        ViewHolder viewHolder = new ViewHolder(R.layout.diaog_reply);
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentHolder(viewHolder)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(heiht)
                .create();
        viewHolder.getView(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });

        if ("".equals(replyCount)) {
            viewHolder.setText(R.id.tv_huifu_count, replyCount + "条回复");
        } else {
            viewHolder.setText(R.id.tv_huifu_count, replyCount + "条回复");
        }
        // The header reads the count followed by the reply suffix; before the details arrive the
        // count is empty and only the suffix shows.
        viewHolder.setText(R.id.tv_huifu_count, replyCount + "条回复");
        tvComments = (TextView) viewHolder.getView(R.id.tv_huifu_count);
        expandableListView = (ExpandableListView) viewHolder.getView(R.id.expandList);
        // A new adapter each time the sheet opens, so rows from an earlier opening are not carried
        // over.
        replyExpanListAdapter = new ReplyExpanListAdapter(getContext());
        expandableListView.setAdapter(replyExpanListAdapter);
        expandableListView.setGroupIndicator(null);//去掉默认带的箭头
        // Returning true consumes group clicks, so groups cannot be collapsed after getReplyList
        // expands them.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                //返回true表示不伸缩 false表示伸缩
                return true;
            }
        });
        replyExpanListAdapter.setItemViewClick(new ReplyExpanListAdapter.ItemViewClick() {
            @Override
            public void onHuifuClick(String id, String username) {
                // Passing "@" plus the name lets showEditDialog strip the first character back to
                // the bare name.
                showEditDialog("@" + username, id);
            }

            @Override
            public void onRemoveClick(List<ReplyHomeBean> list, String remarkId, int postGroup, int postChild, boolean isParent) {

            }

            @Override
            public void onGoodClick(String id) {
                replyZan(id);
            }
        });
        // Starts loading the rows before showing the sheet, and the rows fill in when the response
        // arrives.
        getReplyList(1, -1);
        dialog.show();
    }

    //获取回复列表
    public void getReplyList(int page, int pageSize) {
        // Only the news id and token are sent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("token", App.getToken());
        APIRequest.getInstance().createApi(APIService.class).getRepleyList(params)
                .compose(ARXUtils.threadScheduler()).subscribe(new Observer<BaseBean<List<ReplyHomeBean>>>() {
            @Override
            public void onNext(BaseBean<List<ReplyHomeBean>> baseBean) {
                System.out.println("获取了几条评论内容" + baseBean.getResult().size());
                // Rows are added only when the result is non-empty and the sheet has been opened;
                // then each group from 0 to groupCount-1 is expanded.
                if (baseBean.getResult().size() > 0 && replyExpanListAdapter != null) {
                    replyExpanListAdapter.addData(baseBean.getResult());
                    //展开所有组
                    int groupCount = replyExpanListAdapter.getGroupCount();
                    for (int i = 0; i < groupCount; i++) {
                        expandableListView.expandGroup(i);
                    }

                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {

            }

        });
    }

    //回复点赞
    public void replyZan(String id) {
        APIRequest.getInstance().createApi(APIService.class)
                .replyZan(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // A successful reply like reloads the list so the new count shows.
                        if (baseBean.getStatus() == 1) {
                            getReplyList(1, -1);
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
