/*
 * Shows lease goods in a RecyclerView, each row with a picture, brand name, name and daily rent.
 * addData replaces the whole list and redraws. Each row's container opens goods details, with the
 * detail code chosen from the item's is_lease flag.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class HomeGoodsLeaseAdapter extends RecyclerView.Adapter<HomeGoodsLeaseAdapter.ViewHolder> {

    private Context context;
    private List<HomeBean.LeaseGoodsBean> list;

    public HomeGoodsLeaseAdapter(Context context) {
        this.context = context;
        list=new ArrayList<>();
    }

    /**
     * Old items are cleared before adding, so the list always matches the last list passed in. A
     * null argument throws from addAll.
     */
    public void addData(List<HomeBean.LeaseGoodsBean> list){
        if (this.list.size()>0){
            this.list.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_home_lease, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        FImageUtils.loadImage(context, list.get(position).getPic(), viewHolder.ivHomoGoods);
        viewHolder.tvHomeGoodsIcon.setText(list.get(position).getBrand_name());
        viewHolder.tvHomeGoodsName.setText(list.get(position).getName());
        // The rent is formatted by PriceHelper and followed by "/天", so the price reads per day.
        viewHolder.tvHomeGoodsPrice.setText(PriceHelper.priceToString(list.get(position).getRent()) + "/天");
        // The listener sits on layoutHomeGoods rather than itemView, so taps outside that
        // container do nothing.
        viewHolder.layoutHomeGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //做页面跳转
                if(list.get(position).getIs_lease().equals("1")){
                    ARouter.goGoodsDetails(context,new GoodsType(2,list.get(position).getId()));
                }else if(list.get(position).getIs_lease().equals("0")){
                    ARouter.goGoodsDetails(context,new GoodsType(0,list.get(position).getId()));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_homo_goods)
        ImageView ivHomoGoods;
        @BindView(R.id.tv_home_goods_icon)
        TextView tvHomeGoodsIcon;
        @BindView(R.id.tv_home_goods_name)
        TextView tvHomeGoodsName;
        @BindView(R.id.tv_home_goods_price)
        TextView tvHomeGoodsPrice;
        LinearLayout layoutHomeGoods;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            layoutHomeGoods=view.findViewById(R.id.layout_home_goods);
        }
    }
}
