package com.quatavel.wxbuser.ui.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing with equal-width cells. Works only with GridLayoutManager; any other manager fails
 * the cast in getItemOffsets.
 */
public class MyDividerItem extends RecyclerView.ItemDecoration {
    /**
     * 上下间距
     */
    private int topBottom;
    private int leftRight;

    public MyDividerItem(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    /**
     * Retrieve any offsets for the given item. Each field of <code>outRect</code> specifies
     * the number of pixels that the item view should be inset by, similar to padding or margin.
     * The default implementation sets the bounds of outRect to 0 and returns.
     * <p>
     * <p>
     * If this ItemDecoration does not affect the positioning of item views, it should set
     * all four fields of <code>outRect</code> (left, top, right, bottom) to zero
     * before returning.
     * <p>
     * <p>
     * If you need to access Adapter for additional data, you can reference the <code>parent</code>
     * RecyclerView to get it.
     *
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

        int spanCount = layoutManager.getSpanCount();
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);

        if (layoutManager.getOrientation() == layoutManager.VERTICAL) {
            //竖向滚动
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                outRect.top = topBottom;
            }

            outRect.bottom = topBottom;

            if (layoutParams.getSpanSize() == spanCount) {
                //如果是通栏，左右距离等于leftRight
                outRect.left = outRect.right = leftRight;
            } else {
                //如果每行有两个或以上，就需要分布比重
                outRect.left = (int) ((spanCount - layoutParams.getSpanIndex()) / (float) spanCount * leftRight);
                outRect.right = (int) ((float) leftRight * (spanCount + 1) / spanCount - outRect.left);
            }
        } else { //否则是横向滚动，取上下间距
            // Same scheme turned sideways: the first column gets a left inset and top/bottom
            // insets are shared out across the spans.
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                outRect.left = leftRight;
            }

            outRect.right = leftRight;

            if (layoutParams.getSpanSize() == spanCount) {
                //如果是通栏，上下距离等于topBottom
                outRect.bottom = outRect.top = topBottom;
            } else {
                //如果每行有两个或以上，就需要分布比重
                outRect.top = (int) ((spanCount - layoutParams.getSpanIndex()) / (float) spanCount * topBottom);
                outRect.bottom = (int) ((float) topBottom * (spanCount + 1) / spanCount - outRect.top);
            }
        }
    }
}
