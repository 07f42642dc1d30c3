/*
 * setPageListener is the entry point. It stores the bean and installs a new adapter that inflates
 * layoutId for each page and has the listener fill it. It then swaps in a page listener that
 * updates the indicator, jumps to the start page and restarts the timer. loopTask then turns one
 * page every loopTime milliseconds until the view is detached. A second call replaces the adapter,
 * the listener and the timer.
 */
package com.quatavel.wxbuser.utils.viewpager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quatavel.wxbuser.utils.viewpager.bean.PageBean;

/**
 * A banner pager: one page per item, inflated from the layout given and filled by the listener.
 * It shows "page/total" on the bean's indicator, can turn by itself, and when cycling goes on
 * from the last page to the first.
 */
public class BannerViewPager extends ViewPager {
    /** A cycling banner has this many rounds of its pages, starting in the middle. */
    private static final int CYCLE_ROUNDS = 1000;

    /**
     * Called once for each page as it is created, with the newly inflated view and that page's
     * item.
     */
    public interface PageHelperListener {
        void getItemView(View view, Object data);
    }

    private PageBean bean;
    /** The page listener of the items last given; a new list replaces it. */
    private OnPageChangeListener pageListener;
    /**
     * Reposts itself after each turn, so one post keeps it running. It stops when the current bean
     * does not auto-loop, there is no adapter, or there is at most one page. After the last
     * position it jumps to 0: with 3 items and no cycling it goes 0, 1, 2, 0.
     */
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (bean != null && bean.isAutoLoop && getAdapter() != null && getAdapter().getCount() > 1) {
                int next = getCurrentItem() + 1;
                setCurrentItem(next < getAdapter().getCount() ? next : 0);
                postDelayed(this, bean.loopTime);
            }
        }
    };

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageListener(PageBean bean, final int layoutId, final PageHelperListener listener) {
        this.bean = bean;
        // The count is read once. The page count and the position % count mapping keep using it
        // even if the list changes later.
        final int count = bean.datas.size();
        // Cycling needs at least two items; with one item the banner stays a single page even when
        // isCycle is set.
        final boolean cycle = bean.isCycle && count > 1;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // With 4 items and cycling on, the adapter reports 4000 pages, so the user can
                // swipe a long way in either direction before reaching an end.
                return cycle ? count * CYCLE_ROUNDS : count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                // position % count maps the repeated pages back to items: with 4 items, page 2001
                // shows item 1.
                listener.getItemView(view, bean.datas.get(position % count));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Drops the listener from an earlier call, so only the listener for the current items
        // updates the indicator. On the first call there is none yet.
        removeOnPageChangeListener(pageListener);
        pageListener = new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (bean.indicator != null) {
                    bean.indicator.showPage(position % count, count);
                }
            }
        };
        addOnPageChangeListener(pageListener);
        if (count > 0) {
            // A cycling banner starts at count * 500, a multiple of count, so it shows item 0 with
            // room to move both ways: 4 items start at page 2000. The indicator is set directly
            // below, because staying on page 0 raises no page-selected event.
            setCurrentItem(cycle ? count * (CYCLE_ROUNDS / 2) : 0, false);
            if (bean.indicator != null) {
                bean.indicator.showPage(0, count);
            }
        }
        // Clearing any pending run first stops a repeat call from leaving two timers, which would
        // turn pages twice per period.
        removeCallbacks(loopTask);
        if (bean.isAutoLoop) {
            postDelayed(loopTask, bean.loopTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the self-reposting task would keep a detached banner turning. Attaching
        // again does not restart it; only another setPageListener call does.
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }
}
