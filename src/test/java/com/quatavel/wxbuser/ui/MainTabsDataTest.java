package com.quatavel.wxbuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.login.NewLoginActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen's tabs filled from the stand-in server's data folder. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsDataTest {

    private final List<Throwable> errors = new ArrayList<>();

    @BeforeClass
    public static void serve() throws IOException {
        StandInServer.start();
    }

    @After
    public void resetErrors() {
        RxJavaPlugins.setErrorHandler(null);
    }

    @Test
    public void homeShowsBrandsAndGoodsAndMeTakesTheUserAgainAfterAResume() throws InterruptedException {
        RxJavaPlugins.setErrorHandler(errors::add);
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        // home: the brands of Index in the brand pager, the first two goods of mall/goods below
        RecyclerView goods = main.findViewById(R.id.guessLikeHomrRv);
        waitFor(() -> goods.getAdapter().getItemCount() == 2 && main.findViewById(R.id.recommendGv) != null);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertTrue(goods.isShown());
        assertEquals(2, ((GridView) main.findViewById(R.id.recommendGv)).getAdapter().getCount());

        // me: the user of member/userInfo for the signed-in token (a shop, type 1) keeps 9 of the 14 functions, on every answer
        main.findViewById(R.id.tab_home_mine).performClick();
        TextView name = main.findViewById(R.id.textView8);
        GridLayout functions = main.findViewById(R.id.functionGridLayout);
        waitFor(() -> "user7".contentEquals(name.getText()) && functions.getChildCount() == 9);
        controller.pause().resume();
        waitFor(() -> !errors.isEmpty());
        assertEquals("errors " + errors, 0, errors.size());
        assertEquals(9, functions.getChildCount());
        assertEquals(View.VISIBLE, name.getVisibility());
        // the tabs' fragments are kept by their classes for the process: let them go with the screen
        controller.pause().stop().destroy();
    }

    @Test
    public void aGuestSeesTheSignInStateAndIsSentToSignInToPublish() throws InterruptedException {
        ASignManager.getInstance().signOut();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tab_home_mine).performClick();
        TextView name = main.findViewById(R.id.textView8);
        waitFor(() -> "登录/注册".contentEquals(name.getText()));
        assertEquals("登录/注册", name.getText().toString());
        assertFalse(ASignManager.getInstance().isSingIn());

        // the click debouncer lets the next click through once the main looper runs
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tab_home_fabu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.layout_sendNews).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // the me page's answers land before the screen goes, not in the next test
        waitFor(() -> false, 10);
        controller.pause().stop().destroy();
    }

    /** Runs the main looper and gives the stand-in's answers time, until the condition holds or 5 s passed. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 50);
    }

    private static void waitFor(BooleanSupplier condition, int tenths) throws InterruptedException {
        for (int i = 0; i < tenths && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
