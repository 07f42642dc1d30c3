package com.quatavel.wxbuser.newim.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hyphenate.easeui.domain.EaseUser;
import com.quatavel.wxbuser.newim.domain.RobotUser;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat contacts (name and avatar per chat user) and robot users kept on this device.
 */
public class UserDao {
    private final DbOpenHelper dbHelper;

    public UserDao(Context context) {
        dbHelper = DbOpenHelper.getInstance(context);
    }

    /**
     * Saves the contact, replacing what was saved for the same user.
     */
    public void saveContact(EaseUser user) {
        ContentValues values = new ContentValues();
        values.put(DbOpenHelper.COLUMN_USERNAME, user.getUsername());
        values.put(DbOpenHelper.COLUMN_NICK, user.getNickname());
        values.put(DbOpenHelper.COLUMN_AVATAR, user.getAvatar());
        dbHelper.getWritableDatabase().replace(DbOpenHelper.TABLE_USERS, null, values);
    }

    public Map<String, EaseUser> getContactList() {
        Map<String, EaseUser> users = new HashMap<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try (Cursor cursor = db.query(DbOpenHelper.TABLE_USERS, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                EaseUser user = new EaseUser(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.COLUMN_USERNAME)));
                user.setNickname(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.COLUMN_NICK)));
                user.setAvatar(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.COLUMN_AVATAR)));
                users.put(user.getUsername(), user);
            }
        }
        return users;
    }

    public void deleteContact(String username) {
        dbHelper.getWritableDatabase().delete(DbOpenHelper.TABLE_USERS,
                DbOpenHelper.COLUMN_USERNAME + " = ?", new String[]{username});
    }

    public Map<String, RobotUser> getRobotUser() {
        Map<String, RobotUser> robots = new HashMap<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try (Cursor cursor = db.query(DbOpenHelper.TABLE_ROBOTS, null, null, null, null, null, null)) {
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
