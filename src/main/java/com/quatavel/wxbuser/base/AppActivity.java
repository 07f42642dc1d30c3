/*
 * Base activity that sets up each screen's shared chrome. In initUI it registers the page with
 * SwipeBackHelper for edge-swipe closing, makes the status bar translucent with dark text, binds
 * the optional top bar and status-bar spacer views, and sizes the spacer. initData registers the
 * activity on the event bus when asked to. onDestroy then releases the binding, the swipe helper
 * and the bus registration in turn. Subclasses choose a top-bar layout through setTopBarMod and
 * supply the end action by overriding setEndBtnClick. They opt into features by overriding
 * isSupportSwipeBack, useEventBus and useTwoBackFinish.
 */
package com.quatavel.wxbuser.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.hotapk.fastandrutils.utils.FStatusBarUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.IVMTopBar;
import com.quatavel.wxbuser.utils.AUtils;
import com.quatavel.wxbuser.utils.event.BusFactory;
import com.quatavel.wxbuser.utils.swipbackhelper.SwipeBackHelper;
import com.quatavel.wxbuser.utils.swipbackhelper.SwipeListener;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.base.VMBActivity;
import com.vmloft.develop.library.tools.utils.VMDimen;

public abstract class AppActivity extends VMBActivity {


    /**
     * Layout codes passed to setTopBarMod, where each value is tested by its own if to pick the
     * start icon, the end icon or button, and their click listeners.
     */
    protected static final int BAR_MOD_ONE_BACK = 0;
    protected static final int BAR_MOD_TWO_BACK = 1;
    protected static final int BAR_MOD_TWO_OTHER = 2;
    protected static final int BAR_MOD_BACK_BUY = 3;
    protected static final int BAR_MOD_BACK_CUS = 4;
    protected static final int BAR_MOD_CUS_BUY = 5;
    protected static final int BAR_MOD_TXT_END = 6;
    protected static final int BAR_MOD_SEARCH = 7;
    protected static final int BAR_MOD_TWO_BACK1 = 8;
    protected static final int BAR_MOD_BACK_BUY2 = 9;
    protected static final int BAR_MOD_ONE_BACK1 = 10;
    protected static final int BAR_MOD_DOWNLOAD = 11;
    protected static final int BAR_MOD_ADDFRIEND = 12;

    /**
     * Nullable because a layout without this id leaves it null; every top-bar helper below checks
     * for null first, and unbind in onDestroy sets it back to null.
     */
    @Nullable
    @BindView(R.id.common_top_bar)
    protected IVMTopBar mTopBar;
    /**
     * Spacer whose height setupTopBar sets to the status-bar height, so the top bar starts below
     * the translucent status bar.
     */
    @Nullable
    @BindView(R.id.common_top_space)
    protected View mTopSpaceView;

    /**
     * Kept so onDestroy can release the view references that ButterKnife.bind assigned in initUI.
     */
    protected Unbinder unbinder;

    /**
     * Time in milliseconds of the last back press that showed the exit warning; starting at 0
     * makes the first press always warn, since the current time is far more than 2000 ms past it.
     */
    private long mPressedTime = 0;

    @Override
    protected void initUI() {
        System.out.println("父内容");
        // Registers the page before getCurrentPage configures it; onPostCreate and onDestroy make
        // the matching calls for the same page.
        SwipeBackHelper.onCreate(this);
        // Swiping is enabled for every subclass; isSupportSwipeBack only feeds
        // setDisallowInterceptTouchEvent, and all three listener callbacks are empty.
        SwipeBackHelper.getCurrentPage(this)
                //滑动返回的开关
                .setSwipeBackEnable(true)
                //滑动的边缘的值
                .setSwipeEdge(200)
                //边缘的百分比
                .setSwipeEdgePercent(0.2f)
                //对滑动的要求
                .setSwipeSensitivity(0.5f)
                //滑动页面外 透明度改变的值
                .setScrimColor(Color.TRANSPARENT)
                //滑动多少百分比调用返回页面
                .setClosePercent(0.8f)
                //滑动效果
                .setSwipeRelateEnable(false)
                //上面的参数 允许的偏移值
                .setSwipeRelateOffset(500)//距离
                // 在滑动的过程中禁止滑动事件传递给子控件
                .setDisallowInterceptTouchEvent(isSupportSwipeBack())
                //这是滑动监听事件
                .addListener(new SwipeListener() {

                    @Override
                    public void onScroll(float percent, int px) {
                    }

                    @Override
                    public void onEdgeTouch() {
                    }

                    @Override
                    public void onScrollToClose() {
                    }

                });


        // Lets the layout draw under the status bar; the spacer sized in setupTopBar then pushes
        // the top bar down by the status-bar height.
        AUtils.setTranslucentBar(mActivity);
        // 自适应白底状态栏字体颜色
        FStatusBarUtils.setStatusBarDarktMode(mActivity);

        // Binding must come before setupTopBar, which reads mTopSpaceView; if the layout has
        // neither id, both fields stay null and the top-bar helpers do nothing.
        unbinder = ButterKnife.bind(mActivity);
        setupTopBar();
    }

