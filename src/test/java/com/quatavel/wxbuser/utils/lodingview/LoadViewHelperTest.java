/*
 * Robolectric test that puts the content view between two siblings in a live activity and wraps it
 * in LoadViewHelper. It then checks by child index that the loading view and then the empty view
 * take slot 1 without moving the siblings, and that restore puts back the very same content view.
 */
package com.quatavel.wxbuser.utils.lodingview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatavel.wxbuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadViewHelperTest {

    /** A list screen's loading state takes the content's place in its parent, and restore brings the content back. */
    @Test
    public void loadingTakesTheContentsPlaceAndRestorePutsItBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The header and footer around the content show that the swap keeps index 1. With the
        // content as the only child, a replacement appended at the end would pass the same checks.
        LinearLayout parent = new LinearLayout(activity);
        View header = new View(activity);
        TextView content = new TextView(activity);
        View footer = new View(activity);
        parent.addView(header);
        parent.addView(content);
        parent.addView(footer);
        activity.setContentView(parent);

        LoadViewHelper helper = new LoadViewHelper(content);
        helper.showLoading("正在加载订单");

        // A count still at 3 means the loading view replaced the content rather than being added
        // beside it.
        assertEquals(3, parent.getChildCount());
        View shown = parent.getChildAt(1);
        assertNotSame(content, shown);
        // The text is found by R.id.textView1 inside the shown view, so the loading layout must
        // keep a TextView with that id.
        assertEquals("正在加载订单", ((TextView) shown.findViewById(R.id.textView1)).getText().toString());
        assertSame(footer, parent.getChildAt(2));

        // With both trailing arguments null, the empty view still shows the goods text checked
        // below, so TYPE_GOODS alone chooses it.
        helper.showEmpty(LoadViewHelper.TYPE_GOODS, null, null);
        assertEquals(3, parent.getChildCount());
        assertEquals("暂无商品...", ((TextView) parent.getChildAt(1).findViewById(R.id.load_empty_text)).getText().toString());

        helper.restore();
        assertEquals(3, parent.getChildCount());
        // assertSame checks identity: the original TextView instance comes back, not a copy.
        assertSame(content, parent.getChildAt(1));
        assertSame(header, parent.getChildAt(0));
    }
}
