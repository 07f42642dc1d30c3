/*
 * Shows a list of image entries in a RecyclerView. Each entry is either a path to load or one of
 * six fixed codes that selects a bundled image. addData replaces the whole list and repliceData
 * swaps one entry in place, and both notify the view. Taps on a row and on its close button are
 * passed to a ViewItemClick listener together with the list and the position.
 */
package com.quatavel.wxbuser.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表适配器
 */
public class ImageAdaterNEW extends RecyclerView.Adapter<ImageAdaterNEW.ViewHolder> {

    private Context context;
    private Activity activity;
    private List<String> list;
    /**
     * Must be set before any row or close button is tapped, because the click handlers call it
     * without a null check.
     */
    private ViewItemClick viewItemClick;


    public ViewItemClick getViewItemClick() {
        return viewItemClick;
    }

    public void setViewItemClick(ViewItemClick viewItemClick) {
        this.viewItemClick = viewItemClick;
    }

    public ImageAdaterNEW(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        // Starts empty, so getItemCount is 0 until addData is called.
        list = new ArrayList<>();
    }

    public void add(String path, int positon) {
    }

    public void addData(List<String> list) {
        // Clears first, so the call replaces rather than appends; for example, adding [a, b] after
        // [x] leaves [a, b]. The entries are copied into this adapter's own list.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    public void repliceData(String path, int positon) {
        // positon must lie in 0..size-1, or List.set throws IndexOutOfBoundsException. Only that
        // row is rebound.
        list.set(positon, path);
        notifyItemChanged(positon);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_add_idle_img, null);
        return new ImageAdaterNEW.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Entries must be non-null, because equals is called on the entry.
        String path = list.get(position);
        // Each of the six codes loads a fixed bundled image and hides the close button for that
        // row. Any other string is loaded as an image path with the close button shown.
        if (path.equals("01")){
            FImageUtils.loadImageRes(context, holder.itemImage, R.mipmap.men_tou_zhao);
            holder.itemCloseImg.setVisibility(View.GONE);
        }else if (path.equals("12")){
            FImageUtils.loadImageRes(context, holder.itemImage, R.mipmap.ying_ye_zhi_zhao);
            holder.itemCloseImg.setVisibility(View.GONE);
        }else if (path.equals("23")){
            FImageUtils.loadImageRes(context, holder.itemImage, R.mipmap.qitazizhi);
            holder.itemCloseImg.setVisibility(View.GONE);
        }else if (path.equals("34")){
            FImageUtils.loadImageRes(context, holder.itemImage, R.mipmap.xiechahan);
            holder.itemCloseImg.setVisibility(View.GONE);
        }else if (path.equals("45")){
            FImageUtils.loadImageRes(context, holder.itemImage, R.mipmap.shean_good);
            holder.itemCloseImg.setVisibility(View.GONE);
        }else if (path.equals("56")){
            FImageUtils.loadImageRes(context, holder.itemImage, R.mipmap.baojing_huizhi);
            holder.itemCloseImg.setVisibility(View.GONE);
        }else {
            holder.itemCloseImg.setVisibility(View.VISIBLE);
            FImageUtils.loadImage(context, path, holder.itemImage);
        }

        // Both listeners receive the adapter's own list rather than a copy, together with the
        // position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewItemClick.onItemClick(list,position);
            }
        });

        holder.itemCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewItemClick.onCloseImageClick(list,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * 接口
     */
    public interface ViewItemClick {
        void onItemClick(List<String> listData, int position);
        void onCloseImageClick(List<String> listData, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemImage)
        ImageView itemImage;
        @BindView(R.id.itemCloseImg)
        ImageView itemCloseImg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills itemImage and itemCloseImg through ImageAdaterNEW$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