    @Override
    protected void initData() {
        // Registers only when a subclass makes useEventBus() return true and has not registered
        // itself already (ChatActivity does when it opens with goods or news). onDestroy
        // unregisters in every case.
        if (useEventBus() && !BusFactory.getBus().isRegistered(this)) BusFactory.getBus().register(this);
    }

    public Context getContext() {
        return mActivity;
    }

    protected Activity getActivity() {
        return mActivity;
    }

    /**
     * Returns null when the layout has no top bar, so callers must check before using the search
     * field.
     */
    protected EditText getSearchView() {
        if (mTopBar == null) {
            return null;
        }

        return mTopBar.getSearchView();
    }

    /**
     * Each if is independent, so an unknown mod leaves the bar unchanged; back icons call
     * onBackPressed, so useTwoBackFinish also governs the top-bar back button.
     */
    protected void setTopBarMod(int mod, String... key) {
        if (mTopBar == null) {
            return;
        }

        if (mod == AppActivity.BAR_MOD_ONE_BACK) {   //只有一个返回按钮
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setIconListener(view -> onBackPressed());
        }
        // The start icon shows the back image but runs the subclass's end action; setEndBtnClick
        // is called again on every click, while the other modes call it once here.
        if (mod == AppActivity.BAR_MOD_ONE_BACK1) {   //只有一个返回按钮
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setIconListener(view -> setEndBtnClick().onClick(view));
        }
        // The end icon opens customer service chat with the service id read from App.getUser_2()
        // at click time.
        if (mod == AppActivity.BAR_MOD_TWO_BACK) {  //有两个按钮
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setEndIcon(R.mipmap.customer_service_icon);
            mTopBar.setEndIconListener(view -> {
                ARouter.goChatCustomerService00(getContext(), App.getUser_2().getServiceId());
            });
            mTopBar.setIconListener(view -> onBackPressed());
        }
        // DOWNLOAD, ADDFRIEND, BACK_BUY2, TXT_END, SEARCH and TWO_BACK1 hand their end control the
        // listener from setEndBtnClick, which ignores clicks unless a subclass overrides it.
        if (mod == AppActivity.BAR_MOD_DOWNLOAD) {  //有两个按钮
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setEndIcon(R.mipmap.down_icon);
            mTopBar.setEndIconListener(setEndBtnClick());
            mTopBar.setIconListener(view -> onBackPressed());
        }
        if (mod == AppActivity.BAR_MOD_TWO_OTHER) {  //有两个按钮
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setEndIcon(R.mipmap.customer_service_icon);
            mTopBar.setEndIconListener(view -> {
            });
            mTopBar.setIconListener(view -> onBackPressed());
        }


        if (mod == AppActivity.BAR_MOD_ADDFRIEND) {  //有两个按钮
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setEndIcon(R.mipmap.chat_icon_addfriends);
            mTopBar.setEndIconListener(setEndBtnClick());
            mTopBar.setIconListener(view -> onBackPressed());
        }

        // The end icon routes through ARouter.goBuyCar with this activity as the context.
        if (mod == AppActivity.BAR_MOD_BACK_BUY) {  //有两个按钮
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setEndIcon(R.mipmap.buy_package);
            mTopBar.setEndIconListener(view -> {
                ARouter.goBuyCar(AppActivity.this);
            });
            mTopBar.setIconListener(view ->
                    onBackPressed()
            );
        }

        if (mod == AppActivity.BAR_MOD_BACK_BUY2) {  //有两个按钮
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setEndIcon(R.mipmap.details_icon_share);
            mTopBar.setEndIconListener(setEndBtnClick());
            mTopBar.setIconListener(view -> onBackPressed());
            mTopBar.setEndIconListener(setEndBtnClick());
        }


        if (mod == AppActivity.BAR_MOD_BACK_CUS) {
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setEndIcon(R.mipmap.customer_service_icon);
            mTopBar.setEndIconListener(view -> {
            });
            mTopBar.setIconListener(view -> onBackPressed()
            );
        }
        // Here the start icon opens customer service instead of going back, so this mode shows no
        // back button.
        if (mod == AppActivity.BAR_MOD_CUS_BUY) {
            mTopBar.setIcon(R.mipmap.customer_service_icon);
            mTopBar.setEndIcon(R.mipmap.buy_package);
            mTopBar.setEndIconListener(view -> {
                ARouter.goBuyCar(AppActivity.this);
            });
            mTopBar.setIconListener(view -> ARouter.goChatCustomerService00(getContext(), App.getUser_2().getServiceId()));
        }
        if (mod == AppActivity.BAR_MOD_CUS_BUY) {
            mTopBar.setIcon(R.mipmap.customer_service_icon);
            mTopBar.setEndIcon(R.mipmap.buy_package);
            mTopBar.setEndIconListener(view -> {
                ARouter.goBuyCar(AppActivity.this);
            });
            mTopBar.setIconListener(view -> {
                ARouter.goChatCustomerService00(getContext(), App.getUser_2().getServiceId());
            });
        }
        if (mod == BAR_MOD_TXT_END) {
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setEndBtnListener(setEndBtnClick());
            mTopBar.setIconListener(view -> onBackPressed());
        }
        // A text end button runs the subclass's end action, while the start icon goes back.
        if (mod == BAR_MOD_SEARCH) {
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setIconListener(view -> onBackPressed());
            mTopBar.setEndBtn("取消");
            mTopBar.setEndBtnListener(setEndBtnClick());
        }
        if (mod == BAR_MOD_TWO_BACK1) {
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setIconListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            mTopBar.setEndBtn("发布");
            mTopBar.setEndBtnListener(setEndBtnClick());
        }
    }

