// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): the base activity. It
// shows the layout layoutId() names, then runs initUI() and initData() once.
package com.vmloft.develop.library.tools.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class VMBActivity extends AppCompatActivity {

    protected Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(layoutId());
        initUI();
        initData();
    }

    protected abstract int layoutId();

    protected abstract void initUI();

    protected abstract void initData();
}
