/*
 * Fills the eight view fields of one JianDingAdapter row holder from its item view and clears them
 * again on unbind. It adds no listeners, since the adapter sets the button's click handler each
 * time it binds a row.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class ShopListActivity$JianDingAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then throws.
     */
    private ShopListActivity.JianDingAdapter.ViewHolder target;

    /**
     * Every lookup is required, so an item layout missing any of these ids, or holding one of the
     * wrong type, makes holder creation throw.
     */
    @UiThread
    public ShopListActivity$JianDingAdapter$ViewHolder_ViewBinding(ShopListActivity.JianDingAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The field name btshop differs from its id, btSearchShop; the message string names the
        // field.
        target.btshop = Utils.findRequiredViewAsType(source, R.id.btSearchShop, "field 'btshop'", Button.class);
    }

    @Override
    public void unbind() {
        ShopListActivity.JianDingAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCity = null;
        target.layoutTop = null;
        target.tvName = null;
        target.tv1 = null;
        target.tvAddress = null;
        target.tv2 = null;
        target.tvTime = null;
        target.btshop = null;
    }
}
