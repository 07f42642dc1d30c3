/*
 * Builds a modal dialog in code: a spinner above a white loading text on a rounded, translucent
 * black box, with close() hiding it only when it is showing.
 */
package com.quatavel.wxbuser.utils.lodingview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small "加载中..." box over the screen while a request or a recognition runs. close() and
 * dismiss() both take it away.
 */
public class LodingDialog extends Dialog {

    public LodingDialog(Context context, int themeResId) {
        super(context, themeResId);
        float density = context.getResources().getDisplayMetrics().density;
        // Padding and corner radius are dp values scaled by screen density; e.g. at density 2 the
        // padding is 40 px and the radius 16 px.
        int pad = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);

        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);

        setContentView(box);
        // Touches outside the box do not dismiss it; Dialog's default cancelable setting still
        // lets the back key close it.
        setCanceledOnTouchOutside(false);
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
