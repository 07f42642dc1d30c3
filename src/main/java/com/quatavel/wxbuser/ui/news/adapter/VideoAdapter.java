/*
 * RecyclerView adapter for video news items: callers append NewsBean items with addData, each row
 * is inflated from one item layout and filled from the item at its position, and a tap on a row
 * reports that position to the listener given to setItemClick. The list starts empty and only
 * grows.
 */
package com.quatavel.wxbuser.ui.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.ui.news.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private Context context;
    private List<NewsBean> list;
    private OnItemClick itemClick;

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public VideoAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so earlier positions keep pointing at the same items; a null
     * argument makes addAll throw. The full refresh rebinds every visible row.
     */
    public void addData(List<NewsBean> goodsBeans) {
        list.addAll(goodsBeans);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent, the item root's XML layout parameters are not resolved against the
        // RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.item_video_news, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.tvTitle.setText(list.get(position).getTitle());

        FImageUtils.loadImage(context, list.get(position).getPic(), viewHolder.ivVideoHome);
        viewHolder.tvUserName.setText(list.get(position).getUsername());
        viewHolder.tvNum.setText(list.get(position).getR_num());
        FImageUtils.loadCircleImage(context, viewHolder.ivUserIcon,
                list.get(position).getHeadimgurl());
        // The listener captures the position of this bind. setItemClick must have been called
        // before any tap, because itemClick is used without a null check.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.OnItemViewClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_video_home)
        ImageView ivVideoHome;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_userIcon)
        ImageView ivUserIcon;
        @BindView(R.id.tv_userName)
        TextView tvUserName;
        @BindView(R.id.tv_num)
        TextView tvNum;


        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClick{
        void OnItemViewClick(int position);
    }
}
