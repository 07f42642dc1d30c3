/*
 * Checks two uses of Dao through Robolectric's application context. Search history rows are stored
 * and deleted per user. The brand filter cache is stored as JSON text and read back by column
 * name.
 */
package com.quatavel.wxbuser.tools;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    /** As SearchActivity stores and lists history: column 1 is the search text, per user. */
    @Test
    public void searchHistoryIsKeptPerUserAndCleared() {
        Dao dao = new Dao(RuntimeEnvironment.getApplication());
        // Two searches for user 7 and one for user 8, so listing and clearing user 7 can be
        // checked not to touch user 8.
        dao.insertSearch("search", null, search("7", "rolex"));
        dao.insertSearch("search", null, search("7", "omega"));
        dao.insertSearch("search", null, search("8", "tudor"));

        // History comes back in the order it was stored.
        assertEquals(List.of("rolex", "omega"), history(dao, "7"));
        // deleteSearch returns the number of rows it removed, here user 7's two.
        assertEquals(2, dao.deleteSearch("7"));
        assertEquals(List.of(), history(dao, "7"));
        assertEquals(List.of("tudor"), history(dao, "8"));
    }

    /** The brand filter cache that ShopPagerFragment writes and reads back by column name. */
    @Test
    public void brandFilterCacheReadsBackByColumn() {
        Dao dao = new Dao(RuntimeEnvironment.getApplication());
        ContentValues values = new ContentValues();
        values.put("description", "[{\"id\":1}]");
        values.put("islist", "[\"A\"]");
        dao.insert("brands", null, values);

        Cursor c = dao.query("brands", null, null, null, null, null, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        // Both columns come back as exactly the JSON text that was put in.
        assertEquals("[{\"id\":1}]", c.getString(c.getColumnIndex("description")));
        assertEquals("[\"A\"]", c.getString(c.getColumnIndex("islist")));
        c.close();
    }

    private static ContentValues search(String userId, String text) {
        ContentValues values = new ContentValues();
        values.put("userid", userId);
        values.put("hisSearch", text);
        return values;
    }

    private static List<String> history(Dao dao, String userId) {
        List<String> list = new ArrayList<>();
        Cursor c = dao.querySearch(userId);
        // A fresh cursor sits before the first row, so moveToNext both moves to each row and ends
        // the loop when the rows run out.
        while (c.moveToNext()) {
            list.add(c.getString(1));
        }
        c.close();
        return list;
    }
}
