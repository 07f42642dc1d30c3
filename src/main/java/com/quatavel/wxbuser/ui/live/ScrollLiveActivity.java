/*
 * Shows a vertical pager of news items, with a snap helper so each swipe settles on a single item,
 * and tells the adapter which index is current whenever scrolling settles. The items come either
 * from a JSON list passed through the router or, when both the passed id and JSON are empty, from
 * the first page of the newsList request, shuffled before it is added. Item callbacks from
 * LiveBigAdapter drive the requests below: like toggles, follows, comment posts, reply lists,
 * reply likes, deletions and sharing. Counts shared between the bottom reply dialog, the input
 * dialog and the tapped item's text view are kept in the fields comNum, replayMoreCount and
 * replyCount, so each success handler updates both the list entry and the visible views.
 */
package com.quatavel.wxbuser.ui.live;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FScreenUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.ShareDataEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.KeyMapDailog;
import com.quatavel.wxbuser.ui.helper.ShareDialogHelper;
import com.quatavel.wxbuser.ui.news.adapter.LiveBigAdapter;
import com.quatavel.wxbuser.ui.news.adapter.ReplyExpanListAdapter;
import com.quatavel.wxbuser.ui.news.bean.NewsBean;
import com.quatavel.wxbuser.ui.news.bean.ReplyHomeBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.AUtils;
import com.quatavel.wxbuser.utils.convenientbanner.utils.ScreenUtil;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//竖向滑动播放直播
public class ScrollLiveActivity extends AppActivity {

    /**
     * Assigned by ScrollLiveActivity_ViewBinding from the ry_live view.
     */
    @BindView(R.id.ry_live)
    RecyclerView ryLive;
    @BindView(R.id.layout_status)
    LinearLayout layoutStatus;
    private LiveBigAdapter liveAdapter;
    /**
     * JSON array of NewsBean from the router params; together with an empty id, an empty value
     * means the list is fetched from the server instead.
     */
    private String listJson;
    private String id;
    /**
     * Start index from the router params, where -1 means no initial scroll; showDialog later
     * overwrites it with the index of the item whose replies are open, and deleteComments reads
     * that value.
     */
    private int position;
    private String newsJosnInfo;

    /**
     * Bottom reply dialog, built anew on each showDialog call; deleteComments dismisses it once
     * the reply count reaches zero.
     */
    DialogPlus imbServiceDp;
    ViewHolder imbServiceHolder;
    private ReplyExpanListAdapter replyExpanListAdapter;
    private ExpandableListView expandableListView;
    /**
     * Count label inside the reply dialog; it stays null until showDialog first runs, which is why
     * sendComments checks its label argument before writing.
     */
    private TextView tvReplyCount;
    private TextView tvComments;//评论次数 在弹窗上面
    private TextView homeTvComments;//评论次数 在home上面
    /**
     * Last comment count string passed to replyComments; empty stands for zero, and deleteComments
     * resets it to empty once comNum reaches zero.
     */
    private String replyCount = "";
    /**
     * The current input dialog; sendComments cancels it after a successful post.
     */
    private KeyMapDailog dailog;
    private Map<String, String> map;
    private List<NewsBean> newsBeanList;
    private LinearLayoutManager manager;

    private int CCount=0;//点赞次数
    private String Cstatus="";//点赞状态
    /**
     * Working count for the like toggle in newsZan, recomputed from the item's string on each
     * success.
     */
    private int Cnum;
    private int comNum=0;//评论次数
    private int replayMoreCount=0;//回复评论数量
    @Override
    protected int layoutId() {
        return R.layout.activity_scroll_live;
    }

