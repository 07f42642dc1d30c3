/*
 * Opens a fresh DbOpenHelper for each call and closes it with try-with-resources, so no connection
 * is held between calls. Reads scan a whole table into a HashMap keyed by username. Writes go
 * straight to the database and do not change IMHelper's in-memory contact map, which callers must
 * update themselves.
 */
package com.quatavel.wxbuser.newim.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.hyphenate.easeui.domain.EaseUser;
import com.quatavel.wxbuser.newim.domain.RobotUser;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat contacts (name and avatar per chat user) and robot users kept on this device.
 */
public class UserDao {
    private final Context context;

    public UserDao(Context context) {
        this.context = context;
    }

    /**
     * Saves the contact, replacing what was saved for the same user.
     */
    public void saveContact(EaseUser user) {
        // A null nickname or avatar is stored as SQL NULL and comes back as null from
        // getContactList.
        ContentValues values = new ContentValues();
        values.put(DbOpenHelper.COLUMN_USERNAME, user.getUsername());
        values.put(DbOpenHelper.COLUMN_NICK, user.getNickname());
        values.put(DbOpenHelper.COLUMN_AVATAR, user.getAvatar());
        try (DbOpenHelper helper = new DbOpenHelper(context)) {
            // replace removes any row with the same username before inserting this one, so saving
            // a user twice still leaves a single row.
            helper.getWritableDatabase().replace(DbOpenHelper.TABLE_USERS, null, values);
        }
    }

    public Map<String, EaseUser> getContactList() {
        Map<String, EaseUser> users = new HashMap<>();
        // The cursor and the helper are both closed when the block ends, cursor first, since
        // resources close in reverse order.
        try (DbOpenHelper helper = new DbOpenHelper(context);
             Cursor cursor = helper.getReadableDatabase().query(DbOpenHelper.TABLE_USERS, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column
                // instead of returning -1 and failing later.
                EaseUser user = new EaseUser(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.COLUMN_USERNAME)));
                user.setNickname(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.COLUMN_NICK)));
                user.setAvatar(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.COLUMN_AVATAR)));
                users.put(user.getUsername(), user);
            }
        }
        // An empty table gives an empty map, never null.
        return users;
    }

    public void deleteContact(String username) {
        try (DbOpenHelper helper = new DbOpenHelper(context)) {
            // Deleting a username that is not stored changes no row and raises no error.
            helper.getWritableDatabase().delete(DbOpenHelper.TABLE_USERS,
                    DbOpenHelper.COLUMN_USERNAME + " = ?", new String[]{username});
        }
    }

    /**
     * Same scan as getContactList, but over the robots table and building RobotUser objects.
     */
    public Map<String, RobotUser> getRobotUser() {
        Map<String, RobotUser> robots = new HashMap<>();
        try (DbOpenHelper helper = new DbOpenHelper(context);
             Cursor cursor = helper.getReadableDatabase().query(DbOpenHelper.TABLE_ROBOTS, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                RobotUser robot = new RobotUser(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.COLUMN_USERNAME)));
                robot.setNickname(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.COLUMN_NICK)));
                robot.setAvatar(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.COLUMN_AVATAR)));
                robots.put(robot.getUsername(), robot);
            }
        }
        return robots;
    }
}
