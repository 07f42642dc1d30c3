/*
 * Lists the replies of a single comment in a RecyclerView, working on its own copy of the given
 * list. onBindViewHolder fills each row and attaches listeners that report taps to TextClick. For
 * likes, the listener passes the row's icon and count views along with the position. The receiver
 * can then change a reply and hand the updated list back through onRefreshData, or remove it
 * through onRemoveData.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 更多回复
 */
public class ReplyMoreAdapter extends RecyclerView.Adapter<ReplyMoreAdapter.ViewHolder> {

    private Context context;
    /**
     * Built in the constructor as a separate ArrayList, so later changes to the caller's list show
     * up only through onRefreshData or onRemoveData.
     */
    private List<ReplyHomeBean.ReplysBean> list;
    private TextClick textClick;

    public void setTextClick(TextClick textClick) {
        this.textClick = textClick;
    }

    public ReplyMoreAdapter(Context context, List<ReplyHomeBean.ReplysBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
        // A null list makes addAll throw.
        this.list.addAll(list);
    }

    /**
     * Copies only the element at position from the given list and rebinds only that row. The
     * position must be valid in both lists.
     */
    public void onRefreshData(List<ReplyHomeBean.ReplysBean> list, int position) {
        this.list.set(position, list.get(position));
        notifyItemChanged(position);
    }

    public void onRemoveData(int position) {
        list.remove(position);
        // The whole list is refreshed, not only the removed row, so that every row is rebound and
        // its listeners capture its new position.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Reuses the same row layout as the comments in the expandable list, inflated without a
        // parent.
        return new ViewHolder(View.inflate(context, R.layout.item_news_comments, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FImageUtils.loadCircleImage(context,holder.ivHead,list.get(position).getHeadimgurl());
        holder.tvUserName.setText(list.get(position).getUsername());
        holder.tvComments.setText(list.get(position).getRemark());
        // Converts seconds to milliseconds; for example "1600000000" becomes 1600000000000. A null
        // or non-numeric c_time makes parseLong throw.
        holder.tvTime.setText(FTimeUtils.getDataTime3(Long.parseLong(list.get(position).getC_time())*1000));
        holder.tvGoodCount.setText(list.get(position).getCollect_num());

        if (FStringUtils.isNotEmpty(list.get(position).getTop_username())){
            holder.layoutHuifuConnect.setVisibility(View.VISIBLE);
            holder.tvHuifuConnect.setText("@"+list.get(position).getTop_username());
        }else {
            holder.layoutHuifuConnect.setVisibility(View.GONE);
        }

        //回复
        holder.layoutHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the action as a reply to this reply; no list is passed on this path.
                textClick.onClick(list.get(position).getId(), list.get(position).getUsername(), true, null);
            }
        });

        holder.ivGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over this row's icon and count views so the receiver can update them
                // directly. The position is passed for a later onRefreshData call.
                textClick.onGoodClick(list.get(position).getCollect_num(), list.get(position).getCollect_status(), list.get(position).getId(), holder.ivGood, holder.tvGoodCount, position);
            }
        });

        if (list.get(position).getUid().equals(App.getUser_2().getId())) {
            holder.layoutDelete.setVisibility(View.VISIBLE);
        } else {
            holder.layoutDelete.setVisibility(View.GONE);
        }
        // Only the exact string "1" counts as liked.
        if (list.get(position).getCollect_status() != null && list.get(position).getCollect_status().equals("1")) {
            FImageUtils.loadImageRes(context, holder.ivGood, R.mipmap.good_icon_true);
        } else {
            FImageUtils.loadImageRes(context, holder.ivGood, R.mipmap.good_icon_false);
        }

        //最后一条不显示横线
        if (list.size() - 1 == position) {
            holder.layoutLine.setVisibility(View.INVISIBLE);
        } else {
            holder.layoutLine.setVisibility(View.VISIBLE);
        }
        //删除
        holder.layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the adapter's own list and the position captured when the row was bound.
                textClick.onDeleleClick(list, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the twelve views that ButterKnife binds from the row in the constructor.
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reports reply, delete and like taps on a reply row to the owning screen.
     */
    public interface TextClick {
        void onClick(String id, String userName, boolean isReply, List<ReplyHomeBean> list);

        void onDeleleClick(List<ReplyHomeBean.ReplysBean> list, int position);

        void onGoodClick(String collect_num, String collect_status, String id, ImageView ivGood, TextView tvGoodCount, int position);
    }

}
