/*
 * Shows the user service agreement under a back-only top bar with a collapsing title. initData
 * wires this activity as the scroll listener, and each scroll callback fades an overlay view in
 * while it scales and shifts the large title toward the bar title. Every update reads live view
 * positions and text sizes, so the views must already be laid out.
 */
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

    @Override
    public boolean isSupportSwipeBack() {
        // Returns the opposite of the base class's swipe-back setting.
        return !super.isSupportSwipeBack();
    }

    /**
     * Looks up the header image, the scroll view and the large title. onScrollChanged dereferences
     * all three, so this must run before any scroll event.
     */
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


    /**
     * Positions of the large title and the bar title, refreshed on every focus change, whether
     * focus is gained or lost.
     */
    private int largeTitleTop,largeTitleLeft,barTitleTop,barTitleLeft,tt3;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        largeTitleTop = mTitleView.getTop();
        largeTitleLeft = mTitleView.getLeft();
        barTitleTop = titleTv.getTop();
        barTitleLeft = titleTv.getLeft();
    }

    // Fades in the overlay and shrinks the big title toward the toolbar title while scrolling.
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {


        Log.d("AgreementActivity", "scrollY:" + scrollY);
        // The overlay alpha is scrollY divided by the distance from the bar bottom to the image
        // bottom, capped at 1. With a range of 400, scrollY 100 gives 0.25 and scrollY 600 gives
        // 1.
        float flexibleRange = mImageView.getBottom()-titleView.getBottom();
        over.setAlpha(Math.min( scrollY/flexibleRange, Math.max(0,MAX_TEXT_SCALE_DELTA)));
        float scale = ScrollUtils.getFloat((float) (mTitleView.getTop() - scrollY)/flexibleRange , 0, MAX_TEXT_SCALE_DELTA);

        Log.d("AgreementActivity", "(mTitleView.getTop() - scrollY):" + (mTitleView.getTop() - scrollY));
        Log.d("AgreementActivity", "(mTitleView.getTop() - scrollY)/ flexibleRange:" + (mTitleView.getTop() - scrollY)/ flexibleRange);
        Log.d("AgreementActivity", "flexibleRange:" + flexibleRange);
        // titleTopGap is the gap between the large title top and the bar title top.
        // unscrolledFraction is 1 when unscrolled and 0 once scrolled by titleTopGap. For example,
        // with titleTopGap 300 and scrollY 150, unscrolledFraction is 0.5.
        float titleTopGap = (float)(mTitleView.getTop() - titleTv.getTop());
        Log.d("AgreementActivity", "cc:" + titleTopGap);
        // If the two tops coincide, the float division yields infinity or NaN instead of throwing.
        float unscrolledFraction = (titleTopGap - (float)scrollY)/titleTopGap;
        Log.d("AgreementActivity", "scrollY / mTitleView.getTop():" + unscrolledFraction);
        Log.d("AgreementActivity", "scrollY / (mTitleView.getTop() - titleView.getBottom()):" +  scrollY / (mTitleView.getTop() - titleView.getBottom()));
        float largeTitleTextSize = mTitleView.getTextSize();
            float barTitleTextSize = titleTv.getTextSize();
            // minTitleScale ends up as the smaller text size divided by the larger, so it stays at
            // or below 1 for positive sizes. A bar size of 18 and a large size of 36 give 0.5; a
            // bar size of 36 and a large size of 18 give 2, which the branch below turns into 0.5.
            float minTitleScale = barTitleTextSize / largeTitleTextSize;
        Log.d("AgreementActivity", "temp1:" + minTitleScale);
            if (minTitleScale > 1) {
                minTitleScale = largeTitleTextSize / barTitleTextSize;
            }
            // The fraction goes to ScrollUtils.getFloat with minTitleScale as the lower bound and
            // MAX_TEXT_SCALE_DELTA as the upper bound. The result becomes both the horizontal and
            // the vertical scale of the large title.
            float titleScale = ScrollUtils.getFloat(unscrolledFraction, minTitleScale, MAX_TEXT_SCALE_DELTA);
        Log.d("AgreementActivity", "temp2:" + minTitleScale);
        Log.d("AgreementActivity", "b/ s:" + barTitleTextSize/largeTitleTextSize);
        Log.d("AgreementActivity", "scale:____" + scale);
            mTitleView.setScaleX(titleScale);
            mTitleView.setScaleY(titleScale);
        Log.d("AgreementActivity", "sc:" + titleScale);
            Log.d("AgreementActivity", "mTitleView.getLeft(5):" + mTitleView.getLeft());
            // Shifts the title left by the left-edge gap times (1 − titleScale). For example, with
            // a gap of 80 and titleScale 0.25, the shift is −60. At titleScale 1 there is no shift.
            mTitleView.setTranslationX(-((float)(mTitleView.getLeft()-titleTv.getLeft())*(1-titleScale)));
    }



    /**
     * Upper bound for both the overlay alpha and the title scale; at 1 the overlay tops out fully
     * opaque.
     */
    private static final float MAX_TEXT_SCALE_DELTA = 1f;



    /**
     * Touch callbacks from the scroll view interface; this screen ignores them.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }
}
