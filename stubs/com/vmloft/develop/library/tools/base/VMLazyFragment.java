// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): the lazily loading base
// fragment. initView() runs once its view (the layout layoutId() names) exists; initData() runs the
// first time that view is shown to the user (visible hint set and not hidden), again after the view
// is made anew.
package com.vmloft.develop.library.tools.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class VMLazyFragment extends Fragment {

    protected Context mContext;
    private boolean viewReady;
    private boolean loaded;
    /** Whether the page is shown to the user now (visible hint, not hidden, resumed). */
    protected boolean isVisible;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        viewReady = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfShown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        loaded = false;
    }

    private void loadIfShown() {
        isVisible = getUserVisibleHint() && !isHidden() && isResumed();
        if (viewReady && !loaded && isVisible) {
            loaded = true;
            initData();
        }
    }

    protected abstract int layoutId();

    protected abstract void initView();

    protected abstract void initData();
}
