/*
 * Turns a zero-based page position and a page count into a centered one-based "page/total" label.
 */
package com.quatavel.wxbuser.utils.viewpager.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A banner's "page/total" text, for example "2/5".
 */
public class TextIndicator extends AppCompatTextView {

    public TextIndicator(Context context) {
        this(context, null);
    }

    public TextIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void showPage(int position, int count) {
        // Position 1 of 5 reads "2/5". A count of zero or less clears the text.
        setText(count > 0 ? (position + 1) + "/" + count : "");
    }
}
