package com.quatavel.wxbuser.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.bean.AAccount;

import java.lang.ref.WeakReference;

/**
 * The application: sets up the chat client at start, keeps the activity in front for code that
 * has no context of its own, and answers for the signed-in account that ASignManager keeps. (A
 * static getUser() can't be declared here: Context has an instance getUser() since API 24.)
 */
public class App extends Application {

    private static App instance;
    private static WeakReference<AppCompatActivity> topActivity = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                track(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                track(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
        IMUtils.init(this);
    }

    private static void track(Activity activity) {
        // the app's screens are AppCompat ones, whose fragment manager callers use
        if (activity instanceof AppCompatActivity) {
            topActivity = new WeakReference<>((AppCompatActivity) activity);
        }
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * The activity created or resumed last that is still alive, else null.
     */
    public static AppCompatActivity getTopActivity() {
        return topActivity.get();
    }

    /**
     * The signed-in account, or null when nobody is signed in.
     */
    public static AAccount getUser_2() {
        return ASignManager.getInstance().getCurrentAccount();
    }

    /**
     * The signed-in account's token, or null when nobody is signed in.
     */
    public static String getToken() {
        AAccount account = getUser_2();
        return account == null ? null : account.getToken();
    }
}
