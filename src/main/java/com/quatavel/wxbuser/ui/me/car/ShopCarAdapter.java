/*
 * Shows the cart as one row per shop group, with the shop name, a group check icon and a nested
 * goods list. The nested list is backed by a new GoodCarAdapter on every bind. isSelectOne and
 * goodsId are handed to each child adapter at bind time, so their setters refresh the whole list
 * to rebuild the children. Clicks on a group, on a child in multi-select mode and on a child in
 * single-select mode all reach one ViewItemClick, tagged with the outer position and, for
 * children, the child position.
 */
package com.quatavel.wxbuser.ui.me.car;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;

import java.util.ArrayList;
import java.util.List;

public class ShopCarAdapter extends RecyclerView.Adapter<ShopCarAdapter.ViewHolder> {


    private Context context;
    private List<ShopCarBean> mapList;

    /**
     * Both defaults are overwritten when used: the constructor always sets isSelectOne, and
     * setGoodsId replaces the empty goodsId.
     */
    private boolean isSelectOne = true;
    private String goodsId = "";

    public ShopCarAdapter(Context context, boolean isSelectOne) {
        this.context = context;
        this.isSelectOne = isSelectOne;
        mapList = new ArrayList<>();
    }

    private ViewItemClick viewItemClick;

    public void setViewItemClick(ViewItemClick viewItemClick) {
        this.viewItemClick = viewItemClick;
    }

    /**
     * Every child adapter is rebuilt on the refresh and receives the new goodsId, so the
     * single-select check moves to the matching goods row.
     */
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        notifyDataSetChanged();
    }


    /**
     * In single-select mode the group check icon is hidden, and each child adapter is rebuilt in
     * the new mode.
     */
    public void setSelectOne(boolean isSelectOne) {
        this.isSelectOne = isSelectOne;
        notifyDataSetChanged();
    }


    /**
     * 添加数据
     *
     * @param list 数据
     */
    public void addData(List<ShopCarBean> list) {
        // Appends after the rows already present, unlike setNewData, which empties the list first.
        System.out.println("当前的值" + list.size());
        mapList.addAll(list);
        notifyDataSetChanged();
    }

    public void setNewData(List<ShopCarBean> list) {
        System.out.println("当前的值" + list.size());
        mapList.clear();
        mapList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void clearData() {
        System.out.println("当前的值" + mapList.size());
        // No notify is issued here, so the list on screen keeps its old rows until the caller
        // triggers a refresh.
        mapList.clear();
    }

    /**
     * @return 返回数据
     */
    public List<ShopCarBean> getData() {
        return mapList;
    }

    /**
     * @param position 开始刷新
     */
    public void childRefresh(int position) {
        // Acts on the adapter field, which holds only the GoodCarAdapter created by the most
        // recent onBindViewHolder. The position therefore refers to that child list.
        adapter.notifyItemChanged(position);
    }

    /**
     * 无参刷新
     */
    public void childRefresh() {
        // Skips the refresh when no group row has been bound yet and adapter is still null.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cat, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        System.out.println("list的值" + mapList.get(position).getList().size());
        System.out.println("id的值" + mapList.get(position).getId());
        // A shop name that FStringUtils treats as empty is replaced with a fixed label.
        if (FStringUtils.isNotEmpty(mapList.get(position).getShopName())) {
            holder.tvShopName.setText(mapList.get(position).getShopName());
        } else {
            holder.tvShopName.setText("平台自营");
        }
        holder.layoutShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop page opens only for a non-empty id other than "0". Groups with id "0"
                // ignore clicks on the name.
                if (FStringUtils.isNotEmpty(mapList.get(position).getId())) {
                    if (!mapList.get(position).getId().equals("0")) {
                        ARouter.goShopMainPage(context, 0, mapList.get(position).getId());
                    }
                }

            }
        });

        // The group check icon is visible only in multi-select mode, but its image is still set
        // from the group's isSelect flag either way.
        if (isSelectOne) {
            holder.checkImage.setVisibility(View.GONE);
        } else {
            holder.checkImage.setVisibility(View.VISIBLE);
        }
        if (mapList.get(position).isSelect()) {
            holder.checkImage.setImageResource(R.mipmap.bystages_icon_choice);
        } else {
            holder.checkImage.setImageResource(R.mipmap.bystages_icon_default);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        holder.ryCarGoods.setLayoutManager(linearLayoutManager);
        holder.ryCarGoods.setNestedScrollingEnabled(false);
        // A fresh GoodCarAdapter is made for each bind and stored in the shared field, replacing
        // the one kept for the previous bind.
        adapter = new GoodCarAdapter(context, isSelectOne);
        holder.ryCarGoods.setAdapter(adapter);
        // goodsId is passed along with the goods list so the child can mark the single-select row.
        adapter.addData(mapList.get(position).getList(), goodsId);

        adapter.setViewItemClick(new GoodCarAdapter.ViewItemClick() {
            @Override
            public void checkImageMore(int position1, boolean selete, String id) {
                //多选

                viewItemClick.onChildMoreClick(position, position1, selete, mapList.get(position).isSelect());
            }

            @Override
            public void checkIameg(int position1, String id,String price,String type) {
                //单选
                viewItemClick.onchildsClick(position, position1, id, price,type);

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the group's current isSelect value; it is not changed here, so the
                // listener has to update the data and refresh.
                viewItemClick.onGroupClick(position, mapList.get(position).isSelect());
            }
        });
    }


    @Override
    public int getItemCount() {
        return mapList.size();
    }

    /**
     * Overwritten by every onBindViewHolder call. childRefresh uses it, so those methods reach
     * only the child list bound most recently.
     */
    GoodCarAdapter adapter = null;


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkImage)
        ImageView checkImage;
        @BindView(R.id.tvShopName)
        TextView tvShopName;
        @BindView(R.id.layout_shopName)
        LinearLayout layoutShopName;

        @BindView(R.id.ry_car_goods)
        RecyclerView ryCarGoods;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The one receiver for all cart clicks. Child click positions are given as the outer group
     * position first and the child goods position second.
     */
    public interface ViewItemClick {
        void onGroupClick(int position, boolean isSleet);

        /**
         * @param position
         * @param childposition
         * @param childSlet
         * @param isSelete      子条目刷新父布局
         */
        void onChildMoreClick(int position, int childposition, boolean childSlet, boolean isSelete);

        /**
         * @param position1     第一层的位置
         * @param position      第二层的位置
         * @param id            商品的id
         */
        void onchildsClick(int position1, int position, String id, String price,String type);
    }
}
