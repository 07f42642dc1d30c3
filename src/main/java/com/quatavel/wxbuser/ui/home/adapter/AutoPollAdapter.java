/*
 * Feeds a RecyclerView with rows built from a list of PawnBean, each row showing a shop picture
 * loaded as a circle and a congratulation line around the shop name. When constructed with
 * isScroll true and a non-empty list, the adapter reports an effectively endless item count and
 * wraps positions back onto the list with a modulo. Otherwise it shows each entry once. The list
 * is held by reference and read at bind time.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.ui.home.bean.PawnBean;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {
    private List<PawnBean> listBeans;
    /**
     * Chosen once in the constructor; decides between endless wrapping and a plain one-pass list
     * in getItemCount.
     */
    private boolean isScroll = false;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvShopName;
        ImageView ivShopPic;

        public ViewHolder(View itemView) {
            super(itemView);
            tvShopName =  itemView.findViewById(R.id.tvName);
            ivShopPic = itemView.findViewById(R.id.iv_shopPic);
        }
    }

    private Context context;



    public AutoPollAdapter(Context context, List<PawnBean> listBeans,boolean isScroll) {
        this.context = context;
        this.listBeans = listBeans;
        // Prints the entry count to standard output; listBeans must be non-null because size() is
        // called here straight away.
        System.out.println("一共"+listBeans.size()+"条数");
        this.isScroll = isScroll;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pawn,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AutoPollAdapter.ViewHolder holder, int position) {
        // Positions can run far past the list when scrolling endlessly, so the index wraps: with 5
        // shops, position 12 maps to 12 % 5 = 2, the third shop. In non-scroll mode position is
        // below size, so the modulo returns it unchanged.
        holder.tvShopName.setText("祝贺“"+listBeans.get(position%listBeans.size()).getShop_name()+"”典当行——签约成功");
        FImageUtils.loadCircleImage(context, holder.ivShopPic, listBeans.get(position%listBeans.size()).getShop_pic());
    }

    @Override
    public int getItemCount() {
        // Endless scrolling repeats the list; an empty list has nothing to repeat
        if (isScroll && !listBeans.isEmpty()) {
            // The largest int gives a count the user cannot scroll to the end of, so the rows
            // appear to loop forever through the modulo in onBindViewHolder.
            return Integer.MAX_VALUE;
        } else {
            return listBeans.size();
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
