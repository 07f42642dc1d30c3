/*
 * Adapter for a single-choice list of named options with prices, fed from string maps that each
 * hold the keys "name", "price" and "select". addData swaps in a new list, and onBindViewHolder
 * draws each row from its map: the price label, whether the price shows at all, and the selected
 * icon state with its matching text colour. A row click goes to the registered onViewItemClick
 * along with the last clicked position. The caller then updates the "select" flags in its maps and
 * redraws rows through refreshData.
 */
package com.quatavel.wxbuser.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.tools.PriceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FWCXAdapter extends RecyclerView.Adapter<FWCXAdapter.ViewHoldler> {
    /**
     * Position of the previously clicked row; -1 until the first click.
     */
    private int oldPosition = -1;
    private Context context;
    private List<Map<String, String>> listMap;
    private onViewItemClick viewItemClick;

    public void setViewItemClick(onViewItemClick viewItemClick) {
        this.viewItemClick = viewItemClick;
    }

    public interface onViewItemClick {
        public void selectOne(int position, int oldPosition, ImageView view);
    }

    public FWCXAdapter(Context context) {
        this.context = context;
        listMap = new ArrayList<>();
    }


    /**
     * Replaces the current rows rather than appending; the maps themselves are shared with the
     * caller, so edits to their "select" values appear on the next rebind.
     */
    public void addData(List<Map<String, String>> list) {
        listMap.clear();
        listMap.addAll(list);
        notifyDataSetChanged();
    }

    public void refreshData(int position) {
        notifyItemChanged(position);//刷新单条数据
    }

    @NonNull
    @Override
    public ViewHoldler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item layout's root layout params are not applied against
        // the RecyclerView.
        return new ViewHoldler(View.inflate(context, R.layout.item_fwcx, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHoldler holder, final int position) {
        holder.tvJianding2.setText(listMap.get(position).get("name"));
        // The price is compared as text, so only the exact string "0" shows the free label; for
        // example "0.00" goes to PriceHelper instead.
        if (listMap.get(position).get("price").equals("0")) {
            holder.tvJianding2Price.setText("免费");
        } else
            holder.tvJianding2Price.setText(PriceHelper.priceToString(listMap.get(position).get("price")));
        // The first row never shows a price, whatever its map holds.
        if (position == 0) {
            holder.tvJianding2Price.setVisibility(View.GONE);
        } else
            holder.tvJianding2Price.setVisibility(View.VISIBLE);
        // Selection is the string "true" in the map, not a boolean; any other value draws the row
        // as unselected.
        if (listMap.get(position).get("select").equals("true")) {
            holder.imgJianding2.setSelected(true);
            holder.tvJianding2.setTextColor(context.getResources().getColor(R.color.selector_item_color));
        } else {
            holder.imgJianding2.setSelected(false);
            holder.tvJianding2.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the earlier click's position before oldPosition is
                // overwritten, so it can deselect that row; position is the value captured when
                // this row was last bound.
                viewItemClick.selectOne(position, oldPosition, holder.imgJianding2);
                oldPosition = position;
            }
        });

    }

    @Override
    public int getItemCount() {
        return listMap.size();
    }


    class ViewHoldler extends RecyclerView.ViewHolder {
        @BindView(R.id.img_jianding2)
        ImageView imgJianding2;
        @BindView(R.id.tv_jianding2)
        TextView tvJianding2;
        @BindView(R.id.tv_jianding2_price)
        TextView tvJianding2Price;

        public ViewHoldler(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through FWCXAdapter$ViewHoldler_ViewBinding.
            ButterKnife.bind(this,itemView);
        }


    }
}
