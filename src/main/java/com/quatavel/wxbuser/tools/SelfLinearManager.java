/*
 * A LinearLayoutManager whose measuring only calls through to the parent, so it lays out exactly
 * like LinearLayoutManager.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SelfLinearManager extends LinearLayoutManager {
    public SelfLinearManager(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }
}
