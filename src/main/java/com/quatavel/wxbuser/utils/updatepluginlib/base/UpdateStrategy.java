package com.quatavel.wxbuser.utils.updatepluginlib.base;

import com.quatavel.wxbuser.utils.updatepluginlib.model.Update;

/**
 * Whether to ask before downloading, show the download's progress, and install without asking.
 */
public interface UpdateStrategy {

    boolean isShowUpdateDialog(Update update);

    boolean isShowDownloadDialog();

    boolean isAutoInstall();
}
