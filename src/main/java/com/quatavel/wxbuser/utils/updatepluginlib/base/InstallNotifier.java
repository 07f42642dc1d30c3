package com.quatavel.wxbuser.utils.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import com.quatavel.wxbuser.utils.updatepluginlib.model.Update;

/**
 * Builds the dialog that offers to install a downloaded version.
 */
public abstract class InstallNotifier {
    public abstract Dialog create(Activity activity, Update update, UpdateActions actions);
}
