/*
 * Shows a replaceable list of rush-sale goods with image, formatted price and name, and opens the
 * goods detail screen on tap. addData swaps the whole list and refreshes. Views are filled into
 * ViewHolder through ButterKnife.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.content.Context;
import android.os.CountDownTimer;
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
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;

import java.util.ArrayList;
import java.util.List;

public class HomeJianlouAdapter extends RecyclerView.Adapter<HomeJianlouAdapter.ViewHolder> {

    private Context context;
    private List<HomeBean.RushGoodsBean> rushGoodsBeanList;
    private CountDownTimer countDownTimer;

    public HomeJianlouAdapter(Context context) {
        this.context = context;
        rushGoodsBeanList = new ArrayList<>();
    }

    public void addData(List<HomeBean.RushGoodsBean> data) {
        // Each call replaces the list: the old items are dropped before the new ones are added.
        if (rushGoodsBeanList.size() > 0) {
            rushGoodsBeanList.clear();
        }
        rushGoodsBeanList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no parent given, layout_ attributes on the item's root element are not applied, and
        // RecyclerView supplies its own layout params.
        View inflate = View.inflate(context, R.layout.item_home_jianlou, null);
        return new ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FImageUtils.loadImage(context, rushGoodsBeanList.get(position).getPic(), holder.ivHomeJianlouGoods);
        holder.tvJianlouPrice.setText(PriceHelper.priceToString(rushGoodsBeanList.get(position).getPrice()));
        holder.tvJianlouName.setText(rushGoodsBeanList.get(position).getName());
        // A new listener is set on every bind, and it captures the position of that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a GoodsType with 0 as its first argument and the item's id, then hands it
                // to ARouter.goGoodsDetails.
                ARouter.goGoodsDetails(context, new GoodsType(0,rushGoodsBeanList.get(position).getId()));

            }
        });


    }


    @Override
    public int getItemCount() {

        return rushGoodsBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home_jianlou_goods)
        ImageView ivHomeJianlouGoods;
        @BindView(R.id.home_time_jianlou)
        TextView homeTimeJianlou;
        @BindView(R.id.tv_jianlou_price)
        TextView tvJianlouPrice;
        @BindView(R.id.tv_jianlou_name)
        TextView tvJianlouName;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four @BindView fields through
            // HomeJianlouAdapter$ViewHolder_ViewBinding, which throws if any id is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
