/*
 * Declares the operations a loading helper needs: inflating a layout, showing a view or layout,
 * restoring, and reading views and context.
 */
package com.quatavel.wxbuser.utils.lodingview;

import android.content.Context;
import android.view.View;

public interface IVaryViewHelper {
        View getView();

        View inflate(int layoutId);

        void showLayout(View view);

        void showLayout(int layoutId);

        void restoreView();

        View getCurrentLayout();

        Context getContext();
    }
