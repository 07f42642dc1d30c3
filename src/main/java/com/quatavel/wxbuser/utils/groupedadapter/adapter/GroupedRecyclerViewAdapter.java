package com.quatavel.wxbuser.utils.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.utils.groupedadapter.holder.BaseViewHolder;

/**
 * A list in groups: each group has an optional header, its children and an optional footer, in
 * that order. Subclasses give the counts, layouts and binding per group; the view types they
 * return (default 0) only pick layouts within the kind of row.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    /** The kind of row sits above these bits of a view type, the subclass's type below. */
    private static final int KIND_SHIFT = 24;

    protected Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return 0;
    }

    public int getFooterViewType(int groupPosition) {
        return 0;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * The number of rows a group takes.
     */
    public int countGroupItem(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        if (hasHeader(groupPosition)) {
            count++;
        }
        if (hasFooter(groupPosition)) {
            count++;
        }
        return count;
    }

    /**
     * Header, footer or child (TYPE_*) for a list position.
     */
    public int judgeType(int position) {
        int itemCount = 0;
        for (int i = 0, groupCount = getGroupCount(); i < groupCount; i++) {
            if (hasHeader(i)) {
                itemCount++;
                if (position < itemCount) {
                    return TYPE_HEADER;
                }
            }
            itemCount += getChildrenCount(i);
            if (position < itemCount) {
                return TYPE_CHILD;
            }
            if (hasFooter(i)) {
                itemCount++;
                if (position < itemCount) {
                    return TYPE_FOOTER;
                }
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    public int getGroupPositionForPosition(int position) {
        int count = 0;
        for (int i = 0, groupCount = getGroupCount(); i < groupCount; i++) {
            count += countGroupItem(i);
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    public int getChildPositionForPosition(int groupPosition, int position) {
        int start = 0;
        for (int i = 0; i < groupPosition; i++) {
            start += countGroupItem(i);
        }
        if (hasHeader(groupPosition)) {
            start++;
        }
        int child = position - start;
        return child >= 0 && child < getChildrenCount(groupPosition) ? child : -1;
    }

    private int getPositionForChild(int groupPosition, int childPosition) {
        int start = 0;
        for (int i = 0; i < groupPosition; i++) {
            start += countGroupItem(i);
        }
        if (hasHeader(groupPosition)) {
            start++;
        }
        return start + childPosition;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0, groupCount = getGroupCount(); i < groupCount; i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int kind = judgeType(position);
        int group = getGroupPositionForPosition(position);
        int type;
        if (kind == TYPE_HEADER) {
            type = getHeaderViewType(group);
        } else if (kind == TYPE_FOOTER) {
            type = getFooterViewType(group);
        } else {
            type = getChildViewType(group, getChildPositionForPosition(group, position));
        }
        return (kind << KIND_SHIFT) | type;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int kind = viewType >>> KIND_SHIFT;
        int type = viewType & ((1 << KIND_SHIFT) - 1);
        int layoutId;
        if (kind == TYPE_HEADER) {
            layoutId = getHeaderLayout(type);
        } else if (kind == TYPE_FOOTER) {
            layoutId = getFooterLayout(type);
        } else {
            layoutId = getChildLayout(type);
        }
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int kind = judgeType(position);
        int group = getGroupPositionForPosition(position);
        if (kind == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
        } else if (kind == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            onBindChildViewHolder(holder, group, getChildPositionForPosition(group, position));
        }
    }

    /**
     * The groups changed in any way: everything is laid out again.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        notifyItemChanged(getPositionForChild(groupPosition, childPosition));
    }

    public void notifyChildrenChanged(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        if (count > 0) {
            notifyItemRangeChanged(getPositionForChild(groupPosition, 0), count);
        }
    }
}
