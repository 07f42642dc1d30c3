// Stand-in for the RestHttp library (cn.alien95.resthttp): initialize() keeps the application
// context that the library's requests work in. The app makes no request through it.
package cn.alien95.resthttp.request;

import android.content.Context;

public class RestHttp {
    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
