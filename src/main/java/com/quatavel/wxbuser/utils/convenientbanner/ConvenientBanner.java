/*
 * Stacks a horizontal RecyclerView, snapped one page at a time by a PagerSnapHelper, under a row
 * of dot images at the bottom. Page views come from the CBViewHolderCreator and are bound through
 * PageAdapter, which maps each adapter position to a real page by the remainder after dividing by
 * the real page count. Looping works by having the adapter report many rounds of the pages and
 * starting in the middle. The field current is the adapter position on screen; the auto-turn task,
 * the scroll listener when a swipe settles, and resetStart all set it, and each setCurrent
 * refreshes the dots.
 */
package com.quatavel.wxbuser.utils.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.utils.convenientbanner.holder.CBViewHolderCreator;
import com.quatavel.wxbuser.utils.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages that snap one at a time, with a dot per page at the bottom. It can turn the
 * page by itself (startTurning) and, when it loops, goes on from the last page to the first. A
 * tap on a page reports the page's index.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Delay between automatic turns, in milliseconds, as Handler.postDelayed takes it.
     */
    private static final long DEFAULT_TURNING = 5000;
    /** A looping banner starts this many rounds in, so it can go back as well. */
    private static final int LOOP_ROUNDS = 500;

    private final RecyclerView pager;
    private final LinearLayout indicatorLayout;
    private final LinearLayoutManager layoutManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<T> datas = new ArrayList<>();
    private CBViewHolderCreator creator;
    /**
     * -1 means unset, and the real page count is then the data size.
     */
    private int listCount = -1;
    private boolean canLoop = true;
    private boolean turning;
    private long autoTurningTime = DEFAULT_TURNING;
    private int[] indicatorIds;
    private final List<ImageView> dots = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * An adapter position, not a real page index; updateDots reduces it to a page.
     */
    private int current;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling when turning is off or there is at most one page; startTurning
            // must then be called again to resume.
            if (turning && getRealCount() > 1) {
                int next = current + 1;
                // Past the last adapter position it wraps to 0; with looping this happens only
                // after 500 rounds of turning from the start.
                if (next >= getItemCount()) {
                    next = 0;
                }
                pager.smoothScrollToPosition(next);
                // current is set at once, not when the scroll settles, so the dots move with the
                // turn.
                setCurrent(next);
                handler.postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        // The snap helper stops each fling on a single page, which makes the list behave as a
        // pager.
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After a swipe settles, the fully visible page becomes current; NO_POSITION,
                    // when no page is wholly shown, leaves current unchanged.
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        setCurrent(position);
                    }
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        indicatorLayout.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(indicatorLayout, lp);
    }

    /**
     * The number of real pages, when the caller knows it before the data arrive.
     */
    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    private int getRealCount() {
        // Example: listCount 5 with 3 items gives 3; listCount -1 gives the data size.
        return listCount >= 0 ? Math.min(listCount, datas.size()) : datas.size();
    }

    private int getItemCount() {
        int real = getRealCount();
        // Looping with 3 pages reports 3 * 500 * 2 = 3000 positions; with one page or no looping
        // it reports the real count.
        return canLoop && real > 1 ? real * LOOP_ROUNDS * 2 : real;
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.creator = holderCreator;
        // The list is kept as given, so changes the caller makes to it show on the next bind; null
        // becomes an empty list.
        this.datas = datas == null ? new ArrayList<T>() : datas;
        // A new adapter each time, so the item count is read afresh.
        pager.setAdapter(new PageAdapter());
        resetStart();
        // The dots are rebuilt because their number follows the new data.
        if (indicatorIds != null) {
            setPageIndicator(indicatorIds);
        }
        return this;
    }

    private void resetStart() {
        int real = getRealCount();
        // Starting at real * 500 leaves 500 rounds to go back: with 3 pages the start is 1500, and
        // 1500 % 3 = 0, the first page.
        int start = canLoop && real > 1 ? real * LOOP_ROUNDS : 0;
        layoutManager.scrollToPosition(start);
        setCurrent(start);
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        if (this.canLoop != canLoop) {
            this.canLoop = canLoop;
            if (pager.getAdapter() != null) {
                // Looping changes the item count, so the adapter is told and the position moves to
                // the new start.
                pager.getAdapter().notifyDataSetChanged();
                resetStart();
            }
        }
        return this;
    }

    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        // indicatorIds[0] is the drawable for the other pages, and [1] is the one for the current
        // page.
        indicatorIds = pageIndicatorId;
        indicatorLayout.removeAllViews();
        dots.clear();
        int pad = (int) (3 * getResources().getDisplayMetrics().density);
        // One dot per real page; with no data there are none until setPages rebuilds them.
        for (int i = 0; i < getRealCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(pad, 0, pad, 0);
            dots.add(dot);
            indicatorLayout.addView(dot);
        }
        updateDots();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicatorLayout.getLayoutParams();
        // All three rules are removed first, so the new rule never combines with an old one.
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.removeRule(CENTER_HORIZONTAL);
        switch (align) {
            case ALIGN_PARENT_LEFT:
                lp.addRule(ALIGN_PARENT_LEFT);
                break;
            case ALIGN_PARENT_RIGHT:
                lp.addRule(ALIGN_PARENT_RIGHT);
                break;
            default:
                lp.addRule(CENTER_HORIZONTAL);
                break;
        }
        indicatorLayout.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        // Removing any pending turn first stops two tasks from running at once when this is called
        // again.
        stopTurning();
        this.autoTurningTime = autoTurningTime;
        turning = true;
        handler.postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public ConvenientBanner<T> startTurning() {
        return startTurning(autoTurningTime);
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(turnTask);
    }

    private void setCurrent(int position) {
        current = position;
        updateDots();
    }

    private void updateDots() {
        int real = getRealCount();
        if (indicatorIds == null || indicatorIds.length < 2 || real == 0) {
            return;
        }
        // Example: current 1504 with 3 pages selects dot 1504 % 3 = 1.
        int selected = current % real;
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == selected ? indicatorIds[1] : indicatorIds[0]);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is made to fill the banner, so the snap helper turns exactly one page per
            // swipe.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return creator.createHolder(itemView);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Not reached with no pages, since the item count is then 0.
            final int realPosition = position % getRealCount();
            holder.updateUI(datas.get(realPosition));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // Reports the real page index, not the looped adapter position.
                    onItemClickListener.onItemClick(realPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return ConvenientBanner.this.getItemCount();
        }
    }
}
