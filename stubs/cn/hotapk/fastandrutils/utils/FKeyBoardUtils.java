// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): shows and hides the soft keyboard
// through the input method manager.
package cn.hotapk.fastandrutils.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class FKeyBoardUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showInput(Context context, View view) {
        view.requestFocus();
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(EditText editText, Context context) {
        imm(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** Hides the keyboard whichever view of the activity holds the focus. */
    public static void hideInputForce(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        imm(activity).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
