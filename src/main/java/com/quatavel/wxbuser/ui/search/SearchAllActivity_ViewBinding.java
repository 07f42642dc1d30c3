/*
 * Finds SearchAllActivity's pager and tab indicator by id and assigns them to its fields, then
 * sets them back to null on unbind.
 */
package com.quatavel.wxbuser.ui.search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;

public class SearchAllActivity_ViewBinding extends AppActivity_ViewBinding {

    private SearchAllActivity target;

    /**
     * Looks up ids from the window's decor view, which covers the whole activity layout.
     */
    public SearchAllActivity_ViewBinding(SearchAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchAllActivity_ViewBinding(SearchAllActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.searchViewPager = Utils.findRequiredViewAsType(source, R.id.searchViewPager, "field \'searchViewPager\'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field \'magicIndicator\'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        SearchAllActivity target = this.target;
        // Clearing target first makes a repeated unbind throw rather than clear the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchViewPager = null;
        target.magicIndicator = null;

        super.unbind();
    }
}
