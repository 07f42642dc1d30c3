/*
 * Shows comments as the groups and their replies as the children of an expandable list, all read
 * from one list held by the adapter. addData replaces that list and onRemoveData deletes from it,
 * and both refresh the whole view. getGroupView and getChildView inflate a new row, fill it from
 * the bean at the given position and attach listeners. Those listeners read the list again when
 * tapped and pass ids and positions to ItemViewClick. Deleting is left to the listener, which can
 * call onRemoveData back with the positions it was given.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * 评论列表适配器
 */
public class ReplyExpanListAdapter extends BaseExpandableListAdapter {

    /**
     * Used both to inflate rows and to load images into them.
     */
    private Context context;
    /**
     * Never reassigned after construction; group and child positions index into this list and into
     * each element's getReplys() list.
     */
    private List<ReplyHomeBean> list;
    /**
     * Called from every click listener without a null check, so it must be set before any row can
     * be tapped.
     */
    private ItemViewClick itemViewClick;

    public void setItemViewClick(ItemViewClick itemViewClick) {
        this.itemViewClick = itemViewClick;
    }

    public ReplyExpanListAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    /**
     * 删除评论或回复
     *
     * @param groupPosition 评论位置
     * @param position      回复位置
     * @param isChild       是否删除回复
     */
    public void onRemoveData(int groupPosition, int position, boolean isChild) {
        // On the child path, position indexes the group's getReplys() list, and the comment itself
        // stays. On the group path position is ignored and the comment is removed along with its
        // replies.
        if (isChild) {
            list.get(groupPosition).getReplys().remove(position);
            notifyDataSetChanged();
        } else {
            list.remove(groupPosition);
            notifyDataSetChanged();
        }

    }

