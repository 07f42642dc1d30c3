/*
 * Drives MainActivity under Robolectric while StandInServer answers its requests. Each test builds
 * the activity, idles the main looper, acts through clicks or a sticky EventBus post, then checks
 * the pager's current item and the selected tab label. Every test runs settle() before destroying
 * the activity. dropStickyJumps clears sticky events after each test, so a jump posted in one test
 * cannot reach the next activity.
 */
package com.quatavel.wxbuser.ui;

import static com.quatavel.wxbuser.ViewTree.shownWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.home.GuaranteeActivity;
import com.quatavel.wxbuser.ui.home.HomePagerFragment;
import com.quatavel.wxbuser.ui.me.MePagerFragment;
import com.quatavel.wxbuser.ui.message.MessagePagerFragment;
import com.quatavel.wxbuser.ui.news.NewsMainFragment;
import com.quatavel.wxbuser.ui.shop.ShopPagerFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

/** MainActivity's bottom bar: each tab shows its own fragment; a home tile and 去购表 (from the home tab's 分期购表 tile) switch to the shop tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void serve() throws IOException {
        // Started once for the class, before any activity is built, since the activity's setup
        // sends requests.
        StandInServer.start();
    }

    @Test
    public void eachTabShowsItsFragment() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // Shop comes first and home last. Each click therefore moves away from the page shown
        // before, and the last one checks the way back to the page the app starts on.
        check(main, main.findViewById(com.quatavel.wxbuser.R.id.tab_home_shop), MainActivity.TAB_SHOP, ShopPagerFragment.class, main.tv_tab_shop);
        check(main, main.findViewById(com.quatavel.wxbuser.R.id.tab_home_fabu), MainActivity.TAB_NEWS, NewsMainFragment.class, main.tv_tab_fabu);
        check(main, main.findViewById(com.quatavel.wxbuser.R.id.tab_home_message), MainActivity.TAB_MESSAGE, MessagePagerFragment.class, main.tv_tab_message);
        check(main, main.findViewById(com.quatavel.wxbuser.R.id.tab_home_mine), MainActivity.TAB_ME, MePagerFragment.class, main.tv_tab_mine);
        check(main, main.findViewById(com.quatavel.wxbuser.R.id.tab_home_shou), MainActivity.TAB_HOME, HomePagerFragment.class, main.tv_tab_shou);
        // the tabs' fragments are kept by their classes for the process: let their answers land, then let them go with the screen
        settle();
        controller.pause().stop().destroy();
    }

    @Test
    public void aHomeTileJumpShowsTheShopPageItNames() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // what HomePagerFragment's tiles post (ItemClick case 1: the shop's third page)
        EventBus.getDefault().postSticky(new HomePagerFragment.MainJumpBean("0", 1, 2));
        // A timed idle also runs main-looper work posted with a delay of up to 300 ms, which a
        // plain idle would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(MainActivity.TAB_SHOP, main.mainHomeVp.getCurrentItem());
        assertTrue(main.tv_tab_shop.isSelected());
        assertEquals(2, ((ViewPager) main.findViewById(com.quatavel.wxbuser.R.id.shopViewPager)).getCurrentItem());
        settle();
        controller.pause().stop().destroy();
    }

    @Test
    public void buyingAWatchFromGuaranteeLandsOnTheShopTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // the home tab's 分期购表 tile opens the guarantee page whose button is 去购表
        View tile = shownWithText(main.getWindow().getDecorView(), "分期购表");
        ((View) tile.getParent()).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GuaranteeActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric only records the started intent, so the guarantee activity is built by hand
        // from that intent and gets the same extras.
        ActivityController<GuaranteeActivity> guaranteeController = Robolectric.buildActivity(GuaranteeActivity.class, opened).setup();
        GuaranteeActivity guarantee = guaranteeController.get();
        Button buy = guarantee.findViewById(com.quatavel.wxbuser.R.id.btn_create);
        assertEquals("去购表", buy.getText().toString());
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After the idle, the guarantee screen must be finishing and the main screen must already
        // show the shop tab.
        assertTrue(guarantee.isFinishing());
        assertEquals(MainActivity.TAB_SHOP, main.mainHomeVp.getCurrentItem());
        // The guarantee screen is torn down before the main one.
        guaranteeController.pause().stop().destroy();
        settle();
        controller.pause().stop().destroy();
    }

    @After
    public void dropStickyJumps() {
        // Runs after every test, so a MainJumpBean posted in one test is never delivered to a
        // later test's MainActivity.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Runs the main looper for about a second while the stand-in's answers arrive. */
    private static void settle() {
        // Ten rounds, each with 100 ms of looper time and 100 ms of real sleep. The sleep lets
        // answers produced on other threads arrive, and the idle runs the callbacks they post to
        // the main looper. About one second of wall time in all.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks a tab, then checks three things: the pager's page, that only that page's fragment is
     * of the expected type with the user-visible hint and a shown view, and that the tab's label
     * is selected.
     */
    private static void check(MainActivity main, View tab, int page, Class<? extends Fragment> type, TextView label) {
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, main.mainHomeVp.getCurrentItem());
        for (int i = 0; i < main.mainHomeVp.getAdapter().getCount(); i++) {
            // instantiateItem is used here to get the fragment the adapter holds for each
            // position.
            Fragment fragment = (Fragment) main.mainHomeVp.getAdapter().instantiateItem(main.mainHomeVp, i);
            if (i == page) {
                assertTrue(type.isInstance(fragment));
                assertTrue(fragment.getUserVisibleHint());
                assertTrue(fragment.getView().isShown());
            } else {
                // Other pages are checked only for a false visibility hint.
                assertFalse(fragment.getUserVisibleHint());
            }
        }
        assertTrue(label.isSelected());
    }
}
