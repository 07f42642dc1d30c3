/*
 * Shows a list of brands in an expandable grid and decides what a tap on each cell does. The
 * constructors copy the given brands into a private list, and initData hands that list to an inner
 * BaseAdapter. The adapter builds recycled cells, each holding either a logo or a placeholder
 * icon, plus a name. Depending on the cell's name and on whether a type string was supplied, a tap
 * opens the brand list, starts a search by name, or posts a Messagebean on EventBus.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppFragment;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.ExpandableGridView;
import com.quatavel.wxbuser.ui.search.Messagebean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePageItemFragment extends AppFragment {

    public HomePageItemFragment(List<HomeBean.BrandsBean> brands, String type) {
        // addAll copies the element references into a fresh list, so later adds or removals on the
        // caller's list do not change what the grid shows. A null argument throws here.
        this.brands = new ArrayList<>();
        this.type = type;
        this.brands.addAll(brands);
    }

    public HomePageItemFragment(List<HomeBean.BrandsBean> brands) {
        this.brands = new ArrayList<>();
        this.brands.addAll(brands);
    }

    /**
     * The empty-string initializer runs before each constructor body, so only the two-argument
     * constructor replaces it. While it stays empty, cell taps start a search instead of posting
     * an event.
     */
    private String type = "";

    @BindView(R.id.recommendGv)
    ExpandableGridView recommendGv;

    /**
     * Leaves brands null. The adapter then reports a count of zero, so the grid stays empty.
     */
    public HomePageItemFragment() { }

    private List<HomeBean.BrandsBean> brands;

    @Override
    protected int layoutId() {
        return R.layout.fragment_main_home_page_item_01;
    }

    @Override
    protected void initData() {
        HomePageItemFragment.GridViewAdapter mAdapter = new HomePageItemFragment.GridViewAdapter(mContext);
        recommendGv.setAdapter(mAdapter);
        // setData calls notifyDataSetChanged, so the grid redraws with the brands once the adapter
        // is attached.
        mAdapter.setData(brands);
    }


    private void setClick(View view, String brandId){
        view.setOnClickListener(v -> {
            ARouter.goBrandShop(getContext(), brandId, 0);
        });
    }

    public class GridViewAdapter extends BaseAdapter {
        private Context mContext;
        private List<HomeBean.BrandsBean> data;

        public GridViewAdapter(Context mContext) {
            this.mContext = mContext;
        }
        public void setData(List<HomeBean.BrandsBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            return data != null ? data.size() : 0;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            HomePageItemFragment.GridViewAdapter.ViewHolder viewHolder = null;
            // Cells are recycled. A new view is inflated, with its holder stored as the tag, only
            // when none is supplied; otherwise the holder is read back from the tag.
            if (convertView == null) {
                viewHolder = new HomePageItemFragment.GridViewAdapter.ViewHolder();
                convertView = View.inflate(mContext, R.layout.item_grid_recommend_brand, null);
                viewHolder.headIv = convertView.findViewById(R.id.headIv);
                viewHolder.nameTv = convertView.findViewById(R.id.nameTv);

                viewHolder.headIv1 = convertView.findViewById(R.id.headIvadd);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (HomePageItemFragment.GridViewAdapter.ViewHolder) convertView.getTag();
            }

            // Both image views get their visibility set on every bind, because a recycled cell may
            // still show the other one from an earlier position. A logo equal to "" shows the add
            // icon instead of a loaded image.
            if(data.get(position).getLogo().equals("")){
                FImageUtils.loadImageRes(mContext, viewHolder.headIv1, R.mipmap.icon_add);
                viewHolder.headIv.setVisibility(View.GONE);
                viewHolder.headIv1.setVisibility(View.VISIBLE);
            }else{
                viewHolder.headIv.setVisibility(View.VISIBLE);
                viewHolder.headIv1.setVisibility(View.GONE);
                FImageUtils.loadImage(mContext, data.get(position).getLogo(), viewHolder.headIv);
            }

            viewHolder.nameTv.setText(data.get(position).getName());
            // A cell named "更多" opens the brand list. Otherwise, with an empty type, a name N
            // becomes the search string "N,1"; with a type set, the brand's id and name are posted
            // on EventBus instead.
            convertView.setOnClickListener(v -> {
                if(data.get(position).getName().equals("更多")){
                    ARouter.goBrandList(getContext(), 0);
                }else{
                    if(type.equals("")){
                        ARouter.goSearchAll(mContext, data.get(position).getName() + ",1");
                    }else{
                        EventBus.getDefault().post(new Messagebean(data.get(position).getId(), data.get(position).getName()));

                    }
                }
            });

            return convertView;
        }

        public class ViewHolder {
            private ImageView headIv,headIv1;
            private TextView nameTv;

        }
    }
}
