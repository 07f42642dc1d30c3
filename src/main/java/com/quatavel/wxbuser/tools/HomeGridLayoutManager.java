package com.quatavel.wxbuser.tools;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Home list: the header at position 0 takes the whole width, the goods below it sit two to a row.
 */
public class HomeGridLayoutManager extends GridLayoutManager {

    public static final int SPAN_COUNT = 2;

    public HomeGridLayoutManager(Context context) {
        super(context, SPAN_COUNT);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? SPAN_COUNT : 1;
            }
        });
    }
}
