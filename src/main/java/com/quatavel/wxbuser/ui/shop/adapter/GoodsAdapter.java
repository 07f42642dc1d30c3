/*
 * Grid adapter for goods tiles that draws either home-page lease items or shop goods, depending on
 * the type string passed at construction. With type "home" it reads from leasesBeans, which the
 * (Context, String) constructor creates and addData extends. Any other type reads from the
 * goodsListBeen list handed to the three-argument constructor. Each tile shows a rounded image and
 * a price text, and a tile click goes to the optional ItemClick callback.
 */
package com.quatavel.wxbuser.ui.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewGoodsHolder> {

    private Context context;
    private List<ShopGoodsEntity.ResultBean.GoodsBean> goodsListBeen;
    /**
     * Chooses the data source; it is compared with "home" on every bind and count, so it must be
     * non-null.
     */
    private String type = null;
    private List<HomeBean.LeasesBean> leasesBeans;
    /**
     * Only assigned here, so the typeId == 0 branches below are the ones taken.
     */
    private int typeId = 0;
    private int leftRight = 0;
    private int spanCount = 0;
    private int width = 0;

    public interface ItemClick {
        public void OnItemClick(int position, View view);
    }

    public ItemClick itemClick;

    /**
     * Home-mode constructor: goodsListBeen stays null, so this adapter needs type "home".
     */
    public GoodsAdapter(Context context, String type) {
        this.context = context;
        leasesBeans = new ArrayList<>();
        this.type = type;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, and leaves leasesBeans null, so this
     * form suits non-home types.
     */
    public GoodsAdapter(Context context, List<ShopGoodsEntity.ResultBean.GoodsBean> goodsListBeen, String type) {
        this.context = context;
        this.goodsListBeen = goodsListBeen;
        this.type = type;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Appends to the existing lease items, so repeated calls accumulate rows; it writes to
     * leasesBeans, which only the two-argument constructor creates.
     */
    public void addData(List<HomeBean.LeasesBean> list) {
        leasesBeans.addAll(list);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the layout's size params apply
        // while RecyclerView attaches the view itself.
        return new ViewGoodsHolder(LayoutInflater.from(context).inflate(R.layout.item_goods, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewGoodsHolder holder, final int position) {
        // Home tiles hide the icon and use black text, and lease prices carry a per-day suffix;
        // for example price 30 renders "￥30/天".
        if (type.equals("home")) {
            holder.ivIcon.setVisibility(View.GONE);
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
            if (typeId == 0) {
                FImageUtils.loadImageYuan(context, leasesBeans.get(position).getPic(), holder.imageView);
                holder.textView.setText("￥" + leasesBeans.get(position).getPrice() + "/天");
            }
        } else {
            // Non-home tiles show the goods price with only the currency sign and keep the
            // layout's default text colour and icon visibility.
            FImageUtils.loadImageYuan(context, goodsListBeen.get(position).getPic(), holder.imageView);
            holder.textView.setText("￥" + goodsListBeen.get(position).getPrice());
        }

        holder.itemGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before setItemClick is called only print a console message.
                if (itemClick == null) {
                    System.out.println("itemclick==null");
                } else itemClick.OnItemClick(position, holder.itemGoods);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both home branches return the lease count; other types count goodsListBeen.
        if (type.equals("home")) {
            if (typeId == 0) return leasesBeans.size();
            else return leasesBeans.size();
        } else return goodsListBeen.size();
    }

    class ViewGoodsHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        RelativeLayout itemGoods;
        ImageView ivIcon;

        /**
         * Views are looked up once per holder with findViewById rather than through ButterKnife as
         * in FWCXAdapter.
         */
        public ViewGoodsHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_goods_img);
            textView = itemView.findViewById(R.id.tv_goods_price);
            itemGoods = itemView.findViewById(R.id.item_layout_goods);
            ivIcon = itemView.findViewById(R.id.iv_icon);
        }


    }
}
