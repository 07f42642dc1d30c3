package com.quatavel.wxbuser.utils.convenientbanner.holder;

import android.view.View;

/**
 * Gives a banner the layout of its pages and the holder that binds one.
 */
public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
