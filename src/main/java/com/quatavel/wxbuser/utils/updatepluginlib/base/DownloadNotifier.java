package com.quatavel.wxbuser.utils.updatepluginlib.base;

import android.app.Activity;

import com.quatavel.wxbuser.utils.updatepluginlib.model.Update;

/**
 * Shows a download's progress: the callback it creates is told of the download as it runs.
 */
public abstract class DownloadNotifier {
    public abstract DownloadCallback create(Activity activity, Update update);
}
