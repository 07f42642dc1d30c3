package com.quatavel.wxbuser.ui.home.add;

import android.widget.ImageView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;

/**
 * 预览效果: how a customised watch will look, shown as the app's sample picture.
 */
public class PreviewEffectActivity extends AppActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_preview_effect;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("预览效果");
        ((ImageView) findViewById(R.id.preview_effect_iv)).setImageResource(R.mipmap.img_y_1);
    }
}
