/*
 * Shows a list of shop rows in a RecyclerView, optionally preceded by a header row that displays a
 * long image. The type passed to the constructor decides the layout. With type 0, position 0 is
 * the header and each later position maps to list index position minus one; any other type maps
 * positions directly. Callers append data through addData, which also sets whether distances are
 * shown, and every row is bound from the same item layout by toggling its sections. Tapping the
 * map icon opens a map screen with the row's location and address.
 */
package com.quatavel.wxbuser.ui.home;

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
import com.quatavel.wxbuser.request.entity.JianDingBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.FLongImage;
import com.quatavel.wxbuser.ui.home.add.MapSActivity;

import java.util.ArrayList;
import java.util.List;

public class JianDingAdapter extends RecyclerView.Adapter<JianDingAdapter.ViewHolder> {
    /**
     * 0 means a header row comes first; any other value means no header.
     */
    private int type;
    private Context context;
    private Activity activity;
    private List<JianDingBean> listJian;
    /**
     * When true, each row shows its distance in km. It is set on every addData call and applies to
     * all rows, old and new.
     */
    private boolean isGps;
    private String cityName = "";
    /**
     * View type ids returned by getItemViewType.
     */
    private int TitleLayout = 0;
    private int Mainlayout = 1;

    public JianDingAdapter(Context context, Activity activity, int type) {
        this.context = context;
        this.activity = activity;
        listJian = new ArrayList<>();
        this.type = type;

    }

    /**
     * Appends rather than replaces, then redraws the whole list.
     */
    public void addData(List<JianDingBean> list, boolean isGps) {
        listJian.addAll(list);
        this.isGps = isGps;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With type 0 only position 0 is the header; for example, five items give positions 0 to
        // 5, with 1 to 5 as shop rows.
        if (type == 0) {
            if (position == 0) {
                return TitleLayout;
            } else {
                return Mainlayout;
            }
        } else {
            return Mainlayout;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both view types use the same item layout; onBindViewHolder shows or hides its sections.
        if (viewType == TitleLayout) {
            view = View.inflate(context, R.layout.item_repair, null);
        } else {
            view = View.inflate(context, R.layout.item_repair, null);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The contact button is hidden for every row, the header included.
        holder.btnConnect.setVisibility(View.GONE);
        if (type == 0) {
            if (getItemViewType(position) == TitleLayout) {
                holder.layoutLongImg.setVisibility(View.VISIBLE);
                // The header bitmap is decoded from resources again on each bind of position 0.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.jianding_bg);
                FLongImage.setImageViewWideHigh(activity, holder.ivTest, bitmap);
                holder.layoutMainInfo.setVisibility(View.GONE);
            } else {
                holder.layoutLongImg.setVisibility(View.GONE);
                holder.layoutMainInfo.setVisibility(View.VISIBLE);
                // The header takes position 0, so adapter position 3 reads list index 2.
                holder.tvShopName.setText(listJian.get(position - 1).getShop_name());
                if (isGps) {
                    holder.tvLong.setText(listJian.get(position - 1).getLongaddress() + "km");
                    holder.tvLong.setVisibility(View.VISIBLE);
                    holder.ivAddress.setVisibility(View.VISIBLE);
                } else {
                    // Without GPS the distance is hidden, but the map icon stays visible.
                    holder.tvLong.setVisibility(View.GONE);
                    holder.ivAddress.setVisibility(View.VISIBLE);
                }
                FImageUtils.loadImage(context, listJian.get(position - 1).getShop_pic(), holder.ivShopIcon);
                // Province, city, area and street are joined without separators.
                holder.tvAddress.setText(listJian.get(position - 1).getProvince() + listJian.get(position - 1).getCity() + listJian.get(position - 1).getArea() + listJian.get(position - 1).getAddress_info());
                holder.tvTime.setText(listJian.get(position - 1).getOpen_time());

                //联系客服
                holder.btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A signed-out user is sent to sign-in, and no chat opens.
                        if (!ASignManager.getInstance().isSingIn()) {
                            ARouter.goSignIn(context, 1);
                            return;
                        }
                        // The captured position is the one from bind time; it stays fixed until
                        // the row is bound again.
                        ARouter.goChatCustomerService00(context, listJian.get(position - 1).getId());
                    }
                });
                holder.ivAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The map screen receives the row's location and address as extras.
                        Intent intent = new Intent(context, MapSActivity.class);
                        intent.putExtra("location", listJian.get(position - 1).getLocation());
                        intent.putExtra("address", listJian.get(position - 1).getAddress_info());
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            // Without a header, the adapter position equals the list index.
            holder.layoutLongImg.setVisibility(View.GONE);
            holder.layoutMainInfo.setVisibility(View.VISIBLE);
            holder.tvShopName.setText(listJian.get(position).getShop_name());
            if (isGps) {
                holder.tvLong.setText(listJian.get(position).getLongaddress() + "km");
                holder.tvLong.setVisibility(View.VISIBLE);
                holder.ivAddress.setVisibility(View.VISIBLE);
            } else {
                holder.tvLong.setVisibility(View.GONE);
                holder.ivAddress.setVisibility(View.VISIBLE);
            }
            FImageUtils.loadImage(context, listJian.get(position).getShop_pic(), holder.ivShopIcon);
            holder.tvAddress.setText(listJian.get(position).getProvince() + listJian.get(position).getCity() + listJian.get(position).getArea() + listJian.get(position).getAddress_info());
            holder.tvTime.setText(listJian.get(position).getOpen_time());

            //联系客服
            holder.btnConnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(context, 1);
                        return;
                    }
                    ARouter.goChatCustomerService00(context, listJian.get(position).getId());
                }
            });
            holder.ivAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MapSActivity.class);
                    intent.putExtra("location", listJian.get(position).getLocation());
                    intent.putExtra("address", listJian.get(position).getAddress_info());
                    context.startActivity(intent);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // One extra count is added for the header, so an empty list with type 0 still shows the
        // header row.
        if (type == 0) {
            return listJian.size() + 1;
        } else {
            return listJian.size();
        }
    }

    /**
     * Fields are filled by ButterKnife from the row view when the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.layout_image)
        LinearLayout layoutImage;
        @BindView(R.id.tv_long)
        TextView tvLong;
        @BindView(R.id.tv_shopName)
        TextView tvShopName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_connect)
        Button btnConnect;
        @BindView(R.id.iv_shop_icon)
        ImageView ivShopIcon;
        @BindView(R.id.iv_address)
        ImageView ivAddress;
        @BindView(R.id.layout_main_info)
        LinearLayout layoutMainInfo;
        @BindView(R.id.layout_main)
        LinearLayout layoutMain;
        @BindView(R.id.layout_longImg)
        LinearLayout layoutLongImg;
        @BindView(R.id.iv_test)
        ImageView ivTest;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
