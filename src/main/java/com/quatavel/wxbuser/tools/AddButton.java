/*
 * Builds a horizontal row of three TextViews in code and keeps the count in one int field shared
 * by both click handlers and getContent; every change goes through setContent, which clamps and
 * then refreshes the middle view.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减: "-", the number, "+". The number starts at 1 and never goes below 1; the buttons work
 * once initListener has been called.
 */
public class AddButton extends LinearLayout {

    private final TextView minusTv;
    private final TextView numTv;
    private final TextView addTv;
    private int content = 1;

    public AddButton(Context context) {
        this(context, null);
    }

    public AddButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 8 dp to pixels; at density 2.0 this gives 16, and the cast truncates any
        // fraction.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        minusTv = makeText("-", pad);
        numTv = makeText(String.valueOf(content), pad);
        addTv = makeText("+", pad);
        addView(minusTv);
        addView(numTv);
        addView(addTv);
    }

    private TextView makeText(String text, int pad) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    public void initListener() {
        minusTv.setOnClickListener(v -> setContent(content - 1));
        addTv.setOnClickListener(v -> setContent(content + 1));
    }

    private void setContent(int value) {
        // A minus click at 1 computes 0 and stays at 1; there is no upper limit, so content + 1
        // past Integer.MAX_VALUE wraps negative and is then clamped to 1.
        content = Math.max(1, value);
        numTv.setText(String.valueOf(content));
    }

    public int getContent() {
        return content;
    }
}
