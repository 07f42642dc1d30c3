package com.quatavel.wxbuser.newim.db;

import android.content.Context;

/**
 * Friend invitations kept on this device, by the user they came from.
 */
public class InviteMessgeDao {
    private final Context context;

    public InviteMessgeDao(Context context) {
        this.context = context;
    }

    public void deleteMessage(String from) {
        try (DbOpenHelper helper = new DbOpenHelper(context)) {
            helper.getWritableDatabase().delete(DbOpenHelper.TABLE_INVITE_MESSAGES,
                    DbOpenHelper.COLUMN_USERNAME + " = ?", new String[]{from});
        }
    }
}
