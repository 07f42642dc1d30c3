/*
 * Shows one post in detail and lets the user act on it. getNewsDetails fills the header labels,
 * the like icon and the comment count, and renders the post body in a WebView. getReplyList loads
 * the comment list into a RecyclerView; a slide-up panel lists the replies of one comment. Actions
 * such as liking, replying and deleting call the server, and most of them then fetch the whole
 * comment list again, with a type code that picks how the adapter is updated. initUI must run
 * first: it registers with EventBus and reads the post id that every later request uses, and
 * onDestroy unregisters.
 */
package com.quatavel.wxbuser.ui.find;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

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
import com.quatavel.wxbuser.ui.news.adapter.NEWReplyAdapter;
import com.quatavel.wxbuser.ui.news.adapter.ReplyAdapter;
import com.quatavel.wxbuser.ui.news.adapter.ReplyMoreAdapter;
import com.quatavel.wxbuser.ui.news.bean.NewsDetailsBean;
import com.quatavel.wxbuser.ui.news.bean.ReplyHomeBean;
import com.quatavel.wxbuser.ui.news.bean.ReplyListMessage;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.quatavel.wxbuser.utils.toast.T;
import com.quatavel.wxbuser.utils.view.HeaderScrollHelper;
import com.quatavel.wxbuser.utils.view.HeaderViewPager;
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
 * @Describe 详情页面
 */
