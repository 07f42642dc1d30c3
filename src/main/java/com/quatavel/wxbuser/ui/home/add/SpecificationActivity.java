/*
 * Shows one remote image under a top bar that has a single back button and the title 发图规范.
 * Swipe-back support is the inverse of the base class's setting, and the image loads during
 * initData.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.widget.ImageView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;

public class SpecificationActivity extends AppActivity {
    @BindView(R.id.img03)
    ImageView img03;

    @Override
    protected int layoutId() {
        return R.layout.activity_specification;
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Returns the opposite of the base class's answer, whatever that answer is.
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("发图规范");
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after the base initData, so img03 is already bound when the image request starts.
        FImageUtils.loadImage(getContext(), "http://files.watchshop.example/Public/images/fatuguifan.png", this.img03);
    }
}
