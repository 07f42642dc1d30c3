package com.quatavel.wxbuser.utils.pickerview.builder;

import android.content.Context;

import com.quatavel.wxbuser.utils.pickerview.listener.OnTimeSelectListener;
import com.quatavel.wxbuser.utils.pickerview.view.TimePickerView;

/**
 * Sets up a {@link TimePickerView}: which of year, month, day, hour, minute and second it shows.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Six flags: year, month, day, hour, minute, second.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, type, listener);
    }
}
