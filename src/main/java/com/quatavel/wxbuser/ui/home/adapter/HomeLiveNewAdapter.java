/*
 * Shows a growing list of live streams with image, viewer count and title, and opens the live
 * detail screen when an item is tapped. Unlike HomeLiveAdapter, it shows every item and addData
 * appends, so repeated calls add up.
 */
package com.quatavel.wxbuser.ui.home.adapter;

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
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.router.ARouter;

import java.util.ArrayList;
import java.util.List;

public class HomeLiveNewAdapter extends RecyclerView.Adapter<HomeLiveNewAdapter.ViewHolder> {

    private Context context;
    private List<HomeBean.LivesBean> livesBeanList;


    public HomeLiveNewAdapter(Context context) {
        this.context = context;
        livesBeanList = new ArrayList<>();
    }

    public void addData(List<HomeBean.LivesBean> data) {
        // Appends without clearing: two calls with 3 items each leave 6 rows.
        livesBeanList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null root means layout_ attributes on the item's root element are not applied.
        View inflate = View.inflate(context, R.layout.item_home_live_new, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FImageUtils.loadImage(context, livesBeanList.get(position).getPic(), holder.ivLiveIcon);
        holder.tvCount.setText(livesBeanList.get(position).getR_num() + "人观看");
        holder.tvLiveTitle.setText(livesBeanList.get(position).getTitle());
        // The listener is replaced on every bind with one that captures the position of that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the live detail screen with the stream id and 1 as the last argument.
                ARouter.goLiveDetails(context,livesBeanList.get(position).getId(),1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return livesBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_live_icon)
        ImageView ivLiveIcon;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_live_title)
        TextView tvLiveTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
