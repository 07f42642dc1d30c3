/*
 * Shows one row per string in list. Each row is a numbered SettingView plus a button whose text is
 * "+" on the last row and "-" on every other row. addData(List) replaces the whole content, while
 * addData(int) and removeData grow or shrink it. Taps on either view are forwarded to the
 * OnItemViewClick given to setOnItemViewClick, with the row position and the shared list, so the
 * listener must be set before any tap.
 */
package com.quatavel.wxbuser.ui.me.shopjoin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.tools.SettingView;

import java.util.ArrayList;
import java.util.List;

public class Directadapter extends RecyclerView.Adapter<Directadapter.ViewHolder> {

    private Context context;
    private List<String> list;


    /**
     * Both callbacks receive the adapter's own backing list, not a copy.
     */
    public interface OnItemViewClick {
        //加号或减号点击
        void onBtnClick(int position, List<String> list,String type,String brandId);

        //SV点击
        void onSVClick(int position, List<String> list);

    }

    private OnItemViewClick onItemViewClick;

    public void setOnItemViewClick(OnItemViewClick onItemViewClick) {
        this.onItemViewClick = onItemViewClick;
    }

    public Directadapter(Context context)
    {
        this.context=context;
        list=new ArrayList<>();

    }

    public void addData(List<String> lst01)
    {

        // Clearing first makes this a replacement rather than an append; a full refresh follows.
        list.clear();
        list.addAll(lst01);

        notifyDataSetChanged();
    }



    public void removeData(int position)
    {
        list.remove(position);
        // A full refresh renumbers the titles and moves the "+" to the new last row.
        notifyDataSetChanged();
    }

    public void addData(int position)
    {

        // An empty string marks a new row with no brand chosen, so it renders the hint.
        list.add("");

        // Rebinding the old last row turns its "+" into "-". For example, with 2 rows and position
        // 1, row 1 is rebound and row 2 is inserted.
        notifyItemChanged(position);
        notifyItemInserted(position+1);
    }


    @Override
    public Directadapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_direct, parent, false));
    }

    @Override
    public void onBindViewHolder(Directadapter.ViewHolder holder, int position) {
        // Titles are 1-based, so position 0 shows 代理品牌1.
        holder.sv01.setTitle("代理品牌" + (position + 1));
        if (FStringUtils.isNotEmpty(list.get(position))) {
            holder.sv01.setContentText(list.get(position));
        } else {
            holder.sv01.setContentHint("请选择您代理的品牌");
        }

        if (position == list.size() - 1) {
            holder.tvBtn.setText("+");
        } else {
            holder.tvBtn.setText("-");
        }

        holder.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current text tells the callback whether this row adds or removes,
                // and the row's string is passed as brandId.
                onItemViewClick.onBtnClick(position, list, holder.tvBtn.getText().toString(),list.get(position));
            }
        });

        holder.sv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClick.onSVClick(position, list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sv_01)
        SettingView sv01;

        @BindView(R.id.tv_btn)
        TextView tvBtn;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            
        }
    }
}
