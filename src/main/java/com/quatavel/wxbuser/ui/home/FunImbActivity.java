/*
 * Screen that shows one guide image, loaded by FImageUtils from a fixed remote address into
 * funImg, under a top bar with a back button and a fixed title. It reports the opposite of the
 * base class's swipe-back setting.
 */
package com.quatavel.wxbuser.ui.home;

import android.widget.ImageView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;

public class FunImbActivity extends AppActivity {

    @BindView(R.id.funImg)
    ImageView funImg;

    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @Override
    protected int layoutId() {

        return R.layout.activity_fun_imb;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("玩转腕象");
        FImageUtils.loadImage(getContext(), "http://files.example/Public/images/guide.png", funImg);
    }
}
