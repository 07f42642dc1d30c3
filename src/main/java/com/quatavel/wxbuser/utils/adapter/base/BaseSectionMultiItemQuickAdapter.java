/*
 * Header items get their own row type and are built from the section head layout and bound in
 * convertHead. Other items take their own type and the layout registered for it with addItemType.
 * Header rows count as fixed types, so they span a whole grid row, as the footer does.
 */
package com.quatavel.wxbuser.utils.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quatavel.wxbuser.utils.adapter.base.entity.SectionMultiEntity;

import java.util.List;

/**
 * Sections whose item rows come in several types: header rows use the section head layout and
 * convertHead; item rows use the layout registered for their type with addItemType.
 */
public abstract class BaseSectionMultiItemQuickAdapter<T extends SectionMultiEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    protected static final int SECTION_HEADER_VIEW = 0x00000444;
    protected int mSectionHeadResId;
    private SparseIntArray layouts;

    public BaseSectionMultiItemQuickAdapter(int sectionHeadResId, List<T> data) {
        // No item layout is passed to the base, so item rows get their layouts only from
        // addItemType.
        super(data);
        this.mSectionHeadResId = sectionHeadResId;
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item.isHeader ? SECTION_HEADER_VIEW : item.getItemType();
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_VIEW) {
            return createBaseViewHolder(parent, mSectionHeadResId);
        }
        // The map is created by the first addItemType call, which has to come before any item row
        // is created. A type that was never registered maps to layout 0.
        return createBaseViewHolder(parent, layouts.get(viewType));
    }

    @Override
    protected boolean isFixedViewType(int type) {
        return super.isFixedViewType(type) || type == SECTION_HEADER_VIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            convertHead(holder, getItem(position));
        } else {
            // The base's bind without payloads calls back into this override, so header rows reach
            // convertHead through that path as well.
            super.onBindViewHolder(holder, position);
        }
    }

    protected abstract void convertHead(K helper, T item);
}
