/*
 * Robolectric tests for HomePageNewFragment in a bare FragmentActivity. StandInServer answers
 * either from its default data or from files written into a temporary folder. loadMoreWith writes
 * a mall/goods answer, opens the page, sets a ClassicsFooter and asks for one more page;
 * unreadable and refused answers must both leave the layout in RefreshState.None. Other tests
 * check that a refresh after paging resets the list, that the header's lease lists fill with and
 * without lives and category leases, and that a flash-sale countdown scrolled off and back keeps
 * its end. restore puts the default server back after the class.
 */
package com.quatavel.wxbuser.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.standin.StandInServer;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home page: its header's sections, and loading more goods when the next page does not come. */
@RunWith(RobolectricTestRunner.class)
public class HomePageNewFragmentLoadMoreTest {

    /**
     * Each test gets a fresh folder for the server's answer files, deleted after the test.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @AfterClass
    public static void restore() throws Exception {
        // Restarting with the default data replaces any folder-backed server a test left running,
        // for the classes that follow.
        StandInServer.start();
    }

    @Test
    public void aFailedPageEndsLoadMore() throws Exception {
        // "x" is not JSON, so the second-page answer cannot be parsed.
        assertEquals(RefreshState.None, loadMoreWith("x"));
    }

    @Test
    public void aRefusedPageEndsLoadMore() throws Exception {
        // A well-formed answer with status 0 and a null result must end load more just as a parse
        // failure does.
        assertEquals(RefreshState.None, loadMoreWith("{\"status\":0,\"msg\":\"服务器繁忙\",\"result\":null}"));
    }

    @Test
    public void aRefreshAfterTheLastPageShowsPageOneOnceAndLoadsMoreAgain() throws Exception {
        // Default data, since a folder-backed server from an earlier test could still be
        // answering.
        StandInServer.start();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomePageNewFragment()).commitNow();
        SentRequests.settle(10);
        SmartRefreshLayout layout = host.findViewById(R.id.layout_refresh);
        layout.setRefreshFooter(new ClassicsFooter(host));
        RecyclerView list = host.findViewById(R.id.cy_home);
        // Item count after the first load, header included, kept as the reference for the later
        // counts.
        int firstPage = list.getAdapter().getItemCount();
        // Three load-more rounds, so the refresh below follows a list that has paged beyond page
        // one.
        for (int i = 0; i < 3; i++) {
            layout.autoLoadMore(0);
            SentRequests.settle(20);
        }

        layout.autoRefresh(0);
        SentRequests.settle(20);
        // The refresh must replace the list with page 1 alone rather than append to it.
        assertEquals(firstPage, list.getAdapter().getItemCount());
        layout.autoLoadMore(0);
        SentRequests.settle(20);
        // the header, and page 1's goods twice
        assertEquals(2 * firstPage - 1, list.getAdapter().getItemCount());
        // Drives the host through to destroy before the next test.
        controller.pause().stop().destroy();
    }

    /** The header lists the leases and the first category's leases. */
    @Test
    public void theHeaderListsTheLeasesAndTheCategoryLeases() throws Exception {
        StandInServer.start();
        // Adapter position 0 of the home list is the header.
        View header = home().findViewHolderForAdapterPosition(0).itemView;
        RecyclerView leases = header.findViewById(R.id.cy_home_3);
        RecyclerView category = header.findViewById(R.id.cy_home_6);
        // The default data holds two leases and two leases for the first category.
        assertEquals(2, leases.getAdapter().getItemCount());
        assertEquals(2, category.getAdapter().getItemCount());
    }

