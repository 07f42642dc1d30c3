package com.quatavel.wxbuser.utils.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

/**
 * Gives a {@code BaseQuickAdapter} several row layouts: getItemType picks an item's type, and each
 * type is registered with its layout.
 */
public abstract class MultiTypeDelegate<T> {
    private SparseIntArray layouts;

    public MultiTypeDelegate() {
    }

    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item != null ? getItemType(item) : 0;
    }

    protected abstract int getItemType(T t);

    public final int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
        return this;
    }
}
