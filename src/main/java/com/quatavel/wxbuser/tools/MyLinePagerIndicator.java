/*
 * Draws one rounded bar along the bottom of the view and recomputes it on every onPageScrolled
 * call, using the tab positions passed to onPositionDataProvide. Each end of the bar moves on its
 * own between the current tab and the next, following positionOffset. The paint then comes from
 * colors: one color fills the bar flat, several make a horizontal gradient from the bar's current
 * left to its current right. Until position data arrives, scroll events are ignored and the bar
 * rect stays empty. The setters only store state, which takes effect on the next scroll.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * Tab underline that follows the pager, painted as a left-to-right gradient through the colors
 * given to setColors. Mode 0 spans the whole tab, 1 the title text, 2 a fixed lineWidth centred
 * under the tab. The start and end interpolators move the two ends at different speeds while
 * scrolling, which stretches the line.
 */
public class MyLinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * Holds one of the three MODE constants; setMode rejects any other value.
     */
    private int mode = MODE_MATCH_EDGE;
    /**
     * Both interpolators start linear, so by default the bar slides at a constant length.
     */
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private List<Integer> colors;
    private List<PositionData> positionDataList;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    public MyLinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // Defaults are 3dp for height and 10dp for width, in pixels; lineWidth is only used in
        // MODE_EXACTLY.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onPageScrolled sets lineRect and paint; onDraw only paints them.
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // Indexes are clamped to the last tab, so on the last page current and next are the same
        // tab and the bar stays put.
        PositionData current = positionDataList.get(Math.min(positionDataList.size() - 1, position));
        PositionData next = positionDataList.get(Math.min(positionDataList.size() - 1, position + 1));
        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        if (mode == MODE_MATCH_EDGE) {
            leftX = current.mLeft;
            nextLeftX = next.mLeft;
            rightX = current.mRight;
            nextRightX = next.mRight;
        } else if (mode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft;
            nextLeftX = next.mContentLeft;
            rightX = current.mContentRight;
            nextRightX = next.mContentRight;
        } else {
            // Centres a bar of lineWidth in the tab: a tab from 100 to 200 with lineWidth 30 gives
            // left 135 and right 165.
            leftX = current.mLeft + ((current.mRight - current.mLeft) - lineWidth) / 2;
            nextLeftX = next.mLeft + ((next.mRight - next.mLeft) - lineWidth) / 2;
            rightX = current.mLeft + ((current.mRight - current.mLeft) + lineWidth) / 2;
            nextRightX = next.mLeft + ((next.mRight - next.mLeft) + lineWidth) / 2;
        }
        // At offset 0 both ends sit on the current tab and at 1 on the next. A start interpolator
        // that lags the end interpolator stretches the bar during the scroll.
        lineRect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset);
        lineRect.bottom = getHeight();
        // The bar sits on the bottom edge and is lineHeight tall.
        lineRect.top = getHeight() - lineHeight;
        // Without colors the paint keeps whatever it had before, which at first is the Paint
        // default of opaque black.
        if (colors != null && !colors.isEmpty()) {
            if (colors.size() == 1) {
                // A shader overrides the paint color, so it is cleared before a single color is
                // set.
                paint.setShader(null);
                paint.setColor(colors.get(0));
            } else {
                int[] gradient = new int[colors.size()];
                for (int i = 0; i < gradient.length; i++) {
                    gradient[i] = colors.get(i);
                }
                // Rebuilt on every scroll because the gradient's ends follow the bar; null
                // positions spread the colors evenly.
                paint.setShader(new LinearGradient(lineRect.left, 0, lineRect.right, 0, gradient, null, Shader.TileMode.CLAMP));
            }
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public void setMode(int mode) {
        // The range check works because the three modes are the consecutive ints 0 to 2.
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public void setColors(Integer... colors) {
        // Arrays.asList gives a fixed-size list backed by the given array.
        this.colors = Arrays.asList(colors);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // null falls back to linear, so onPageScrolled never meets a null interpolator.
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }
}