    /** A home payload without live shows or category leases still shows the header and its leases. */
    @Test
    public void noLivesAndNoCategoryLeasesStillShowTheHeader() throws Exception {
        writeIndexWithoutLivesOrCategoryLeases(data.getRoot());
        StandInServer.start(data.getRoot());
        RecyclerView header = home().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cy_home_3);
        assertEquals(2, header.getAdapter().getItemCount());
    }

    /** A flash-sale countdown that scrolls off screen and back still counts to the same end. */
    @Test
    public void aCountdownBackOnScreenKeepsItsEnd() throws Exception {
        // Start time in whole seconds. It is written into every u_time of the Index answer so that
        // the test knows when the countdown ends.
        long start = System.currentTimeMillis() / 1000;
        // Replaces every quoted all-digit u_time value and keeps the rest of the default Index
        // answer as it is.
        String index = new String(Files.readAllBytes(Paths.get("stubs/server-data/Index.json")), StandardCharsets.UTF_8)
                .replaceAll("\"u_time\":\"\\d+\"", "\"u_time\":\"" + start + "\"");
        Files.write(new File(data.getRoot(), "Index.json").toPath(), index.getBytes(StandardCharsets.UTF_8));
        StringBuilder goods = new StringBuilder();
        // Twenty goods make the list long enough to scroll the header off the screen.
        for (int i = 1; i <= 20; i++) {
            goods.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"name\":\"表").append(i)
                    .append("\",\"pic\":\"\",\"price\":\"100\",\"counter_price\":\"200\",\"is_lease\":\"0\",\"status\":\"1\",\"type\":\"1\",\"city\":\"深圳市\"}");
        }
        new File(data.getRoot(), "mall").mkdir();
        Files.write(new File(data.getRoot(), "mall/goods.json").toPath(),
                ("{\"status\":1,\"msg\":\"\",\"result\":{\"goods\":[" + goods + "]}}").getBytes(StandardCharsets.UTF_8));
        StandInServer.start(data.getRoot());
        RecyclerView list = home();

        // Scrolling to 10 and then 20 takes the header out of view, where its holder may be
        // recycled; returning to 0 binds it again.
        list.scrollToPosition(10);
        SentRequests.settle(1);
        list.scrollToPosition(20);
        SentRequests.settle(1);
        // Four real seconds pass while the header is off screen, so a countdown restarted on
        // rebinding would be off by about that much.
        Thread.sleep(4000);
        list.scrollToPosition(0);
        SentRequests.settle(1);
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        // Seconds shown, for example 23:59:56 gives 3600·23 + 60·59 + 56 = 86396.
        long shown = 3600 * number(header, R.id.tv_HH) + 60 * number(header, R.id.tv_mm) + number(header, R.id.tv_ss);
        // The end is 86400 s, one day, after start. The two-second slack covers the settles and
        // the rounding to whole seconds.
        long left = start + 86400 - System.currentTimeMillis() / 1000;
        assertTrue(shown + " s shown, " + left + " s left", Math.abs(left - shown) <= 2);
    }

    private static long number(View view, int id) {
        // The HH, mm and ss views must each hold only digits, or parseLong throws.
        return Long.parseLong(((TextView) view.findViewById(id)).getText().toString());
    }

    /** Writes to that folder the stand-in's Index answer with no lives and no category leases. */
    static void writeIndexWithoutLivesOrCategoryLeases(File folder) throws IOException {
        // The first pattern empties the lives array up to the following leases key. The second
        // empties cate_leases up to the closing ]}]. Both are non-greedy and use (?s) so they can
        // span lines, and both rely on the default file's key order and layout.
        String index = new String(Files.readAllBytes(Paths.get("stubs/server-data/Index.json")), StandardCharsets.UTF_8)
                .replaceAll("(?s)\"lives\":\\[.*?\\],\\s*\"leases\"", "\"lives\":[],\"leases\"")
                .replaceAll("(?s)\"cate_leases\":\\[.*?\\]\\}\\],", "\"cate_leases\":[],");
        // Fails with the whole text when either pattern matched nothing, so no test runs on
        // unchanged data.
        assertTrue(index, index.contains("\"lives\":[]") && index.contains("\"cate_leases\":[]"));
        Files.write(new File(folder, "Index.json").toPath(), index.getBytes(StandardCharsets.UTF_8));
    }

    /** The home page's list, once the home data and the first goods are in. */
    private static RecyclerView home() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomePageNewFragment()).commitNow();
        // Waits for the Index answer and the first goods before the list is read.
        SentRequests.settle(10);
        return host.findViewById(R.id.cy_home);
    }

    /** The layout's state once the home page has asked for a second page of goods that mall/goods answers with that text. */
    private RefreshState loadMoreWith(String goods) throws Exception {
        new File(data.getRoot(), "mall").mkdir();
        // The given text becomes the whole body served for mall/goods.
        Files.write(new File(data.getRoot(), "mall/goods.json").toPath(), goods.getBytes(StandardCharsets.UTF_8));
        StandInServer.start(data.getRoot());
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomePageNewFragment()).commitNow();
        SentRequests.settle(10);
        SmartRefreshLayout layout = host.findViewById(R.id.layout_refresh);
        layout.setRefreshFooter(new ClassicsFooter(host));

        // Asks for the second page with no delay, after the first page has loaded.
        layout.autoLoadMore(0);
        SentRequests.settle(20);
        // The state is read before the host is destroyed.
        RefreshState state = layout.getState();
        controller.pause().stop().destroy();
        return state;
    }
}
