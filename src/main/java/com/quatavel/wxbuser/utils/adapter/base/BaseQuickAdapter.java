/*
 * getItemViewType decides each row's type. It reports the single empty row, an item type from
 * getDefItemViewType, or the footer type for the position past the last item. onCreateViewHolder
 * inflates item rows through onCreateDefViewHolder and reuses the one footer or empty layout for
 * those two types. Subclasses change the row types by overriding getDefItemViewType,
 * onCreateDefViewHolder and isFixedViewType. The data methods edit mData in place and send the
 * matching RecyclerView notifications, so rows stay in step only if the list is changed through
 * them.
 */
package com.quatavel.wxbuser.utils.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quatavel.wxbuser.utils.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: each row is inflated from the layout given (or the
 * layout the multi-type delegate registers for the item's type) and bound in
 * {@link #convert}. Footer views follow the items; an empty view stands in for an empty list.
 * Positions handed to the listeners count items only.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * Row types reserved for the footer row and the empty row. onCreateViewHolder and
     * onBindViewHolder check for these before treating a row as an item.
     */
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;
    /** The log tag of the adapters built on this one. */
    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    /**
     * Set from the parent in each onCreateViewHolder. Both stay null until the first row is
     * created, so createBaseViewHolder(parent, id) depends on that call having run.
     */
    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    /**
     * Never null in this class, because the constructor and setNewData both turn a null list into
     * an empty ArrayList. The given list itself is kept, so changes made to it elsewhere show in
     * the adapter.
     */
    protected List<T> mData;

    /**
     * Holds every footer view stacked vertically. The whole layout is a single row at the end of
     * the list.
     */
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private boolean mIsUseEmpty = true;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private MultiTypeDelegate<T> mMultiTypeDelegate;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /**
     * Binds a partial change (notifyItemChanged with a payload); rebinds the whole row unless
     * overridden.
     */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
        convert(helper, item);
    }

    // ---- data

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
        compatibilityDataSizeChanged(1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position);
        compatibilityDataSizeChanged(1);
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        // Positions come from the size after the add: 3 items plus 2 new gives 5, so the range
        // starts at 5 - 2 = 3 and covers 2 rows.
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void addData(int position, Collection<? extends T> newData) {
        mData.addAll(position, newData);
        notifyItemRangeInserted(position, newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index);
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        compatibilityDataSizeChanged(0);
        // Rows after the removed one are rebound at their new positions: with 5 items, removing
        // position 1 leaves 4 and rebinds positions 1 to 3.
        notifyItemRangeChanged(position, mData.size() - position);
    }

    /**
     * The first item added to an empty list (or the last one removed) swaps the empty view in or
     * out: the whole list is redrawn then.
     */
    private void compatibilityDataSizeChanged(int size) {
        // The sizes match only when the list was empty before an add (the size now equals the
        // count added, e.g. 0 + 3 == 3) or is empty after a remove (passed 0).
        final int dataSize = mData == null ? 0 : mData.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * The item at a data position, or null when there is none there.
     */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    // ---- footer and empty view

    public int getFooterLayoutCount() {
        // The footer is one row however many views it holds, so 3 footer views still count as 1.
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Footer views are appended to the footer layout. The returned index is their place inside
        // that layout, not a list position.
        int index = mFooterLayout.getChildCount();
        mFooterLayout.addView(footer, index);
        // Only the first footer view adds a row; later views grow the existing footer row. While
        // the empty view shows, the footer is hidden, so no insert is sent.
        if (mFooterLayout.getChildCount() == 1) {
            int position = getFooterViewPosition();
            if (position != -1) {
                notifyItemInserted(position);
            }
        }
        return index;
    }

    private int getFooterViewPosition() {
        // While the empty view stands in, the footer is not counted and has no position. Otherwise
        // it sits right after the last item.
        if (getEmptyViewCount() == 1) {
            return -1;
        }
        return mData.size();
    }

    public void setEmptyView(View emptyView) {
        boolean insert = false;
        // The wrapping layout is made once. It takes the empty view's own width and height when
        // that view has layout params, and fills the list otherwise. Later calls only swap the
        // view inside it.
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            final ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
            insert = true;
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        // A row is inserted only on the first call, and only if the empty view shows right away.
        if (insert && getEmptyViewCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public View getEmptyView() {
        return mEmptyLayout;
    }

    /**
     * Whether an empty list shows the empty view (it does unless turned off here).
     */
    public void isUseEmpty(boolean isUseEmpty) {
        mIsUseEmpty = isUseEmpty;
    }

    /**
     * 1 while the empty view shows: an empty view is set and in use, and the list has no items.
     */
    public int getEmptyViewCount() {
        if (!mIsUseEmpty || mEmptyLayout == null || mEmptyLayout.getChildCount() == 0) {
            return 0;
        }
        return mData.size() == 0 ? 1 : 0;
    }

    // ---- listeners

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    // ---- multiple row types

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        mMultiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        // While the empty view shows, it is the only row and the footer is hidden. Otherwise items
        // come first and the footer adds one row: 4 items plus a footer give 5.
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        if (position < mData.size()) {
            return getDefItemViewType(position);
        }
        return FOOTER_VIEW;
    }

    protected int getDefItemViewType(int position) {
        if (mMultiTypeDelegate != null) {
            return mMultiTypeDelegate.getDefItemViewType(mData, position);
        }
        // Without a delegate, every item row gets type 0 from RecyclerView.Adapter.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        K baseViewHolder;
        // Footer and empty rows reuse their one stored layout instead of inflating a new one. Item
        // rows are inflated and get the click listeners.
        switch (viewType) {
            case FOOTER_VIEW:
                baseViewHolder = createBaseViewHolder(detach(mFooterLayout));
                break;
            case EMPTY_VIEW:
                baseViewHolder = createBaseViewHolder(detach(mEmptyLayout));
                break;
            default:
                baseViewHolder = onCreateDefViewHolder(parent, viewType);
                // Listeners are attached when a row is created, so rows created before a listener
                // was set keep what was set at their creation.
                bindViewClickListener(baseViewHolder);
        }
        return baseViewHolder;
    }

    /**
     * A footer or empty layout is one view: it leaves the holder it had before a full redraw.
     */
    private static View detach(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Without a delegate, every item row uses the single layout from the constructor.
        int layoutId = mLayoutResId;
        if (mMultiTypeDelegate != null) {
            layoutId = mMultiTypeDelegate.getLayoutId(viewType);
        }
        return createBaseViewHolder(parent, layoutId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // attachToRoot is false so RecyclerView adds the row itself; the parent is passed only to
        // resolve the layout params.
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    private void bindViewClickListener(final BaseViewHolder baseViewHolder) {
        final View view = baseViewHolder.itemView;
        if (mOnItemClickListener != null) {
            view.setOnClickListener(v -> {
                // The layout position is read at click time, so it follows rows that have moved
                // since they were bound.
                int position = baseViewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            });
        }
        if (mOnItemLongClickListener != null) {
            view.setOnLongClickListener(v -> {
                int position = baseViewHolder.getLayoutPosition();
                return mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            default:
                // Footer and empty rows already hold their views and bind nothing. Item rows get
                // the item at the same position, because items come first.
                convert(holder, getItem(position));
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            default:
                convertPayloads(holder, getItem(position), payloads);
                break;
        }
    }

    /**
     * Types that span the whole row in grid and staggered layouts. The section adapters add their
     * header type to these.
     */
    protected boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == FOOTER_VIEW;
    }

    /**
     * Footer and empty view take the full width of a grid.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
            // Wraps the previous lookup, which still sizes the item rows, while fixed rows take
            // every span (e.g. 3 of 3). The wrapping happens only if the layout manager is set
            // before the adapter is attached.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) {
                        return gridManager.getSpanCount();
                    }
                    return lookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids set full span per view, so it is set on each fixed row as that row
        // attaches.
        if (isFixedViewType(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }
}
