/*
 * Shows up to three live streams with image, title and viewer count. Each addData call replaces
 * the list. Taps on an item's layout are passed, with the position, to the ItemClick set through
 * setItemClick.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class HomeLiveAdapter extends RecyclerView.Adapter<HomeLiveAdapter.ViewHolder> {

    private Context context;
    private List<HomeBean.LivesBean> liveBeans;
    /**
     * Must be set before any item is tapped, because the click handler calls it without a null
     * check.
     */
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }


    public HomeLiveAdapter(Context context) {
        this.context = context;
        liveBeans = new ArrayList<>();
    }

    public void addData(List<HomeBean.LivesBean> data) {
        // Clearing first means each call replaces the list.
        if (liveBeans.size() > 0) {
            liveBeans.clear();
        }
        this.liveBeans.addAll(data);
        System.out.println("list" + liveBeans.size());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeLiveAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so layout_ attributes on the item's root element are not
        // applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_live, null));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeLiveAdapter.ViewHolder holder, int position) {
        System.out.println("显示的条数"+liveBeans.size());
        System.out.println("图片"+liveBeans.get(position).getPic());
        FImageUtils.loadImageYuan(context, liveBeans.get(position).getPic(), holder.ivLiveImg);
        holder.tvLiveName.setText(liveBeans.get(position).getTitle());
        holder.tvLiveCount.setText(liveBeans.get(position).getR_num() + "人观看");
        // The listener goes on layoutLive, not on the whole item view, and captures the position
        // of this bind.
        holder.layoutLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.OnItemClick(position, v);
            }
        });


    }

    @Override
    public int getItemCount() {
        System.out.println("显示的条数"+liveBeans.size());
        if (liveBeans==null){
            return 0;
        }else {
            // 最多显示三条
            return Math.min(3, liveBeans.size());

        }
    }


    /**
     * Ids are looked up once per holder; tv_count feeds tvLiveCount.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutLive;
        ImageView ivLiveImg;
        TextView tvLiveName;
        TextView tvLiveCount;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutLive = itemView.findViewById(R.id.layout_live);
            ivLiveImg = itemView.findViewById(R.id.iv_live_img);
            tvLiveCount = itemView.findViewById(R.id.tv_count);
            tvLiveName = itemView.findViewById(R.id.tv_live_name);
        }
    }

    /**
     * Receives the adapter position and the tapped layout view.
     */
    public interface ItemClick {
        void OnItemClick(int position, View view);
    }
}
