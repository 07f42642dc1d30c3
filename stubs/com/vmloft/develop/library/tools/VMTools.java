// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): init() keeps the
// application context that VMSPUtil works in. Before init, the running application is taken.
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
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no running application", e);
            }
        }
        return appContext;
    }
}
