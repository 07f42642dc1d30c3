/*
 * Backs a RecyclerView list of replies. It holds the ReplyHomeBean list and a map from item index
 * to measured row height. Binding fills each row from its bean and routes reply, like and delete
 * taps to a TextClick listener. Each row view is an ArticlePostItemView that reports its height
 * through measureCallBack, and getItemMaxHeight() sums those heights. The data methods change the
 * list and then tell the RecyclerView. setNewData, clearData and removeData also drop the stored
 * heights, because item positions no longer match their old keys.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.ui.news.bean.ReplyHomeBean;
import com.quatavel.wxbuser.ui.news.bean.ReplyListMessage;
import com.quatavel.wxbuser.utils.view.ArticlePostItemView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ViewHolder> {

    /**
     * Shared by every row view; a later report for the same index replaces the earlier height
     * instead of adding to it.
     */
    ArticlePostItemView.ItemMeasureCallBack measureCallBack = new ArticlePostItemView.ItemMeasureCallBack() {
        @Override
        public void measureItem(int index, int height) {
            ReplyAdapter.this.itemHeights.put(index, height);
            getItemMaxHeight();
        }
    };

    private List<ReplyHomeBean> replyList;
    private Context context;


    /**
     * Keys are the indexes given to each row view in onBindViewHolder, and values are the heights
     * reported for them.
     */
    private SparseArray<Integer> itemHeights = new SparseArray<>();

    /**
     * Must be set before the user taps a row; the click listeners call it with no null check.
     */
    private TextClick textClick;


    public void setTextClick(TextClick textClick) {
        this.textClick = textClick;
    }

    public ReplyAdapter(Context context) {
        this.context = context;
        replyList = new ArrayList<>();
    }

    /**
     * Appends without clearing itemHeights, so heights already recorded for the earlier rows stay
     * valid.
     */
    public void addData(List<ReplyHomeBean> list) {
        replyList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Copies the element at the same index from the given list, so that list needs more than
     * position elements; only that row is rebound.
     */
    public void refreshData(List<ReplyHomeBean> list, int position) {
        replyList.set(position, list.get(position));
        notifyItemChanged(position);
    }

    //设置新数据，需要刷新
    public void setNewData(List<ReplyHomeBean> list) {
        if (replyList.size() > 0) {
            replyList.clear();
        }
        // Old heights are keyed by positions that now belong to different beans, so they are
        // dropped and re-reported as rows bind.
        itemHeights.clear();
        replyList.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * Same replacement as refreshData, plus a ReplyListMessage with the whole list, the position
     * and the what code, posted on the default EventBus for subscribers outside this adapter.
     */
    public void refreshOneData(List<ReplyHomeBean> list, int position, int what) {
        System.out.println("进来了这");
        replyList.set(position, list.get(position));
        EventBus.getDefault().post(new ReplyListMessage(list, position, what));
        notifyItemChanged(position);

    }


    /**
     * Empties the list and its measured heights, and tells the RecyclerView that the data changed.
     */
    public void clearData() {
        replyList.clear();
        itemHeights.clear();
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // Removing shifts every later item down one place, so all heights are cleared and the full
        // set is rebound.
        replyList.remove(position);
        itemHeights.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; the layout's root must be an ArticlePostItemView, or the cast
        // at the end of onBindViewHolder fails.
        View itemView = View.inflate(context, R.layout.item_news_comments, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FImageUtils.loadCircleImage(context, holder.ivHead, replyList.get(position).getHeadimgurl());
        holder.tvUserName.setText(replyList.get(position).getUsername());
        holder.tvComments.setText(replyList.get(position).getRemark());
        // c_time holds seconds as text and is scaled to milliseconds, e.g. "120" gives 120000; a
        // value that is not a number throws NumberFormatException.
        holder.tvTime.setText(FTimeUtils.getDataTime3(Long.parseLong(replyList.get(position).getC_time()) * 1000));
        holder.tvGoodCount.setText(replyList.get(position).getCollect_num());
        // A non-empty top_username shows the "@name" row, e.g. "Li" becomes "@Li"; otherwise the
        // row is removed from the layout.
        if (FStringUtils.isNotEmpty(replyList.get(position).getTop_username())) {
            holder.layoutHuifuConnect.setVisibility(View.VISIBLE);
            holder.tvHuifuConnect.setText("@" + replyList.get(position).getTop_username());
        } else {

            holder.layoutHuifuConnect.setVisibility(View.GONE);
        }


        // With replies the count is put before the fixed label, e.g. 3 replies gives "3" plus the
        // label on a rounded gray background; with none, only the label on white.
        if (replyList.get(position).getReplys() != null && replyList.get(position).getReplys().size() > 0) {

            System.out.println("不为空");
            holder.layoutHuifu.setBackground(context.getResources().getDrawable(R.drawable.radius_gray_8));
            holder.tvHuifuCount.setText(replyList.get(position).getReplys().size() + "回复");
        } else {
            System.out.println("未空");
            holder.layoutHuifu.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvHuifuCount.setText("回复");
        }

        // The delete control appears only when the reply's uid equals the current user's id from
        // App.getUser_2().
        if (replyList.get(position).getUid().equals(App.getUser_2().getId())) {
            holder.layoutDelete.setVisibility(View.VISIBLE);
        } else {
            holder.layoutDelete.setVisibility(View.GONE);
        }


        System.out.println("当前的点赞数量" + replyList.get(position).getCollect_status());
        // Only the exact string "1" selects the good_icon_true image; any other status gets
        // good_icon_false.
        if (replyList.get(position).getCollect_status().equals("1")) {
            FImageUtils.loadImageRes(context, holder.ivGood, R.mipmap.good_icon_true);
        } else {
            FImageUtils.loadImageRes(context, holder.ivGood, R.mipmap.good_icon_false);
        }
        // The last row hides its divider with INVISIBLE, which keeps its space so row height stays
        // the same.
        if (replyList.size() - 1 == position) {
            holder.layoutLine.setVisibility(View.INVISIBLE);
        } else {
            holder.layoutLine.setVisibility(View.VISIBLE);
        }
        // The listeners use the position passed to this bind call, not the holder's current
        // adapter position.
        holder.layoutHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same test as the background choice above, so the listener learns whether this
                // reply already has replies.
                boolean hasReplies;
                if (replyList.get(position).getReplys() != null && replyList.get(position).getReplys().size() > 0) {
                    hasReplies = true;
                } else {
                    hasReplies = false;
                }
                textClick.onClick(replyList.get(position).getId(), replyList.get(position).getUsername(), hasReplies, replyList, position);
            }
        });
        holder.ivGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's icon and count views are passed so the listener can update this row
                // directly.
                textClick.onGoodClick(replyList.get(position).getCollect_num(), replyList.get(position).getCollect_status(), replyList.get(position).getId(), holder.ivGood, holder.tvGoodCount, position);
            }
        });

        holder.layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's own list is passed, not a copy.
                textClick.onDeleleClick(replyList, position);
            }
        });

        ArticlePostItemView itemView = (ArticlePostItemView) holder.itemView;
        // The view reports its measured height under this index through measureCallBack into
        // itemHeights.
        itemView.setIndex(holder.getAdapterPosition());
        itemView.setCallBack(measureCallBack);
    }

    @Override
    public int getItemCount() {
        return replyList.size();
    }

    /**
     * Every stored height is read, whatever its key. For example, heights {0:100, 1:120, 2:80} sum
     * to 300.
     */
    public int getItemMaxHeight() {
        System.out.println("调试窜出的数据" + itemHeights.size());
        int value = 0;
        for (int i = 0; i < itemHeights.size(); i++) {
            Integer height = itemHeights.valueAt(i);
            System.out.println("调试item的高度" + height);
            // Null values are skipped, so they add nothing to the sum.
            if (height != null) {
                value = value + height;
                System.out.println("调试max的高度" + height);
            }
        }
        return value;
    }

    /**
     * Its fields are filled by the generated ReplyAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_userName)
        TextView tvUserName;
        @BindView(R.id.tv_good_count)
        TextView tvGoodCount;
        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.tv_huifu_connect)
        TextView tvHuifuConnect;
        @BindView(R.id.layout_huifu_connect)
        LinearLayout layoutHuifuConnect;
        @BindView(R.id.tv_comments)
        TextView tvComments;
        @BindView(R.id.tv_Time)
        TextView tvTime;
        @BindView(R.id.tv_huifu_count)
        TextView tvHuifuCount;
        @BindView(R.id.layout_huifu)
        LinearLayout layoutHuifu;
        @BindView(R.id.layout_line)
        LinearLayout layoutLine;
        @BindView(R.id.layout_delete)
        LinearLayout layoutDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen that owns the adapter, which performs the reply, like and delete
     * actions for a tapped row.
     */
    public interface TextClick {
        //点击文字回复，点击评论回复
        void onClick(String id, String name, boolean huifu, List<ReplyHomeBean> beans, int position);

        //点赞，取消点赞
        void onGoodClick(String count, String status, String id, ImageView ivGood, TextView tvGoodCount, int position);

        //删除
        void onDeleleClick(List<ReplyHomeBean> beans, int position);
    }

}
