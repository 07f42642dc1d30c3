package com.quatavel.wxbuser.utils.adapter.base;

import java.util.List;

/**
 * The adapter base of the picture lists that are built to be reordered; rows bind like
 * {@link BaseQuickAdapter}'s.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
