package com.quatavel.wxbuser.utils.updatepluginlib;

import com.quatavel.wxbuser.utils.updatepluginlib.base.CheckNotifier;
import com.quatavel.wxbuser.utils.updatepluginlib.base.DownloadNotifier;
import com.quatavel.wxbuser.utils.updatepluginlib.base.InstallNotifier;
import com.quatavel.wxbuser.utils.updatepluginlib.base.UpdateParser;
import com.quatavel.wxbuser.utils.updatepluginlib.base.UpdateStrategy;
import com.quatavel.wxbuser.utils.updatepluginlib.impl.DefaultDownloadNotifier;
import com.quatavel.wxbuser.utils.updatepluginlib.impl.DefaultInstallNotifier;
import com.quatavel.wxbuser.utils.updatepluginlib.impl.DefaultUpdateNotifier;
import com.quatavel.wxbuser.utils.updatepluginlib.model.Update;

/**
 * Where to ask for the latest version, how to read the answer, and how to tell the user. The
 * shared config (getConfig) serves builders made without one. By default every dialog shows and
 * nothing installs unasked.
 */
public class UpdateConfig {
    private static UpdateConfig sConfig;

    private String url;
    private UpdateParser updateParser;
    private UpdateStrategy updateStrategy = new UpdateStrategy() {
        @Override
        public boolean isShowUpdateDialog(Update update) {
            return true;
        }

        @Override
        public boolean isShowDownloadDialog() {
            return true;
        }

        @Override
        public boolean isAutoInstall() {
            return false;
        }
    };
    private CheckNotifier checkNotifier = new DefaultUpdateNotifier();
    private InstallNotifier installNotifier = new DefaultInstallNotifier();
    private DownloadNotifier downloadNotifier = new DefaultDownloadNotifier();

    public static UpdateConfig getConfig() {
        if (sConfig == null) {
            sConfig = new UpdateConfig();
        }
        return sConfig;
    }

    public static UpdateConfig createConfig() {
        return new UpdateConfig();
    }

    public UpdateConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateConfig setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateConfig setCheckNotifier(CheckNotifier checkNotifier) {
        this.checkNotifier = checkNotifier;
        return this;
    }

    public UpdateConfig setInstallNotifier(InstallNotifier installNotifier) {
        this.installNotifier = installNotifier;
        return this;
    }

    public UpdateConfig setDownloadNotifier(DownloadNotifier downloadNotifier) {
        this.downloadNotifier = downloadNotifier;
        return this;
    }

    String getUrl() {
        return url;
    }

    UpdateParser getUpdateParser() {
        return updateParser;
    }

    UpdateStrategy getUpdateStrategy() {
        return updateStrategy;
    }

    CheckNotifier getCheckNotifier() {
        return checkNotifier;
    }

    InstallNotifier getInstallNotifier() {
        return installNotifier;
    }

    DownloadNotifier getDownloadNotifier() {
        return downloadNotifier;
    }
}
