/*
 * Builds a navigator view whose titles and indicator come from a CommonNavigatorAdapter, then
 * forwards pager events to them. init() discards and rebuilds the whole view tree whenever the
 * adapter is set, reports a data change, or the navigator is attached. onLayout then reads each
 * title's bounds into mPositionDataList, which both the indicator and the scroll centring use.
 * Pager callbacks update mCurrentIndex, restyle the titles, move the indicator and, outside adjust
 * mode, scroll the row.
 */
package com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.quatavel.wxbuser.utils.magicindicator.abs.IPagerNavigator;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles with an indicator under them, both from the adapter. The selected title
 * gets onSelected and the others onDeselected; while the pager scrolls, the title being left and
 * the next one get the share of the move, and the indicator follows. In adjust mode the titles
 * share the width equally; otherwise each is as wide as it needs and the row scrolls to keep the
 * selected one in view.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    /**
     * Index of the selected page; it survives rebuilds, and init() clamps it into range.
     */
    private int mCurrentIndex;
    /**
     * Title bounds, refreshed on every layout; empty until the first layout after titles exist.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    /**
     * Registered on the adapter so that notifyDataSetChanged triggers a full rebuild through
     * init().
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Setting the same adapter again does nothing, so the observer is not registered twice and
        // no rebuild happens.
        if (mAdapter == adapter) {
            return;
        }
        // The observer moves from the old adapter to the new one, so the old adapter's changes
        // stop rebuilding this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        init();
    }

    /**
     * Read only by init(), so a change takes effect at the next rebuild: setAdapter, a data
     * change, or attaching.
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    private int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private void init() {
        // Every previous child is removed, and the adapter is asked again for every title and the
        // indicator.
        removeAllViews();
        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer = new FrameLayout(getContext());
        // In adjust mode there is no scroll view, so scrollToCurrent returns early on the null
        // mScrollView. Otherwise the content sits in a HorizontalScrollView whose fillViewport
        // stretches it when the titles are narrower than the view.
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        int count = getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            // Titles that are not Views are skipped, so later code works from the container's
            // child count, not the adapter's count.
            if (titleView instanceof View) {
                // Adjust mode gives each title width 0 and weight 1, so four titles in a 400 px
                // row get 100 px each; otherwise each title wraps its content.
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) titleView, lp);
            }
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // mCurrentIndex is clamped to the last title (e.g. 5 becomes 2 when the count drops to 3)
        // and the titles are restyled at once; with no titles it is left unchanged.
        if (count > 0) {
            mCurrentIndex = Math.min(mCurrentIndex, count - 1);
            dispatchSelected(mCurrentIndex);
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        // Bounds can only be read after the children are laid out, so they are rebuilt on every
        // layout pass. They are then handed to the indicator, which is placed on the current page
        // with no offset.
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            mIndicator.onPageScrolled(mCurrentIndex, 0, 0);
        }
        scrollToCurrent(mCurrentIndex, 0);
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0, j = mTitleContainer.getChildCount(); i < j; i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            // Titles that cannot measure their text use their whole bounds as the content bounds.
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView view = (IMeasurablePagerTitleView) v;
                data.mContentLeft = view.getContentLeft();
                data.mContentTop = view.getContentTop();
                data.mContentRight = view.getContentRight();
                data.mContentBottom = view.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) {
            return;
        }
        // positionOffset is the share of the way from position to position+1. At 0, or on the last
        // title, only the indicator and the scroll are updated.
        int count = mTitleContainer.getChildCount();
        if (positionOffset > 0 && position + 1 < count) {
            IPagerTitleView leaving = (IPagerTitleView) mTitleContainer.getChildAt(position);
            IPagerTitleView entering = (IPagerTitleView) mTitleContainer.getChildAt(position + 1);
            // The leaving and entering titles get the same offset, and leftToRight is always
            // passed as true here.
            leaving.onLeave(position, count, positionOffset, true);
            entering.onEnter(position + 1, count, positionOffset, true);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToCurrent(position, positionOffset);
    }

    /**
     * Keeps the title under way centred in the scrolling row.
     */
    private void scrollToCurrent(int position, float positionOffset) {
        if (mScrollView == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Both indices are clamped to the last entry, so on the last page the next title is the
        // current one and the target does not move.
        int index = Math.min(mPositionDataList.size() - 1, position);
        int nextIndex = Math.min(mPositionDataList.size() - 1, position + 1);
        PositionData current = mPositionDataList.get(index);
        PositionData next = mPositionDataList.get(nextIndex);
        // The target puts a title's centre at the middle of the scroll view; e.g. a title spanning
        // 300 to 500 in a 400 px view gives 400 - 200 = 200. The target then moves linearly toward
        // the next title's target by positionOffset.
        float scrollTo = (current.mLeft + current.mRight) / 2f - mScrollView.getWidth() / 2f;
        float nextScrollTo = (next.mLeft + next.mRight) / 2f - mScrollView.getWidth() / 2f;
        mScrollView.scrollTo((int) (scrollTo + (nextScrollTo - scrollTo) * positionOffset), 0);
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null) {
            return;
        }
        // Stored so that later rebuilds and layouts keep this page selected.
        mCurrentIndex = position;
        dispatchSelected(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    /**
     * Each title gets exactly one call, onSelected for position and onDeselected for the rest; a
     * position outside the range deselects every title.
     */
    private void dispatchSelected(int position) {
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == position) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only the indicator hears state changes; the titles do not.
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Rebuilds when attached, so an adjust mode set before attaching is applied.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
