// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): opens screens with
// VMParams in the intent. overlay starts a screen on top, forward starts it and finishes the current
// one, overlayResult starts it for a result.
package com.vmloft.develop.library.tools.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class VMRouter {

    private static final String PARAMS = "vm_router_params";

    public static void putParams(Intent intent, VMParams params) {
        intent.putExtra(PARAMS, params);
    }

    /** The VMParams the activity was opened with, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getParams(Activity activity) {
        return (T) activity.getIntent().getParcelableExtra(PARAMS);
    }

    public static void overlay(Context context, Class<?> target) {
        overlay(context, target, null);
    }

    public static void overlay(Context context, Class<?> target, VMParams params) {
        start(context, intent(context, target, 0, params));
    }

    public static void overlay(Context context, Class<?> target, int flags) {
        start(context, intent(context, target, flags, null));
    }

    public static void overlayResult(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            start(context, intent);
        }
    }

    public static void forward(Context context, Class<?> target) {
        forward(context, target, 0, null);
    }

    public static void forward(Context context, Class<?> target, VMParams params) {
        forward(context, target, 0, params);
    }

    public static void forward(Context context, Class<?> target, int flags, VMParams params) {
        start(context, intent(context, target, flags, params));
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private static Intent intent(Context context, Class<?> target, int flags, VMParams params) {
        Intent intent = new Intent(context, target);
        intent.addFlags(flags);
        if (params != null) {
            putParams(intent, params);
        }
        return intent;
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
