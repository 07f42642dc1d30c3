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
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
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

    public static Context getContext() {
        return instance;
    }

    /**
     * The activity created or resumed last that is still alive, else null (also when it is not an
     * AppCompatActivity, which the dialogs need).
     */
    public static AppCompatActivity getTopActivity() {
        Activity activity = topActivity.get();
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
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