    /**
     * Default end action is a listener that ignores clicks; subclasses that use a mode with an end
     * control override this to supply the real one.
     */
    protected View.OnClickListener setEndBtnClick() {
        return v -> {
            return;
        };
    }

    protected void setEndBtnText(String text) {
        if (mTopBar != null && mTopBar.getEndBtn() != null) {
            mTopBar.setEndBtn(text);
        }
    }

    protected ImageView getSearchCleanImg() {
        if (mTopBar == null) {
            return null;
        }
        return mTopBar.getSearchCleanImg();
    }

    protected void setEndIconTag(int tag) {
        if (mTopBar == null) {
            return;
        }
        mTopBar.setEndIconTag(tag);
    }

    /**
     * Changes the height on the spacer's existing LayoutParams object in place; without a spacer
     * in the layout nothing happens.
     */
    private void setupTopBar() {
        if (mTopSpaceView != null) {
            // 给toolbar增加状态高度的空白
            ViewGroup.LayoutParams layoutParams = mTopSpaceView.getLayoutParams();
            // 设置状态栏高度
            layoutParams.height = VMDimen.getStatusBarHeight();
        }
    }

    protected void setTopSearch() {
        if (mTopBar != null) {
            mTopBar.setTopSearch();
        }
    }

    protected IVMTopBar getTopBar() {
        return mTopBar;
    }

    protected void setTopTitle(@StringRes int titleRes) {
        if (mTopBar == null) {
            return;
        }
        mTopBar.setTitle(titleRes);
    }

    protected void setTopTitle(String title) {
        if (mTopBar == null) {
            return;
        }
        mTopBar.setTitle(title);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Completes the SwipeBackHelper setup started in initUI once the activity's own
        // onPostCreate has run.
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinding nulls mTopBar and mTopSpaceView, so top-bar helpers called afterwards return
        // early or return null.
        if (unbinder != null) {
            unbinder.unbind();
        }

        SwipeBackHelper.onDestroy(this);
        BusFactory.getBus().unregister(this);
    }

    /**
     * 是否支持滑动返回
     *
     * @return 是否支持
     */
    public boolean isSupportSwipeBack() {
        return true;
    }

    /**
     * 是否使用事件总线
     *
     * @return 结果
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * 是否使用两次返回关闭程序
     *
     * @return 结果
     */
    protected boolean useTwoBackFinish() {
        return false;
    }

    /**
     * 监听页面返回
     */
    @Override
    public void onBackPressed() {
        // For example, a press at 10000 ms warns and is recorded; a press at 11500 ms (1500 ≤
        // 2000) finishes; a press at 12500 ms instead (2500 > 2000) warns again. Both paths call
        // finish directly, not super.onBackPressed.
        if (useTwoBackFinish()) {
            long mNowTime = System.currentTimeMillis();
            if ((mNowTime - mPressedTime) > 2000) {
                T.showAnimToast(this, "再按一次退出程序");
                mPressedTime = mNowTime;
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
