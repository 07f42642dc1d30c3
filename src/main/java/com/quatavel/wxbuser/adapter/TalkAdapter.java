/*
 * A RecyclerView adapter that shows comment entries from the caller's list. It keeps the list
 * itself and reads it on every bind, so the caller changes that list and then notifies the
 * adapter. Each bind loads the avatar as a circle, fills in the user name, goods name and remark,
 * and turns the timestamp, which is in seconds, into a date.
 */
package com.quatavel.wxbuser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.CommentBean;

import java.util.List;

/**
 * The further comments under a goods' first comment: user, watch, remark and date.
 */
public class TalkAdapter extends RecyclerView.Adapter<TalkAdapter.ViewHolder> {
    private final Context context;
    private final List<CommentBean.ResultBean> list;

    public TalkAdapter(Context context, List<CommentBean.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout parameters in item_talk are dropped and
        // the RecyclerView's layout manager supplies default ones.
        return new ViewHolder(View.inflate(context, R.layout.item_talk, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentBean.ResultBean bean = list.get(position);
        FImageUtils.loadCircleImage(context, holder.userIv, bean.getHeadimgurl());
        holder.userNameTv.setText(bean.getUsername());
        holder.watchTypeTv.setText(bean.getGoods_name());
        holder.remarkTv.setText(bean.getRemark());
        // c_time is in seconds
        holder.timeTv.setText(FTimeUtils.getTime(Long.parseLong(bean.getC_time()) * 1000, FTimeUtils.DATE_FORMAT_DATE));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the five views, found once per inflated row, so that later binds reuse them without
     * searching again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView userIv;
        TextView userNameTv;
        TextView watchTypeTv;
        TextView remarkTv;
        TextView timeTv;

        ViewHolder(View itemView) {
            super(itemView);
            userIv = itemView.findViewById(R.id.talk_user_iv);
            userNameTv = itemView.findViewById(R.id.talk_user_name_tv);
            watchTypeTv = itemView.findViewById(R.id.talk_watch_type_tv);
            remarkTv = itemView.findViewById(R.id.talk_remark_tv);
            timeTv = itemView.findViewById(R.id.talk_time_tv);
        }
    }
}
