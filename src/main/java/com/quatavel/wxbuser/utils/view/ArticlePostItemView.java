/*
 * A LinearLayout that calls an ItemMeasureCallBack after every measure pass of its own. The call
 * carries the index last given to setIndex and the height just measured, so the owner can collect
 * row heights by position.
 */
package com.quatavel.wxbuser.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A comment row that reports its height, under its index, each time it is measured.
 */
public class ArticlePostItemView extends LinearLayout {

    public interface ItemMeasureCallBack {
        void measureItem(int index, int height);
    }

    /**
     * Stays 0 until setIndex is called, so a row whose index was never set reports as row 0.
     */
    private int index;
    private ItemMeasureCallBack callBack;

    public ArticlePostItemView(Context context) {
        super(context);
    }

    public ArticlePostItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCallBack(ItemMeasureCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is read only after super.onMeasure has stored it. A parent may measure a
        // child more than once per layout, so the callback can fire several times with different
        // heights.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (callBack != null) {
            callBack.measureItem(index, getMeasuredHeight());
        }
    }
}
