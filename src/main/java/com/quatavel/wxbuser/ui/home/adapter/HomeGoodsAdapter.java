/*
 * Lists goods in a RecyclerView. addData appends a page of goods and records a page mode that
 * decides how every row's price is shown, and cleatData empties the list. Binding loads the
 * picture, sets the name and price, and sizes the picture by layout position. It also attaches a
 * click that opens goods details, with a code derived from the item's type string.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsAdapter extends RecyclerView.Adapter<HomeGoodsAdapter.ViewHolder> {


    private Context context;
    private List<ShopGoodsEntity.ResultBean.GoodsBean> list;
    /**
     * Page mode set by the latest addData: 3 shows a struck-through counter price beside the
     * price, 1 shows the rent per day, and any other value shows the plain price. The mode applies
     * to all rows, so a later addData with another mode changes how earlier rows bind as well.
     */
    private int pagePosition;

    public HomeGoodsAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Appends rather than replaces; cleatData is the way to start over from an empty list.
     */
    public void addData(List<ShopGoodsEntity.ResultBean.GoodsBean> list, int page) {
        this.list.addAll(list);
        pagePosition = page;
        notifyDataSetChanged();
    }

    public void cleatData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_homegoods, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int p) {
        int position = p;
        FImageUtils.loadImage(context, list.get(position).getPic(), viewHolder.ivGoodsPic);
        viewHolder.tvGoodsName.setText(list.get(position).getName());

        if (pagePosition == 3) {
            //品牌专柜
            viewHolder.tvGoodsCountPrice.setVisibility(View.VISIBLE);
            viewHolder.tvGoodsCountPrice.setText("专柜价:" + PriceHelper.priceToString(list.get(position).getCounter_price()));
            // setFlags replaces the paint's flags as a whole with strike-through plus anti-alias.
            // The GONE branch only hides the view and leaves these flags on its paint.
            viewHolder.tvGoodsCountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            viewHolder.tvGoodsPrice.setText(PriceHelper.priceToString(list.get(position).getPrice()));

        } else {
            viewHolder.tvGoodsCountPrice.setVisibility(View.GONE);
            if (pagePosition == 1) {
                //租赁
                viewHolder.tvGoodsPrice.setText(PriceHelper.priceToString(list.get(position).getRent()) + "/天");
            } else {
                // Without a price the text view is cleared.
                if (list.get(position).getPrice() != null) {
                    viewHolder.tvGoodsPrice.setText(PriceHelper.priceToString(list.get(position).getPrice()));
                } else {
                    // A recycled holder would otherwise keep the price of the row it showed last.
                    viewHolder.tvGoodsPrice.setText("");
                }
            }
        }
        //限制图片

        ViewGroup.LayoutParams param = viewHolder.ivGoodsPic.getLayoutParams();//取图片控件当前的布局参数
        // Position 0 gets the homegoodssmall height and every other position gets homegoodsbig.
        // getDimension returns pixels as a float, which the cast truncates.
        int size = viewHolder.getLayoutPosition();
        if ( size != 0 ){
            //读取尺寸资源
            param.height = (int) context.getResources().getDimension(R.dimen.homegoodsbig);
            System.out.println("设置之后当前控件的高度"+param.height);
        }else{
            //读取尺寸资源
            param.height = (int) context.getResources().getDimension(R.dimen.homegoodssmall);
            System.out.println("设置之后当前控件的高度"+param.height);
        }
        // The new height takes effect only once the params are set back on the view.
        viewHolder.ivGoodsPic.setLayoutParams(param);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "0" opens details with code 2, "1" or "2" with code 0, and "3" or "4" with
                // code 6; any other type string makes the click do nothing.
                if (list.get(position).getType().equals("0")) {
                    ARouter.goGoodsDetails(context, new GoodsType(2, list.get(position).getId()));
                } else if (list.get(position).getType().equals("1") || list.get(position).getType().equals("2")) {
                    //销售
                    ARouter.goGoodsDetails(context, new GoodsType(0, list.get(position).getId()));
                } else if (list.get(position).getType().equals("3") || list.get(position).getType().equals("4")) {
                    ARouter.goGoodsDetails(context, new GoodsType(6, list.get(position).getId()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_pic)
        ImageView ivGoodsPic;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_countPrice)
        TextView tvGoodsCountPrice;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
