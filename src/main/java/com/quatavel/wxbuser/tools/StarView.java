/*
 * A rating view that draws STAR_COUNT stars in equal cells across its content width. Each star is
 * painted grey and then painted again in colour through a clip as wide as its filled fraction, so
 * a mark of 2.5 shows two full stars and half of the third. A touch maps x to a mark in half
 * steps, redraws, and tells the listener only when the mark changes. setMark clamps to
 * 0..STAR_COUNT and redraws without telling the listener. Calling setClickable(false) makes the
 * view display-only.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 评分: five stars filled up to the mark (halves shown as half stars); a tap or drag sets the
 * mark in half steps while the view is clickable.
 */
public class StarView extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = 0xFFFFB400;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Kept within 0..STAR_COUNT by both setMark and touch; touch never sets it below 0.5.
     */
    private float mark = 0;
    private OnStarChangeListener listener;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touch input is on by default; onTouchEvent ignores all touches once the view is not
        // clickable.
        setClickable(true);
    }

    public void setMark(Float mark) {
        this.mark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getMark() {
        return mark;
    }

    public void setStarChangeLister(OnStarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24 dp per star plus padding; resolveSize lets the parent's measure spec
        // override that.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int w = resolveSize(size * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = starCell();
        // The smaller of the cell width and the content height, so each star stays square and fits
        // both ways.
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            float cy = getPaddingTop() + size / 2;
            makeStar(cx, cy, size * 0.45f);
            paint.setColor(COLOR_OFF);
            canvas.drawPath(star, paint);
            // The filled part of star i: with mark 2.5, star 2 gets 0.5 and star 3 gets 0, clamped
            // up from -0.5.
            float fill = Math.max(0, Math.min(1, mark - i));
            if (fill > 0) {
                canvas.save();
                // The clip runs from the left edge of the star's bounding square for fill × size
                // pixels.
                canvas.clipRect(cx - size / 2, cy - size / 2, cx - size / 2 + size * fill, cy + size / 2);
                paint.setColor(COLOR_ON);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Rounded up to the next half star, at least half a star.
            float value = (float) Math.ceil(x / starCell() * 2) / 2f;
            value = Math.max(0.5f, Math.min(STAR_COUNT, value));
            // A drag inside one half step fires the listener only once.
            if (value != mark) {
                mark = value;
                invalidate();
                if (listener != null) {
                    listener.onStarChange(mark);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                // Lets click listeners and accessibility services see the tap that ended the
                // gesture.
                performClick();
            }
            // Consuming the down is what makes the later move and up events reach this view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private float starCell() {
        return (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / STAR_COUNT;
    }

    /**
     * Traces ten points 36° apart, starting straight up at -90°, alternating between radius r and
     * 0.4 r, which gives a five-pointed star.
     */
    private void makeStar(float cx, float cy, float r) {
        star.reset();
        float inner = r * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    public interface OnStarChangeListener {
        void onStarChange(Float rating);
    }
}
