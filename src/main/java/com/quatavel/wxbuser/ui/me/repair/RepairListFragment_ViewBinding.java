/*
 * Looks up the three views that RepairListFragment declares with BindView in the inflated layout
 * and assigns them to its fields, failing if a required id is missing or has the wrong type;
 * unbind clears those fields and then the base bindings.
 */
package com.quatavel.wxbuser.ui.me.repair;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepairListFragment_ViewBinding extends AppFragment_ViewBinding {
    private RepairListFragment target;

    public RepairListFragment_ViewBinding(RepairListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.orderRv = Utils.findRequiredViewAsType(source, R.id.orderRv, "field 'orderRv'", RecyclerView.class);
        target.orderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.orderRefreshLayout, "field 'orderRefreshLayout'", SmartRefreshLayout.class);
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
    }

    @Override
    public void unbind() {
        RepairListFragment target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRv = null;
        target.orderRefreshLayout = null;
        target.tipTv = null;

        super.unbind();
    }
}
