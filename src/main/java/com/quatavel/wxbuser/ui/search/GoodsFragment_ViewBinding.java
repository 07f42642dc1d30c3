/*
 * Binds GoodsFragment's cy_camera RecyclerView into cyCamera and clears that field on unbind. A
 * second unbind throws, because the first call nulls target.
 */
package com.quatavel.wxbuser.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class GoodsFragment_ViewBinding implements Unbinder {
    private GoodsFragment target;

    public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if source has no cy_camera view or if that view is not a
        // RecyclerView.
        target.cyCamera = Utils.findRequiredViewAsType(source, R.id.cy_camera, "field 'cyCamera'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cyCamera = null;
    }
}
