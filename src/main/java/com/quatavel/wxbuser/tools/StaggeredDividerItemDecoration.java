/*
 * Item decoration for grid and staggered grid lists. The gap is given in dp and stored in px. Each
 * item's column is read from its layout params, side insets are set from that column, and a gap is
 * added below every item. The default is two columns; spanCount has to match the layout manager's
 * for the widths to come out even.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps of interval dp between the columns and below each item of a (staggered) grid.
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int interval;
    private final int spanCount;

    public StaggeredDividerItemDecoration(Context context, int interval) {
        this(context, interval, 2);
    }

    public StaggeredDividerItemDecoration(Context context, int interval, int spanCount) {
        // dp to px, rounded to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5, which
        // truncates to 14.
        this.interval = (int) (interval * context.getResources().getDisplayMetrics().density + 0.5f);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanIndex = spanIndexOf(view, parent);
        // Each column gives up the same width, so all columns stay equally wide.
        outRect.left = interval * spanIndex / spanCount;
        // Example with interval 10 px and spanCount 2: column 0 gets left 0 and right 5, column 1
        // gets left 5 and right 0.
        outRect.right = interval - interval * (spanIndex + 1) / spanCount;
        outRect.bottom = interval;
    }

    static int spanIndexOf(View view, RecyclerView parent) {
        Object lp = view.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            return ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        if (lp instanceof GridLayoutManager.LayoutParams) {
            return ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        // Any other layout manager counts as column 0: left 0, right interval - interval /
        // spanCount.
        return 0;
    }
}
