/*
 * Binds the activity's tab indicator and pager from its layout and clears them on unbind, with
 * AppActivity_ViewBinding handling the inherited bindings first and last.
 */
package com.quatavel.wxbuser.ui.me.collect;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;

public class FavoriteGoodsActivity_ViewBinding extends AppActivity_ViewBinding {

    private FavoriteGoodsActivity target;

    public FavoriteGoodsActivity_ViewBinding(FavoriteGoodsActivity target) {
        // Without an explicit root, the window's decor view is searched, so the whole activity
        // layout is in scope.
        this(target,target.getWindow().getDecorView());
    }

    public FavoriteGoodsActivity_ViewBinding(FavoriteGoodsActivity target, View source) {
        super(target, source);
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.favoriteGoodsVp = Utils.findRequiredViewAsType(source, R.id.favoriteGoodsVp, "field 'favoriteGoodsVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FavoriteGoodsActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.favoriteGoodsVp = null;

        super.unbind();
    }
}
