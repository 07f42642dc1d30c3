/*
 * Shows HomeBean.TopicsBean entries as numbered rows in a RecyclerView. addData swaps in a whole
 * new list and refreshes. onBindViewHolder fills each row from the entry at its position: title,
 * summary, count, first image, time, type label and index. Tapping a row routes to the detail
 * screen with the entry's id and its Gson form. The adapter owns listNews, and callers change it
 * only through addData.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list; it starts empty, so getItemCount is 0 until addData runs.
     */
    private List<HomeBean.TopicsBean> listNews;
    public NewsAdapter(Context context){
        this.context=context;
        listNews=new ArrayList<>();
    }
    /**
     * Replaces rather than appends: old entries are cleared first, so after each call the list
     * holds only listTops. A null listTops would throw in addAll.
     */
    public void addData(List<HomeBean.TopicsBean> listTops){
        if (listNews.size()>0){
            listNews.clear();
        }
           listNews.addAll(listTops);
        System.out.println("资讯的值进来了吗"+listNews.size());
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is given, so the layout_width/height of the item's root are not applied and
        // the RecyclerView's default row params are used.
        View view=View.inflate(context, R.layout.item_home_news,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        System.out.println("当前资讯的标题"+listNews.get(position).getTitle());
        // trim() needs a non-null title; a null title throws here.
        holder.tvNewsTitle.setText(listNews.get(position).getTitle().trim().toString());

        holder.tvNewsContent.setText(listNews.get(position).getRemark());
        holder.tvNewsNum.setText(listNews.get(position).getR_num());
        // New params are built on every bind, so a margin set for one position never lingers on a
        // recycled holder. Position 9 is the row whose index reads "10" (see tvIndex) and gets
        // 47dp; every other position gets 25dp.
        RelativeLayout.LayoutParams parmas=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (position==9){
            parmas.setMarginStart(dp2px(context,47));
        }else {
            parmas.setMarginStart(dp2px(context,25));
        }
        holder.tvNewsTitle.setLayoutParams(parmas);
        // Reset to VISIBLE on each bind, because a recycled holder may come from a row that hid
        // its image.
        holder.layoutImg.setVisibility(View.VISIBLE);
        //当图片为空时隐藏图片布局
        if(FStringUtils.isEmpty(listNews.get(position).getPic())){
            holder.layoutImg.setVisibility(View.GONE);
        }else if (listNews.get(position).getPic().contains(",")){
            System.out.println("当前资讯的标题"+listNews.get(position).getPic());
            String []imgs=listNews.get(position).getPic().split(",");
            FImageUtils.loadImage(context,imgs[0],holder.ivNews);
        }else {
            System.out.println("当前资讯的标题"+listNews.get(position).getPic());
            FImageUtils.loadImage(context,listNews.get(position).getPic(),holder.ivNews);
        }

        // Index is 1-based: position 0 shows "1".
        holder.tvIndex.setText(String.valueOf(position+1));
        // c_time is read as seconds and multiplied by 1000 to get milliseconds; for example "2"
        // becomes 2000. A null or non-numeric value throws NumberFormatException.
        holder.tvData.setText(FTimeUtils.getDataTime2(Long.parseLong(listNews.get(position).getC_time())*1000));
        String type=null;
        // Codes 0 to 7 each map to a label. Any other number leaves type null, and setText(null)
        // shows empty text. A non-numeric type throws.
        switch (Integer.parseInt(listNews.get(position).getType())){
            case 0:
                type="文章";
                break;
            case 1:
                type="视频";
                break;
            case 2:
                type="直播";
                break;
            case 3:
                type="求鉴定";
                break;
            case 4:
                type="求行情";
                break;
            case 5:
                type="闲置出售";
                break;
            case 6:
                type="求购";
                break;
            case 7:
                type="晒表作业";
                break;
        }
        holder.tvNewsType.setText(type);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. notifyDataSetChanged rebinds every row,
                // which refreshes the capture after addData.
                ARouter.goInfoDetails(context,listNews.get(position).getId(),GsonUtils.entityToGson(listNews.get(position)));
            }
        });
    }
    /**
     * Multiplies by screen density and truncates. At density 3.0, 25dp gives 75px; at 1.5, 25dp
     * gives 37.5, truncated to 37.
     */
    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }
    @Override
    public int getItemCount() {
        return listNews.size();
    }

    /**
     * Fields are package-private so the binding class can assign them during ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_news)
        ImageView ivNews;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_content)
        TextView tvNewsContent;
        @BindView(R.id.tv_news_type)
        RTextView tvNewsType;
        @BindView(R.id.tv_news_num)
        TextView tvNewsNum;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.layout_img)
        RoundAngleFrameLayout layoutImg;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
