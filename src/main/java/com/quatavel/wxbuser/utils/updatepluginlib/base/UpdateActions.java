package com.quatavel.wxbuser.utils.updatepluginlib.base;

/**
 * What a notifier's dialog can ask of the update run.
 */
public interface UpdateActions {

    void download();

    void install();

    void cancel();

    void ignore();
}
