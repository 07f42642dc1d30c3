/*
 * Shows a list of repair entries, each with shop name, opening time, phone, address and picture,
 * and sends a tap on a row to ARouter.goMechanism with that entry's id and the adapter's type. The
 * list is held by reference and redrawn in full on every change. The type is fixed at construction
 * and also picks the address label.
 */
package com.quatavel.wxbuser.ui.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.RepairListEntity;
import com.quatavel.wxbuser.router.ARouter;

import java.util.List;

public class ChooseRepairAdapter extends RecyclerView.Adapter<ChooseRepairAdapter.ChooseRepairViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<RepairListEntity> data;
    private int type;

    public ChooseRepairAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.type = type;
    }

    public void setData(List<RepairListEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list given to setData, so setData must first have been called with a
     * non-null, growable list.
     */
    public void addData(List<RepairListEntity> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ChooseRepairViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_choose_repair, parent, false);
        return new ChooseRepairViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChooseRepairViewHolder viewHolder, int position) {
        RepairListEntity data = this.data.get(position);
        viewHolder.nameTv.setText(data.getShop_name());
        viewHolder.timeTv.setText(data.getOpen_time());
        viewHolder.phoneTv.setText(data.getContact_phone());

        // Type 3 swaps in a different address label. Since type never changes for an adapter, a
        // recycled row never carries a label from the other branch.
        if (type == 3) {
            viewHolder.addTextTv.setText("鉴定地址：");
        }

        viewHolder.addTv.setText(data.getAdd());
        FImageUtils.loadImage(mContext, data.getShop_pic(), viewHolder.repairIv);
        // The lambda captures this bind's entry, and rebinding the holder replaces the listener,
        // so a tap always opens the entry currently shown.
        viewHolder.itemView.setOnClickListener(v -> ARouter.goMechanism(mContext, data.getId(), type));
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData has been called with a list.
        return this.data != null ? this.data.size() : 0;
    }

    static class ChooseRepairViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.addTextTv)
        TextView addTextTv;
        @BindView(R.id.addTv)
        TextView addTv;
        @BindView(R.id.repairIv)
        ImageView repairIv;
        @BindView(R.id.phoneTv)
        TextView phoneTv;

        public ChooseRepairViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
