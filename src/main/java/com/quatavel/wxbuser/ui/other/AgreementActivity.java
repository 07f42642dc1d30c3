package com.quatavel.wxbuser.ui.other;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.tools.ObservableScrollView;
import com.quatavel.wxbuser.tools.ObservableScrollViewCallbacks;
import com.quatavel.wxbuser.tools.ScrollState;
import com.quatavel.wxbuser.tools.ScrollUtils;

/**
 * Agreement screen that fades an overlay in and scales and slides the large title toward the top
 * bar title as the content scrolls.
 */
public class AgreementActivity extends AppActivity implements ObservableScrollViewCallbacks {



    @BindView(R.id.over)
    View over;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleView)
    View titleView;
    private TextView mTitleView;
    private View mImageView;
    private ObservableScrollView mScrollView;

    @Override
    protected void initData() {
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("用户服务协议");
        inits();

    }

    /**
     * Returns the opposite of the base class setting for swipe-back.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    private void inits() {
        mImageView = findViewById(R.id.image);
        mScrollView = findViewById(R.id.scroll);
        mScrollView.setScrollViewCallbacks(this);
        mTitleView = findViewById(R.id.title);


    }



    @Override
    protected int layoutId() {
        return R.layout.activity_agreement;
    }


    private int th1,th2,tt1,tt2,tt3;

    /**
     * Layout has run by the time the window gains focus, so getTop and getLeft hold real positions
     * here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        th1 = mTitleView.getTop();
        th2 = mTitleView.getLeft();
        tt1 = titleTv.getTop();
        tt2 = titleTv.getLeft();
    }

    // Fades in the overlay and shrinks the big title toward the toolbar title while scrolling.
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {


        Log.d("AgreementActivity", "scrollY:" + scrollY);
        // Distance from the image bottom to the title bar bottom. If it is 0, the float divisions
        // below give Infinity or NaN.
        float flexibleRange = mImageView.getBottom()-titleView.getBottom();
        // Alpha rises linearly with scroll and stops at 1. For example, with a range of 400,
        // scrollY 200 gives 0.5, and scrollY 600 gives 1.
        over.setAlpha(Math.min( scrollY/flexibleRange, Math.max(0,MAX_TEXT_SCALE_DELTA)));
        float scale = ScrollUtils.getFloat((float) (mTitleView.getTop() - scrollY)/flexibleRange , 0, MAX_TEXT_SCALE_DELTA);

        Log.d("AgreementActivity", "(mTitleView.getTop() - scrollY):" + (mTitleView.getTop() - scrollY));
        Log.d("AgreementActivity", "(mTitleView.getTop() - scrollY)/ flexibleRange:" + (mTitleView.getTop() - scrollY)/ flexibleRange);
        Log.d("AgreementActivity", "flexibleRange:" + flexibleRange);
        // cc is the gap between the large title top and the bar title top. a is 1 when unscrolled
        // and 0 once scrolled by cc. For example, with cc 300 and scrollY 150, a is 0.5.
        float cc = (float)(mTitleView.getTop() - titleTv.getTop());
        Log.d("AgreementActivity", "cc:" + cc);
        float a = (cc - (float)scrollY)/cc;
        Log.d("AgreementActivity", "scrollY / mTitleView.getTop():" + a);
        Log.d("AgreementActivity", "scrollY / (mTitleView.getTop() - titleView.getBottom()):" +  scrollY / (mTitleView.getTop() - titleView.getBottom()));
        float b = mTitleView.getTextSize();
            float s = titleTv.getTextSize();
            float temp1 = s / b;
        Log.d("AgreementActivity", "temp1:" + temp1);
            if (temp1 > 1) {
                temp1 = b / s;
            }
            float sc = ScrollUtils.getFloat(a, temp1, MAX_TEXT_SCALE_DELTA);
        Log.d("AgreementActivity", "temp2:" + temp1);
        Log.d("AgreementActivity", "b/ s:" + s/b);
        Log.d("AgreementActivity", "scale:____" + scale);
            mTitleView.setScaleX(sc);
            mTitleView.setScaleY(sc);
        Log.d("AgreementActivity", "sc:" + sc);
            Log.d("AgreementActivity", "mTitleView.getLeft(5):" + mTitleView.getLeft());
            // Shifts the title left by the left-edge gap times (1 − sc). For example, with a gap
            // of 80 and sc 0.25, the shift is −60. At sc 1 there is no shift.
            mTitleView.setTranslationX(-((float)(mTitleView.getLeft()-titleTv.getLeft())*(1-sc)));
    }



    /**
     * Serves as the upper bound for both the overlay alpha and the title scale.
     */
    private static final float MAX_TEXT_SCALE_DELTA = 1f;



    /**
     * Required by ObservableScrollViewCallbacks; touch events need no handling here.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }
}
