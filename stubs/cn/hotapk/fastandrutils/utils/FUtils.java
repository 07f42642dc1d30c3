// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): init() keeps the application
// context that the static F*Utils helpers work in (their callers pass none). Until init, the running
// application is taken each time (a later application is not served the first one's).
package cn.hotapk.fastandrutils.utils;

import android.content.Context;

public final class FUtils {
    private static Context appContext;

    private FUtils() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    static Context get() {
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
