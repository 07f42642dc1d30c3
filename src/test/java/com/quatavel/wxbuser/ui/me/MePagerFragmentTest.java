/*
 * Checks the mine tab of MainActivity for two users. A signed-in token-7 shop must show its member
 * figures and nine function tiles. A signed-out guest's 个人信息 tile must lead to NewLoginActivity.
 * Each test builds MainActivity, switches to the mine tab, and polls with waitFor until the
 * asynchronously filled text appears before asserting. Where a tile is clicked, its target is read
 * from the activity's next started intent. Each test destroys its controller at the end.
 */
package com.quatavel.wxbuser.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.MainActivity;
import com.quatavel.wxbuser.ui.login.NewLoginActivity;
import com.quatavel.wxbuser.ui.me.fund.AccountActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The me tab of a signed-in shop (user 7, type 1), and of a guest. */
@RunWith(RobolectricTestRunner.class)
public class MePagerFragmentTest {

    @BeforeClass
    public static void serve() throws IOException {
        StandInServer.start();
    }

    @Test
    public void aShopSeesItsFiguresAndTilesAndATileOpensItsScreen() throws InterruptedException {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tab_home_mine).performClick();

        TextView collected = main.findViewById(R.id.textView2);
        GridLayout functions = main.findViewById(R.id.functionGridLayout);
        // The wait covers both the collected count and the tile count, so neither assertion reads
        // the screen before its data is in.
        waitFor(() -> "2".contentEquals(collected.getText()) && functions.getChildCount() == 9);
        // the figures of member for token-7
        assertEquals("2", collected.getText().toString());
        assertEquals("5", ((TextView) main.findViewById(R.id.textView3)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.shopinOrderNum)).getText().toString());
        // isShown also requires every ancestor to be visible, so the shop-in order line must
        // really be on screen for this account.
        assertTrue(main.findViewById(R.id.shopinOrderLine).isShown());
        // a shop keeps 9 of the 14 tiles, each named after the screen it opens
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < functions.getChildCount(); i++) {
            // Every tile must be on screen, not just present in the grid.
            assertTrue(functions.getChildAt(i).isShown());
            tiles.add(((TextView) functions.getChildAt(i)).getText().toString());
        }
        // The list follows the grid's child order, so it also fixes where each tile sits.
        assertEquals(Arrays.asList("我的砍价", "我的钱包", "个人信息", "砍价处理", "维修延保", "推广赚钱", "名表鉴定", "我的鉴定", "佣金任务"), tiles);

        // If the title were missing, indexOf would give -1, getChildAt would return null and the
        // click would throw.
        functions.getChildAt(tiles.indexOf("我的钱包")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AccountActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the tabs' fragments are kept by their classes for the process: let them go with the screen
        controller.pause().stop().destroy();
    }

    @Test
    public void aGuestsPersonalInfoTileOpensSignIn() throws InterruptedException {
        // Clears any account a previous test left in the process-wide ASignManager, so the tab
        // renders for a guest.
        ASignManager.getInstance().signOut();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tab_home_mine).performClick();
        TextView name = main.findViewById(R.id.textView8);
        // 登录/注册 in the name field marks the guest layout as filled in.
        waitFor(() -> "登录/注册".contentEquals(name.getText()));

        // the click debouncer lets the next click through once the main looper runs
        shadowOf(Looper.getMainLooper()).idle();
        GridLayout functions = main.findViewById(R.id.functionGridLayout);
        // The loop keeps the last tile titled 个人信息; if none matches, personal stays null and the
        // click throws.
        View personal = null;
        for (int i = 0; i < functions.getChildCount(); i++) {
            if ("个人信息".contentEquals(((TextView) functions.getChildAt(i)).getText())) {
                personal = functions.getChildAt(i);
            }
        }
        personal.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /** Runs the main looper in steps of 100 ms while the stand-in answers, until done (at most 5 s). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 100 ms of real time for the reply to come in, then runs 100 ms of
        // looper time to deliver posted callbacks. The loop stops early once done holds. After 50
        // rounds it returns without failing, so the assertions report what is missing.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
