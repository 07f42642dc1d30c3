// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): init() keeps the
// application context that VMSPUtil works in. Until init, the running application
// is taken each time (a later application is not served the first one's).
package com.vmloft.develop.library.tools;

import android.content.Context;

public final class VMTools {
    private static Context appContext;

    private VMTools() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (appContext != null) {
            return appContext;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
