/*
 * Lists RepairBean shops below a fixed banner row in a RecyclerView. Position 0 always shows a
 * tall image decoded from a bundled resource, and each later position p shows listJian entry p-1.
 * addData appends shops and records whether distances should appear. onBindViewHolder shows either
 * the banner section or the shop section of the same row layout. The connect button opens chat
 * after a sign-in check, and the address icon opens a map screen with the shop's location. The
 * Activity is kept only to size the long image.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.quatavel.wxbuser.tools.FLongImage;
import com.quatavel.wxbuser.ui.home.add.MapSActivity;
import com.quatavel.wxbuser.ui.home.bean.RepairBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 改装店的
 */
public class RefitAdapter extends RecyclerView.Adapter<RefitAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * Shop entries; index i is displayed at adapter position i+1 because of the banner row.
     */
    private List<RepairBean> listJian;
    private String cityName = "";
    /**
     * Applies to every row at bind time, including rows added by earlier addData calls.
     */
    private boolean isGps;

    public RefitAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        listJian = new ArrayList<>();
    }

    /**
     * Appends, so calling twice with the same list shows each shop twice. isGps is overwritten for
     * all rows, not just the new ones.
     */
    public void addData(List<RepairBean> list, boolean isGps) {
        listJian.addAll(list);
        this.isGps = isGps;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same layout for banner and shop rows; bind hides whichever section a row does not use.
        View view = View.inflate(context, R.layout.item_repair, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Banner row. Both sections are set on every bind because holders are recycled between
        // position 0 and shop rows.
        if (position == 0) {
            holder.layoutLongImg.setVisibility(View.VISIBLE);
            // The bitmap is decoded again each time position 0 is bound.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.gaizhuang_bg);
            FLongImage.setImageViewWideHigh(activity, holder.ivTest, bitmap); //长图显示
            holder.layoutMainInfo.setVisibility(View.GONE);
        } else {
            holder.layoutMainInfo.setVisibility(View.VISIBLE);
            holder.layoutLongImg.setVisibility(View.GONE);
            // Position p reads entry p-1: with 3 shops, positions 1 to 3 read indices 0 to 2.
            holder.tvShopName.setText(listJian.get(position - 1).getShop_name());
            if (isGps) {
                holder.tvLong.setText(listJian.get(position-1).getLongAddress() + "km");
                holder.tvLong.setVisibility(View.VISIBLE);
                holder.ivAddress.setVisibility(View.VISIBLE);
            } else {
                holder.tvLong.setVisibility(View.GONE);
                holder.ivAddress.setVisibility(View.VISIBLE);
            }
            FImageUtils.loadImage(context,listJian.get(position - 1).getShop_pic(),holder.ivShopIcon);
            // The parts are joined with no separator, so province "A", city "B", area "C" and
            // detail "D" show as "ABCD".
            holder.tvAddress.setText(listJian.get(position - 1).getProvince() + listJian.get(position-1).getCity() + listJian.get(position-1).getArea() + listJian.get(position-1).getAddress_info());
            holder.tvTime.setText(listJian.get(position - 1).getOpen_time());
            holder.btnConnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unsigned users go to sign-in with argument 1, and the chat is not opened.
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(context, 1);
                        return;
                    }
                    ARouter.goChatCustomerService00(context, listJian.get(position - 1).getId());
                }
            });
            holder.ivAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The map screen receives the shop's location and address_info under the
                    // extras "location" and "address".
                    Intent intent = new Intent(context, MapSActivity.class);
                    intent.putExtra("location", listJian.get(position - 1).getLocation());
                    intent.putExtra("address", listJian.get(position - 1).getAddress_info());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the banner, so an empty list still shows one row.
        return listJian.size() + 1;
    }

    /**
     * A single holder type carries both the banner views and the shop views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_main)
        LinearLayout layoutMain;
        @BindView(R.id.layout_image)
        LinearLayout layoutImage;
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
        @BindView(R.id.layout_longImg)
        LinearLayout layoutLongImg;
        @BindView(R.id.iv_test)
        ImageView ivTest;
        @BindView(R.id.layout_main_info)
        LinearLayout layoutMainInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
