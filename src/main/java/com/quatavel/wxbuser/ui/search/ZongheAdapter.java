/*
 * Holds a growing list of goods entries and binds each one to a single item layout that is fixed
 * for the adapter's lifetime by the count passed to the constructor. addData appends and refreshes
 * everything, cleanData empties the list, and getGoodsId reads an entry by position. The click
 * callback reports the holder's layout position, so callers can turn it into an id with getGoodsId
 * while the list is unchanged. In the card layout, position 0 gets a different image height from
 * every other row.
 */
package com.quatavel.wxbuser.ui.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.tools.PriceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods list adapter with two layouts chosen by count. 1 inflates the detail layout; any other
 * value inflates the card layout. The card-only views are looked up whenever count is not 1.
 */
public class ZongheAdapter extends RecyclerView.Adapter<ZongheAdapter.Viewholder> {
    private Context context;
    /**
     * Overwritten on every onCreateViewHolder, so it only ever refers to the most recently
     * inflated item view.
     */
    private View view;
    /**
     * Owned by the adapter and starts empty. Entries are appended in arrival order and duplicates
     * are kept.
     */
    private List<ShopGoodsEntity.ResultBean.GoodsBean> goodsListBeen;
    private ItemClick itemClick;
    /**
     * Read by both onBindViewHolder and each Viewholder constructor, so it must not change after
     * holders exist.
     */
    private int count = 0;//1 为详情列表布局，其他为卡片布局

    public ZongheAdapter(Context context,int count) {
        this.context = context;
        goodsListBeen = new ArrayList<>();
        this.count=count;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Appends rather than replaces; a null list makes ArrayList.addAll throw NullPointerException.
     */
    public void addData(List<ShopGoodsEntity.ResultBean.GoodsBean> data) {
        goodsListBeen.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Refreshes even when the list was already empty.
     */
    public void cleanData() {
        if (goodsListBeen.size() > 0)  goodsListBeen.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for any p outside 0 to getItemCount() - 1.
     */
    public String getGoodsId(int p) {
        return goodsListBeen.get(p).getId();
    }


    @Override
    public Viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every holder in one adapter uses the same layout.
        if(count==1) view = View.inflate(context, R.layout.item_goods_one_details, null);
        else  view = View.inflate(context, R.layout.item_goods_card_type_1, null);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, int i) {
        // Quality "A" and name "Lamp" give the title "[A]Lamp".
        viewholder.goodsType1ItemTitle.setText("[" + goodsListBeen.get(i).getQuality() + "]" +goodsListBeen.get(i).getName());
        FImageUtils.loadImage(context, goodsListBeen.get(i).getPic(), viewholder.goodsType1ItemImg);

        if(count==1){
            viewholder.goodsType1ItemPrice.setText("售价:" + PriceHelper.priceToString(goodsListBeen.get(i).getPrice()));
            viewholder.goodsType1ItemOff.setText("售价:" + PriceHelper.priceToString(goodsListBeen.get(i).getPrice()));
            viewholder.goodsType1ItemOff.setVisibility(View.GONE);
        }else {
            // Both the Dt and Price views get the same formatted price; On shows the username and
            // Address the city.
            viewholder.goodsType1ItemDt.setText(PriceHelper.priceToString(goodsListBeen.get(i).getPrice()));
            viewholder.goodsType1ItemPrice.setText(PriceHelper.priceToString(goodsListBeen.get(i).getPrice()));
            viewholder.goodsType1ItemOn.setText(goodsListBeen.get(i).getUsername());
            viewholder.goodsType1ItemAddress.setText(goodsListBeen.get(i).getCity());

            // Both branches set the height because holders are recycled, so a holder that once
            // showed row 0 would otherwise keep that row's height.
            if(viewholder.getLayoutPosition()!=0) {
                ViewGroup.LayoutParams para = viewholder.goodsType1ItemImg.getLayoutParams();
                // getDimension returns pixels as a float, and the cast truncates any fraction.
                para.height=((int) (context.getResources().getDimension(R.dimen.zulin_size)));
                viewholder.goodsType1ItemImg.setLayoutParams(para);
                System.out.println("设置之后当前控件的高度"+para.height);
            }else {
                ViewGroup.LayoutParams para = viewholder.goodsType1ItemImg.getLayoutParams();
                para.height=((int) (context.getResources().getDimension(R.dimen.zulin_size_yuan)));
                viewholder.goodsType1ItemImg.setLayoutParams(para);
                System.out.println("设置之后当前控件的高度"+para.height);
            }
        }
    }

    @Override
    public int getItemCount() {
        return goodsListBeen.size();
    }

    /**
     * Inner, non-static class, so it reads the adapter's count and its current itemClick.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        ImageView goodsType1ItemImg;//图片
        TextView goodsType1ItemTitle;
        TextView goodsType1ItemPrice;
        TextView goodsType1ItemOff;
        LinearLayout layout_main;
        ConstraintLayout goodsCardItemView;


        TextView goodsType1ItemDt;
        TextView goodsType1ItemOn;
        TextView goodsType1ItemAddress;

        public Viewholder(View itemView) {
            super(itemView);
            goodsType1ItemImg = itemView.findViewById(R.id.goodsType1ItemImg);
            goodsType1ItemTitle = itemView.findViewById(R.id.goodsType1ItemTitle);
            goodsType1ItemPrice = itemView.findViewById(R.id.goodsType1ItemPrice);
            // Views belonging to the other layout are left null here, and onBindViewHolder only
            // touches the ones that match the same count.
            if(count==1){
                goodsType1ItemOff = itemView.findViewById(R.id.goodsType1ItemOff);
                layout_main = itemView.findViewById(R.id.layout_main);
            }else {
                goodsCardItemView = itemView.findViewById(R.id.goodsCardItemView);
                goodsType1ItemDt = itemView.findViewById(R.id.goodsType1ItemDt);
                goodsType1ItemOn = itemView.findViewById(R.id.goodsType1ItemOn);
                goodsType1ItemAddress = itemView.findViewById(R.id.goodsType1ItemAddress);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked at click time, so setItemClick also takes effect for
                    // holders created earlier.
                    if (itemClick != null) {
                        itemClick.OnItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Receives the clicked row's layout position, which indexes the adapter's current list.
     */
    public interface ItemClick {
        void OnItemClick(int p);
    }
}
