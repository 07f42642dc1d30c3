/*
 * Lazy-loading base fragment: initView binds the optional top bar and status-bar spacer and sizes
 * the spacer, and initData registers on the event bus when a subclass asks for it. The instance is
 * retained across configuration changes, so onDestroyView releases the binding and the bus
 * registration each time the view goes. setTopBarMod offers three visible layouts plus one that
 * hides the bar. The other helpers forward to the top bar only when it was bound.
 */
package com.quatavel.wxbuser.base;

import android.content.Context;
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

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.IVMTopBar;
import com.quatavel.wxbuser.utils.event.BusFactory;
import com.vmloft.develop.library.tools.base.VMLazyFragment;
import com.vmloft.develop.library.tools.utils.VMDimen;

public abstract class AppLazyFragment extends VMLazyFragment {


    /**
     * Codes for setTopBarMod; only ONE_BACK, TWO_OTHER, CUS_BUY and No_BACK change the bar, and
     * the others leave it as is.
     */
    protected static final int BAR_MOD_ONE_BACK = 0;
    protected static final int BAR_MOD_TWO_BACK = 1;
    protected static final int BAR_MOD_TWO_OTHER = 2;
    protected static final int BAR_MOD_BACK_BUY = 3;
    protected static final int BAR_MOD_BACK_CUS = 4;
    protected static final int BAR_MOD_CUS_BUY = 5;
    protected static final int BAR_MOD_No_BACK = 6;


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
        // With a retained instance, onCreate and onDestroy skip activity recreation while the view
        // is rebuilt, hence the cleanup in onDestroyView.
        setRetainInstance(true);
    }

    @Override
    protected void initView() {
        // Needs the fragment view to exist; binding here lets setupTopBar size the spacer.
        unbinder = ButterKnife.bind(this, getView());
        setupTopBar();
    }

    @Override
    protected void initData() {
        // A subclass may have registered itself already (HomePagerFragment does); EventBus refuses a
        // second registration.
        if (useEventBus() && !BusFactory.getBus().isRegistered(this)) {
            BusFactory.getBus().register(this);
        }
    }

    @Override
    public Context getContext() {
        // Returns mContext held by the base class in place of the Fragment's own lookup.
        return mContext;
    }

    /**
     * Returns early until initView has bound a top bar; the spacer is re-sized on every call.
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

        if (mod == AppLazyFragment.BAR_MOD_ONE_BACK) {   //只有一个返回按钮
            mTopBar.setIcon(R.mipmap.back_icon);
            // The back icon finishes the hosting activity directly, without going through the
            // activity's back-press handling.
            mTopBar.setIconListener(view -> getActivity().finish());
        }
        // Both icons get listeners that do nothing.
        if (mod == AppLazyFragment.BAR_MOD_TWO_OTHER) {
            mTopBar.setIcon(R.mipmap.back_icon);
            mTopBar.setEndIcon(R.mipmap.customer_service_icon);
            mTopBar.setEndIconListener(view -> {
            });
            mTopBar.setIconListener(view -> {
            });
        }

        if (mod == AppLazyFragment.BAR_MOD_CUS_BUY) {
            mTopBar.setIcon(R.mipmap.customer_service_icon);
            mTopBar.setEndIcon(R.mipmap.buy_package);
            mTopBar.setEndIconListener(view -> {
                ARouter.goBuyCar(getActivity());
            });
            mTopBar.setIconListener(view -> {
                // The customer service id is read from App.getUser_2() on each click.
                ARouter.goChatCustomerService00(getContext(), App.getUser_2().getServiceId());
            });
        }

        if (mod == AppLazyFragment.BAR_MOD_No_BACK) {
            // GONE removes the bar from layout so it takes no space, while the spacer keeps its
            // status-bar height.
            mTopBar.setVisibility(View.GONE);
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

    /**
     * Null when no top bar is bound; callers must check.
     */
    protected ImageView getSearchCleanImg() {
        if (mTopBar == null) {
            return null;
        }

        return mTopBar.getSearchCleanImg();
    }

    protected void setTopTitle(String title) {
        if (mTopBar == null) {
            return;
        }
        mTopBar.setTitle(title);
    }

    protected void setEndIconTag(int tag) {
        if (mTopBar == null) {
            return;
        }
        mTopBar.setEndIconTag(tag);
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
            // Set to null so the later onDestroy skips unbinding, since a second unbind throws
            // IllegalStateException.
            unbinder = null;
        }
        // Called whether or not initData registered this fragment.
        BusFactory.getBus().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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
