/*
 * Handles a tap on a notification. If some EventBus subscriber listens for the type of the
 * parcelable router params, they are posted as a sticky event; otherwise the app package is
 * launched.
 */
package com.hyphenate.easeui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.easeui.utils.IsAppProcessExist;

import org.greenrobot.eventbus.EventBus;

//点击实时通知
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Object params = intent.getParcelableExtra("vm_router_params");
        if(params != null && EventBus.getDefault().hasSubscriberForEvent(params.getClass())){
            EventBus.getDefault().postSticky(params);
        }else{
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.quatavel.wxbuser");
            // NEW_TASK is needed to start an activity from a receiver's context.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launchIntent);
        }

    }
}
