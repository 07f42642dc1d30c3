/*
 * Tells whether a running process with the given pid belongs to this app. It gives false when the
 * activity service or its process list is missing, or when no entry matches.
 */
package com.hyphenate.easeui.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Whether a process of this app with the given pid is among the running processes.
 */
public class IsAppProcessExist {

    public static boolean isProcessExist(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Matches by prefix, so a process named with the package plus a suffix, such as
            // "pkg:push", also counts.
            if (info.pid == pid && info.processName != null
                    && info.processName.startsWith(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
