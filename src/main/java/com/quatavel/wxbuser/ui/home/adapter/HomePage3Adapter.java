package com.quatavel.wxbuser.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.me.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended goods below the three top cards of a HomePage3Fragment tab (index 0 to 3). A
 * tap opens the goods details with the goods type its type code maps to, as the cards do.
 */
public class HomePage3Adapter extends RecyclerView.Adapter<HomePage3Adapter.ViewHolder> {
    private final Context context;
    private final int index;
    private final List<GoodsBean> list = new ArrayList<>();

    public HomePage3Adapter(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    /**
     * Shows the given goods in place of the ones shown before.
     */
    public void addData(List<GoodsBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_home_page3, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsBean bean = list.get(position);
        FImageUtils.loadImage(context, bean.getPic(), holder.picIv);
        // the three cards above are places 1 to 3 of the tab
        holder.rankTv.setText(String.valueOf(position + 4));
        holder.nameTv.setText(bean.getName());
        holder.numTv.setText(bean.getNumber() + "人想买");
        holder.priceTv.setText(PriceHelper.priceToString(bean.getPrice()));
        holder.itemView.setOnClickListener(v -> ARouter.goGoodsDetails(context, new GoodsType(goodsType(bean.getType()), bean.getId())));
    }

    /**
     * Type "0" is lease goods (2), "1" and "2" sale goods (0), "3" and "4" peer goods (6).
     */
    private int goodsType(String type) {
        if ("0".equals(type)) {
            return 2;
        }
        if ("3".equals(type) || "4".equals(type)) {
            return 6;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView picIv;
        TextView rankTv;
        TextView nameTv;
        TextView numTv;
        TextView priceTv;

        ViewHolder(View itemView) {
            super(itemView);
            picIv = itemView.findViewById(R.id.home_page3_pic);
            rankTv = itemView.findViewById(R.id.home_page3_rank);
            nameTv = itemView.findViewById(R.id.home_page3_name);
            numTv = itemView.findViewById(R.id.home_page3_num);
            priceTv = itemView.findViewById(R.id.home_page3_price);
        }
    }
}
