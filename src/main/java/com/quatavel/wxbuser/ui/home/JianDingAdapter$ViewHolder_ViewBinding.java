/*
 * Looks up the fourteen views of one shop row by id and stores them in the holder's fields, then
 * clears them again on unbind. No click listeners are wired here, so unbinding only nulls fields.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class JianDingAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Cleared on unbind; null means the bindings are gone.
     */
    private JianDingAdapter.ViewHolder target;

    /**
     * The source is the row's inflated view, so ids resolve within that one row.
     */
    public JianDingAdapter$ViewHolder_ViewBinding(JianDingAdapter.ViewHolder target, View source) {

        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view is of another
        // type, and names the field in the message.
        target.layoutMainInfo = Utils.findRequiredViewAsType(source, R.id.layout_main_info, "field 'layoutMainInfo'", LinearLayout.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
        target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", LinearLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
        target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
        target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
        target.btnConnect = Utils.findRequiredViewAsType(source, R.id.btn_connect, "field 'btnConnect'", Button.class);
        target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layoutLongImg = Utils.findRequiredViewAsType(source, R.id.layout_longImg, "field 'layoutLongImg'", LinearLayout.class);
        target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
    }

    @Override
    public void unbind() {
        JianDingAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws rather than nulling the fields of a holder that is already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Fields are nulled in the same order they were bound; the holder's views can no longer be
        // used after this.
        target.layoutMainInfo = null;
        target.layoutMain = null;
        target.layoutImage = null;
        target.tvShopName = null;
        target.tvLong = null;
        target.ivAddress = null;
        target.btnConnect = null;
        target.ivShopIcon = null;
        target.tv1 = null;
        target.tvAddress = null;
        target.tv2 = null;
        target.tvTime = null;
        target.layoutLongImg = null;
        target.ivTest = null;
    }
}
