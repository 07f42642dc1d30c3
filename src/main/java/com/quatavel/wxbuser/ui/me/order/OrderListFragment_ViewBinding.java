/*
 * Binds OrderListFragment's recycler view, refresh layout and ordertran layout under the given
 * source view, and nulls them in unbind. A missing or mistyped id throws at bind time, and a
 * second unbind throws because target is already null.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding extends AppFragment_ViewBinding {
    private OrderListFragment target;

    /**
     * There is no one-argument constructor: the caller supplies the fragment's own root view as
     * source.
     */
    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.orderRv = Utils.findRequiredViewAsType(source, R.id.orderRv, "field 'orderRv'", RecyclerView.class);
        target.orderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.orderRefreshLayout, "field 'orderRefreshLayout'", SmartRefreshLayout.class);
        // This ordertran is looked up under the fragment's view, separately from the one
        // MyOrderActivity binds by the same id.
        target.ordertran = Utils.findRequiredViewAsType(source, R.id.ordertran, "field 'ordertran'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRv = null;
        target.orderRefreshLayout = null;
        target.ordertran = null;

        super.unbind();
    }
}
