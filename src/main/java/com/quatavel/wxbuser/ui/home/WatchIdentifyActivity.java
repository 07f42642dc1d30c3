/*
 * Shows a watch appraisal page with one remote image and a commit button. Tapping the button posts
 * a sticky MainJumpBean event and closes the page.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;

import org.greenrobot.eventbus.EventBus;

public class WatchIdentifyActivity extends AppActivity {


    @BindView(R.id.img)
    ImageView img;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_TWO_BACK);
        setTopTitle("腕表鉴定");
        // Loads the image from a fixed remote URL each time the UI is set up.
        FImageUtils.loadImage(getContext(), "http://files.watchstore.example/Public/images/img_appraisal.png", img);
    }

    @OnClick(R.id.commitTv)
    void click(View view) {
        if ( view.getId() == R.id.commitTv) {
            // Because the event is sticky, EventBus keeps it until it is removed, so a subscriber
            // that registers after this activity finishes still gets it.
            EventBus.getDefault().postSticky(new HomePagerFragment.MainJumpBean("0", 1, 0));
            finish();
        }

    }


    @Override
    protected int layoutId() {
        return R.layout.activity_watch_identify;
    }

}
