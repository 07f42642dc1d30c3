package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local database used by Dao: "brands" caches the brand filter (description, islist) and
 * "search" keeps each user's search history (hisSearch, userid). Dao reads hisSearch as column 1.
 */
public class MySql extends SQLiteOpenHelper {

    public MySql(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table brands(_id integer primary key autoincrement, description text, islist text)");
        db.execSQL("create table search(_id integer primary key autoincrement, hisSearch text, userid text)");
    }

    /**
     * Both tables only cache data, so an upgrade drops and recreates them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists brands");
        db.execSQL("drop table if exists search");
        onCreate(db);
    }
}
