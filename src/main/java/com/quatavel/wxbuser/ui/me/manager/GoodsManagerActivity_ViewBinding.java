/*
 * Fills GoodsManagerActivity's indicator and pager fields from the window's decor view or a given
 * root view, and throws if either view is missing or of the wrong type. unbind nulls target before
 * clearing the fields, so a second call throws IllegalStateException; it then hands off to the
 * parent binding.
 */
package com.quatavel.wxbuser.ui.me.manager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;

public class GoodsManagerActivity_ViewBinding extends AppActivity_ViewBinding {

    private GoodsManagerActivity target;

    public GoodsManagerActivity_ViewBinding(GoodsManagerActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public GoodsManagerActivity_ViewBinding(GoodsManagerActivity target, View source){
        super(target,source);

        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source,R.id.magicIndicator,"field 'magicIndicator'",MagicIndicator.class);
        target.goodsManagerVp = Utils.findRequiredViewAsType(source,R.id.goodsManagerVp,"field 'goodsManagerVp'",ViewPager.class);
    }

    @Override
    public void unbind() {
        GoodsManagerActivity target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.magicIndicator = null;
        target.goodsManagerVp = null;

        super.unbind();
    }
}
