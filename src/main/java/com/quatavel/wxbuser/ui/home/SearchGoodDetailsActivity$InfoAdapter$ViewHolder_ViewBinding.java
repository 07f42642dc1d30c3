/*
 * Finds the five views of one info row inside an item view and stores them in the holder's fields,
 * then nulls those fields on unbind. The holder triggers this binding by calling ButterKnife.bind
 * in its constructor, so every row view is resolved once, when the holder is created.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class SearchGoodDetailsActivity$InfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchGoodDetailsActivity.InfoAdapter.ViewHolder target;

    public SearchGoodDetailsActivity$InfoAdapter$ViewHolder_ViewBinding(SearchGoodDetailsActivity.InfoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type makes construction
        // throw, and the message names the field.
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", RelativeLayout.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value_1, "field 'tvValue1'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value_2, "field 'tvValue2'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchGoodDetailsActivity.InfoAdapter.ViewHolder target = this.target;
        // Guards against a double unbind; the target is dropped first, so any repeat call reaches
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's references to the row views.
        target.layout1 = null;
        target.tvName1 = null;
        target.tvValue1 = null;
        target.tvName2 = null;
        target.tvValue2 = null;
    }
}
