/*
 * Looks up the ten views of one search-history row by id and stores them in the holder's fields,
 * then nulls them again on unbind; no listeners are attached.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class MySearchActivity$MySearchAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Kept until unbind; null marks the bindings as released.
     */
    private MySearchActivity.MySearchAdapter.ViewHolder target;

    /**
     * The source is the inflated row view, so lookups stay within one row.
     */
    public MySearchActivity$MySearchAdapter$ViewHolder_ViewBinding(MySearchActivity.MySearchAdapter.ViewHolder target,
                                                                   View source) {

        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and names the field
        // in its message.
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
        target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout3'", LinearLayout.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout_4, "field 'layout4'", LinearLayout.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.layout6 = Utils.findRequiredViewAsType(source, R.id.layout_6, "field 'layout6'", LinearLayout.class);
        target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
        target.layoutLine = Utils.findRequiredViewAsType(source, R.id.layout_line, "field 'layoutLine'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MySearchActivity.MySearchAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the fields are nulled; the views themselves are left as they are.
        target.layout1 = null;
        target.layout3 = null;
        target.layoutTitle = null;
        target.tvData = null;
        target.tvTime = null;
        target.layout4 = null;
        target.tvResult = null;
        target.layout6 = null;
        target.tvMain = null;
        target.layoutLine = null;
    }
}
