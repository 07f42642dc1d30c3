/*
 * Draws 27 labels in equal slices of the padded height and maps a touch's y to one of those
 * slices. Down and move events select the slice under the finger, notify only when the slice
 * changes and redraw it black and bold. Up or cancel clears the mark. currentIndex is the state
 * that drawing and touch handling share.
 */
package com.quatavel.wxbuser.utils.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter bar at the side of a list: A to Z and #, top to bottom. Touching or sliding over a
 * letter reports it (once per letter) and marks it.
 */
public class WaveSideBar extends View {
    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no label is marked; a value from 0 to 26 marks that label.
     */
    private int currentIndex = -1;
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Uses 12 scaled pixels, so the labels follow the user's font size setting.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    private float itemHeight() {
        // A 540-pixel height with no padding gives 20 pixels per label.
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            paint.setColor(i == currentIndex ? Color.BLACK : Color.GRAY);
            paint.setFakeBoldText(i == currentIndex);
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Ascent is negative, so subtracting the mean of ascent and descent centres the glyphs
            // on centerY rather than putting the baseline there.
            canvas.drawText(INDEX_ITEMS[i], x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With 20-pixel slices and no padding, y = 65 gives index 3, "D". Touches above or below
        // the bar are clamped to the first or last label, so sliding past the ends keeps A or #
        // selected.
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
        index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of slice notifies, so sliding within one letter reports it once.
                if (index != currentIndex) {
                    currentIndex = index;
                    if (listener != null) {
                        listener.onSelectIndexItem(INDEX_ITEMS[index]);
                    }
                    invalidate();
                }
                // Consuming the down event is what keeps the move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }
}
