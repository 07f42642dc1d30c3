/*
 * Checks how FWCXAdapter draws a selected row against a plain one, binding view holders directly
 * against a FrameLayout parent without a RecyclerView. Each row is a map of strings holding name,
 * price and select. The test compares the two holders' mark selection, name colour and price
 * label.
 */
package com.quatavel.wxbuser.ui.shop.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FWCXAdapterTest {

    /**
     * All three values are strings, and select holds "true" or "false".
     */
    private static Map<String, String> row(String name, String price, String select) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("price", price);
        map.put("select", select);
        return map;
    }

    /** Rows from item_fwcx: the selected row's mark is selected and its name drawn in another colour. */
    @Test
    public void selectedRowStandsApart() {
        Context context = RuntimeEnvironment.getApplication();
        FWCXAdapter adapter = new FWCXAdapter(context);
        List<Map<String, String>> rows = new ArrayList<>();
        rows.add(row("普通鉴定", "0", "false"));
        rows.add(row("加急鉴定", "0", "true"));
        adapter.addData(rows);
        FrameLayout parent = new FrameLayout(context);

        // Both holders are made with view type 0, so the two rows differ only in the data bound to
        // them.
        FWCXAdapter.ViewHoldler plain = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(plain, 0);
        FWCXAdapter.ViewHoldler chosen = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(chosen, 1);

        assertEquals("加急鉴定", chosen.tvJianding2.getText().toString());
        assertTrue(chosen.imgJianding2.isSelected());
        assertFalse(plain.imgJianding2.isSelected());
        assertNotEquals(plain.tvJianding2.getCurrentTextColor(), chosen.tvJianding2.getCurrentTextColor());
        // Both rows have price "0", so the hidden label on the plain row and 免费 on the chosen one
        // differ only by their select value.
        assertEquals(View.GONE, plain.tvJianding2Price.getVisibility());
        assertEquals("免费", chosen.tvJianding2Price.getText().toString());
    }
}
