// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): this app's version from the
// package manager.
package cn.hotapk.fastandrutils.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class FAppUtils {

    private static PackageInfo info() {
        Context context = FUtils.get();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVerName() {
        return info().versionName;
    }

    public static int getVerCode() {
        return info().versionCode;
    }
}
