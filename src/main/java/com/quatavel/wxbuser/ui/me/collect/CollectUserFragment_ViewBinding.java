/*
 * Binds seven views from a CollectUserFragment layout to that fragment's fields when constructed,
 * and clears them again on unbind. The superclass constructor runs first and super.unbind runs
 * last, so AppLazyFragment_ViewBinding handles the inherited bindings around these. Each instance
 * is meant to be unbound exactly once.
 */
package com.quatavel.wxbuser.ui.me.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectUserFragment_ViewBinding extends AppLazyFragment_ViewBinding {

    /**
     * Held only until unbind, which sets it to null to mark the bindings as cleared.
     */
    private CollectUserFragment target;

    public CollectUserFragment_ViewBinding(CollectUserFragment target, View source) {
        super(target, source);
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is missing from source or the
        // view is not of the given class, so a layout change fails here at bind time instead of
        // later.
        target.favoriteGoodsRv = Utils.findRequiredViewAsType(source, R.id.favoriteGoodsRv, "field 'favoriteGoodsRv'", RecyclerView.class);
        target.favoriteGoodsRl = Utils.findRequiredViewAsType(source, R.id.favoriteGoodsRl, "field 'favoriteGoodsRl'", SmartRefreshLayout.class);
        target.isChooseAllView = Utils.findRequiredViewAsType(source, R.id.isChooseAllView, "field 'isChooseAllView'", ImageView.class);
        target.chooseAllView = Utils.findRequiredViewAsType(source, R.id.chooseAllView, "field 'chooseAllView'", LinearLayout.class);
        target.addToBuyCarTv = Utils.findRequiredViewAsType(source, R.id.addToBuyCarTv, "field 'addToBuyCarTv'", RTextView.class);
        target.deleteTv = Utils.findRequiredViewAsType(source, R.id.deleteTv, "field 'deleteTv'", RTextView.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CollectUserFragment target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favoriteGoodsRv = null;
        target.favoriteGoodsRl = null;
        target.isChooseAllView = null;
        target.chooseAllView = null;
        target.addToBuyCarTv = null;
        target.deleteTv = null;
        target.bottomBar = null;

        // The superclass clears its own bindings only after this class has released its fields.
        super.unbind();
    }
}