public class InfoDetailsActivity extends AppActivity {


    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R.id.tv_news_type)
    TextView tvNewsType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Although bound to tv_userName, this shows the author of the comment opened in the reply
     * panel (see showMoreReply); the post author goes into tvUserName.
     */
    @BindView(R.id.tv_userName)
    TextView tvUserName1;
    @BindView(R.id.iv_headurl)
    ImageView ivHeadUrl;
    @BindView(R.id.tv_user_name_1)
    TextView tvUserName;
    @BindView(R.id.tv_send_time)
    TextView tvSengTime;
    @BindView(R.id.cy_comments)
    RecyclerView ryComments;
    @BindView(R.id.ryComments)
    RecyclerView rynewComments;
    @BindView(R.id.layout_huifu_more)
    LinearLayout layoutHuifuMore;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_huifu2_count)
    TextView tvHuifu2Count;
    @BindView(R.id.tv_huifu_count)
    TextView tvHuifuCount;
    @BindView(R.id.ry_huifu)
    RecyclerView ryHuifu;

    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.layout_head)
    LinearLayout layoutHead;
    @BindView(R.id.layout_info_and_Web)
    LinearLayout layoutInfoAndWeb;
    @BindView(R.id.layout_line_ryComment)
    LinearLayout layoutLineryComment;
    @BindView(R.id.layout_tran)
    LinearLayout layoutTran;
    @BindView(R.id.tv_Time)
    TextView tvTime;

    private LoadViewHelper lvh;

    private ReplyMoreAdapter replyMoreAdapter;

    /**
     * Id of the comment open in the reply panel, set by showMoreReply and used by the panel's
     * delete, like and reply buttons in click.
     */
    private String pid_show;

    @BindView(R.id.iv_good_huifu)
    ImageView ivGoodHuifu;
    @BindView(R.id.layout_delete)
    LinearLayout layoutDelete;
    @BindView(R.id.layout_huifu)
    LinearLayout layoutHuifu;
    /**
     * Author name of the comment open in the reply panel, used as the "@" target when replying
     * from the panel.
     */
    private String userName_show;
    @BindView(R.id.layout_huifu_good)
    LinearLayout layoutHuifuGood;
    @BindView(R.id.tv_good_count)
    TextView tvGoodCount;
    @BindView(R.id.layout_huifu_connect)
    LinearLayout layoutHuifuConnect;
    @BindView(R.id.tv_huifu_connect)
    TextView tvHuifuConnect;
    @BindView(R.id.layout_comments_count)
    RelativeLayout layoutCommentsCount;
    @BindView(R.id.tv_comments_count)
    TextView tvCommentsCount;

    /**
     * Holds the most recent input dialog so sendComments can cancel it once a comment has been
     * posted.
     */
    KeyMapDailog dailog;

    /**
     * Set to true when an input dialog is opened from a list item or the comment bar, and back to
     * false after a successful post.
     */
    private boolean isShowEdit = false;

    /**
     * Local like state of the post, first taken from the server's collect_status and then flipped
     * by newsZan after each successful toggle.
     */
    private boolean isNewsZan = false;

    /**
     * Scroll anchor of the comment list (adapter position of the first visible row), saved before
     * a top-level like so the type 0 reload can restore it.
     */
    private int lastPosition = 0;
    /**
     * Pixel offset of that first visible row's top, restored together with lastPosition.
     */
    private int lastOffset = 0;

    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    @BindView(R.id.layout_userinfo)
    LinearLayout layoutUserinfo;

    @BindView(R.id.iv_xiaoxi)
    ImageView ivXiaoxi;
    @BindView(R.id.iv_pinglun)
    ImageView ivPinglun;
    @BindView(R.id.iv_zhuan)
    ImageView ivZhuan;
    @BindView(R.id.layout_srcoll)
    NestedScrollView layoutSrcll;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.contentView)
    TextView contentView;
    @BindView(R.id.layout_pinglu)
    LinearLayout layoutPinglu;

    /**
     * Author id of the post, empty until details arrive; empty or "0" sends the chat button to the
     * service account instead.
     */
    private String userId = "";
    private String title = "";
    private String content = "";
    /**
     * Raw picture field from the post details, which may hold several entries separated by commas;
     * sharing uses only the first.
     */
    private String newsPic = "";

    /**
     * Index in the top-level comment list of the comment open in the reply panel; it stays -1
     * until showMoreReply runs.
     */
    private int homePostion = -1;


    private ReplyAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private NEWReplyAdapter newReplyAdapter;
    /**
     * Post id taken from the router params; it is sent with the detail, comment, like and share
     * requests.
     */
    private String id;
    /**
     * Raw string passed in through the router, attached unchanged to the shared content.
     */
    private String newsJosnInfo;

    @Override
    public boolean isSupportSwipeBack() {
        // Returns the opposite of the base class setting, so this screen's swipe-back behaves the
        // other way from the default.
        return !super.isSupportSwipeBack();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_info_details1;
    }


    @Override
    protected void initUI() {
        // The EventBus registration must be paired with the unregister in onDestroy, or the bus
        // keeps a reference to this finished activity.
        super.initUI();
        EventBus.getDefault().register(this);

        //获取传递进来的id
        VMParams params = (VMParams) ARouter.getParams(this);
        // str0 must be read here, before initData runs, because both initial requests send id.
        id = params.str0;
        newsJosnInfo = params.str1;

        System.out.println("在咨询详情页面的值" + newsJosnInfo);

        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("今日发现");

        // Only the height is used later, as the screen limit in showTopLimitDo.
        int[] screenSize = getScreenSize(getContext().getResources());
        viewPortWidth = screenSize[0];
        viewPortHeight = screenSize[1];

        lvh = new LoadViewHelper(contentView);

        adapter = new ReplyAdapter(getContext());
        // Nested scrolling is turned off so the outer scrolling layouts drive the scroll, not the
        // comment list itself.
        ryComments.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ryComments.setLayoutManager(linearLayoutManager);//创建布局管理

        ryComments.setAdapter(adapter);

        // Handlers for top-level comment rows: open the reply panel, reply, like or delete.
        adapter.setTextClick(new ReplyAdapter.TextClick() {

            /**
             * 主评论的点击：isMore为true时查看更多回复，否则回复该评论
             */
            @Override
            public void onClick(String pid, String userName, boolean isMore, List<ReplyHomeBean> list, int position) {

                System.out.println("当前的pid" + pid);

                // For example, tapping "more" on row 2 opens the panel for list.get(2); a plain
                // tap opens a dialog hinted "@name", and showEditDialog later strips that "@" to
                // form top_username.
                if (isMore) {
                    //查看更多回复
                    showMoreReply(list, position);
                } else {
                    //留言回复
                    showEditDialog("@" + userName, pid);
                    isShowEdit = true;
                }
            }

            /**
             * 主评论点赞
             */
            @Override
            public void onGoodClick(String pid, String userName, String replyId, ImageView imageView, TextView tvCount, int position) {

                //获取滑动的偏移值
                View topView = linearLayoutManager.getChildAt(0);//获取可视的第一个view
                // Captures the scroll position before the like request, because the type 0 reload
                // that follows calls refreshData and would otherwise lose it.
                lastOffset = topView.getTop();//获取与该view的顶部的偏移量
                lastPosition = linearLayoutManager.getPosition(topView);  //得到该View的数组位置
                // Tag 0 makes replyZan reload the list with type 0, which refreshes row position
                // and restores lastPosition and lastOffset.
                replyZan(replyId, position, 0, -1);

            }

            @Override
            public void onDeleleClick(List<ReplyHomeBean> list, int position) {

                // Type 1 removes the row from the main list only and lowers the visible count by
                // one.
                deleteComments(list.get(position).getId(), 1, position);

            }
        });


        WebSettings webSettings = webView.getSettings();
        // SINGLE_COLUMN layout together with wide viewport and overview mode fits the post body to
        // the screen width, with zoom turned off.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        webSettings.setSupportZoom(false); // 设置不支持缩放
        webSettings.setBuiltInZoomControls(false); // 设置是否出现缩放工具
        webSettings.setUseWideViewPort(true); // 扩大比例的缩放
        webSettings.setLoadWithOverviewMode(true); // 自适应屏幕
        webSettings.setAppCacheEnabled(true); // 设置允许缓存
        webSettings.setDomStorageEnabled(true); // 设置允许存储
        webSettings.setLoadsImagesAutomatically(true);// 加载图片
        webView.setVerticalScrollBarEnabled(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);


        // Tells the header pager which inner view to check for scrollability when it decides
        // whether the header or the list takes a drag.
        scrollableLayout.setCurrentScrollableContainer(new HeaderScrollHelper.ScrollableContainer() {
            @Override
            public View getScrollableView() {
                return ryComments;
            }
        });

        scrollableLayout.canPtr();

        // Waits 500 ms so the views have been laid out and the heights that showTopLimitDo reads
        // are set; if it ran at once, those heights would still be zero.
        ryComments.postDelayed(new Runnable() {
            @Override
            public void run() {
                showTopLimitDo();
            }
        }, 500);


    }

    /**
     * 刷新动态下的回复列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefreshMoreReply(ReplyListMessage replyListMessage) {

        System.out.println("返回到详情页面吗");
        if (replyListMessage.getMorePosition() == -1) {
            //点击的是一级标题

            if (replyListMessage.getList().get(replyListMessage.getPosition()).getCollect_status().equals("1")) {
                ivGoodHuifu.setImageResource(R.mipmap.good_icon_true);
            } else {
                ivGoodHuifu.setImageResource(R.mipmap.good_icon_false);
            }

            // collect_num is set as the text directly, so it is the server's count string.
            tvGoodCount.setText(replyListMessage.getList().get(replyListMessage.getPosition()).getCollect_num());

        } else {
            replyMoreAdapter.onRefreshData(replyListMessage.getList().get(replyListMessage.getPosition()).getReplys(), replyListMessage.getMorePosition());
        }

    }


    @Override
    protected void initData() {
        super.initData();

        // Type -1 adds the fetched comments to the adapter. This request and the detail request
        // run independently, and their responses can arrive in either order.
        getReplyList(1, -1, -1, -1);
        getNewsDetails();

    }


    @OnClick({R.id.iv_close, R.id.iv_good, R.id.iv_xiaoxi, R.id.iv_pinglun, R.id.iv_zhuan, R.id.layout_huifu_good, R.id.layout_delete, R.id.layout_pinglu, R.id.layout_huifu})
    public void click(View v) {
        switch (v.getId()) {

            case R.id.iv_close:
                hideMoreReply();
                break;
            case R.id.iv_good:
                newsZan();
                break;
            case R.id.iv_pinglun://跳转到评论区
                // Scrolls the outer scroll view so the comment list's top edge lands at the top of
                // the screen.
                layoutSrcll.scrollTo(0, ryComments.getTop());
                break;

            case R.id.iv_xiaoxi:

                System.out.println("当前的uid" + userId);
                // A known author opens a chat with that author, unless it is the logged-in user;
                // an empty or "0" id opens the user's service contact.
                if (FStringUtils.isNotEmpty(userId) && !userId.equals("0")) {

                    if (App.getUser_2().getId().equals(userId)) {
                        T.showAnimToast(getContext(), "您不能和自己聊天");
                        return;
                    }

                    ARouter.goChatCustomerService00(getContext(), userId);
                } else {
                    ARouter.goChatCustomerService00(getContext(), App.getUser_2().getServiceId());
                }

                break;
            case R.id.iv_zhuan://转发到各个聊天

                String urlyuanshi = "https://www.watchshop.example/trend/" + id + ".html";
                ShareDataEntity shareDataEntity = new ShareDataEntity(urlyuanshi, title, content);
                // For example, "a.jpg,b.jpg" shares "a.jpg"; a value with no comma is shared as
                // is.
                if (newsPic.contains(",")) {
                    shareDataEntity.setPic(newsPic.split(",")[0]);
                } else {
                    shareDataEntity.setPic(newsPic);
                }

                shareDataEntity.setNewsInfo(newsJosnInfo);

                ShareDialogHelper.getInstance().setContext(getSupportFragmentManager(), this, new int[]{0}, 3).initDialog().shareContent(shareDataEntity).show();

                break;
            case R.id.layout_delete:

                //点击删除
                deleteComments(pid_show, 2, homePostion);

                break;
            case R.id.layout_huifu_good:
                //点击回复的点赞
                replyZan(pid_show, homePostion, 2, -1);

                break;
            case R.id.layout_pinglu:
                // An empty pid makes showEditDialog send a top-level comment with no pid or
                // top_username.
                showEditDialog("请输入评论", "");//点击的是楼主的评论
                isShowEdit = true;
                break;
            case R.id.layout_huifu:
                // Replies to the comment open in the panel, using its stored id and author name.
                showEditDialog("@" + userName_show, pid_show);
                break;
        }
    }

    /**
     * 调用输入评论dialog
     */
    public void showEditDialog(String s, String id) {
        dailog = new KeyMapDailog(
                getContext(),
                s,
                new KeyMapDailog.SendBackListener() {

                    @Override
                    public void sendBack(String value) {

                        System.out.println("得到输入的值" + value);
                        // When id is not empty, s must start with one prefix character, because
                        // substring(1) drops it: "@Tom" becomes "Tom".
                        if (FStringUtils.isEmpty(id)) {
                            //调用留言接口
                            sendComments(value, null, null);
                        } else {
                            sendComments(value, id, s.substring(1, s.length()));//去掉@之后的字符串
                        }

                    }
                });

        //调用dailog的方法
        dailog.onCreateDialog();
        // The dialog is created and shown each time, and the new instance replaces the one held in
        // dailog.
        dailog.showDialog();
    }

    /**
     * 展示评论的回复的列表
     *
     * @param comments
     * @param postion
     */
    public void showMoreReply(List<ReplyHomeBean> comments, int postion) {

        //赋值给全局，用来删除功能用

        replyCount = comments.get(postion).getReplys().size();
        // replyCount starts at the reply count of the chosen comment, and the delete path counts
        // it down to decide when to close the panel.
        tvHuifuCount.setText(comments.get(postion).getReplys().size() + "条回复");
        userName_show = comments.get(postion).getUsername();
        pid_show = comments.get(postion).getId();
        // pid_show, userName_show and homePostion together tie the panel's buttons to this comment
        // until another one is opened.
        homePostion = postion;

        //设置主评论的头部信息
        FImageUtils.loadCircleImage(getContext(), ivHead, comments.get(postion).getHeadimgurl());
        tvUserName1.setText(comments.get(postion).getUsername());
        tvComments.setText(comments.get(postion).getRemark());
        tvGoodCount.setText(comments.get(postion).getCollect_num());

        // The delete button appears only when the comment's uid equals the logged-in user's id.
        if (comments.get(postion).getUid().equals(App.getUser_2().getId())) {
            layoutDelete.setVisibility(View.VISIBLE);
        } else {
            layoutDelete.setVisibility(View.GONE);
        }

        if (comments.get(postion).getCollect_status().equals("1")) {
            ivGoodHuifu.setImageResource(R.mipmap.good_icon_true);
        } else {
            ivGoodHuifu.setImageResource(R.mipmap.good_icon_false);
        }

        // c_time is in seconds, so it is multiplied by 1000 to get the milliseconds the formatter
        // takes.
        tvTime.setText(FTimeUtils.getDataTime3(Long.parseLong(comments.get(postion).getC_time()) * 1000));


        // A new adapter is built each time the panel opens, so the reply list always shows the
        // comment chosen last.
        replyMoreAdapter = new ReplyMoreAdapter(getContext(), comments.get(postion).getReplys());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ryHuifu.setLayoutManager(layoutManager);//创建布局管理
        ryHuifu.setAdapter(replyMoreAdapter);

        replyMoreAdapter.setTextClick(new ReplyMoreAdapter.TextClick() {
            @Override
            public void onClick(String pid, String userName, boolean isMore, List<ReplyHomeBean> list) {
                //留言回复
                showEditDialog("@" + userName, pid);
                isShowEdit = true;
            }

            @Override
            public void onGoodClick(String pid, String userName, String replyId, ImageView imageView, TextView tvCount, int i) {

                // postion is the parent comment's index and i is the reply's index inside it; tag
                // 1 reloads with type 1, which refreshes that one reply through refreshOneData.
                replyZan(replyId, postion, 1, i);


            }

            @Override
            public void onDeleleClick(List<ReplyHomeBean.ReplysBean> list, int position) {

                // Type 3 removes the reply from the panel and lowers replyCount.
                deleteComments(list.get(position).getId(), 3, position);


            }
        });

        //展示回复列表
        layoutTran.setVisibility(View.VISIBLE);
        // layoutTran and layoutHuifuMore together form the panel; hideMoreReply hides both.
        layoutHuifuMore.setVisibility(View.VISIBLE);

    }

    public void hideMoreReply() {

        layoutTran.setVisibility(View.GONE);
        layoutHuifuMore.setVisibility(View.GONE);

    }


    /**
     * 删除评论留言的接口
     *
     * @param reply_id
     * @param i
     * @param position
     */
    public void deleteComments(String reply_id, int i, int position) {

        APIRequest.getInstance().createApi(APIService.class)
                .delComments(App.getToken(), reply_id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {


                        if (baseBean.getStatus() == 1) {
                            //删除成功
                            countCom--;
                            // countCom drops by one on each successful delete, whatever i is, so
                            // the shown total counts both comments and replies.
                            tvCommentsCount.setText(String.valueOf(countCom));
                            if (i == 1) {
                                adapter.removeData(position);
                            } else if (i == 2) {
                                //删除二级页面主类的评论时要关闭该页面
                                hideMoreReply();
                                adapter.removeData(position);
                            } else if (i == 3) {

                                replyMoreAdapter.onRemoveData(position);

                                replyCount -= 1;

                                // For example, with one reply left, deleting it brings replyCount
                                // to 0 and closes the panel; the clamp stops it going below 0.
                                if (replyCount <= 0) {

                                    replyCount = 0;
                                    //关闭此页面
                                    hideMoreReply();
                                }

                                // Type 3 replaces all main list data with setNewData, so the
                                // parent row shows its reduced reply list.
                                getReplyList(1, -1, 3, -1);
                                tvHuifuCount.setText(replyCount + "条回复");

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


    /**
     * Comment count shown on screen, seeded from comment_num in getNewsDetails and adjusted
     * locally on each successful send or delete.
     */
    private int countCom = 0;
    /**
     * Replies left in the open panel; the delete handler closes the panel when it reaches 0.
     */
    private int replyCount = 0;

    /**
     * 发送评论的接口
     *
     * @param value
     * @param id
     * @param topUserName
     */
    public void sendComments(String value, String id, String topUserName) {

        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("id", this.id);
        params.put("remark", value);

        if (id != null) {
            params.put("pid", id);
            params.put("top_username", topUserName);
        }


        APIRequest.getInstance().createApi(APIService.class)
                .sendComments(params)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        if (bean.getStatus() == 1) {

                            System.out.println("发布成功");
                            // The count bar is made visible because it is hidden while comment_num
                            // is "0".
                            countCom++;
                            tvCommentsCount.setText(String.valueOf(countCom));
                            layoutCommentsCount.setVisibility(View.VISIBLE);
                            //留言回复成功，刷新列表

                            hideMoreReply();
                            isShowEdit = false;
                            dailog.cancelDialog();

                            // The list is cleared before the type -1 reload, because that path
                            // appends with addData and would otherwise show every comment twice.
                            adapter.clearData();
                            getReplyList(1, -1, -1, -1);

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


    /**
     * 获得资讯的详情
     */
    public void getNewsDetails() {

        APIRequest.getInstance().createApi(APIService.class)
                .newsDeatils(id, App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<NewsDetailsBean>() {

                    // Fills the header from the detail response and stores userId, title, content
                    // and newsPic for the chat and share actions.
                    @Override
                    public void doOnNext(NewsDetailsBean bean) throws JSONException {
                        System.out.println("咨询的返回值" + bean);

                        //保存用户的uid
                        userId = bean.getUid();

                        String newName = "";

                        // Maps the type code to a label; a code outside "0" to "7" leaves the
                        // label empty.
                        switch (bean.getType()) {
                            case "0":
                                newName = "资讯";
                                break;
                            case "1":
                                newName = "视频看表";
                                break;
                            case "2":
                                newName = "直播";
                                break;
                            case "3":
                                newName = "求鉴定";
                                break;
                            case "4":
                                newName = "求行情";
                                break;
                            case "5":
                                newName = "个人闲置";
                                break;
                            case "6":
                                newName = "求购";
                                break;
                            case "7":
                                newName = "晒表作业";
                                break;
                        }

                        //是否点赞
                        if (bean.getCollect_status().equals("1")) {
                            //点赞了
                            ivGood.setImageResource(R.mipmap.good_icon_true);
                            isNewsZan = true;
                        } else {
                            ivGood.setImageResource(R.mipmap.good_icon_false);
                            isNewsZan = false;
                        }

                        // countCom is assigned only when the count is not "0"; otherwise it keeps
                        // its value, which is 0 at the start.
                        if (bean.getComment_num().equals("0")) {
                            layoutCommentsCount.setVisibility(View.GONE);
                        } else {
                            layoutCommentsCount.setVisibility(View.VISIBLE);
                            tvCommentsCount.setText(bean.getComment_num());
                            countCom = Integer.parseInt(bean.getComment_num());
                        }

                        title = bean.getTitle();
                        content = bean.getRemark();

                        tvNewsType.setText(newName);
                        tvTitle.setText(bean.getTitle());
                        tvUserName.setText(bean.getUsername());

                        //保存分享时需要的图片
                        newsPic = bean.getPic();

                        //当前时间
                        Date date = new Date();
                        //得到毫秒数
                        long times_2 = date.getTime();
                        //咨询的发布时间
                        long times_1 = Long.parseLong(bean.getC_time()) * 1000;
                        // Age of the post in milliseconds. For example, a post 30 hours old gives
                        // 108,000,000 ms, then 108,000 s, then 30 hours, shown as "30小时前".
                        long time_st = times_2 - times_1;
                        //得到秒的间隔
                        long time_second = time_st / 1000;

                        //得到时间间隔的小时数
                        long time_hours = time_second / 60 / 60;

                        // Integer division truncates, so 59 minutes shows "0小时前"; anything past 48
                        // hours shows a formatted date instead.
                        if (time_hours > 48) {
                            tvSengTime.setText(FTimeUtils.getDataTime2(Long.parseLong(bean.getC_time()) * 1000));
                        } else {
                            tvSengTime.setText(time_hours + "小时前");
                        }


                        FImageUtils.loadCircleImageUserr(getContext(), ivHeadUrl, bean.getHeadimgurl());
                        // The body is wrapped by getHtmlData and loaded with a null base URL, so
                        // relative links in it have no base to resolve against.
                        webView.loadDataWithBaseURL(null, getHtmlData(bean.getContent()), "text/html", "utf-8", null);
                        webView.setWebViewClient(webViewClient);

                    }

                    @Override
                    public void doOnError(Throwable e) {

                    }
                });

    }


    /**
     * 获取帖子或者话题的回复接口
     */
    public void getReplyList(int page, int postion, int type, int morePostion) {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("token", App.getToken());

        APIRequest.getInstance().createApi(APIService.class)
                .getRepleyList(params)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<ReplyHomeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<ReplyHomeBean>> bean) {

                        System.out.println("获取了几条评论内容" + bean.getResult().size());

                        if (bean.getResult().size() > 0) {
                            //默认要刷新一级的数据
                            if (type == -1) {

                                ryComments.setVisibility(View.VISIBLE);
                                layoutLineryComment.setVisibility(View.VISIBLE);
                                adapter.addData(bean.getResult());

                                //展示评论区的内容
                                layoutSrcll.scrollTo(0, layoutInfoAndWeb.getBottom());

                            } else if (type == 0) {
                                //更新一级
                                adapter.refreshData(bean.getResult(), postion);
                                // Restores the anchor that onGoodClick saved just before the like
                                // request.
                                linearLayoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);  //恢复保存的滑动位置


                            } else if (type == 1) {
                                //回复的点赞
                                adapter.refreshOneData(bean.getResult(), postion, morePostion);

                            } else if (type == 2) {
                                //展开页面主评论的点赞
                                adapter.refreshOneData(bean.getResult(), postion, morePostion);

                            } else if (type == 3) {

                                //更新数据
                                adapter.setNewData(bean.getResult());

                                //展示评论区的内容
                                layoutSrcll.scrollTo(0, layoutInfoAndWeb.getBottom());


                            }
                        } else {

                            ryComments.setVisibility(View.GONE);
                            layoutLineryComment.setVisibility(View.GONE);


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

    // html内容如果需要特殊处理 可在此方法中添加
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}</style></head>";

        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Link clicks keep the default WebViewClient handling; the page start and finish callbacks do
     * nothing.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

    };

    /**
     * 视图高度
     */
    private int viewPortHeight;
    /**
     * 视图宽度
     */
    private int viewPortWidth;

    /**
     * Asks webView's parents not to intercept touch events, then returns false so the activity
     * does not treat the event as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        //开启能够识别html视图中的内容
        webView.requestDisallowInterceptTouchEvent(true);

        return false;
    }


    // 获取屏幕尺寸
    public static int[] getScreenSize(Resources r) {
        int[] size = new int[2];
        size[0] = r.getDisplayMetrics().widthPixels;
        size[1] = r.getDisplayMetrics().heightPixels;
        return size;
    }


    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 100 dp at density 2.625 gives
     * 262.5 + 0.5 = 263.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Decides whether the header pager may scroll and how far its top offset sits. If the header,
     * the tallest comment item and 100 dp together fit on the screen, scrolling is turned off with
     * offset 0. Otherwise scrolling is on; the offset stays 0 when the item fills the screen or
     * the pager, and in any other case it is screen height minus item height minus 120 dp, clamped
     * to 0.
     */
    private void showTopLimitDo() {

        //滑动布局里边的高度
        int simpleHeight = scrollableLayout.getMeasuredHeight();
        System.out.println("调试整体布局的高度" + simpleHeight);
        int headerTopHeight = layoutHead.getHeight();
        int recyclerItemMax = mearsureRecycleHeight();

        System.out.println("调试计算除的值" + recyclerItemMax);

        //判断标题view加上单条评论view的高度
        if (headerTopHeight + recyclerItemMax + dip2px(getContext(), 100) < viewPortHeight) {

            scrollableLayout.setTopOffset(0);
            scrollableLayout.setCanScroll(false);
            return;
        }

        //接着判断recyclerView可滑动高度
        scrollableLayout.setCanScroll(true);

        if (recyclerItemMax >= viewPortHeight) {
            //填充满屏幕
            scrollableLayout.setTopOffset(0);


        } else if (recyclerItemMax >= simpleHeight) {

            scrollableLayout.setTopOffset(0);

        } else {
            //目前显示全部内容
            int bottomViewHeight = dip2px(getContext(), 120);

            // For example, a screen of 1920 px, an item of 1000 px and 120 dp at density 3 (360
            // px) give an offset of 560.
            int temp = viewPortHeight - recyclerItemMax - bottomViewHeight;

            System.out.println("temp的值" + temp);

            if (temp < 0) {
                temp = 0;
            }

            scrollableLayout.setTopOffset(temp);
        }

    }

    /**
     * 计算recycleView实际需要的内容高度
     *
     * @return
     */
    private int mearsureRecycleHeight() {
        // The height comes from the adapter, so it reflects the items bound at the time
        // showTopLimitDo runs.
        return adapter.getItemMaxHeight();
    }


    /**
     * 点赞资讯的接口
     */
    public void newsZan() {

        APIRequest.getInstance().createApi(APIService.class)
                .newsZan(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        if (bean.getStatus() == 1) {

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

    /**
     * 留言回复点赞的接口
     */
    public void replyZan(String id, int postion, int tag, int mPostion) {

        APIRequest.getInstance().createApi(APIService.class)
                .replyZan(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        if (bean.getStatus() == 1) {


                            if (tag == 0) {
                                getReplyList(1, postion, tag, -1);
                            } else {
                                getReplyList(1, postion, tag, mPostion);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initUI, so no more ReplyListMessage events reach this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
