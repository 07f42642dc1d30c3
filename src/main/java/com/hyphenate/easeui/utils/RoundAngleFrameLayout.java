/*
 * FrameLayout that rounds its corners by drawing its children into an offscreen layer and then
 * erasing a wedge at each corner with a DST_OUT paint. Radii come from XML attributes in the
 * three-argument constructor. dispatchDraw then calls one path builder per corner, and each draws
 * nothing when its radius is not above zero.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hyphenate.easeui.R;

public class RoundAngleFrameLayout extends FrameLayout {

    private float topLeftRadius;        //左上角圆角半径
    private float topRightRadius;     //右上角圆角半径
    private float bottomLeftRadius;   //左下角圆角半径
    private float bottomRightRadius;  //右下角圆角半径
    private Paint roundPaint;
    private Paint imagePaint;       //矩形Paint

    public RoundAngleFrameLayout(Context context) {
        this(context, null);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Built from code with no attributes, all four radii stay 0 and no corner is cut.
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleFrameLayout);
            float rx = a.getDimension(R.styleable.RoundAngleFrameLayout_radius,0);
            // Each corner falls back to the shared radius, so radius=8dp with bottomLeftRadius=0dp
            // rounds three corners and leaves the bottom-left one square.
            topLeftRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_topLeftRadius, rx);
            topRightRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_topRightRadius, rx);
            bottomLeftRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_bottomLeftRadius, rx);
            bottomRightRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_bottomRightRadius, rx);
            a.recycle();
        }

        //抗锯齿
        roundPaint = new Paint();
        roundPaint.setColor(Color.WHITE);
        roundPaint.setAntiAlias(true);
        roundPaint.setStyle(Paint.Style.FILL);
        // DST_OUT clears the layer wherever this paint covers it; only its alpha counts, and
        // opaque white clears fully.
        roundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        imagePaint = new Paint();
        imagePaint.setXfermode(null);
    }

    /**
     * The layer must be saved before the children draw, so the corner paths erase only the
     * children's pixels inside the layer rather than what lies behind the view; restoreToCount
     * then blends the cut layer onto the canvas.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        //在整块画布大小的图层上绘制，以便挖去四角
        int sc = canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()),imagePaint, Canvas.ALL_SAVE_FLAG);
        // 绘制子View
        super.dispatchDraw(canvas);
        //左上角
        drawTopLeft(canvas);
        //右上角
        drawTopRight(canvas);
        //左下角
        drawBottomLeft(canvas);
        //右下角
        drawBottomRight(canvas);
        canvas.restoreToCount(sc);
    }

    /**
     * 绘制左上角
     * @param canvas
     */
    private void drawTopLeft(Canvas canvas){
        // Wedge between the square corner and the quarter circle: with r=10 it runs from (0,10) to
        // (0,0) to (10,0), then the arc of the 20x20 oval sweeps counterclockwise from its top
        // point back to (0,10).
        if(topLeftRadius > 0){
            Path path = new Path();
            path.moveTo(0, topLeftRadius);
            path.lineTo(0, 0);
            path.lineTo(topLeftRadius, 0);
            path.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -90, -90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    /**
     * 绘制右上角
     * @param canvas
     */
    private void drawTopRight(Canvas canvas){
        if(topRightRadius > 0){
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - topRightRadius, 0);
            path.lineTo(width, 0);
            path.lineTo(width, topRightRadius);
            // The arc starts at the oval's right point (width, r) and sweeps -90 degrees to its
            // top point (width - r, 0), closing the wedge.
            path.arcTo(new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2), 0, -90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    /**
     * 绘制左下角
     * @param canvas
     */
    private void drawBottomLeft(Canvas canvas){
        if(bottomLeftRadius > 0){
            int height = getHeight();
            Path path = new Path();
            path.moveTo(0, height - bottomLeftRadius);
            path.lineTo(0, height);
            path.lineTo(bottomLeftRadius, height);
            // Starting at 90 degrees is the oval's bottom point (r, height); a 90 degree sweep
            // ends at its left point (0, height - r).
            path.arcTo(new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height), 90, 90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    /**
     * 绘制右下角
     * @param canvas
     */
    private void drawBottomRight(Canvas canvas){
        if(bottomRightRadius > 0){
            int height = getHeight();
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - bottomRightRadius, height);
            path.lineTo(width, height);
            path.lineTo(width, height - bottomRightRadius);
            // From the right point (width, height - r) the arc sweeps 90 degrees to the bottom
            // point (width - r, height).
            path.arcTo(new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height), 0, 90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }
}
