/*
 * Tests RecommendPageFragment with type 0, hosted in a bare FragmentActivity. StandInServer
 * answers from a temporary folder of JSON files written by serve. The tests pair file names with
 * the request they answer: mall.json for the first page, and names such as mall@page=2.json and
 * mall@brands=7.json for requests carrying page=2 or a brand filter. open points the server at the
 * folder before the fragment is added, because adding the fragment sends its first load. Refresh,
 * load-more and filter events are then driven through SmartRefreshLayout and EventBus, and the
 * tests wait on SentRequests.
 */
package com.quatavel.wxbuser.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.standin.StandInServer;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.junit.AfterClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop's 综合 page (type 0): refreshing against the stand-in's mall answers. */
@RunWith(RobolectricTestRunner.class)
public class RecommendPageFragmentTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @AfterClass
    public static void restore() throws IOException {
        StandInServer.start();
    }

    /**
     * Writes a successful answer with one good per id, each named 表 plus its id, with an empty
     * picture and a price of 9800.00. For example, serve("mall.json", "61", "62") writes two
     * goods, with a comma before every good except the first.
     */
    private void serve(String name, String... ids) throws IOException {
        StringBuilder goods = new StringBuilder();
        for (String id : ids) {
            goods.append(goods.length() == 0 ? "" : ",").append("{\"id\":\"").append(id)
                    .append("\",\"name\":\"表").append(id).append("\",\"pic\":\"\",\"price\":\"9800.00\"}");
        }
        Files.write(new File(data.getRoot(), name).toPath(),
                ("{\"status\":1,\"msg\":\"\",\"result\":{\"goods\":[" + goods + "]}}").getBytes(StandardCharsets.UTF_8));
    }

    private RecommendPageFragment open() throws Exception {
        // Errors that RxJava cannot deliver would otherwise go to the thread's uncaught exception
        // handler, for example after the invalid answer in the failing-refresh test; here they are
        // dropped.
        RxJavaPlugins.setErrorHandler(e -> { });
        StandInServer.start(data.getRoot());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecommendPageFragment page = new RecommendPageFragment(0);
        // commitNow attaches the fragment and creates its view at once, so requireView works right
        // after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        SentRequests.settle(20);
        return page;
    }

    private static RecyclerView list(RecommendPageFragment page) {
        return page.requireView().findViewById(R.id.recommendRv);
    }

    private static void refresh(RecommendPageFragment page) throws InterruptedException {
        SmartRefreshLayout layout = page.requireView().findViewById(R.id.smartRefreshLayout);
        // The layout must be back in its idle state before a new refresh is started, so the
        // earlier load has fully finished.
        SentRequests.waitFor(() -> layout.getState() == RefreshState.None);
        layout.autoRefresh(0);
        SentRequests.settle(20);
    }

    /** Pulling to refresh shows the first page once, not after the goods already shown. */
    @Test
    public void aRefreshReplacesTheGoodsShown() throws Exception {
        serve("mall.json", "61", "62");
        RecommendPageFragment page = open();
        // Two goods after the first load and two again after the refresh show that the refresh
        // replaces the list rather than appending to make four.
        assertEquals(2, list(page).getAdapter().getItemCount());

        refresh(page);
        assertEquals(2, list(page).getAdapter().getItemCount());
    }

    /** A refresh that fails hides the list; the next one that succeeds shows it again. */
    @Test
    public void aRefreshAfterAFailedOneShowsTheListAgain() throws Exception {
        // "x" is not valid JSON, so the first load fails and the list is hidden.
        Files.write(new File(data.getRoot(), "mall.json").toPath(), "x".getBytes(StandardCharsets.UTF_8));
        RecommendPageFragment page = open();
        assertEquals(View.GONE, list(page).getVisibility());

        serve("mall.json", "61", "62");
        refresh(page);
        assertEquals(View.VISIBLE, list(page).getVisibility());
        assertEquals(2, list(page).getAdapter().getItemCount());
    }

    /** A load-more that the server refuses ends its spinner, and the next one asks for the same page. */
    @Test
    public void aRefusedLoadMoreEndsAndTheNextAsksForTheSamePage() throws Exception {
        serve("mall.json", "61", "62");
        // Status 0 with a message is the server refusing the request, for page 2 only.
        Files.write(new File(data.getRoot(), "mall@page=2.json").toPath(),
                "{\"status\":0,\"msg\":\"服务器繁忙\",\"result\":null}".getBytes(StandardCharsets.UTF_8));
        RecommendPageFragment page = open();
        SmartRefreshLayout layout = page.requireView().findViewById(R.id.smartRefreshLayout);
        layout.setRefreshFooter(new ClassicsFooter(page.requireContext()));

        layout.autoLoadMore(0);
        SentRequests.settle(20);
        // A None state means the load-more spinner has ended even though the request was refused.
        assertEquals(RefreshState.None, layout.getState());
        SentRequests.listen();
        layout.autoLoadMore(0);
        // The second load-more still asks for page 2, so the refused one did not advance the page
        // counter.
        String sent = SentRequests.await("mall");
        assertTrue(sent, sent.contains("page=2"));
    }

    /** A filter applied after a load-more asks for its first page and shows only what it finds. */
    @Test
    public void aFilterAfterALoadMoreShowsItsFirstPageAlone() throws Exception {
        serve("mall.json", "61", "62");
        serve("mall@page=2.json", "63", "64");
        serve("mall@brands=7.json", "71");
        RecommendPageFragment page = open();
        SmartRefreshLayout layout = page.requireView().findViewById(R.id.smartRefreshLayout);
        layout.setRefreshFooter(new ClassicsFooter(page.requireContext()));
        layout.autoLoadMore(0);
        SentRequests.settle(20);
        // Two goods from page 1 plus two from page 2 give 4.
        assertEquals(4, list(page).getAdapter().getItemCount());

        Map<String, String> brand = new HashMap<>();
        brand.put("brand_id", "7");
        SentRequests.listen();
        // SearchFilterBean is an inner class, so it needs a ShopPagerFragment instance. Posting it
        // sticky reaches the page's subscriber like a filter chosen in the shop.
        EventBus.getDefault().postSticky(new ShopPagerFragment().new SearchFilterBean(brand, 0));
        String sent = SentRequests.await("mall");
        SentRequests.settle(20);
        // The sticky filter is removed so it does not reach fragments in later tests.
        EventBus.getDefault().removeAllStickyEvents();
        assertTrue(sent, sent.contains("page=1"));
        // One good, not the 4 already shown plus 1, shows that the filter started again from page
        // 1 with only its own results.
        assertEquals(1, list(page).getAdapter().getItemCount());
    }
}
