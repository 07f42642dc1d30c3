/*
 * Feeds a RecyclerView of full-size video news items, each with a player, author, title, comment
 * and like counts, and action buttons. Items are appended with addData. Each bind sets up the
 * player from the item's video and starts it only for the position chosen by setPosition. It also
 * requests the item's details from the news API, whose answer updates the like icon, the counts
 * and the stored item. Clicks go to a VideoItemViewClick callback, which must be set before any
 * click, together with the list and position so the callee can change both.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.ui.news.bean.NewsBean;
import com.quatavel.wxbuser.ui.news.bean.NewsDetailsBean;
import com.quatavel.wxbuser.utils.ARXUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LiveBigAdapter extends RecyclerView.Adapter<LiveBigAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing items, only ever appended to; listeners and the details callback index into it by
     * bind-time position.
     */
    private List<NewsBean> list;
    /**
     * Position whose player starts when bound; it defaults to 0, so the first item plays on its
     * first bind.
     */
    private int currPosition = 0;
    /**
     * The last position passed to onBindViewHolder, not necessarily the one playing; getCommentNum
     * reads it.
     */
    private int getPosition = 0;
    /**
     * Comment count view of the most recently bound holder, passed by refreshCommentsData as the
     * change payload.
     */
    private TextView tvCounts;//当前评论数

    public LiveBigAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setVideoItemViewClick(VideoItemViewClick videoItemViewClick) {
        this.videoItemViewClick = videoItemViewClick;
    }

    private VideoItemViewClick videoItemViewClick;

    /**
     * Rebinding that item makes onBindViewHolder see currPosition == position and call startVideo;
     * the item that played before is not rebound here.
     */
    public void setPosition(int position) {
        currPosition = position;
        notifyItemChanged(position);
    }



    public void onActivityPause() {
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Even an empty list triggers a full refresh.
     */
    public void addData(List<NewsBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the last bound item's comment count, which getNewsDetails may have replaced with the
     * server value; on an empty list get throws.
     */
    public String getCommentNum() {
        return list.get(getPosition).getComment_num();
    }

    /**
     * There is no payload-aware onBindViewHolder override, so RecyclerView does a full bind, which
     * fetches the details again and rewrites the count.
     */
    public void refreshCommentsData(int position) {
        notifyItemChanged(position, tvCounts);
    }

    /**
     * A rebind also requests the item's details from the server again.
     */
    public void refreshData(int position) {
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching to RecyclerView while still applying
        // the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_play_big,
            parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each method receives ids, counts, target views, the list and the position, so the host
     * performs the action and updates the row itself.
     */
    public interface VideoItemViewClick {//返回 分享 收藏（关注） 点赞 评论 联系

        void userCollect(String UserId);

        void sureCollect(String id, String collect_status, String collect_num, TextView collectNum, ImageView ivGood, List<NewsBean> list, int position);//收藏 点赞

        void shareConnect(List<NewsBean> list, int position);//分享

        void connectUser(String UserId);//联系用户

        void replyComments(String id, String Comment_num, TextView commentsCount, List<NewsBean> list, int position); //查看评论， 查看评论数量

        void sendComments(String id, String Comment_num, TextView commentsCount, List<NewsBean> list, int position); //发表评论，发表评论数量

        void backIcon();//返回
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        getPosition = position;
        holder.videoplayer.setUp(list.get(position).getVideo(), 0, "");
        holder.videoplayer.fullscreenButton.setVisibility(View.INVISIBLE);
        FImageUtils.loadCircleImageUserr(context, holder.ivHeadurl, list.get(position).getHeadimgurl());
        holder.tvUserName.setText("@" + list.get(position).getUsername());
        holder.tvTitle.setText(list.get(position).getTitle());

        tvCounts = holder.tvCommentsCount;
        // Counts and the like icon fill in only when the reply arrives; until then a recycled
        // holder shows the previous item's values.
        getNewsDetails(list.get(position).getId(), holder, position);

        // Only the chosen position starts on its own; the other players are set up and wait.
        if (currPosition == position) {
            holder.videoplayer.startVideo();
        }

        /* 返回 */
        holder.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing every player before the host handles back stops playback first.
                JZVideoPlayer.releaseAllVideos();
                videoItemViewClick.backIcon();
            }
        });

        /*发送评论*/
        holder.layoutSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener keeps the position from this bind and reads list at that index
                // when clicked.
                videoItemViewClick.sendComments(list.get(position).getId(), list.get(position).getComment_num(), holder.tvCommentsCount, list, position);
            }
        });

        /*关注*/
        holder.btnGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoItemViewClick.userCollect(list.get(position).getUid());
            }
        });

        /*评论界面*/
        holder.layoutPinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoItemViewClick.replyComments(list.get(position).getId(), list.get(position).getComment_num(), holder.tvCommentsCount, list, position);
            }
        });

        /*联系*/
        holder.layoutLianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoItemViewClick.connectUser(list.get(position).getUid());
            }
        });

        /*点赞*/
        holder.layoutDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored collect status and count, kept current by getNewsDetails,
                // along with the views so the callee can toggle the icon and count.
                videoItemViewClick.sureCollect(list.get(position).getId(), list.get(position).getCollect_status(), list.get(position).getCollect_num(), holder.tvCollect, holder.ivGood, list, position);
            }
        });

        /*分享*/
        holder.layoutFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoItemViewClick.shareConnect(list, position);
            }
        });

    }

    /**
     * Builds an observer that writes both into the holder's views and into list at position, then
     * subscribes it to the details request made with the app token.
     */
    public void getNewsDetails(String content_id, final ViewHolder holder, final int position) {
        APPResultObserver<NewsDetailsBean> observer_doAction = new APPResultObserver<NewsDetailsBean>() {
            @Override
            public void doOnNext(NewsDetailsBean data) throws JSONException {
                // Storing the status keeps later like clicks, which read getCollect_status,
                // consistent with the icon.
                list.get(position).setCollect_status(data.getCollect_status());

                // Compared as text: "1" shows the filled icon and any other value the empty one; a
                // null status throws here.
                if (data.getCollect_status().equals("1")) {
                    holder.ivGood.setImageResource(R.mipmap.good_icon_true);
                } else {
                    holder.ivGood.setImageResource(R.mipmap.good_icon_false);
                }
                // A null or non-positive count shows the fixed label instead of a number; for
                // example "0" shows the label and "12" shows 12. Non-numeric text makes parseInt
                // throw NumberFormatException.
                if (data.getComment_num() != null && Integer.parseInt(data.getComment_num()) > 0) {
                    holder.tvCommentsCount.setText(data.getComment_num() + "");
                } else {
                    holder.tvCommentsCount.setText("评论");
                }
                if (data.getCollect_num() != null && Integer.parseInt(data.getCollect_num()) > 0) {
                    holder.tvCollect.setText(data.getCollect_num() + "");
                } else {
                    holder.tvCollect.setText("点赞");
                }
                // The server counts stored here are what later clicks pass to the callback.
                list.get(position).setCollect_num(data.getCollect_num());
                list.get(position).setComment_num(data.getComment_num());
            }

            @Override
            public void doOnError(Throwable e) {

            }
        };
        //获取详情并订阅
        APIRequest.getInstance().createApi(APIService.class).newsDeatils(content_id, App.getToken())
            .compose(ARXUtils.threadScheduler()).subscribe(observer_doAction);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, so each id must exist in
     * activity_play_big.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_1)
        RelativeLayout layout1;
        @BindView(R.id.videoplayer)
        JZVideoPlayerStandard videoplayer;
        @BindView(R.id.iv_back)
        ImageView ivBack;
        @BindView(R.id.tv_userName)
        TextView tvUserName;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.layout_send)
        LinearLayout layoutSend;
        @BindView(R.id.iv_headurl)
        ImageView ivHeadurl;
        @BindView(R.id.btn_guanzhu)
        Button btnGuanzhu;
        @BindView(R.id.tv_comments_count)
        TextView tvCommentsCount;
        @BindView(R.id.layout_pinglun)
        LinearLayout layoutPinglun;
        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.layout_dianzan)
        LinearLayout layoutDianzan;
        @BindView(R.id.layout_lianxi)
        LinearLayout layoutLianxi;
        @BindView(R.id.layout_fenxiang)
        LinearLayout layoutFenxiang;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once per created holder lets onBindViewHolder use the fields directly; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }


}
