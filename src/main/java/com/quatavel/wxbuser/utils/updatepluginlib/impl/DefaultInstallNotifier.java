/*
 * Builds, but does not show, the prompt that follows a finished download, with the version name in
 * its text. Each button makes one UpdateActions call. Whether a way out other than installing
 * exists depends only on the Update's forced flag.
 */
package com.quatavel.wxbuser.utils.updatepluginlib.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.quatavel.wxbuser.utils.updatepluginlib.base.InstallNotifier;
import com.quatavel.wxbuser.utils.updatepluginlib.base.UpdateActions;
import com.quatavel.wxbuser.utils.updatepluginlib.model.Update;

/**
 * "下载完成": 立即安装 installs; 以后再说 is offered unless the update is forced.
 */
public class DefaultInstallNotifier extends InstallNotifier {

    @Override
    public Dialog create(Activity activity, Update update, UpdateActions actions) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("下载完成")
                .setMessage("新版本 " + update.getVersionName() + " 已下载，是否安装？")
                .setCancelable(false)
                .setPositiveButton("立即安装", (d, w) -> actions.install());
        // A forced update gets no negative button, and setCancelable(false) blocks back and
        // outside taps, so install is the only button the dialog offers.
        if (!update.isForced()) {
            builder.setNegativeButton("以后再说", (d, w) -> actions.cancel());
        }
        return builder.create();
    }
}
