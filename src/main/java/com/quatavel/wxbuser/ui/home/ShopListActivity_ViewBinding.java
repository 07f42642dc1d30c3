/*
 * Connects ShopListActivity's RecyclerView and SmartRefreshLayout fields to its layout after the
 * base activity binding runs. unbind clears both fields and then the base binding, and it can run
 * only once.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopListActivity_ViewBinding extends AppActivity_ViewBinding {
    private ShopListActivity target;

    @UiThread
    public ShopListActivity_ViewBinding(ShopListActivity target) {
        // Uses the window decor view as the lookup root, so the layout must already be set on the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopListActivity_ViewBinding(ShopListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.cyShop = Utils.findRequiredViewAsType(source, R.id.cy_shop, "field 'cyShop'", RecyclerView.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShopListActivity target = this.target;
        // A null target means unbind has already run; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cyShop = null;
        target.layoutRefresh = null;

        super.unbind();
    }
}
