/*
 * Shows one image full screen under a back-only top bar with an empty title. The image path comes
 * from the router parameters read in initData.
 */
package com.quatavel.wxbuser.ui.other;

import android.widget.ImageView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.vmloft.develop.library.tools.router.VMParams;

public class ShowBigImageActivity extends AppActivity {
    @BindView(R.id.showBigImg)
    ImageView showBigImg;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("");

    }

    @Override
    protected void initData() {
        super.initData();
        // The parameters are read from the router and cast to VMParams. Only a what value of 0
        // loads str0 as the image path into the view; any other value leaves the view unfilled.
        VMParams params = (VMParams) ARouter.getParams(this);
        if (params.what == 0) {
            String imagePath = params.str0;
            FImageUtils.loadImage(getContext(), imagePath, showBigImg);
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_show_big_image;
    }
}
