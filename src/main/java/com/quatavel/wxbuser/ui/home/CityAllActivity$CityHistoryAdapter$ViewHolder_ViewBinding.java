/*
 * ButterKnife view binding for a city grid item's ViewHolder: the constructor looks up three
 * required views by id in the item layout and stores them in the holder's fields. unbind() clears
 * those fields and forgets the holder.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class CityAllActivity$CityHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CityAllActivity.CityHistoryAdapter.ViewHolder target;

    public CityAllActivity$CityHistoryAdapter$ViewHolder_ViewBinding(CityAllActivity.CityHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // The description string is only used in the exception message if the view is missing or
        // has another type.
        target.tvCityHis = Utils.findRequiredViewAsType(source, R.id.tv_city_his, "field 'tvCityHis'", TextView.class);
        target.tvCityCurr = Utils.findRequiredViewAsType(source, R.id.tv_city_curr, "field 'tvCityCurr'", TextView.class);
        target.layoutCity = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CityAllActivity.CityHistoryAdapter.ViewHolder target = this.target;
        // A second unbind() call fails here, because the target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCityHis = null;
        target.tvCityCurr = null;
        target.layoutCity = null;
    }
}
