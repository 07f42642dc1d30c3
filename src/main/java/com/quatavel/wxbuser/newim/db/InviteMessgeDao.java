package com.quatavel.wxbuser.newim.db;

import android.content.Context;

/**
 * Friend invitations kept on this device, by the user they came from.
 */
public class InviteMessgeDao {
    private final DbOpenHelper dbHelper;

    public InviteMessgeDao(Context context) {
        dbHelper = DbOpenHelper.getInstance(context);
    }

    public void deleteMessage(String from) {
        dbHelper.getWritableDatabase().delete(DbOpenHelper.TABLE_INVITE_MESSAGES,
                DbOpenHelper.COLUMN_USERNAME + " = ?", new String[]{from});
    }
}
