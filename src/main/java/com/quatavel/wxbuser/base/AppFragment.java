/*
 * Base fragment that binds the optional top bar and status-bar spacer when the base class calls
 * init. It then runs the subclass's initData and, if useEventBus returns true, registers on the
 * event bus. Because the instance is retained across configuration changes, the binding and bus
 * registration are released in onDestroyView, each time the view goes. setTopBarMod configures two
 * of the declared bar layouts.
 */
package com.quatavel.wxbuser.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.IVMTopBar;
import com.quatavel.wxbuser.utils.event.BusFactory;
import com.vmloft.develop.library.tools.base.VMFragment;
import com.vmloft.develop.library.tools.utils.VMDimen;

public abstract class AppFragment extends VMFragment {


    protected static final int BAR_MOD_ONE_BACK = 0;
    protected static final int BAR_MOD_TWO_BACK = 1;
    protected static final int BAR_MOD_TWO_OTHER = 2;
    protected static final int BAR_MOD_BACK_BUY = 3;
    protected static final int BAR_MOD_BACK_CUS = 4;
    protected static final int BAR_MOD_CUS_BUY = 5;

    @Nullable
    @BindView(R.id.common_top_bar)
    protected IVMTopBar mTopBar;
    @Nullable
    @BindView(R.id.common_top_space)
    protected View mTopSpaceView;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment keeps its instance through activity recreation, so onCreate and
        // onDestroy may run once while views are created and destroyed several times.
        setRetainInstance(true);
    }

    @Override
    protected void init() {
        // Binds against getView(), so init must run after the fragment's view exists; setupTopBar
        // reads the bound spacer right after.
        unbinder = ButterKnife.bind(this, getView());

        setupTopBar();
        initData();
        // Registers after initData and without an isRegistered check, so a subclass that returns
        // true from useEventBus should not register itself.
        if (useEventBus()) BusFactory.getBus().register(this);
    }

    protected abstract void initData();

    /**
     * Re-applies the spacer height on every call, then handles only TWO_OTHER and CUS_BUY; any
     * other mod leaves the bar as it was.
     */
    protected void setTopBarMod(int mod) {
        if (mTopBar == null) {
            return;
        }
        if (mTopSpaceView != null) {
            // 给toolbar增加状态高度的空白
            ViewGroup.LayoutParams layoutParams = mTopSpaceView.getLayoutParams();
            // 设置状态栏高度
            layoutParams.height = VMDimen.getStatusBarHeight();
        }

        // The back icon gets a listener that does nothing, and the end icon calls
        // goChatCustomerService with null and 0.
        if (mod == AppFragment.BAR_MOD_TWO_OTHER) {  //有两个按钮
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setEndIcon(R.mipmap.customer_service_icon);
            mTopBar.setEndIconListener(view -> {
                ARouter.goChatCustomerService(getActivity(), null, 0);
            });
            mTopBar.setIconListener(view -> {
            });
        }
        if (mod == AppFragment.BAR_MOD_CUS_BUY) {
            mTopBar.setIcon(R.mipmap.customer_service_icon);
            mTopBar.setEndIcon(R.mipmap.buy_package);
            mTopBar.setEndIconListener(view -> {
                ARouter.goBuyCar(getActivity());
            });
            mTopBar.setIconListener(view -> {
                ARouter.goChatCustomerService(getContext(), null, 0);
            });
        }
    }

    private void setupTopBar() {
        if (mTopSpaceView != null) {
            // 给toolbar增加状态高度的空白
            ViewGroup.LayoutParams layoutParams = mTopSpaceView.getLayoutParams();
            // 设置状态栏高度
            layoutParams.height = VMDimen.getStatusBarHeight();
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

    protected void setTopSearch() {
        if (mTopBar == null) {
            return;
        }
        mTopBar.setTopSearch();
    }

    protected EditText getSearchView() {
        if (mTopBar == null) {
            return null;
        }

        return mTopBar.getSearchView();
    }

    protected void setTopTitle(String title) {
        if (mTopBar == null) {
            return;
        }
        mTopBar.setTitle(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Bus unregistration and binding release follow the view teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that the check in onDestroy skips a second unbind, which would throw
            // IllegalStateException.
            unbinder = null;
        }
        // Called whether or not init registered this fragment.
        BusFactory.getBus().unregister(this);
    }

    /**
     * 是否使用事件总线
     *
     * @return 结果
     */
    protected boolean useEventBus() {
        return false;
    }

}
