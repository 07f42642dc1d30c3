/*
 * Shows a shop page's goods as rows of picture, name and formatted price. Rows live in one list
 * owned by the adapter: addData appends, and setNewData clears and then appends, each followed by
 * a full redraw. A tap opens the goods details with the adapter's type and the row's id.
 */
package com.quatavel.wxbuser.ui.shop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods grid of a shop page: picture, name and price; a tap opens the goods details with the
 * page's goods type.
 */
public class ShopPageGoodsListAdapter extends RecyclerView.Adapter<ShopPageGoodsListAdapter.ViewHolder> {
    private final Context context;
    /**
     * Goes into every GoodsType built on a tap, so one adapter opens all of its goods as the same
     * type.
     */
    private final int type;
    private final List<ShopGoodsEntity.ResultBean.GoodsBean> list = new ArrayList<>();

    public ShopPageGoodsListAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * data must not be null; addAll throws on it.
     */
    public void addData(List<ShopGoodsEntity.ResultBean.GoodsBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /** Replaces the rows with data, as a first page does. */
    public void setNewData(List<ShopGoodsEntity.ResultBean.GoodsBean> data) {
        // Clearing before addData lets the single notify inside addData cover both the removal and
        // the new rows.
        list.clear();
        addData(data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_home_page3, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The views are looked up by id on each bind, because the holder keeps no references to
        // them.
        ShopGoodsEntity.ResultBean.GoodsBean bean = list.get(position);
        FImageUtils.loadImage(context, bean.getPic(), holder.itemView.findViewById(R.id.home_page3_pic));
        ((android.widget.TextView) holder.itemView.findViewById(R.id.home_page3_name)).setText(bean.getName());
        ((android.widget.TextView) holder.itemView.findViewById(R.id.home_page3_price)).setText(PriceHelper.priceToString(bean.getPrice()));
        // Set again on each bind because holders are reused, so the click opens the bean now
        // bound, not an earlier one.
        holder.itemView.setOnClickListener(v -> ARouter.goGoodsDetails(context, new GoodsType(type, bean.getId())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
