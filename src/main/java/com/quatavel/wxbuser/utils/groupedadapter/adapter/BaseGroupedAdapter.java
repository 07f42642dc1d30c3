package com.quatavel.wxbuser.utils.groupedadapter.adapter;

import android.content.Context;

import com.quatavel.wxbuser.utils.groupedadapter.holder.BaseViewHolder;

/**
 * A grouped list whose groups have no footer; the bind methods do nothing unless overridden.
 */
public abstract class BaseGroupedAdapter extends GroupedRecyclerViewAdapter {

    public BaseGroupedAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
    }
}