    /**
     * Read by initColor, so initUI assigns it before calling initColor.
     */
    private Window window;
    @Override
    protected void initUI() {
        super.initUI();
        window = this.getWindow();
        AUtils.setStatusBarLightMode(mActivity);
        initColor(R.color.black);
        System.out.println("initUI");

        // Sizes the placeholder view to the status bar height.
        layoutStatus.getLayoutParams().height = FScreenUtils.getStatusHeight(getContext());

        // The router params carry the id in str0, the JSON list in str1 and the start index in
        // arg0; the cast requires that the caller passed VMParams.
        VMParams vmParams = (VMParams) ARouter.getParams(getActivity());
        id = vmParams.str0;
        listJson = vmParams.str1;
        position = vmParams.arg0;
        // Starts empty; initData replaces it with the parsed or fetched list.
        newsBeanList = new ArrayList<>();
        System.out.println("有" + newsBeanList.size() + "条数据");

    }
    /**
     * Requests page p with a page size of 20 for the given types, replaces the list field with the
     * result and adds it to the adapter; errors are ignored, so after a failure the pager stays as
     * it was.
     */
    public  void getinfo(int p,String ...types){

        APIRequest.getInstance().createApi(APIService.class).newsList(String.valueOf(p),"20",types)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<NewsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<List<NewsBean>> listBaseBean) {

                        newsBeanList=listBaseBean.getResult();
                        // The shuffle runs before addData, so the same page can appear in a
                        // different order on each call.
                        Collections.shuffle(newsBeanList);
                        liveAdapter.addData(newsBeanList);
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
     * Runs only on Lollipop and later, the first level with a settable status bar colour, and
     * needs window to be set already.
     */
    public void initColor(int color) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only takes effect while the window draws system bar backgrounds,
            // so this flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
        }

    }
    @Override
    protected void initData() {
        super.initData();
        //设置布局方式
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ryLive.setLayoutManager(manager);
        // PagerSnapHelper makes every fling settle on exactly one item, which lets the scroll
        // listener treat the snapped view as the current page.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(ryLive);
        liveAdapter = new LiveBigAdapter(getContext());
        ryLive.setAdapter(liveAdapter);

        // id and listJson must be non-null here; only when both are empty is page 1 of type "1"
        // fetched, and every other case parses listJson.
        if(id.equals("")&&listJson.equals("")){
         getinfo(1,"1");

        }else{
            newsBeanList = GsonUtils.GsonToList(listJson,NewsBean.class);
            if(newsBeanList.size()>0){
                liveAdapter.addData(newsBeanList);
            }
        }
        // -1 means no start index; otherwise the list moves to that item with zero offset so it
        // sits at the top, and the adapter is told the current index.
        if(position!=-1){
            ryLive.scrollToPosition(position);
            ((LinearLayoutManager) ryLive.getLayoutManager()).scrollToPositionWithOffset(position,0);
            liveAdapter.setPosition(position);

        }
        // Each time scrolling goes idle, the snapped view's adapter index is compared with the
        // last settled page, and setPosition is called only when it changed, so a drag that snaps
        // back to the same item does nothing.
        ryLive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // This is the last settled page. It starts at the start index, or 0 when there is
            // none, so settling on any other index calls setPosition.
            private int currentPage = Math.max(position, 0);

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                System.out.println("onScrollStateChanged");
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View findSnapView = pagerSnapHelper.findSnapView(manager);
                    //找到推荐view的position
                    int currentPosition = manager.getPosition(findSnapView);
                    if (currentPage != currentPosition) {
                        currentPage = currentPosition;
                        liveAdapter.setPosition(currentPage);

                        System.out.println("当前是"+currentPosition+"页");
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                System.out.println("onScrolled");
            }
        });

        // Routes item actions from the adapter to the request methods below; each TextView passed
        // in is kept in homeTvComments so a later success handler can update the count on that
        // item.
        liveAdapter.setVideoItemViewClick(new LiveBigAdapter.VideoItemViewClick() {
            @Override
            public void backIcon() {

                finish();
            }
            @Override
            public void sendComments(String id,String commentsCount ,TextView textView,List<NewsBean> list,int position) {
                homeTvComments=textView;
                // A top-level comment: the empty pid makes showEditDialog post without a parent,
                // and tvReplyCount is whatever the reply dialog last set, possibly null.
                showEditDialog(id,"请输入评论" ,"",commentsCount,list,position, tvReplyCount);
            }

            @Override
            public void userCollect(String userId) {
                followUser(userId);

            }

            @Override
            public void replyComments(String id, String count, TextView textView,List<NewsBean> list,int position) {
             homeTvComments=textView;
                // count must parse as an int; for example "3" stores replyCount "3" and opens the
                // reply dialog, while "0" opens nothing.
                if (count != null) {
                    int c = Integer.parseInt(count);
                    if (c > 0) {
                        replyCount = count;
                        showDialog(id,count,list,position);

                    } else {
                        T.showAnimToast(getContext(), "暂时没有评论");
                    }

                }
            }

            @Override
            public void sureCollect(String id, String collect_status, String collect_num, TextView tv, ImageView imageView,List<NewsBean> list,int position) {

                newsZan(id,collect_status,collect_num,tv,imageView,list,position);
            }

            @Override
            public void connectUser(String userid) {
                // An empty id or "0" opens a chat with the current user's service id instead, and
                // the user's own id is refused.
                if (FStringUtils.isNotEmpty(userid) && !userid.equals("0")) {
                    if (App.getUser_2().getId().equals(userid)) {
                        T.showAnimToast(getContext(), "您不能和自己聊天");
                        return;
                    }
                    ARouter.goChatCustomerService00(getContext(), userid);
                } else {
                    ARouter.goChatCustomerService00(getContext(), App.getUser_2().getServiceId());
                }
            }
            @Override
            public void shareConnect(List<NewsBean> list,int position) {
                //转发
                newsJosnInfo = GsonUtils.entityToGson(list.get(position));
                // The share link embeds the item id, and the item title is passed as both of the
                // two text arguments.
                String url = "https://www.shop.example/trend/" + list.get(position).getId() + ".html";
                ShareDataEntity dataEntity = new ShareDataEntity(url, list.get(position).getTitle(), list.get(position).getTitle());
                dataEntity.setNewsInfo(newsJosnInfo);
                dataEntity.setPic(list.get(position).getPic());
                ShareDialogHelper.getInstance()
                        .setContext(getSupportFragmentManager(), getContext(), new int[]{0}, 3)
                        .initDialog()
                        .shareContent(dataEntity)
                        .show();

            }
        });


    }

    /**
     * Toggles the like on item id; only when the server returns status 1 is the local state
     * flipped from collect_status, where "1" becomes "0" with the count minus one and anything
     * else becomes "1" with the count plus one. For example, status "0" with num "7" ends as "1"
     * and 8, which is shown in tvCollect and written back to the list entry at position.
     * collect_num must parse as an int.
     */
    public void newsZan(String id, String collect_status, String collect_num, TextView tvCollect, ImageView iv,List<NewsBean> list,int position) {

        APIRequest.getInstance().createApi(APIService.class)
                .newsZan(App.getToken(),id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if(baseBean.getStatus()==1){

                            Cstatus=collect_status;
                            Cnum=Integer.parseInt(collect_num);
                            if(Cstatus.equals("1")){
                                Cstatus="0";
                                Cnum=Cnum-1;
                                iv.setImageResource(R.mipmap.good_icon_false);

                            }else{
                                Cstatus="1";
                                Cnum=Cnum+1;
                                iv.setImageResource(R.mipmap.good_icon_true);
                            }
                            list.get(position).setCollect_status(Cstatus);
                            list.get(position).setCollect_num(String.valueOf(Cnum));
                            tvCollect.setText(String.valueOf(Cnum));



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
     * Opens an input dialog whose hint is edttext and passes the typed text to sendComments. An
     * empty pid posts a top-level comment; otherwise the text is a reply, and edttext without its
     * first character is sent as the target name, because onHuifuClick builds edttext as "@" +
     * name.
     */
    public void showEditDialog(String articleId, String edttext, String pid,String homeCommentsCount,List<NewsBean> list,int position, TextView tvhuifu) {


        dailog = new KeyMapDailog(getContext(), edttext, new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String content) {

                System.out.println("得到输入的值" + content);//得到的内容
                if (FStringUtils.isEmpty(pid)) {
                    sendComments(articleId, content, null, null, homeCommentsCount,list,position,tvhuifu);
                } else {
                    sendComments(articleId, content, pid, edttext.substring(1, edttext.length()),homeCommentsCount,list,position,tvhuifu);
                }

            }
        });
        // The dialog is kept in dailog so sendComments can cancel it after posting.
        dailog.onCreateDialog();
        dailog.showDialog();

    }

    /**
     * Builds a bottom dialog three quarters of the screen tall (for example, a 2400 px screen
     * gives (2400 / 4) * 3 = 1800), loads the replies for news id, and records position and comNum
     * so the reply, like and delete callbacks inside it act on that item. count must parse as an
     * int.
     */
    public void showDialog(String id,String count,List<NewsBean> list,int position) {
        int phoneHeight = ScreenUtil.getScreenHeight(getContext());
        int height = (phoneHeight / 4) * 3;
        this.position = position;
        comNum = Integer.parseInt(count);
        imbServiceHolder = new ViewHolder(R.layout.diaog_reply);
        imbServiceDp = DialogPlus.newDialog(getContext())
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentHolder(imbServiceHolder)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(height)
                .create();
        imbServiceHolder.getView(R.id.iv_close).setOnClickListener((view -> imbServiceDp.dismiss()));
        tvReplyCount = (TextView) imbServiceHolder.getView(R.id.tv_huifu_count);//回复数量
        // An empty replyCount shows 0; otherwise replayMoreCount is seeded from it for use by
        // deleteComments.
        if(replyCount.equals("")){
            imbServiceHolder.setText(R.id.tv_huifu_count, 0 + "条回复");
        }else{
            imbServiceHolder.setText(R.id.tv_huifu_count, replyCount + "条回复");
            replayMoreCount=Integer.parseInt(replyCount);
        }

        imbServiceHolder.setText(R.id.tv_huifu_count, replyCount + "条回复");
        tvComments = (TextView) imbServiceHolder.getView(R.id.tv_huifu_count);
        //列表
        expandableListView = (ExpandableListView) imbServiceHolder.getView(R.id.expandList);
        replyExpanListAdapter = new ReplyExpanListAdapter(getContext());
        expandableListView.setAdapter(replyExpanListAdapter);


        // Removes the default expand arrow; with the click listener below, groups stay expanded.
        expandableListView.setGroupIndicator(null);
        //点击不收缩
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so a group never collapses after getReplyList
                // expands it.
                return true;
            }
        });
        replyExpanListAdapter.setItemViewClick(new ReplyExpanListAdapter.ItemViewClick() {
            @Override
            public void onHuifuClick(String pid, String name) {
                // Replying to a comment: its pid is passed on, and "@" + name is used as the hint,
                // which showEditDialog strips back to the name.
                showEditDialog(id, "@" + name, pid, String.valueOf(comNum),list,position, tvReplyCount);

            }

            @Override
            public void onGoodClick(String commentId) {
                // Passes the news id so the replies can be reloaded after the like succeeds.
                replyZan(id,commentId);
            }

            @Override
            public void onRemoveClick(List<ReplyHomeBean> listReply, String commentId, int groupPosition, int childPositin, boolean isChild) {
                // comNum is passed as it stands when the delete is tapped, and deleteComments
                // reparses it.
                deleteComments(listReply, commentId, groupPosition, childPositin, isChild,list, String.valueOf(comNum), tvReplyCount);

            }
        });

        // The replies arrive asynchronously, possibly after the dialog is already showing.
        getReplyList(id, 1, -1);


        imbServiceDp.show();
    }

    /**
     * Fetches the replies for a news id using only id and token, hands a non-empty result to the
     * reply adapter's addData, then expands every group so that child replies are visible; an
     * empty result leaves the adapter unchanged.
     */
    public void getReplyList(String id, int p, int limit) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", App.getToken());


        APIRequest.getInstance().createApi(APIService.class)
                .getRepleyList(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<ReplyHomeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<List<ReplyHomeBean>> listBaseBean) {
                        System.out.println("获取了几条评论内容" + listBaseBean.getResult().size());
                        if (listBaseBean.getResult().size() > 0) {
                            replyExpanListAdapter.addData(listBaseBean.getResult());

                            // Groups are counted from the adapter after addData, so groups from
                            // earlier calls are expanded as well.
                            int groupCount = expandableListView.getExpandableListAdapter().getGroupCount();
                            for (int i = 0; i < groupCount; i++) {
                                expandableListView.expandGroup(i);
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
     * Likes a comment and, on status 1, reloads the replies of newsId so the new like count comes
     * from the server.
     */
    public void replyZan(String newsId,String commentId) {

        APIRequest.getInstance().createApi(APIService.class)
                .replyZan(App.getToken(),commentId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {

                        if(baseBean.getStatus()==1){
                            getReplyList(newsId, 1, -1);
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

    //关注用户
    public void followUser(String userid) {


        // Only status 1 gives any feedback; other statuses and errors produce nothing.
        APIRequest.getInstance().createApi(APIService.class)
                .authorFollow(App.getToken(),userid)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if(baseBean.getStatus()==1){
                            T.showAnimToast(getContext(),"关注成功");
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
     * Posts content on articleId, adding pid and top_username only for replies. On status 1 it
     * closes the input dialog and sets the count to homeCommentsCount plus one, so "4" gives 5.
     * That count goes to the dialog label when there is one, to the list entry and to
     * homeTvComments, and then the replies are reloaded.
     */
    public void sendComments(String articleId, String content, String pid, String edtext,String homeCommentsCount,List<NewsBean> list,int position,TextView tvhuifu) {

        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("id", articleId);
        map.put("remark", content);
        if (pid != null) {
            map.put("pid", pid);//评论id
            map.put("top_username", edtext);//要回复的用户 名字

        }
        APIRequest.getInstance().createApi(APIService.class)
                .sendComments(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {

                        if (baseBean.getStatus() == 1) {
                            System.out.println("发布成功");
                            dailog.cancelDialog();

                            comNum=Integer.parseInt(homeCommentsCount);
                            comNum=comNum+1;
                            System.out.println("发布成功"+comNum);
                            if(tvhuifu!=null){
                                tvhuifu.setText(comNum+ "条回复");
                            }
                            list.get(position).setComment_num(String.valueOf(comNum));
                            // Every path into sendComments passes through a callback that sets
                            // homeTvComments first, so it is non-null here.
                            homeTvComments.setText(String.valueOf(comNum));
                            //重新获取评论列表
                            getReplyList(articleId, 1, -1);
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
     * Deletes a comment and, on status 1, removes it from the reply adapter and recomputes two
     * counts. replayMoreCount, the dialog label's value, drops by one and closes the dialog at
     * zero. comNum, the item's count, drops by one for a child reply, or for a top-level comment
     * by the size of the replies in lists at groupPosition, floored at zero; for example, "5" with
     * two such replies gives 3.
     */
    public void deleteComments(List<ReplyHomeBean> lists, String commentId, int groupPosition, int childPositin, boolean isChild,List<NewsBean> list,String homeCommentsCount, TextView tvhuifu) {

        APIRequest.getInstance().createApi(APIService.class)
                .delComments(App.getToken(), commentId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {

                        if (baseBean.getStatus() == 1) {
                            replyExpanListAdapter.onRemoveData(groupPosition, childPositin, isChild);

                            replayMoreCount=replayMoreCount-1;
                            if(replayMoreCount<=0){
                                replayMoreCount=0;
                                imbServiceDp.dismiss();
                            }

                            comNum=Integer.parseInt(homeCommentsCount);
                            if(isChild){
                                comNum=comNum-1;
                            }else{
                                comNum=comNum-lists.get(groupPosition).getReplys().size();
                            }
                            // When the count reaches zero, replyCount is cleared as well.
                            if(comNum<=0){
                                comNum=0;
                                replyCount="";
                            }else{
                                String str=String.valueOf(comNum);
                            }
                            // tvhuifu is the dialog label, which showDialog sets before any delete
                            // callback can fire.
                            tvhuifu.setText(replayMoreCount+"条回复");
                            // Uses the position field that showDialog recorded, not a parameter.
                            list.get(position).setComment_num(String.valueOf(comNum));

                            liveAdapter.refreshCommentsData(position);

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
    * Calls the adapter's pause hook after the base teardown; this requires that initData has
    * created liveAdapter.
    */
   @Override
    protected void onDestroy() {
        super.onDestroy();
        liveAdapter.onActivityPause();
    }

}
