/*
 * Turns the update library's check and download callbacks into short toasts, so one object can be
 * passed as both callbacks. Every message goes through show. Check start and download progress
 * show nothing.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.widget.Toast;

import com.quatavel.wxbuser.utils.updatepluginlib.base.CheckCallback;
import com.quatavel.wxbuser.utils.updatepluginlib.base.DownloadCallback;
import com.quatavel.wxbuser.utils.updatepluginlib.model.Update;

import java.io.File;

/**
 * Shows the update check and download results as toasts.
 */
public class ToastCallback implements CheckCallback, DownloadCallback {

    private final Context context;

    public ToastCallback(Context context) {
        // Holds the application context rather than the caller's, so the callback does not keep an
        // activity alive.
        this.context = context.getApplicationContext();
    }

    private void show(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * No toast at check start; only the outcome of the check is shown.
     */
    @Override
    public void onCheckStart() {
    }

    @Override
    public void hasUpdate(Update update) {
        show("发现新版本 " + update.getVersionName());
    }

    @Override
    public void noUpdate() {
        show("已是最新版本");
    }

    @Override
    public void onCheckError(Throwable t) {
        // String concatenation prints "null" when the throwable has no message.
        show("检查更新失败: " + t.getMessage());
    }

    @Override
    public void onUserCancel() {
        show("已取消更新");
    }

    @Override
    public void onCheckIgnore(Update update) {
        show("已忽略版本 " + update.getVersionName());
    }

    @Override
    public void onDownloadStart() {
        show("开始下载");
    }

    @Override
    public void onDownloadComplete(File file) {
        show("下载完成");
    }

    /**
     * Progress gets no toast; only start, completion and failure do.
     */
    @Override
    public void onDownloadProgress(long current, long total) {
    }

    @Override
    public void onDownloadError(Throwable t) {
        show("下载失败: " + t.getMessage());
    }
}
