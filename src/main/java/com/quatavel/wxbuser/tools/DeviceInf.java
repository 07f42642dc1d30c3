/*
 * Builds device description strings from Build fields with a fixed app version of 2.7.0, and reads
 * both the device ID and a stored custom identifier. The instance methods need the Context passed
 * to the constructor.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;

public class DeviceInf {
    /**
     * 内容上下文信息
     */
    private Context context;

    public DeviceInf(Context context) {
        this.context = context;
    }

    public static String get() {
        return Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE + " Version=2.7.0";
    }

    public String infoNEW() {
        // Joins labelled fields with semicolons. The ANDROID_ID is read from Settings.System, and
        // the last field comes from getDevicesNumber.
        return "手机型号："+Build.BRAND + ";系统名称：Android; 系统版本号：" + Build.VERSION.RELEASE + ";App应用版本号：2.7.0;语言：zh-Hans-CN;国家：en_CN;androidID ："+Settings.System.getString(context.getContentResolver(),android.provider.Settings.System.ANDROID_ID)+";设备唯一标识："+ getDevicesNumber();
    }

    /**
     * 获取手机唯一ID
     *
     * @return
     */
    public String getDevices() {
        // From Android 10 (API 29) the device ID is not available to ordinary apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Below Android 10 this call still needs phone-state permission; without it the call
        // throws SecurityException.
        return tm.getDeviceId();
    }

    /**
     * 获取自定义生成唯一标识
     */
    public String getDevicesNumber() {
        return FSharedPrefsUtils.getString("devicesID");
    }
}
