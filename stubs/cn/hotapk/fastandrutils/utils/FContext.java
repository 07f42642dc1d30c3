// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): the running application's
// context, which the static F*Utils helpers use because their callers pass none.
package cn.hotapk.fastandrutils.utils;

import android.app.Application;
import android.content.Context;

final class FContext {
    private FContext() {
    }

    static Context get() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Application) app;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
        throw new IllegalStateException("no running application");
    }
}
