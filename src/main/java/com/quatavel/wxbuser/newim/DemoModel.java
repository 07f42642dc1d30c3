package com.quatavel.wxbuser.newim;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.easeui.domain.EaseUser;
import com.quatavel.wxbuser.newim.db.UserDao;
import com.quatavel.wxbuser.newim.domain.RobotUser;

import java.util.Map;

/**
 * The chat's data on this device: contacts and robots in the database, the chat settings and the
 * current user's nickname in shared preferences.
 */
public class DemoModel {
    private static final String PREFS = "im_settings";
    private static final String KEY_CONTACT_SYNCED = "contact_synced";
    private static final String KEY_MSG_ROAMING = "msg_roaming";
    private static final String KEY_SHOW_MSG_TYPING = "show_msg_typing";
    private static final String KEY_CURRENT_USER_NAME = "current_user_name";

    private final Context context;

    public DemoModel(Context context) {
        this.context = context;
    }

    public Map<String, EaseUser> getContactList() {
        return new UserDao(context).getContactList();
    }

    public void deleteContact(String username) {
        new UserDao(context).deleteContact(username);
    }

    public Map<String, RobotUser> getRobotList() {
        return new UserDao(context).getRobotUser();
    }

    public void setContactSynced(boolean synced) {
        prefs().edit().putBoolean(KEY_CONTACT_SYNCED, synced).apply();
    }

    /**
     * Whether chat history is fetched from the server when a chat opens.
     */
    public boolean isMsgRoaming() {
        return prefs().getBoolean(KEY_MSG_ROAMING, false);
    }

    /**
     * Whether the other side's typing is shown in a chat.
     */
    public boolean isShowMsgTyping() {
        return prefs().getBoolean(KEY_SHOW_MSG_TYPING, false);
    }

    public void setCurrentUserName(String name) {
        prefs().edit().putString(KEY_CURRENT_USER_NAME, name).apply();
    }

    public String getCurrentUserName() {
        return prefs().getString(KEY_CURRENT_USER_NAME, null);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
