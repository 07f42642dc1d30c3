/*
 * Feeds a RecyclerView with brands, each row showing a logo and a name. addData swaps the whole
 * list and redraws. Binding loads the logo through FImageUtils and attaches a click handler. A
 * click either hands the brand id to the registered ViewItemClick or opens the search screen for
 * the brand's name. The type given at construction decides which of the two paths a click can
 * take.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.router.ARouter;

import java.util.ArrayList;
import java.util.List;

public class HomeBrandsFourAdapter extends RecyclerView.Adapter<HomeBrandsFourAdapter.ViewHolder> {
    private Context context;
    private List<HomeBean.BrandsBean> brandsBeanList;
    /**
     * Only the value 1 lets a click reach viewItemClick; with any other value every click goes to
     * search.
     */
    private int type;

    public ViewItemClick getViewItemClick() {
        return viewItemClick;
    }

    public void setViewItemClick(ViewItemClick viewItemClick) {
        this.viewItemClick = viewItemClick;
    }

    private ViewItemClick viewItemClick;

    /**
     * Receives the id of a clicked brand, and only on the special-cased path taken when type is 1.
     */
    public interface ViewItemClick {
        void setviewItemClick(String id);
    }

    public HomeBrandsFourAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        brandsBeanList = new ArrayList<>();
    }

    /**
     * Replaces rather than appends, because the old entries are dropped first. An empty list
     * therefore empties the adapter, and a null list throws from addAll.
     */
    public void addData(List<HomeBean.BrandsBean> list) {
        if (brandsBeanList.size() > 0) {
            brandsBeanList.clear();
        }
        brandsBeanList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the item root's XML layout params are not resolved against the
        // RecyclerView.
        View view = View.inflate(context, R.layout.item_brands_new, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.tvBrandsName.setText(brandsBeanList.get(position).getName());
        FImageUtils.loadImage(context,brandsBeanList.get(position).getLogo(),viewHolder.ivIcon);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item through the position captured at bind time. If type is 1 and the
                // id is "1078", the id goes to viewItemClick, which must have been set beforehand.
                // Otherwise the name plus ",1" becomes the search text, so a brand named "Acme"
                // gives "Acme,1".
                if (type==1&&brandsBeanList.get(position).getId().equals("1078")){
                    viewItemClick.setviewItemClick(brandsBeanList.get(position).getId());
                }else {
                    ARouter.goSearchAll(context, brandsBeanList.get(position).getName()+",1");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return brandsBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_brands_name)
        TextView tvBrandsName;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
