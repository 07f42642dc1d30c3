/*
 * Robolectric test of the city picker. After setup and an idle main looper, the current city must
 * read 深圳市 and the second row of rv_his must read 北京. Tapping that row must finish the screen with
 * result code 100 and the name under the city extra.
 */
package com.quatavel.wxbuser.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The city list opens with its head (current, hot and history cities) and hands a picked city back. */
@RunWith(RobolectricTestRunner.class)
public class CityAllActivityPickTest {

    @Test
    public void aPickedHotCityIsHandedBack() {
        ActivityController<CityAllActivity> controller = Robolectric.buildActivity(CityAllActivity.class).setup();
        CityAllActivity city = controller.get();
        // Idling lets the lists fill and lay out, so their rows exist as children.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("深圳市", ((TextView) city.findViewById(R.id.currCity)).getText().toString());
        // rv_his is the list read here as the hot cities, and its second child is the row that
        // gets tapped.
        RecyclerView hot = city.findViewById(R.id.rv_his);
        TextView second = hot.getChildAt(1).findViewById(R.id.tv_city_his);
        assertEquals("北京", second.getText().toString());
        hot.getChildAt(1).performClick();

        ShadowActivity shadow = shadowOf(city);
        assertTrue(city.isFinishing());
        assertEquals(100, shadow.getResultCode());
        assertEquals("北京", shadow.getResultIntent().getStringExtra("city"));
        // Drives the screen through to destroy before the next test.
        controller.pause().stop().destroy();
    }
}
