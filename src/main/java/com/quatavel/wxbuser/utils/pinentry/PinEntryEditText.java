package com.quatavel.wxbuser.utils.pinentry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A PIN field drawn as one slot per digit (android:maxLength slots, 4 if not set), each showing
 * the mask instead of the digit. When every slot is filled the listener gets the PIN.
 */
public class PinEntryEditText extends AppCompatEditText {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }

    private final int maxLength;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint charPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mask;
    private OnPinEnteredListener listener;

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxLength = attrs == null ? 4 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setCursorVisible(false);
        setBackground(null);
        linePaint.setColor(0xFFBBBBBB);
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        charPaint.setTextAlign(Paint.Align.CENTER);
        charPaint.setTextSize(getTextSize());
        charPaint.setColor(getCurrentTextColor());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == maxLength && listener != null) {
                    listener.onPinEntered(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setMask(String mask) {
        this.mask = mask;
        invalidate();
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float slot = width / maxLength;
        float space = slot / 6;
        float bottom = getHeight() - getPaddingBottom();
        CharSequence text = getText() == null ? "" : getText();
        Paint.FontMetrics fm = charPaint.getFontMetrics();
        float baseline = (getHeight() - fm.ascent - fm.descent) / 2;
        for (int i = 0; i < maxLength; i++) {
            float left = getPaddingLeft() + slot * i + space;
            float right = getPaddingLeft() + slot * (i + 1) - space;
            canvas.drawLine(left, bottom, right, bottom, linePaint);
            if (i < text.length()) {
                String c = mask != null ? mask : String.valueOf(text.charAt(i));
                canvas.drawText(c, (left + right) / 2, baseline, charPaint);
            }
        }
    }
}
