/*
 * A LinearLayout subclass whose constructors only pass context and attributes to the superclass;
 * none of its fields are assigned here, and setmanager does nothing when called.
 */
package com.quatavel.wxbuser.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.ui.home.adapter.HomeLiveAdapter;

public class HomeLiveView extends LinearLayout {
    private Context context;
    private ImageView liveMore;


    private HomeLiveAdapter adapter;

    private RecyclerView rvLive;
    public HomeLiveView(Context context) {
        super(context);
    }

    public HomeLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

 public   void setmanager() {
    }

}
