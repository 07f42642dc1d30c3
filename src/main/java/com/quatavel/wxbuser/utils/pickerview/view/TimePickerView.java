/*
 * On each show(), builds a bottom dialog in code: a cancel/confirm bar over a row of NumberPicker
 * wheels, one for each true flag in type, each starting from a Calendar holding the current time.
 * Confirm writes each shown wheel back into that same Calendar, clamping the day to the month's
 * length, then dismisses the dialog and passes the resulting Date to the listener; cancel only
 * dismisses. Fields without a wheel keep their current-time values, and milliseconds are never
 * reset.
 */
package com.quatavel.wxbuser.utils.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quatavel.wxbuser.utils.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A bottom dialog with one wheel for each time field asked for, starting at the current time.
 * 确定 reports the picked time (fields not shown keep the current time's values).
 */
public class TimePickerView {
    /**
     * Indexes match the six type flags, and a flag beyond the end of the type array counts as
     * false.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final boolean[] type;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, boolean[] type, OnTimeSelectListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    public void show() {
        // One Calendar per show(); the confirm listener captures it, so the wheels' start values
        // and the result share it.
        final Calendar calendar = Calendar.getInstance();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancelTv = new TextView(context);
        cancelTv.setText("取消");
        TextView sureTv = new TextView(context);
        sureTv.setText("确定");
        bar.addView(cancelTv);
        // An empty weighted spacer pushes 确定 to the right end of the bar.
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sureTv);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        // Slots for hidden fields stay null, and confirm skips them.
        final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            // Blocking descendant focus keeps the wheel's text field from taking focus, so values
            // are changed by scrolling rather than typing.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            int field = FIELDS[i];
            // The ranges are fixed: day is 1 to 31 whatever the month, and minute and second share
            // 0 to 59. The month wheel is 1-based while Calendar.MONTH is 0-based.
            if (field == Calendar.YEAR) {
                picker.setMinValue(1900);
                picker.setMaxValue(2100);
            } else if (field == Calendar.MONTH) {
                picker.setMinValue(1);
                picker.setMaxValue(12);
            } else if (field == Calendar.DAY_OF_MONTH) {
                picker.setMinValue(1);
                picker.setMaxValue(31);
            } else if (field == Calendar.HOUR_OF_DAY) {
                picker.setMinValue(0);
                picker.setMaxValue(23);
            } else {
                picker.setMinValue(0);
                picker.setMaxValue(59);
            }
            // Month is shown as the Calendar value plus one, so January's 0 appears as 1.
            picker.setValue(calendar.get(field) + (field == Calendar.MONTH ? 1 : 0));
            // Pads to two digits, e.g. 5 shows as 05; four-digit years print unchanged.
            picker.setFormatter(value -> String.format("%02d", value));
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancelTv.setOnClickListener(v -> dialog.dismiss());
        sureTv.setOnClickListener(v -> {
            for (int i = 0; i < FIELDS.length; i++) {
                if (pickers[i] != null) {
                    int value = pickers[i].getValue();
                    // The day is set to 1 first so getActualMaximum reads the month and year
                    // already written (they come earlier in FIELDS) without rollover; then the day
                    // is clamped, e.g. 31 picked in February 2023 gives 28.
                    if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        value = Math.min(value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                    }
                    // The month wheel value minus one turns back into Calendar's 0-based month.
                    calendar.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
                }
            }
            dialog.dismiss();
            // The dialog closes before the callback runs; with a null listener confirm only closes
            // it.
            if (listener != null) {
                listener.onTimeSelect(calendar.getTime(), v);
            }
        });
        dialog.show();
    }
}
