/*
 * ListView adapter for the goods popup. addData replaces the whole list, and getView builds each
 * row with image, name and price. Both the button and the row report the item's goods type and id
 * through ViewItemClick. Type 2 rows read as rentals with a per-day price, and every other type
 * reads as a purchase. setViewItemClick must be called before any row is tapped, since the click
 * handlers call the listener directly.
 */
package com.quatavel.wxbuser.ui.live;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.tools.PriceHelper;

import java.util.ArrayList;
import java.util.List;

public class LiveAdapter extends BaseAdapter {
    private Context context;
    private List<LiveGoodsBean> goodsBeanList;
    private int goods_type = 2;

    public LiveAdapter(Context context) {
        this.context = context;
        this.goodsBeanList = new ArrayList<>();
    }

    public void setViewItemClick(ViewItemClick viewItemClick) {
        this.viewItemClick = viewItemClick;
    }

    /**
     * Clears before adding, so each call replaces the content instead of appending to it.
     */
    public void addData(List<LiveGoodsBean> goodsBeanList) {
        this.goodsBeanList.clear();
        this.goodsBeanList.addAll(goodsBeanList);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return goodsBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return goodsBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so an id only holds for the list set by the latest
        // addData.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call; the passed-in view is not consulted.
        View inflate = View.inflate(context, R.layout.item_pw_live_goods, null);
        ViewHolder holder = new ViewHolder(inflate);
        inflate.setTag(holder);

        FImageUtils.loadImageYuan(context, goodsBeanList.get(position).getGoodsPic(), holder.ivPic);
        holder.tvName.setText(goodsBeanList.get(position).getGoodsName());
        // Goods type 2 gets the "/天" suffix and the rental label; e.g. type 1 shows the bare price
        // and the purchase label.
        if (goodsBeanList.get(position).getGoodsType() == 2) {
            holder.tvPrice.setText(PriceHelper.priceToString(goodsBeanList.get(position).getGoodsPrice()) + "/天");
            holder.btZulin.setText("立即租赁");
        } else {
            holder.tvPrice.setText(PriceHelper.priceToString(goodsBeanList.get(position).getGoodsPrice()));
            holder.btZulin.setText("立即购买");
        }


        holder.btZulin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is final and captured per row, so a tap reports the item at that index,
                // read from the list at click time.
                viewItemClick.onItembtnClick(goodsBeanList.get(position).getGoodsType(), goodsBeanList.get(position).getGoodsId());
            }
        });
        holder.layoutLiveGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewItemClick.onItembtnClick(goodsBeanList.get(position).getGoodsType(), goodsBeanList.get(position).getGoodsId());
            }
        });
        return inflate;
    }

    class ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvAdd;
        TextView tvPrice;
        Button btZulin;
        LinearLayout layoutLiveGoods;

        public ViewHolder(View inflate) {
            ivPic = inflate.findViewById(R.id.iv_goods_pic);
            tvName = inflate.findViewById(R.id.iv_goods_name);
            tvAdd = inflate.findViewById(R.id.iv_goods_add);
            tvPrice = inflate.findViewById(R.id.iv_goods_price);
            btZulin = inflate.findViewById(R.id.bt_zulin);
            layoutLiveGoods = inflate.findViewById(R.id.layout_live_goods);
        }
    }

    ViewItemClick viewItemClick;

    public interface ViewItemClick {
        void onItembtnClick(int goodsType, String goodsId);
    }
}
