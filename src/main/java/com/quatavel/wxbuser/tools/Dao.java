/*
 * Wraps one writable SQLite connection to wx.db, opened at schema version 4 through MySql when the
 * Dao is built. Every method shares that connection for the brands and search tables.
 */
package com.quatavel.wxbuser.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Dao {
    private SQLiteDatabase db;
    private Context context;
    public Dao(Context context) {
        this.context = context;
        db = new MySql(context, "wx.db", null, 4).getWritableDatabase();
    }
    /**
     * 添加品牌
     * 参数分别为表名、空列的默认行。。和ContentValues存储键值对象
     *
     * @return
     */
    public long insert(String table, String nullColumnHack, ContentValues values) {
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
        return db.insert("brands", null, values);
    }

    /**
     * 查询列表所有数据
     *
     * @return
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return db.query("brands", null, null, null, null, null, null);
    }

    /**
     * 添加搜索记录
     *
     * @return
     */
    public long insertSearch(String table, String nullColumnHack, ContentValues values) {
        return db.insert("search", null, values);
    }

    public Cursor querySearch(String id) {
        // The user id is bound through the ? placeholder rather than joined into the SQL text.
        String sql = "select * from " + "search" + " where userid=?"; // 查询要加条件rawQuery参数还要传
        String[] selectionArgs = {id};
        return db.rawQuery(sql, selectionArgs);
    }

    public long deleteSearch(String id) {
        // Returns how many search rows for that user were removed, or zero when none matched.
        return db.delete("search", "userid=?", new String[]{id});
    }
}
