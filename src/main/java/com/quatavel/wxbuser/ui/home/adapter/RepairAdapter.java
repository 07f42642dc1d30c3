/*
 * Lists RepairBean repair shops under a header row in a RecyclerView. getItemViewType marks
 * position 0 as TOP_ONE and every other position as MAIN, and onBindViewHolder shows the header
 * sections for position 0 and shop details from list entry p-1 elsewhere. addData appends shops
 * and sets whether distance and map icon show. The connect button opens chat after a sign-in
 * check, and the address icon opens a map screen.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.home.add.MapSActivity;
import com.quatavel.wxbuser.ui.home.bean.RepairBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修延保的
 */
public class RepairAdapter extends RecyclerView.Adapter<RepairAdapter.ViewHolder> {
    /**
     * View type of the header row at position 0.
     */
    private static final int TOP_ONE = 0x00;
    /**
     * View type of every shop row.
     */
    private static final int MAIN = 0x01;
    /**
     * When false, rows hide both the distance text and the map icon.
     */
    private boolean gps;
    private Context context;
    private List<RepairBean> list;

    public RepairAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, and gps applies to all rows at their next bind.
     */
    public void addData(List<RepairBean> listTop, boolean gps) {
        System.out.println("维修延保得到数据了吗" + listTop.size());
        list.addAll(listTop);
       this.gps=gps;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types inflate the same layout. The distinct type still matters because RecyclerView
        // reuses a holder only for rows of the same type, so a holder set up as the header is
        // never rebound as a shop row.
        if (viewType == TOP_ONE) {
            View view = View.inflate(context, R.layout.item_repair, null);
            return new ViewHolder(view);
        } else {
            View view = View.inflate(context, R.layout.item_repair, null);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Header row: image and main sections shown, shop info hidden.
        if (position == 0) {
            holder.layoutIamge.setVisibility(View.VISIBLE);
            holder.layoutMain.setVisibility(View.VISIBLE);
            holder.layoutMaininfo.setVisibility(View.GONE);

        } else {
            // Shop rows hide the header sections. layoutMaininfo is not touched here, which relies
            // on the per-type recycling set up in getItemViewType.
            holder.layoutMain.setVisibility(View.GONE);
            holder.layoutIamge.setVisibility(View.GONE);
            holder.layoutMain.setVisibility(View.GONE);
            // Unlike RefitAdapter, no GPS hides the map icon as well as the distance.
            if (gps){
                holder.tvLong.setVisibility(View.VISIBLE);
                holder.ivAddress.setVisibility(View.VISIBLE);
                // The distance is turned into text with "km" appended; for example 3 becomes
                // "3km".
                holder.tvLong.setText(String.valueOf(list.get(position-1).getLongAddress())+"km");
            }else {
                holder.ivAddress.setVisibility(View.GONE);
                holder.tvLong.setVisibility(View.GONE);
            }
            // Position p reads entry p-1: with 2 shops, positions 1 and 2 read indices 0 and 1.
            FImageUtils.loadImage(context, list.get(position - 1).getShop_pic(), holder.ivShopIcon);
            holder.tvShopName.setText(list.get(position - 1).getShop_name());
            holder.tvAddress.setText(list.get(position - 1).getProvince() + list.get(position - 1).getCity() + list.get(position - 1).getArea() + list.get(position - 1).getAddress_info());
            holder.tvTime.setText(list.get(position - 1).getOpen_time());
            holder.btnConnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unsigned users are sent to sign-in with argument 1, and chat does not open.
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(context, 1);
                        return;
                    }
                    ARouter.goChatCustomerService00(context, list.get(position - 1).getId());
                }
            });
            holder.ivAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The map screen gets the shop's location and address_info as the extras
                    // "location" and "address".
                    Intent intent=new Intent(context, MapSActivity.class);
                    intent.putExtra("location",list.get(position-1).getLocation());
                    intent.putExtra("address", list.get(position-1).getAddress_info());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TOP_ONE;
        } else {
            return MAIN;
        }
    }

    /**
     * One holder class serves both view types; which sections show is decided in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_image)
        LinearLayout layoutIamge;
        @BindView(R.id.layout_main)
        LinearLayout layoutMain;
        @BindView(R.id.tv_shopName)
        TextView tvShopName;
        @BindView(R.id.tv_long)
        TextView tvLong;
        @BindView(R.id.iv_address)
        ImageView ivAddress;
        @BindView(R.id.btn_connect)
        Button btnConnect;
        @BindView(R.id.iv_shop_icon)
        ImageView ivShopIcon;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.layout_main_info)
        LinearLayout layoutMaininfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
