/*
 * Shows a row of local image resources in a RecyclerView. Tapping an item opens the search-all
 * screen with a price range chosen by the item's position. addData appends and redraws.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;

import java.util.ArrayList;
import java.util.List;

public class HomeBrandsTopAdapter extends RecyclerView.Adapter<HomeBrandsTopAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds drawable resource ids, not URLs, which go straight to setImageResource.
     */
    private List<Integer> picUrl;

    public HomeBrandsTopAdapter(Context context) {
        this.context = context;
        picUrl = new ArrayList<>();
    }

    /**
     * Appends without clearing, so calling it twice with four ids gives eight items. Items at
     * position 4 and beyond get a click that does nothing.
     */
    public void addData(List<Integer> list) {
        picUrl.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_brands_top, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.ivHomeBrandsTop.setImageResource(picUrl.get(position));
        viewHolder.ivHomeBrandsTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions 0 to 3 each pass "set,1" as search text plus a fixed range string as
                // the third argument; position 1, for example, passes "20000,50000". Any other
                // position leaves the click without effect.
                if (position == 0) {
                    //搜索全部
                    ARouter.goSearchAll(context, "set,1","0,20000");
                } else if (position == 1) {
                    ARouter.goSearchAll(context, "set,1","20000,50000");
                } else if (position == 2) {
                    ARouter.goSearchAll(context, "set,1","80000,100000");
                } else if (position == 3) {
                    ARouter.goSearchAll(context, "set,1","100000,200000");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return picUrl.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home_brands_top)
        ImageView ivHomeBrandsTop;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
