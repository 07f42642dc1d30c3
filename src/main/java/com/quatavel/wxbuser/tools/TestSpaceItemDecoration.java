/*
 * Computes per-item offsets for a RecyclerView grid so every column gap comes out the same width.
 * getItemOffsets takes the span count (two unless a StaggeredGridLayoutManager reports its own),
 * the item's column from StaggeredDividerItemDecoration.spanIndexOf and its adapter position, then
 * splits one gap between each item's left and right sides.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 5dp gaps between the two columns of a goods grid and below each item; with includeEdge the
 * outer sides and the top of the first row get the gap too.
 */
public class TestSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private static final int SPAN_COUNT = 2;
    private final int space;
    private final boolean includeEdge;

    public TestSpaceItemDecoration(Context context, boolean includeEdge) {
        // Rounds 5dp to whole pixels by adding 0.5 before truncating: at density 2.0, 10.5 becomes
        // 10.
        this.space = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = SPAN_COUNT;
        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = StaggeredDividerItemDecoration.spanIndexOf(view, parent);
        int position = parent.getChildAdapterPosition(view);
        if (includeEdge) {
            // With includeEdge, space 10 and two columns: column 0 gets left 10 and right 5,
            // column 1 gets left 5 and right 10, so both outer edges and the middle gap are 10.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // Only the first spanCount positions get a top gap. A view no longer bound reports -1
            // (NO_POSITION), which the lower bound skips.
            if (position >= 0 && position < spanCount) {
                outRect.top = space;
            }
        } else {
            // Without edges, space 10 and two columns: column 0 gets left 0 and right 5, column 1
            // gets left 5 and right 0, so only the middle gap of 10 remains.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
        }
        outRect.bottom = space;
    }
}
