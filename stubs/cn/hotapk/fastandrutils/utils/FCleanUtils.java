// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): deletes what the app keeps in
// its internal cache folder.
package cn.hotapk.fastandrutils.utils;

import java.io.File;

public class FCleanUtils {

    public static void cleanInternalCache() {
        File[] files = FUtils.get().getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
