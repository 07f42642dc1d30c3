/*
 * Binds RushGoodsActivity's recycler view on construction and releases it on unbind, adding to the
 * base activity binding.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class RushGoodsActivity_ViewBinding extends AppActivity_ViewBinding {
    private RushGoodsActivity target;

    public RushGoodsActivity_ViewBinding(RushGoodsActivity target) {
        // Uses the window's decor view as the lookup root, so the whole activity hierarchy is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public RushGoodsActivity_ViewBinding(RushGoodsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws, naming field 'ryRush', if R.id.ry_rush is missing or is not a RecyclerView.
        target.ryRush = Utils.findRequiredViewAsType(source, R.id.ry_rush, "field 'ryRush'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RushGoodsActivity target = this.target;
        // A second unbind throws here, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ryRush = null;

        // This class's field is cleared before the base binding releases its own fields.
        super.unbind();
    }
}
