/*
 * Robolectric tests for HomePage3Fragment at index 0 when an EventBus GoodsMeaage brings short
 * goods lists. showTab registers the test on EventBus, attaches the tab, builds a JSON array of n
 * goods, parses it into the four bean lists, posts them and idles the main looper. The tests check
 * how five goods split between the three cards and the rows below, that two goods fill two cards
 * with no subscriber exception, and that the empty third card opens nothing. They also check that
 * the more button keeps two rows after the tab is hidden and shown again. close unregisters the
 * test and destroys the host after each test.
 */
package com.quatavel.wxbuser.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.ui.home.bean.GoodsMeaage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The first home goods tab when its list holds fewer goods than the three cards and the rows below them show. */
@RunWith(RobolectricTestRunner.class)
public class HomePage3FragmentShortListTest {

    /**
     * Set by showTab and torn down by close, so every test must call showTab first.
     */
    private ActivityController<FragmentActivity> controller;
    /**
     * Throwables raised by subscribers while handling an event, as gathered by failed.
     */
    private final List<Throwable> failed = new ArrayList<>();

    /**
     * EventBus reports a subscriber's exception by posting a SubscriberExceptionEvent. Collecting
     * it here turns an error inside the tab's handler into a test failure rather than only a log
     * line.
     */
    @Subscribe
    public void failed(SubscriberExceptionEvent event) {
        failed.add(event.throwable);
    }

    @After
    public void close() {
        // Unregistering keeps the default EventBus, which is shared across tests, from holding on
        // to this test instance.
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
    }

    @Test
    public void fiveGoodsFillTheThreeCardsAndTwoRows() {
        FragmentActivity host = showTab(5);

        assertEquals("Watch 3", ((TextView) host.findViewById(R.id.tv_tuijian_3_name)).getText().toString());
        // Five goods: three fill the cards and the remaining two go to the rows list.
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.ry_tuijian)).getAdapter().getItemCount());
    }

    @Test
    public void twoGoodsFillTwoCardsWithoutAnError() {
        FragmentActivity host = showTab(2);

        assertEquals("Watch 2", ((TextView) host.findViewById(R.id.tv_tuijian_2_name)).getText().toString());
        // An empty list means no subscriber threw while the two goods were bound.
        assertEquals(List.of(), failed);
    }

    @Test
    public void theThirdCardOfTwoGoodsOpensNothing() {
        FragmentActivity host = showTab(2);

        host.findViewById(R.id.layout_tuijian_3).performClick();
        // With two goods, nothing is behind the third card, so no activity may start.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void moreAndLessOnFiveGoodsShowTheTwoRowsBelowTheCards() {
        FragmentActivity host = showTab(5);
        HomePage3Fragment tab = (HomePage3Fragment) host.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = host.findViewById(R.id.ry_tuijian);

        host.findViewById(R.id.btn_more_tuijian).performClick();
        assertEquals(2, rows.getAdapter().getItemCount());
        // the pager hides the tab and shows it again while it is open
        tab.setUserVisibleHint(false);
        tab.setUserVisibleHint(true);
        // Runs work queued by the visibility changes before the button is pressed again.
        shadowOf(Looper.getMainLooper()).idle();
        // The second press after the hide and show must leave two rows, and the label must start
        // with 查看更多 again.
        host.findViewById(R.id.btn_more_tuijian).performClick();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(((TextView) host.findViewById(R.id.btn_more_tuijian)).getText().toString().startsWith("查看更多"));
    }

    /** The first tab, after a goods message whose four lists each hold that many goods. */
    private FragmentActivity showTab(int goods) {
        EventBus.getDefault().register(this);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomePage3Fragment(0)).commitNow();
        // Worked case: goods = 2 yields ids 51 and 52 named Watch 1 and Watch 2. The id is "5"
        // followed by the index, so ten or more goods would give ids like 510.
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= goods; i++) {
            json.append(i > 1 ? "," : "").append("{\"id\":\"5").append(i).append("\",\"name\":\"Watch ").append(i)
                    .append("\",\"pic\":\"\",\"price\":\"1000\",\"rent\":\"10\",\"deposit\":\"0\",\"r_num\":\"3\",\"type\":\"1\",\"is_lease\":\"0\"}");
        }
        String list = json.append(']').toString();
        Gson gson = new Gson();
        // The same JSON fills all four lists, so each holds the same n goods.
        EventBus.getDefault().post(new GoodsMeaage(Arrays.asList(gson.fromJson(list, HomeBean.RecommendGoodsBean[].class)),
                Arrays.asList(gson.fromJson(list, HomeBean.HotGoodsBean[].class)),
                Arrays.asList(gson.fromJson(list, HomeBean.MaleGoodsBean[].class)),
                Arrays.asList(gson.fromJson(list, HomeBean.FemaleGoodsBean[].class))));
        // Runs anything the post queued on the main looper before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }
}
