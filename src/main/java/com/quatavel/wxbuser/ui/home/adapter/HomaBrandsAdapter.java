/*
 * Shows brand logos and names in pages of eight, with at most three pages. addData swaps in the
 * whole brand list and redraws; getItemCount derives the page count from the list size, and
 * onBindViewHolder fills page i from list entries 8i to 8i+7. Each page also colors three
 * LinearLayouts so that the one whose number matches the page is black and the other two are gray.
 * View fields come from ButterKnife, which fills the inner ViewHolder through its generated
 * binding class when the holder is built.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class HomaBrandsAdapter extends RecyclerView.Adapter<HomaBrandsAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; afterwards it is the
     * caller's list itself, not a copy.
     */
    private List<HomeBean.BrandsBean> brandsList;

    public HomaBrandsAdapter(Context context) {
        this.context = context;
        this.brandsList = new ArrayList<>();
    }

    /**
     * Replaces the list reference rather than appending, then asks the RecyclerView to rebind
     * every page from the new list.
     */
    public void addData(List<HomeBean.BrandsBean> brandsList) {
        this.brandsList = brandsList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every page uses the same item layout, holding eight logo/name slots and the three
        // LinearLayouts that are colored per page.
        return new ViewHolder(View.inflate(context, R.layout.item_home_brands, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Page 0 fills its eight slots from entries 0 to 7; getItemCount only allows this page
        // when the list holds at least 8 brands, so these indices exist.
        if (i == 0) {
            FImageUtils.loadImage(context, brandsList.get(0).getLogo(), viewHolder.headIv1);
            FImageUtils.loadImage(context, brandsList.get(1).getLogo(), viewHolder.headIv2);
            FImageUtils.loadImage(context, brandsList.get(2).getLogo(), viewHolder.headIv3);
            FImageUtils.loadImage(context, brandsList.get(3).getLogo(), viewHolder.headIv4);
            FImageUtils.loadImage(context, brandsList.get(4).getLogo(), viewHolder.headIv5);
            FImageUtils.loadImage(context, brandsList.get(5).getLogo(), viewHolder.headIv6);
            FImageUtils.loadImage(context, brandsList.get(6).getLogo(), viewHolder.headIv7);
            FImageUtils.loadImage(context, brandsList.get(7).getLogo(), viewHolder.headIv8);
            viewHolder.nameTv1.setText(brandsList.get(0).getName());
            viewHolder.nameTv2.setText(brandsList.get(1).getName());
            viewHolder.nameTv3.setText(brandsList.get(2).getName());
            viewHolder.nameTv4.setText(brandsList.get(3).getName());
            viewHolder.nameTv5.setText(brandsList.get(4).getName());
            viewHolder.nameTv6.setText(brandsList.get(5).getName());
            viewHolder.nameTv7.setText(brandsList.get(6).getName());
            viewHolder.nameTv8.setText(brandsList.get(7).getName());
            // Each page colors all three layouts, not just its own, because a recycled holder may
            // still carry the colors set for another page.
            viewHolder.layoutBrands1.setBackgroundColor(context.getResources().getColor(R.color.black));
            viewHolder.layoutBrands2.setBackgroundColor(context.getResources().getColor(R.color.gray_home_brands));
            viewHolder.layoutBrands3.setBackgroundColor(context.getResources().getColor(R.color.gray_home_brands));
        } else if (i == 1) {
            FImageUtils.loadImage(context, brandsList.get(8).getLogo(), viewHolder.headIv1);
            FImageUtils.loadImage(context, brandsList.get(9).getLogo(), viewHolder.headIv2);
            FImageUtils.loadImage(context, brandsList.get(10).getLogo(), viewHolder.headIv3);
            FImageUtils.loadImage(context, brandsList.get(11).getLogo(), viewHolder.headIv4);
            FImageUtils.loadImage(context, brandsList.get(12).getLogo(), viewHolder.headIv5);
            FImageUtils.loadImage(context, brandsList.get(13).getLogo(), viewHolder.headIv6);
            FImageUtils.loadImage(context, brandsList.get(14).getLogo(), viewHolder.headIv7);
            FImageUtils.loadImage(context, brandsList.get(15).getLogo(), viewHolder.headIv8);
            viewHolder.nameTv1.setText(brandsList.get(8).getName());
            viewHolder.nameTv2.setText(brandsList.get(9).getName());
            viewHolder.nameTv3.setText(brandsList.get(10).getName());
            viewHolder.nameTv4.setText(brandsList.get(11).getName());
            viewHolder.nameTv5.setText(brandsList.get(12).getName());
            viewHolder.nameTv6.setText(brandsList.get(13).getName());
            viewHolder.nameTv7.setText(brandsList.get(14).getName());
            viewHolder.nameTv8.setText(brandsList.get(15).getName());
            viewHolder.layoutBrands1.setBackgroundColor(context.getResources().getColor(R.color.gray_home_brands));
            viewHolder.layoutBrands2.setBackgroundColor(context.getResources().getColor(R.color.black));
            viewHolder.layoutBrands3.setBackgroundColor(context.getResources().getColor(R.color.gray_home_brands));
        } else if (i == 2) {
            FImageUtils.loadImage(context, brandsList.get(16).getLogo(), viewHolder.headIv1);
            FImageUtils.loadImage(context, brandsList.get(17).getLogo(), viewHolder.headIv2);
            FImageUtils.loadImage(context, brandsList.get(18).getLogo(), viewHolder.headIv3);
            FImageUtils.loadImage(context, brandsList.get(19).getLogo(), viewHolder.headIv4);
            FImageUtils.loadImage(context, brandsList.get(20).getLogo(), viewHolder.headIv5);
            FImageUtils.loadImage(context, brandsList.get(21).getLogo(), viewHolder.headIv6);
            FImageUtils.loadImage(context, brandsList.get(22).getLogo(), viewHolder.headIv7);
            FImageUtils.loadImage(context, brandsList.get(23).getLogo(), viewHolder.headIv8);
            viewHolder.nameTv1.setText(brandsList.get(16).getName());
            viewHolder.nameTv2.setText(brandsList.get(17).getName());
            viewHolder.nameTv3.setText(brandsList.get(18).getName());
            viewHolder.nameTv4.setText(brandsList.get(19).getName());
            viewHolder.nameTv5.setText(brandsList.get(20).getName());
            viewHolder.nameTv6.setText(brandsList.get(21).getName());
            viewHolder.nameTv7.setText(brandsList.get(22).getName());
            viewHolder.nameTv8.setText(brandsList.get(23).getName());
            viewHolder.layoutBrands1.setBackgroundColor(context.getResources().getColor(R.color.gray_home_brands));
            viewHolder.layoutBrands2.setBackgroundColor(context.getResources().getColor(R.color.gray_home_brands));
            viewHolder.layoutBrands3.setBackgroundColor(context.getResources().getColor(R.color.black));
        }

    }

    @Override
    public int getItemCount() {
        // Counts only full pages of eight, capped at three: 7 brands gives 0 pages, 20 gives 20 /
        // 8 = 2, and 30 gives min(3, 3) = 3. Leftover brands past the last full page are never
        // shown.
        return Math.min(brandsList.size() / 8, 3);
    }

    /**
     * Holds the views of one page; its fields are package-visible so the generated binding class
     * can assign them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.headIv1) ImageView headIv1;
        @BindView(R.id.nameTv1) TextView nameTv1;
        @BindView(R.id.headIv2) ImageView headIv2;
        @BindView(R.id.nameTv2) TextView nameTv2;
        @BindView(R.id.headIv3) ImageView headIv3;
        @BindView(R.id.nameTv3) TextView nameTv3;
        @BindView(R.id.headIv4) ImageView headIv4;
        @BindView(R.id.nameTv4) TextView nameTv4;
        @BindView(R.id.headIv5) ImageView headIv5;
        @BindView(R.id.nameTv5) TextView nameTv5;
        @BindView(R.id.headIv6) ImageView headIv6;
        @BindView(R.id.nameTv6) TextView nameTv6;
        @BindView(R.id.headIv7) ImageView headIv7;
        @BindView(R.id.nameTv7) TextView nameTv7;
        @BindView(R.id.headIv8) ImageView headIv8;
        @BindView(R.id.nameTv8) TextView nameTv8;
        @BindView(R.id.layout_brands_1) LinearLayout layoutBrands1;
        @BindView(R.id.layout_brands_2) LinearLayout layoutBrands2;
        @BindView(R.id.layout_brands_3) LinearLayout layoutBrands3;


        public ViewHolder(View view) {
            super(view);
            // ButterKnife finds the generated HomaBrandsAdapter$ViewHolder_ViewBinding for this
            // class and runs its constructor, which fills every annotated field from view.
            ButterKnife.bind(this, view);
        }
    }


}
