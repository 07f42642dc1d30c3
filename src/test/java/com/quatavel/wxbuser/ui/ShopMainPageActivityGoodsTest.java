/*
 * Tests ShopMainPageActivity for shop 3 against StandInServer. openShop3 signs in as token-7,
 * routes to the page through ARouter, builds the activity from the intent that routing started,
 * and waits until two goods rows are listed. SentRequests records the requests the app sends, so
 * the filter test can read the last goods query. The helpers interleave looper idles with real
 * sleeps, because server answers arrive off the main thread. The price test serves an edited copy
 * of the data and restarts the default server in finally.
 */
package com.quatavel.wxbuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.ViewTree;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.home.bean.GoodsDetailsMessage;
import com.quatavel.wxbuser.ui.shop.BaseGoodsDetailsActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A shop's page: its goods (a tap on a card opens its details), the brand and series filters and the follow button, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShopMainPageActivityGoodsTest {

    /**
     * A fresh folder for each test. Only the price test writes to it, to hold its edited data
     * file.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @BeforeClass
    public static void serve() throws IOException {
        StandInServer.start();
    }

    @Test
    public void theShopListsItsGoodsAndFollowIsSent() throws InterruptedException {
        ShopMainPageActivity shop = openShop3();
        RecyclerView goods = shop.findViewById(R.id.recyclerView);
        assertEquals(2, goods.getAdapter().getItemCount());
        // A positive height shows the list is laid out on screen, not just holding items.
        assertTrue(goods.getHeight() > 0);

        // member/shopFollow answers token-7 with 关注成功
        shop.findViewById(R.id.favoriteTv).performClick();
        // Polls for up to 3 s until the toast from the follow answer appears.
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGoodsRowOpensItsDetailsWhenTappedOnTheCard() throws InterruptedException {
        ShopMainPageActivity shop = openShop3();
        RecyclerView goods = shop.findViewById(R.id.recyclerView);
        // a finger on the middle of the first goods card's part on screen
        View card = goods.getChildAt(0);
        View window = shop.getWindow().getDecorView();
        int[] at = new int[2];
        card.getLocationInWindow(at);
        // x is the card's horizontal middle. y is the middle of the card's visible part, from its
        // top down to its bottom or the window's bottom, whichever is higher. For example, a top
        // of 1500 and a height of 600 in a 1920 window gives (1500 + 1920) / 2 = 1710, a point
        // still on screen.
        float x = at[0] + card.getWidth() / 2f, y = (at[1] + Math.min(at[1] + card.getHeight(), window.getHeight())) / 2f;
        long t = SystemClock.uptimeMillis();
        // The events are dispatched from the decor view, so they pass through the list's own touch
        // handling, unlike a direct performClick on the card.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(BaseGoodsDetailsActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        // The details screen gets its goods from a sticky GoodsDetailsMessage, which must carry
        // the first row's goods.
        assertEquals("51", EventBus.getDefault().getStickyEvent(GoodsDetailsMessage.class).getGoodsType1().getId());
    }

    @Test
    public void anotherBrandDropsTheSeriesChosenUnderTheFirst() throws InterruptedException {
        // Recording starts before the page opens, so its first requests are captured.
        SentRequests.listen();
        ShopMainPageActivity shop = openShop3();
        // the brand and series dialogs list the options that index/getGoodsOptions answers
        SentRequests.await("index/getGoodsOptions");
        // Lets the page's startup requests pass before pick() starts counting mall requests.
        SentRequests.settle(5);
        pick(shop, R.id.layout_line_1, "Brand A/Brand A");
        pick(shop, R.id.layout_line_4, "Series A1");
        pick(shop, R.id.layout_line_1, "Brand B/Brand B");

        // After brand B is picked, the last mall query must name brand 2 and must no longer carry
        // series 11, the series picked under brand A. The series label must go back to 系列.
        String sent = SentRequests.last("mall");
        assertTrue(sent, sent.contains("brands=2"));
        assertFalse(sent, sent.contains("series=11"));
        assertEquals("系列", ((TextView) shop.findViewById(R.id.tvXilie)).getText().toString());
    }

    /** A discounted goods whose five-figure counter price comes with decimals shows that price, not a count of ten thousands. */
    @Test
    public void aCounterPriceWithDecimalsShowsItsValue() throws Exception {
        // String.replace edits every match: both prices gain decimals, and goods with type 1 in
        // Shenzhen become type 3. The result is written under the test's own folder with the same
        // file name.
        String goods = new String(Files.readAllBytes(Paths.get("stubs/server-data/mall@shop_id=3.json")), StandardCharsets.UTF_8)
                .replace("\"price\":\"52000\",\"counter_price\":\"58000\"", "\"price\":\"12000.00\",\"counter_price\":\"15000.00\"")
                .replace("\"type\":\"1\",\"city\":\"Shenzhen\"", "\"type\":\"3\",\"city\":\"Shenzhen\"");
        Files.write(new File(data.getRoot(), "mall@shop_id=3.json").toPath(), goods.getBytes(StandardCharsets.UTF_8));
        // Restarting the server on the temporary folder serves the edited file instead of the
        // default data.
        StandInServer.start(data.getRoot());
        try {
            RecyclerView list = openShop3().findViewById(R.id.recyclerView);
            TextView counterPrice = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.goodsType1ItemcountPrice);
            // 15000.00 must show as ¥15,000, with thousands grouped and the decimals dropped.
            assertEquals("¥15,000", counterPrice.getText().toString());
        } finally {
            // Restores the default data even when the assertion fails, so the other tests in the
            // class get the usual answers.
            StandInServer.start();
        }
    }

    /** Taps a filter, then the row that reads text in the dialog it opens, and waits for the goods request this sends. */
    private static void pick(ShopMainPageActivity shop, int filter, String text) throws InterruptedException {
        // The mall count before the click. The wait below needs a mall request beyond it.
        int sent = SentRequests.count("mall");
        shop.findViewById(filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : shop.getSupportFragmentManager().getFragments()) {
            // Only a dialog that is showing is searched, so dismissed dialogs still held by the
            // manager are skipped.
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog().isShowing()) {
                View row = ViewTree.shownWithText(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), text);
                // Climbs from the matching text to its nearest clickable ancestor, the row that
                // takes the tap.
                while (!row.isClickable()) {
                    row = (View) row.getParent();
                }
                row.performClick();
            }
        }
        SentRequests.waitFor(() -> SentRequests.count("mall") > sent && SentRequests.last("mall") != null);
    }

    /** Shop 3's page, signed in, once its goods are listed. */
    private static ShopMainPageActivity openShop3() throws InterruptedException {
        // Every error that reaches RxJava's global handler is dropped, so a late one cannot stop
        // the test.
        RxJavaPlugins.setErrorHandler(e -> { });
        AAccount account = new AAccount();
        account.setToken("token-7");
        account.setId("7");
        ASignManager.getInstance().setCurrentAccount(account);
        // Routing only records the intent on the application. It is taken back from the
        // application's shadow and used to build the activity with the same extras.
        ARouter.goShopMainPage(RuntimeEnvironment.getApplication(), 0, "3");
        ShopMainPageActivity shop = Robolectric.buildActivity(ShopMainPageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView goods = shop.findViewById(R.id.recyclerView);
        // Two rows is what shop 3's data yields. If the wait times out, the callers' own
        // assertions fail instead.
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        return shop;
    }

    /** Runs the main looper and gives the stand-in's answers time, until the condition holds or 3 s passed. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 30 rounds, each with 100 ms of looper time and a 100 ms real sleep for the
        // server's answers. It returns without failing when the condition never holds.
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
