package com.quatavel.wxbuser.utils.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import com.quatavel.wxbuser.utils.updatepluginlib.model.Update;

/**
 * Builds the dialog that offers a new version.
 */
public abstract class CheckNotifier {
    public abstract Dialog create(Activity activity, Update update, UpdateActions actions);
}
