/*
 * Supplies the brand page list as a grouped list with exactly one group. That group has a header
 * with a banner image and a grid of recommended brands, followed by one row per brand. setData
 * replaces both brand lists, chooses which banner image to use from the user's account type, and
 * refreshes the list. Taps on the grid cells and on the rows open the brand's info page. A tap on
 * the banner does something only for account type 2.
 */
package com.quatavel.wxbuser.ui.shop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.request.entity.BrandShopEntity;
import com.quatavel.wxbuser.request.entity.ShopEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.ExpandableGridView;
import com.quatavel.wxbuser.utils.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.quatavel.wxbuser.utils.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BrandPageAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Brands shown as child rows of the single group; the constructor creates it, so it is never
     * null.
     */
    private List<BrandShopEntity.BrandsBean>list;
    private List<BrandShopEntity.RecommendBrands>recommendBrands;
    private Context context;
    private String banner;

    public BrandPageAdapter(Context context) {
        super(context);
        this.context=context;
        list=new ArrayList<>();
        recommendBrands=new ArrayList<>();
    }

    /**
     * brands and recommends are copied into the adapter's own lists. banners must hold at least
     * one element, since get(0) throws on an empty list.
     */
    public void setData(List<BrandShopEntity.BrandsBean>brands, List<BrandShopEntity.RecommendBrands>
        recommends, List<BrandShopEntity.BannerBean>banners) {
        list.clear();
        list.addAll(brands);
        recommendBrands.clear();
        recommendBrands.addAll(recommends);
        // Account type 2 shows the first banner's pic; every other account type shows its pic2.
        banner=(App.getUser_2().getAccountType()==2?banners.get(0).getPic():banners.get(0).getPic2());
        notifyDataChanged();
    }

    public void addData(List<ShopEntity.DataBean> dataList) {
        list.addAll(new ArrayList<>());
        notifyDataChanged();
    }


    @Override
    public int getChildrenCount(int i) {
        // Returns list.size(); an empty list gives 0 rows, leaving just the header.
        return list!=null&&list.size()>0?list.size():0;
    }

    @Override
    public int getChildLayout(int i) {
        return R.layout.item_goods_brand_manage_2;
    }

    @Override
    public boolean hasHeader(int i) {
        // Every group has a header and no footer, and getGroupCount returns 1, so the header
        // appears exactly once at adapter position 0.
        return true;
    }

    @Override
    public int getHeaderLayout(int i) {
        return R.layout.item_shop_head_;
    }

    @Override
    public boolean hasFooter(int i) {
        return false;
    }

    @Override
    public int getFooterLayout(int i) {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder baseVeiwHolder, int i) {
        GridViewAdapter adapter;
        // On each header bind the banner is reloaded from the value chosen in the last setData.
        FImageUtils.loadImage(context,banner, (ImageView) baseVeiwHolder.get(R.id.shopPageHeadImg));
        // For any account type other than 2 the listener is still set, but the tap does nothing.
        baseVeiwHolder.get(R.id.shopPageHeadImg).setOnClickListener((view)->{
            if(App.getUser_2().getAccountType()==2) {
                ARouter.goAppBrand(context);
            }
        });
        baseVeiwHolder.get(R.id.brandLl).setVisibility(View.VISIBLE);
        ExpandableGridView recommendGv = (ExpandableGridView) baseVeiwHolder.get(R.id.recommendGv);
        // A new grid adapter is made on each header bind. It is handed the adapter's
        // recommendBrands list itself, so later setData calls change the same list the grid reads.
        recommendGv.setAdapter(adapter=new GridViewAdapter(context));
        adapter.setData(recommendBrands);
        baseVeiwHolder.get(R.id.viewBrandTv).setOnClickListener((view)->{
            // Uses mContext, the context field inherited from the parent adapter, rather than this
            // class's own context field.
            ARouter.goSelectBrand(mContext);
        });


    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder baseVeiwHolder, int i) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder baseVeiwHolder, int groupPosition, int childPosition) {
        // childPosition indexes list directly, which works because there is only one group.
        BrandShopEntity.BrandsBean bean=list.get(childPosition);
        FImageUtils.loadImage(context, bean.getLogo(), (ImageView) baseVeiwHolder.get(R.id.headIv));
        baseVeiwHolder.setText(R.id.nameTv,bean.getName());
        baseVeiwHolder.setText(R.id.enNameTv,bean.getName_en());
        baseVeiwHolder.itemView.setOnClickListener((view)->{
            ARouter.goBrandInf(context,bean.getId());
        });
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    /**
     * Simple adapter for the recommended-brand grid in the header. getCount returns 0 until
     * setData has been called with a non-null list.
     */
    public class GridViewAdapter extends BaseAdapter {
        private Context mContext;
        private List<BrandShopEntity.RecommendBrands> data;

        public GridViewAdapter(Context mContext) {
            this.mContext=mContext;
        }

        public void setData(List<BrandShopEntity.RecommendBrands> data) {
            this.data=data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data!=null?data.size():0;
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Holder pattern: a fresh row is inflated and its views are cached in the tag; a
            // recycled row reuses the cached views.
            ViewHolder viewHolder=null;
            if(convertView==null) {
                viewHolder=new ViewHolder();
                convertView=View.inflate(mContext, R.layout.item_grid_recommend_brand, null);//条目布局
                viewHolder.headIv=convertView.findViewById(R.id.headIv);
                viewHolder.nameTv=convertView.findViewById(R.id.nameTv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder=(ViewHolder)convertView.getTag();
            }
            FImageUtils.loadImage(context,data.get(position).getLogo(),viewHolder.headIv);//显示图片
            viewHolder.nameTv.setText(data.get(position).getName());
            // The listener is replaced on every call, so a recycled cell opens the brand at its
            // current position, not the one it first showed.
            convertView.setOnClickListener((view)->{
                ARouter.goBrandInf(context,data.get(position).getId());
            });
            return convertView;
        }

        public class ViewHolder {
            private ImageView headIv;
            private TextView nameTv;

        }
    }
}
