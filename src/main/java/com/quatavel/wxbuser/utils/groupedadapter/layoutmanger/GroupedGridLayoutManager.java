/*
 * Lays out a grouped adapter in a grid by giving each flat position a span size. Header and footer
 * rows fill every span of the row, and each child takes the size getChildSpanSize returns, which
 * is one unless a subclass overrides it.
 */
package com.quatavel.wxbuser.utils.groupedadapter.layoutmanger;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quatavel.wxbuser.utils.groupedadapter.adapter.GroupedRecyclerViewAdapter;

/**
 * A grid for a grouped list: headers and footers take a whole row, children one cell each.
 */
public class GroupedGridLayoutManager extends GridLayoutManager {
    private final GroupedRecyclerViewAdapter mAdapter;

    public GroupedGridLayoutManager(Context context, int spanCount, GroupedRecyclerViewAdapter adapter) {
        super(context, spanCount);
        mAdapter = adapter;
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mAdapter.judgeType(position);
                if (type == GroupedRecyclerViewAdapter.TYPE_HEADER || type == GroupedRecyclerViewAdapter.TYPE_FOOTER) {
                    return getSpanCount();
                }
                // The flat position becomes a group and then a child index within that group, so
                // an override sees group-relative positions; e.g. with spanCount 3, an override
                // returning 3 makes that child fill a whole row.
                int group = mAdapter.getGroupPositionForPosition(position);
                return getChildSpanSize(group, mAdapter.getChildPositionForPosition(group, position));
            }
        });
    }

    public int getChildSpanSize(int groupPosition, int childPosition) {
        return 1;
    }
}
