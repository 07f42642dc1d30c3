/*
 * Finds SearchActivity's four injected views by id in the given root view and assigns them to its
 * fields, then sets those fields back to null on unbind.
 */
package com.quatavel.wxbuser.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.ui.helper.GuessLikeView;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;

public class SearchActivity_ViewBinding extends AppActivity_ViewBinding {

    private SearchActivity target;

    /**
     * Uses the window's decor view as the root, so each id is looked up across the whole activity
     * layout.
     */
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.searchHistoryRv = Utils.findRequiredViewAsType(source, R.id.searchHistoryRv, "field \'searchHistoryRv\'", RecyclerView.class);
        target.searchHintList = Utils.findRequiredViewAsType(source, R.id.searchHintList, "field \'searchHintList\'", RecyclerView.class);
        target.searchExLayout = Utils.findRequiredViewAsType(source, R.id.searchExLayout, "field \'searchExLayout\'", ExpandableLayout.class);
        target.layoutGuess = Utils.findRequiredViewAsType(source, R.id.layout_guess, "field \'layoutGuess\'", GuessLikeView.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // The first call clears target, so any second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchHistoryRv = null;
        target.searchHintList = null;
        target.searchExLayout = null;
        target.layoutGuess = null;

        super.unbind();
    }
}
