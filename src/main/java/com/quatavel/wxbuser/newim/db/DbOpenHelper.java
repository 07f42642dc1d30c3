/*
 * Creates the chat database on first open. It has two tables of the same shape, users and robots,
 * keyed by username, and a table of invitation rows with an auto-numbered id.
 */
package com.quatavel.wxbuser.newim.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat's local database: saved contacts, robot users and friend invitations.
 */
class DbOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "im_chat.db";
    private static final int DATABASE_VERSION = 1;

    static final String TABLE_USERS = "users";
    static final String TABLE_ROBOTS = "robots";
    static final String TABLE_INVITE_MESSAGES = "new_friends_msgs";
    static final String COLUMN_USERNAME = "username";
    static final String COLUMN_NICK = "nick";
    static final String COLUMN_AVATAR = "avatar";

    DbOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Users and robots share one column layout, so UserDao reads both with the same column
        // names. Making username the primary key is what lets replace overwrite an existing row.
        for (String table : new String[]{TABLE_USERS, TABLE_ROBOTS}) {
            db.execSQL("CREATE TABLE " + table + " (" + COLUMN_USERNAME + " TEXT PRIMARY KEY, "
                    + COLUMN_NICK + " TEXT, " + COLUMN_AVATAR + " TEXT)");
        }
        // Invitation rows are not unique per user: several rows may share a username, and
        // InviteMessgeDao.deleteMessage removes all of them.
        db.execSQL("CREATE TABLE " + TABLE_INVITE_MESSAGES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_USERNAME + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
