/*
 * Shows each rush goods with its picture, price and name, plus a countdown to 24 hours after its
 * u_time; tapping one opens its details as goods type 0. Running timers are kept in a SparseArray
 * keyed by the time view's hash code. Because of that key, rebinding a holder finds and cancels
 * the timer it started for an earlier item before starting a new one.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The rush (time-limited) goods, each with the time left of its 24 hours counted down; a tap opens
 * the goods details. cancelAllTimers stops the countdowns.
 */
public class RushAdapter extends RecyclerView.Adapter<RushAdapter.ViewHolder> {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. The product is computed in int
     * arithmetic but fits.
     */
    private static final long RUSH_TIME = 24 * 60 * 60 * 1000;

    private final Context context;
    private final List<HomeBean.RushGoodsBean> list = new ArrayList<>();
    private final SparseArray<CountDownTimer> timers = new SparseArray<>();

    public RushAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the given goods in place of the ones shown before.
     */
    public void addData(List<HomeBean.RushGoodsBean> data) {
        // Copied first, so passing this adapter's own list back in does not empty it before it is
        // re-added.
        List<HomeBean.RushGoodsBean> copy = new ArrayList<>(data);
        list.clear();
        list.addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_home_jianlou, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeBean.RushGoodsBean bean = list.get(position);
        FImageUtils.loadImage(context, bean.getPic(), holder.goodsIv);
        holder.priceTv.setText(PriceHelper.priceToString(bean.getPrice()));
        holder.nameTv.setText(bean.getName());
        holder.itemView.setOnClickListener(v -> ARouter.goGoodsDetails(context, new GoodsType(0, bean.getId())));

        // A recycled holder keeps the same time view, so the timer it started for an earlier item
        // is found and cancelled here; otherwise two timers would write to one view.
        CountDownTimer old = timers.get(holder.timeTv.hashCode());
        if (old != null) {
            old.cancel();
        }
        // u_time is in seconds: the rush ends 24 hours after it
        long left = Long.parseLong(bean.getU_time()) * 1000 + RUSH_TIME - new Date().getTime();
        // For example, a u_time 1,000 seconds before now leaves 86,400,000 − 1,000,000 =
        // 85,400,000 ms. Expired goods show the ended text and get no new timer. A u_time that is
        // not a whole number makes parseLong throw.
        if (left <= 0) {
            holder.timeTv.setText("已结束");
            return;
        }
        CountDownTimer timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // Formats the remainder as hours, minutes and seconds. For example, 85,400,000 ms
                // is 85,400 s, which shows as 23:43:20.
                holder.timeTv.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                holder.timeTv.setText("已结束");
            }
        }.start();
        timers.put(holder.timeTv.hashCode(), timer);
    }

    /**
     * Cancels every held timer and empties the map; rows bound later start fresh timers.
     */
    public void cancelAllTimers() {
        for (int i = 0; i < timers.size(); i++) {
            timers.valueAt(i).cancel();
        }
        timers.clear();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsIv;
        TextView timeTv;
        TextView priceTv;
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            goodsIv = itemView.findViewById(R.id.iv_home_jianlou_goods);
            timeTv = itemView.findViewById(R.id.home_time_jianlou);
            priceTv = itemView.findViewById(R.id.tv_jianlou_price);
            nameTv = itemView.findViewById(R.id.tv_jianlou_name);
        }
    }
}
