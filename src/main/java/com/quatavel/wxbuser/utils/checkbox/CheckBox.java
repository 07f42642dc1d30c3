/*
 * Draws a circular check box on a Canvas and keeps one boolean state that a click toggles through
 * setChecked. setChecked ignores calls that don't change the state; otherwise it redraws and
 * notifies the listener, so taps and changes made in code both reach the listener, once per real
 * change.
 */
package com.quatavel.wxbuser.utils.checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round check box drawn by itself: a grey ring when unchecked, a gold disc with a white tick
 * when checked. A tap toggles it and tells the listener.
 */
public class CheckBox extends View {
    private static final int COLOR_CHECKED = 0xFFE0B54D;
    private static final int COLOR_UNCHECKED = 0xFFBBBBBB;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    private OnCheckChangeListener listener;

    public CheckBox(Context context) {
        this(context, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taps go through setChecked, so they reach the listener just as changes made in code do.
        setOnClickListener(v -> setChecked(!checked, true));
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * animate is accepted for the callers' sake; the box redraws at once either way.
     */
    public void setChecked(boolean checked, boolean animate) {
        // Returns early for an unchanged state, so the listener never hears a repeat.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.OnCheckChange(checked, this);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 20 dp square; resolveSize lets an exact spec, or a smaller at-most spec, win.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes follow the smaller side, so the circle fits a view that isn't square.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = size / 12f;
        // Insets by one stroke so the ring stays inside the view: a 60 px box gives a stroke of 5
        // and a radius of 25.
        float radius = size / 2f - stroke;
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(COLOR_CHECKED);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke * 1.5f);
            paint.setColor(Color.WHITE);
            tick.reset();
            // The tick's points are fractions of the radius, so the tick scales with the box.
            tick.moveTo(cx - radius * 0.5f, cy);
            tick.lineTo(cx - radius * 0.1f, cy + radius * 0.4f);
            tick.lineTo(cx + radius * 0.5f, cy - radius * 0.35f);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(COLOR_UNCHECKED);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
