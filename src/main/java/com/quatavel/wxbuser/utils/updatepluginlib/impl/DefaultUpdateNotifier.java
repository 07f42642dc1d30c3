/*
 * Builds, but does not show, the prompt for an available version: the version name goes in the
 * title and the update's content text is the body. Each button makes exactly one UpdateActions
 * call. The forced and ignore flags each decide one optional button.
 */
package com.quatavel.wxbuser.utils.updatepluginlib.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.quatavel.wxbuser.utils.updatepluginlib.base.CheckNotifier;
import com.quatavel.wxbuser.utils.updatepluginlib.base.UpdateActions;
import com.quatavel.wxbuser.utils.updatepluginlib.model.Update;

/**
 * "发现新版本" with what changed: 立即更新 downloads; 以后再说 is offered unless the update is
 * forced, 忽略此版本 when the update may be skipped.
 */
public class DefaultUpdateNotifier extends CheckNotifier {

    @Override
    public Dialog create(Activity activity, Update update, UpdateActions actions) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + update.getVersionName())
                .setMessage(update.getUpdateContent())
                .setCancelable(false)
                .setPositiveButton("立即更新", (d, w) -> actions.download());
        // The two checks are independent: a forced update that also has ignore set shows 忽略此版本 and
        // no 以后再说, so it can still be dismissed without downloading.
        if (!update.isForced()) {
            builder.setNegativeButton("以后再说", (d, w) -> actions.cancel());
        }
        if (update.isIgnore()) {
            builder.setNeutralButton("忽略此版本", (d, w) -> actions.ignore());
        }
        return builder.create();
    }
}
