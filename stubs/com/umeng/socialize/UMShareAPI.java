// Plain stand-in for the Umeng share SDK (com.umeng.socialize). No platform app is on this machine:
// every sign-in reports an error to its listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final int ACTION_GET_INFO = 2;
    private static UMShareAPI instance;
    private UMShareConfig config;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onError(platform, ACTION_GET_INFO, new Throwable(platform + " is not installed"));
    }

    /**
     * No platform app was started, so no result is waiting.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
