/*
 * Covers the home search box against StandInServer. From MainActivity the search layout opens
 * SearchActivity; typing 劳 brings one hint, whose tap opens SearchAllActivity and puts the hint in
 * the history list. The typed 劳力士 then opens a results screen whose first goods opens
 * BaseGoodsDetailsActivity, with goods 51 posted as a sticky GoodsDetailsMessage. Two more tests
 * check that a comma in the keyword reaches the results box as typed with no RxJava errors, and
 * that ComPageFragment at position 0 fills brandGoodsRv on its own. open follows each started
 * intent, and find locates views without ids by type and text.
 */
package com.quatavel.wxbuser.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.MainActivity;
import com.quatavel.wxbuser.ui.home.bean.GoodsDetailsMessage;
import com.quatavel.wxbuser.ui.shop.BaseGoodsDetailsActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching from the home search box, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityKeywordTest {

    @BeforeClass
    public static void serve() throws IOException {
        StandInServer.start();
    }

    @Test
    public void aHintTapIsKeptAndAKeywordFindsGoodsThatOpenTheirDetails() throws Exception {
        // Drops undeliverable RxJava errors; the comma test collects them instead, to check that
        // there were none.
        RxJavaPlugins.setErrorHandler(e -> { });
        AAccount account = new AAccount();
        account.setToken("token-7");
        // Both a token and an id are set before MainActivity is built.
        account.setId("7");
        ASignManager.getInstance().setCurrentAccount(account);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // layout_search is polled for instead of being expected right after setup.
        waitFor(() -> main.findViewById(R.id.layout_search) != null);
        main.findViewById(R.id.layout_search).performClick();
        // open builds whatever activity the intent names, and that activity has to be
        // SearchActivity for the cast to hold.
        SearchActivity search = (SearchActivity) open(shadowOf(main).getNextStartedActivity());

        // Index/searchHint answers 劳 with one hint; tapping it searches it and keeps it in the history
        EditText box = find(search.getWindow().getDecorView(), EditText.class, null);
        // Setting the text is all it takes to get hints; no button is pressed here.
        box.setText("劳");
        RecyclerView hints = search.findViewById(R.id.searchHintList);
        waitFor(() -> hints.getAdapter().getItemCount() == 1);
        hints.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The hint tap itself starts SearchAllActivity.
        assertEquals(SearchAllActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // The history holds the hint's full text 劳力士 Oyster, not the typed 劳, and it shows up only
        // after looper time, hence the wait.
        waitFor(() -> find(search.findViewById(R.id.searchHistoryRv), TextView.class, "劳力士 Oyster") != null);
        assertTrue(find(search.findViewById(R.id.searchHistoryRv), TextView.class, "劳力士 Oyster") != null);

        // the typed keyword goes to mall, which answers 劳力士 with two goods
        box.setText("劳力士");
        // 搜索 has no lookup here other than its text, so it is found by text in the window's views.
        find(search.getWindow().getDecorView(), TextView.class, "搜索").performClick();
        Activity all = open(shadowOf(search).getNextStartedActivity());
        RecyclerView goods = all.findViewById(R.id.brandGoodsRv);
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2);
        assertEquals(2, goods.getAdapter().getItemCount());
        // A nonzero height shows the goods list was laid out, not only given two items.
        assertTrue(goods.getHeight() > 0);

        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(all).getNextStartedActivity();
        assertEquals(BaseGoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The clicked goods is handed over as a sticky GoodsDetailsMessage; its goods must have id
        // 51.
        assertEquals("51", EventBus.getDefault().getStickyEvent(GoodsDetailsMessage.class).getGoodsType1().getId());
        // the click debouncer lets the clicks of the tests that follow through
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A typed keyword with a comma in it is searched as typed, also before the home page has stored its brands. */
    @Test
    public void aKeywordWithACommaIsSearchedAsTyped() throws Exception {
        // Collected instead of dropped, so an RxJava error during this search fails the check at
        // the end.
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        // SearchActivity is built on its own, with no MainActivity run first in this test.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        find(search.getWindow().getDecorView(), EditText.class, null).setText("劳力士,金");
        find(search.getWindow().getDecorView(), TextView.class, "搜索").performClick();
        Activity all = open(shadowOf(search).getNextStartedActivity());

        // The first visible EditText of the results screen must hold the keyword unchanged, comma
        // included.
        assertEquals("劳力士,金", find(all.getWindow().getDecorView(), EditText.class, null).getText().toString());
        assertEquals(new ArrayList<>(), errors);
    }

    /** The combined page (position 0) fills the list it shows with the goods that mall answers for 劳力士. */
    @Test
    public void theCombinedPageShowsTheGoodsFound() throws Exception {
        RxJavaPlugins.setErrorHandler(e -> { });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Position and keyword go in through the constructor; no activity intent is involved.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ComPageFragment(0, "劳力士")).commitNow();
        RecyclerView goods = host.findViewById(R.id.brandGoodsRv);
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals(2, goods.getAdapter().getItemCount());
    }

    /**
     * Builds and fully sets up whatever Activity class the intent names. waitFor(() -> false) then
     * always runs all 30 rounds, about 6 s, so the screen's first requests are answered. An intent
     * naming a class that is not an Activity makes asSubclass throw ClassCastException.
     */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> false);
        return activity;
    }

    /** The first shown view of that type (with that text, when given). */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden views
        // are never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // When text is given the view is cast to TextView, so a text should only be passed with a
        // TextView type; with text null the first visible view of the type is taken, such as the
        // search EditText.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        // Children are searched in order, depth first, and the first match ends the search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper and gives the stand-in's answers time, until the condition holds or 3 s passed. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested before each round, so one that already holds returns with no
        // idling; after 30 rounds the method returns even if it never held.
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
