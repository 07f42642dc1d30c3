/*
 * ImageView that clips its picture to a rounded rectangle or a circle. After the image is drawn, a
 * black RoundRectShape is painted over it with DST_IN, which keeps image pixels only where the
 * shape covers. The hardware layer keeps that masking inside this view. onLayout builds and sizes
 * the shape and onDraw applies it; shapeMode 1 uses roundRectRadius, 2 makes a circle, and other
 * values draw unclipped.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.quatavel.wxbuser.R;

import java.util.Arrays;

public class ShapedImageView extends ImageView {
	private static final int SHAPE_MODE_ROUND_RECT = 0x01;
	private static final int SHAPE_MODE_CIRCLE = 0x02;
	private int mShapeMode = 0;
	private float mRadius = 0x00;
	private Shape mShape;

	private Paint mPaint;

	public ShapedImageView(Context context) {
		super(context);
		init(null);
	}

	public ShapedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public ShapedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}


	private void init(AttributeSet attrs) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}

		if (null != attrs) {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					R.styleable.ShapedImageView);
			mShapeMode = a.getInt(R.styleable.ShapedImageView_shapeMode, 0);
			mRadius = a.getDimension(
					R.styleable.ShapedImageView_roundRectRadius, 0);
			a.recycle();
		}

		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setFilterBitmap(true);
		mPaint.setColor(Color.BLACK);
		Xfermode mode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
		mPaint.setXfermode(mode);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
							int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		if (changed) {
			if (mShapeMode != SHAPE_MODE_ROUND_RECT) {
				if (mShapeMode == SHAPE_MODE_CIRCLE) {
					// The circle radius is half the shorter side: a 100×80 view gets 40, so a
					// non-square view gets a pill shape.
					mRadius = Math.min(getWidth(), getHeight()) / 2.0F;
				}
			}

			// Radii are fixed when the shape is first built; later layout changes only resize it
			// and keep the first radius.
			if (null == mShape) {
				float[] mRadiusArr = new float[8];
				Arrays.fill(mRadiusArr, mRadius);
				mShape = new RoundRectShape(mRadiusArr, null, null);
			}

			mShape.resize(getWidth(), getHeight());
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// 保存当前的画布
		int count = canvas.getSaveCount();
		// Restoring to the saved count keeps any canvas state changed during drawing from reaching
		// the parent.
		canvas.save();

		super.onDraw(canvas);

		if (mShapeMode == SHAPE_MODE_ROUND_RECT
				|| mShapeMode == SHAPE_MODE_CIRCLE) {
			if (null != mShape) {
				mShape.draw(canvas, mPaint);
			}
		}
		// 恢复之前的画布
		canvas.restoreToCount(count);

	}
}
