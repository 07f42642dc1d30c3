/*
 * Attaches a touch listener that shows a floating LFloatMenu when the finger lifts from or cancels
 * on the view. The menu is placed at the screen point of the press that came before.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class FloafMenuHelper {

    /**
     * Static, so every view set up here shares these coordinates, and the last recorded press
     * wins.
     */
    private static int X;
    private static int Y;

    public static void showFloatMenu(Context context, View view, LFloatMenu.IItemClickListener listener, LFloatMenu.ItemBean... itemBeans) {
        view.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        X = (int) event.getRawX();
                        Y = (int) event.getRawY();
                        v.performClick();
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        LFloatMenu lFloatMenu = new LFloatMenu(context);
                        for (LFloatMenu.ItemBean itemBean : itemBeans) {
                            lFloatMenu.addItem(itemBean);
                        }
                        lFloatMenu.showAtLocation(v, X, Y);
                        lFloatMenu.setItemClickListener(listener);
                    }
                    // Returning true consumes every touch event, so the view's own click comes
                    // only from performClick on press.
                    return true;
                }
        );
    }
}