    public void addData(List<ReplyHomeBean> list) {
        // Clears before adding, so each call replaces the shown comments rather than appending; an
        // empty adapter skips the clear.
        if (this.list.size() > 0) {
            this.list.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Requires getReplys() to be non-null for every group, since size() is called on it
        // directly.
        return list.get(groupPosition).getReplys().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getReplys().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id string is hashed to a long. For example the id "12" gives 49*31+50 = 1569. Two
        // different ids can share a hash, and a null id becomes the string "null".
        return String.valueOf(list.get(groupPosition).getId()).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return String.valueOf(list.get(groupPosition).getReplys().get(childPosition).getId()).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        // Declares that the hashed ids above stay with the same comment or reply, so the list can
        // match items by id rather than by position when the data changes.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new row is inflated on every call and the tag set below is
        // never read back here.
        View view = View.inflate(context, R.layout.item_news_comments, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);


        FImageUtils.loadCircleImage(context, holder.ivHead, list.get(groupPosition).getHeadimgurl());
        holder.tvUserName.setText(list.get(groupPosition).getUsername());
        holder.tvComments.setText(list.get(groupPosition).getRemark());
        // c_time holds seconds as a string and is scaled to milliseconds, for example "1600000000"
        // becomes 1600000000000. A null or non-numeric value makes parseLong throw.
        holder.tvTime.setText(FTimeUtils.getDataTime3(Long.parseLong(list.get(groupPosition).getC_time()) * 1000));
        holder.tvGoodCount.setText(list.get(groupPosition).getCollect_num());

        // Only the exact string "1" shows the liked icon; null or any other value shows the
        // unliked one.
        if (list.get(groupPosition).getCollect_status() != null && list.get(groupPosition).getCollect_status().equals("1")) {
            FImageUtils.loadImageRes(context, holder.ivGood, R.mipmap.good_icon_true);
        } else {
            FImageUtils.loadImageRes(context, holder.ivGood, R.mipmap.good_icon_false);
        }

        // The delete button appears only on the current user's own comment; getUid() must not be
        // null because equals is called on it.
        if (list.get(groupPosition).getUid().equals(App.getUser_2().getId())) {
            holder.layoutDelete.setVisibility(View.VISIBLE);
        } else {
            holder.layoutDelete.setVisibility(View.GONE);
        }

        // When the comment answers another user, that name is shown with an "@" prefix; otherwise
        // the whole block is hidden.
        if (FStringUtils.isNotEmpty(list.get(groupPosition).getTop_username())) {
            holder.layoutHuifuConnect.setVisibility(View.VISIBLE);
            holder.tvHuifuConnect.setText("@" + list.get(groupPosition).getTop_username());
        } else {
            holder.layoutHuifuConnect.setVisibility(View.GONE);
        }

        // The divider closes a comment only when no replies follow it. Otherwise the last reply
        // shows it, as getChildView does below.
        if (list.get(groupPosition).getReplys() != null && list.get(groupPosition).getReplys().size() > 0) {
            holder.layoutLine.setVisibility(View.GONE);
        } else {
            //没有回复时显示底部线条
            holder.layoutLine.setVisibility(View.VISIBLE);
        }

        //回复按钮点击
        holder.layoutHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // groupPosition is captured when the row is bound, but the list is read when the
                // button is tapped.
                itemViewClick.onHuifuClick(list.get(groupPosition).getId(), list.get(groupPosition).getUsername());
            }
        });

        //点赞按钮点击
        holder.ivGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemViewClick.onGoodClick(list.get(groupPosition).getId());
            }
        });

        holder.layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes -1 and false for a whole comment, which matches the group branch of
                // onRemoveData where the child position is not used. The adapter's own list is
                // passed, not a copy.
                itemViewClick.onRemoveClick(list, list.get(groupPosition).getId(), groupPosition, -1, false);
            }
        });

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup parent) {
        // Replies use a separate layout but the same holder, so this layout must also contain
        // every id that the holder binds.
        View view = View.inflate(context, R.layout.item_news_comments_child, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);

        FImageUtils.loadCircleImage(context, holder.ivHead, list.get(groupPosition).getReplys().get(childPosition).getHeadimgurl());//头像
        holder.tvUserName.setText(list.get(groupPosition).getReplys().get(childPosition).getUsername());
        holder.tvComments.setText(list.get(groupPosition).getReplys().get(childPosition).getRemark());
        holder.tvTime.setText(FTimeUtils.getDataTime3(Long.parseLong(list.get(groupPosition).getReplys().get(childPosition).getC_time()) * 1000));
        holder.tvGoodCount.setText(list.get(groupPosition).getReplys().get(childPosition).getCollect_num());

        if (FStringUtils.isNotEmpty(list.get(groupPosition).getReplys().get(childPosition).getTop_username())) {
            holder.layoutHuifuConnect.setVisibility(View.VISIBLE);
            holder.tvHuifuConnect.setText("@" + list.get(groupPosition).getReplys().get(childPosition).getTop_username());
        } else {
            holder.layoutHuifuConnect.setVisibility(View.GONE);
        }

        //最后一条
        if (list.get(groupPosition).getReplys().size() - 1 == childPosition) {
            holder.layoutLine.setVisibility(View.VISIBLE);
        } else {
            holder.layoutLine.setVisibility(View.GONE);
        }

        // As for comments, only the current user's own reply gets a delete button.
        if (list.get(groupPosition).getReplys().get(childPosition).getUid().equals(App.getUser_2().getId())) {
            holder.layoutDelete.setVisibility(View.VISIBLE);
        } else {
            holder.layoutDelete.setVisibility(View.GONE);
        }

        if (list.get(groupPosition).getReplys().get(childPosition).getCollect_status() != null && list.get(groupPosition).getReplys().get(childPosition).getCollect_status().equals("1")) {
            FImageUtils.loadImageRes(context, holder.ivGood, R.mipmap.good_icon_true);
        } else {
            FImageUtils.loadImageRes(context, holder.ivGood, R.mipmap.good_icon_false);
        }

        //回复按钮点击
        holder.layoutHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying to a reply passes that reply's id and author, so the next reply is
                // addressed to it rather than to the comment.
                itemViewClick.onHuifuClick(list.get(groupPosition).getReplys().get(childPosition).getId(), list.get(groupPosition).getReplys().get(childPosition).getUsername());
            }
        });

        holder.ivGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemViewClick.onGoodClick(list.get(groupPosition).getReplys().get(childPosition).getId());
            }
        });

        //评论删除
        holder.layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both positions with true, which selects the child branch of onRemoveData.
                itemViewClick.onRemoveClick(list, list.get(groupPosition).getReplys().get(childPosition).getId(), groupPosition, childPosition, true);
            }
        });

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets reply rows receive click and selection events from the list.
        return true;
    }

    /**
     * One holder type serves both the comment and the reply rows; ButterKnife fills its fields
     * from the row view in the constructor.
     */
    public class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_userName)
        TextView tvUserName;
        @BindView(R.id.tv_good_count)
        TextView tvGoodCount;
        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.layout_1)
        LinearLayout layout1;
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
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reports taps on the reply, like and delete controls to the screen that owns the adapter; ids
     * are passed as strings.
     */
    public interface ItemViewClick {
        void onHuifuClick(String id, String userName);

        void onGoodClick(String id);

        /**
         * Receives the adapter's live list together with both positions, so the receiver can call
         * onRemoveData with the same values.
         */
        void onRemoveClick(List<ReplyHomeBean> list, String id, int groupPosition, int childPostion, boolean isChild);
    }
}
