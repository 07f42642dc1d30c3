/*
 * Row types come from each item, and layouts come from a map filled by addItemType. The base
 * adapter's create path calls onCreateDefViewHolder, which looks the type up in that map.
 */
package com.quatavel.wxbuser.utils.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.quatavel.wxbuser.utils.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Items tell their own row type ({@link MultiItemEntity}); each type is registered with its layout
 * through addItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : 0;
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // addItemType must have run before the first row is created. A type that was never
        // registered looks up layout 0.
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}
