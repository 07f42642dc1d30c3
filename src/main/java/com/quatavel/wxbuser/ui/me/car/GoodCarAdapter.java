/*
 * Lists the goods of one shop group inside the cart and draws a check icon for each row. In
 * single-select mode the checked row is the one whose id equals goodsId; in multi-select mode each
 * item's own isSelect flag decides. A row click is reported through ViewItemClick with the data
 * that suits the mode, and a click on the image opens the goods details page. ShopCarAdapter
 * creates one of these for every group row and feeds it the group's list, the mode and goodsId.
 */
package com.quatavel.wxbuser.ui.me.car;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.quatavel.wxbuser.request.entity.BuyCarEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;

import java.util.ArrayList;
import java.util.List;

public class GoodCarAdapter extends RecyclerView.Adapter<GoodCarAdapter.ViewHolder> {

    private Context context;

    private List<BuyCarEntity> carEntityList;

    private int selectPosition = -1;

    /**
     * Chooses between matching against goodsId and reading each item's isSelect flag, both when
     * drawing the icon and when handling a click.
     */
    private boolean isSeleteOne;

    /**
     * Compared with each row id through TextUtils.equals in single-select mode, so at most rows
     * with that exact id appear checked.
     */
    private String goodsId;


    public GoodCarAdapter(Context context, boolean isSeleteOne) {
        this.context = context;
        this.isSeleteOne = isSeleteOne;
        carEntityList = new ArrayList<>();
    }

    /**
     * Row clicks call this listener directly, so it has to be set before the user can tap a row.
     */
    private ViewItemClick viewItemClick;

    public void setViewItemClick(ViewItemClick viewItemClick) {
        this.viewItemClick = viewItemClick;
    }

    public void setIsSelectOne(boolean isSeleteOne) {
        this.isSeleteOne = isSeleteOne;
        notifyDataSetChanged();
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        notifyDataSetChanged();
    }

    /**
     * The list is replaced rather than appended to, and goodsId is updated in the same refresh, so
     * the check icons match the new rows.
     */
    public void addData(List<BuyCarEntity> list, String goodsId) {
        carEntityList.clear();
        carEntityList.addAll(list);
        this.goodsId = goodsId;
        notifyDataSetChanged();
    }


    @Override
    public GoodCarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_child_buy_car, parent, false);
        return new GoodCarAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GoodCarAdapter.ViewHolder holder, final int position) {
        FImageUtils.loadImage(context, carEntityList.get(position).getPic(), holder.imageView16);
        holder.textView46.setText(carEntityList.get(position).getName());
        holder.price.setText(PriceHelper.priceToString(carEntityList.get(position).getPrice()));
        // Only the last row hides its divider, using INVISIBLE so its space is kept. With 3 items,
        // position 2 hides the divider and positions 0 and 1 show it.
        if (carEntityList.size() - 1 == position) {
            holder.layoutLine.setVisibility(View.INVISIBLE);
        } else {
            holder.layoutLine.setVisibility(View.VISIBLE);
        }
        if (isSeleteOne) {
            if (TextUtils.equals(goodsId, carEntityList.get(position).getId())) {
                holder.checkImage.setImageResource(R.mipmap.bystages_icon_choice);
            } else {
                holder.checkImage.setImageResource(R.mipmap.bystages_icon_default);
            }

        } else {
            if (carEntityList.get(position).isSelect()) {
                holder.checkImage.setImageResource(R.mipmap.bystages_icon_choice);
            } else {
                holder.checkImage.setImageResource(R.mipmap.bystages_icon_default);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                System.out.println("当前的状态" + isSeleteOne);
                // In single-select mode the id, price and type go to checkIameg. In multi-select
                // mode the item's current isSelect value goes to checkImageMore, so the listener
                // decides the new state.
                if (isSeleteOne) {
                    viewItemClick.checkIameg(position, carEntityList.get(position).getId(), carEntityList.get(position).getPrice(), carEntityList.get(position).getType());
                } else {
                    viewItemClick.checkImageMore(position, carEntityList.get(position).isSelect(), carEntityList.get(position).getId());
                }

            }
        });

        holder.imageView16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods type "0" opens details with GoodsType code 2, "1" or "2" with code 0, and
                // "3" or "4" with code 6. Any other type does nothing.
                if (carEntityList.get(position).getType().equals("0")) {
                    ARouter.goGoodsDetails(context, new GoodsType(2, carEntityList.get(position).getId()));
                } else if (carEntityList.get(position).getType().equals("1") || carEntityList.get(position).getType().equals("2")) {
                    ARouter.goGoodsDetails(context, new GoodsType(0, carEntityList.get(position).getId()));
                } else if (carEntityList.get(position).getType().equals("3") || carEntityList.get(position).getType().equals("4")) {
                    ARouter.goGoodsDetails(context, new GoodsType(6, carEntityList.get(position).getId()));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return carEntityList.size();
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which needs every bound id to
     * be present in item_child_buy_car.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkImage)
        ImageView checkImage;
        @BindView(R.id.imageView16)
        ImageView imageView16;
        @BindView(R.id.textView46)
        TextView textView46;
        @BindView(R.id.textView47)
        TextView textView47;
        @BindView(R.id.textView11)
        TextView textView11;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.layout_line)
        LinearLayout layoutLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ShopCarAdapter implements this for each child list and adds the outer group position before
     * passing the click on.
     */
    public interface ViewItemClick {

        /**
         * Multi-select click: the row position, the row's current isSelect flag and the goods id.
         */
        void checkImageMore(int position, boolean selete, String id);

        /**
         * Single-select click: the row position together with the item's id, price and type
         * strings.
         */
        void checkIameg(int position, String id, String price, String type);

    }
}
