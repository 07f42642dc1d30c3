/*
 * Runs StartActivity in two states kept in preferences. On a first run the three-page guide and
 * the protocol dialog appear, and the guide's finish button starts MainActivity. On a later run,
 * with isNotFirst and the protocol agreement already stored, it goes to MainActivity's home tab.
 * The first test also checks that both flags get written, so the state the second test sets by
 * hand is the one a completed first run leaves behind.
 */
package com.quatavel.wxbuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.home.HomePagerFragment;
import com.vmloft.develop.library.tools.utils.VMSPUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

/** The start: StartActivity's guide on a first run, the main screen's home tab on a later one. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @BeforeClass
    public static void serve() throws IOException {
        // MainActivity, which the second test builds, sends its requests to this server.
        StandInServer.start();
    }

    @Test
    public void firstRunShowsTheThreePageGuideWithFinishOnTheLast() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = start.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // the protocol is asked for over the guide; agreeing is remembered
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertTrue(protocol.isShowing());
        ((AlertDialog) protocol).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The value is read back with false as the default, so true proves the agreement was
        // written.
        assertTrue((Boolean) VMSPUtil.get("is_agreen_protocol", false));

        View finish = start.findViewById(R.id.button2);
        // the first page has no finish button
        assertEquals(View.GONE, finish.getVisibility());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, finish.getVisibility());
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, finish.getVisibility());

        finish.performClick();

        // the click debouncer lets the next click through once the main looper runs

        shadowOf(Looper.getMainLooper()).idle();
        // After the idle, the next started intent must be for MainActivity.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the guide is shown once
        assertTrue((Boolean) FSharedPrefsUtils.getBoolean("isNotFirst"));
    }

    @Test
    public void laterRunAfterAgreeingOpensMainOnTheHomeTab() {
        // Both flags are set before the activity is built, so StartActivity takes the later-run
        // path.
        FSharedPrefsUtils.putBoolean("isNotFirst", true);
        VMSPUtil.put("is_agreen_protocol", true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A two-second timed idle also runs a start that StartActivity posts with a delay, which a
        // plain idle would not reach.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the intent StartActivity sent, so it gets any extras that
        // intent carries.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainActivity.TAB_HOME, main.mainHomeVp.getCurrentItem());
        // Gets the fragment the adapter holds for the home position. It must be the home fragment
        // and report itself visible.
        Object home = main.mainHomeVp.getAdapter().instantiateItem(main.mainHomeVp, MainActivity.TAB_HOME);
        assertTrue(home instanceof HomePagerFragment);
        assertTrue(((HomePagerFragment) home).getUserVisibleHint());
        assertTrue(main.tv_tab_shou.isSelected());
        // the tabs' fragments are kept by their classes for the process: let them go with the screen
        controller.pause().stop().destroy();
    }
}
