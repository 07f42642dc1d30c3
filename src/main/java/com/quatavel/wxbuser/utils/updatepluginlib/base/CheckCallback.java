package com.quatavel.wxbuser.utils.updatepluginlib.base;

import com.quatavel.wxbuser.utils.updatepluginlib.model.Update;

public interface CheckCallback {

    void onCheckStart();

    void hasUpdate(Update update);

    void noUpdate();

    void onCheckError(Throwable t);

    void onUserCancel();

    /** The offered version is one the user chose to skip. */
    void onCheckIgnore(Update update);
}
