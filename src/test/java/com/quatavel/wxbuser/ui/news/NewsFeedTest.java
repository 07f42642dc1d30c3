/*
 * Exercises NewsMainFragment's 推荐 list under Robolectric, with StandInServer serving topic answers
 * written into a TemporaryFolder. The file names follow the request: topic.json for the plain
 * request, and names such as topic@page=2.json or topic@type=1.json for requests carrying those
 * parameters. Most tests write the files, start the server on the folder, host the fragment in a
 * bare FragmentActivity or in MainActivity, and let settle give the answers time. The two
 * load-more tests put a non-JSON file at a page-2 name so that request fails, then delete it and
 * check that the next load asks for page 2 again.
 */
package com.quatavel.wxbuser.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.MainActivity;
import com.quatavel.wxbuser.ui.find.InfoDetailsActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.router.VMRouter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The news page's 推荐 list as a signed-in user sees it. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    /**
     * A new folder for each test, so files written by one test never reach another test's server.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /**
     * Builds one post's JSON in which only id, title and type vary; post("61", "0") gives id 61,
     * title 帖子61 and type 0. The tests treat type 1 as a video post, whose row holds ry_video, and
     * type 0 as a plain post.
     */
    private static String post(String id, String type) {
        return "{\"id\":\"" + id + "\",\"uid\":\"3\",\"username\":\"表友\",\"headimgurl\":\"\",\"title\":\"帖子" + id
                + "\",\"remark\":\"\",\"pic\":\"\",\"video\":\"\",\"type\":\"" + type
                + "\",\"r_num\":\"1\",\"comment_num\":\"0\",\"c_time\":\"1600000000\"}";
    }

    /** One post and one video: the video row stays inside the list, and the post opens its details. */
    @Test
    public void aShortListLaysOutAndAPostOpensItsDetails() throws Exception {
        // Two answers, because the 推荐 list asks for topic both without a type and with type=1 (the
        // video-failure test waits for two topic requests per load); the count of 2 checked below
        // is what the list makes of both answers.
        Files.write(new File(data.getRoot(), "topic.json").toPath(), ("{\"status\":1,\"msg\":\"\",\"result\":["
                + post("61", "0") + "," + post("71", "1") + "]}").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(data.getRoot(), "topic@type=1.json").toPath(), ("{\"status\":1,\"msg\":\"\",\"result\":["
                + post("71", "1") + "]}").getBytes(StandardCharsets.UTF_8));
        // Started only after its files exist, and on this test's own folder.
        StandInServer.start(data.getRoot());
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist before settle; the fragment
        // sends its requests itself.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsMainFragment()).commitNow();
        SentRequests.settle(30);

        RecyclerView list = host.findViewById(R.id.ry_news);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the video post, found by the ry_video view inside its row.
        assertNotNull(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ry_video));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(InfoDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Built but not set up, since only its intent is needed; VMRouter.getParams reads the
        // params from it, and str0 must be the clicked post's id.
        InfoDetailsActivity opened = Robolectric.buildActivity(InfoDetailsActivity.class, details).get();
        assertEquals("61", ((VMParams) VMRouter.getParams(opened)).str0);
    }

    /** A 推荐 page of video posts only: the main screen opens, and the page holds the video row alone. */
    @Test
    public void aPageOfVideosOnlyShowsTheVideoRow() throws Exception {
        // the stand-in's data, with a topic page (the 推荐 request sends no type) of two video posts
        Path served = Paths.get("stubs/server-data");
        // Files.walk yields each directory before what it holds, so copying a directory creates it
        // before its files are copied into it; every path is placed at the same relative spot
        // under the folder.
        try (Stream<Path> files = Files.walk(served)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.getRoot().toPath().resolve(served.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Written after the copy, so it replaces the copied topic.json with two type-1 posts.
        Files.write(new File(data.getRoot(), "topic.json").toPath(), ("{\"status\":1,\"msg\":\"\",\"result\":["
                + post("71", "1") + "," + post("72", "1") + "]}").getBytes(StandardCharsets.UTF_8));
        StandInServer.start(data.getRoot());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The news page comes up only after this tab click, so the fragment is looked up among the
        // activity's fragments afterwards.
        main.findViewById(R.id.tab_home_fabu).performClick();
        SentRequests.settle(30);

        NewsMainFragment news = (NewsMainFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsMainFragment).findFirst().get();
        // The 推荐 page is the ViewPager's child fragment at position 0, found by the tag that
        // FragmentPagerAdapter gives its pages: android:switcher:, the pager id and the position.
        RecyclerView list = news.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_all_news + ":0")
                .requireView().findViewById(R.id.ry_news);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ry_video));
        // Takes the activity through pause, stop and destroy in lifecycle order before the test
        // ends.
        controller.pause().stop().destroy();
    }

    /** The 推荐 list's news request for page 2 fails: the load-more ends, and the next one asks for page 2 again. */
    @Test
    public void aFailedLoadMoreEndsAndTheNextAsksForTheSamePage() throws Exception {
        // Holds x, which is not JSON, under the page 2 name, so that request's answer cannot be
        // read as a page.
        File secondPage = new File(data.getRoot(), "topic@page=2.json");
        Files.write(secondPage.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        // The bad file is written before openRecommended starts the server; the first page still
        // comes from topic.json.
        SmartRefreshLayout layout = openRecommended();

        // listen is called again right before each load-more, so last, count and await see only
        // that load's requests.
        SentRequests.listen();
        layout.autoLoadMore(0);
        // The wait needs both a sent topic request and the layout back at None, because the state
        // is also None before the request goes out.
        SentRequests.waitFor(() -> SentRequests.last("topic") != null && layout.getState() == RefreshState.None);
        assertEquals(RefreshState.None, layout.getState());

        // With the bad file gone the retry can succeed; it has to ask for page=2 again and not
        // page 3, so the failed load must not move the page on.
        Files.delete(secondPage.toPath());
        SentRequests.listen();
        layout.autoLoadMore(0);
        String sent = SentRequests.await("topic");
        assertTrue(sent, sent.contains("page=2"));
    }

    /** The 推荐 list's video request for page 2 fails after its news came: the next load-more asks for page 2 again. */
    @Test
    public void aFailedVideoRequestLetsTheNextLoadMoreAskForTheSamePage() throws Exception {
        // Only the request carrying both page=2 and type=1 matches this name, so the news request
        // of page 2 is answered first and the video request fails after it.
        File secondVideos = new File(data.getRoot(), "topic@page=2&type=1.json");
        Files.write(secondVideos.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        SmartRefreshLayout layout = openRecommended();

        SentRequests.listen();
        layout.autoLoadMore(0);
        // count == 2 waits for both requests of this load, the news one and the video one.
        SentRequests.waitFor(() -> SentRequests.count("topic") == 2 && layout.getState() == RefreshState.None);

        Files.delete(secondVideos.toPath());
        SentRequests.listen();
        layout.autoLoadMore(0);
        // The second load also sends two topic requests; last is the latest of them and must still
        // carry page=2.
        SentRequests.waitFor(() -> SentRequests.count("topic") == 2);
        assertTrue(String.valueOf(SentRequests.last("topic")), SentRequests.last("topic").contains("page=2"));
    }

    /** Serves one post on every topic page, opens the news page as a signed-in user and gives its 推荐 list a footer to pull. */
    private SmartRefreshLayout openRecommended() throws Exception {
        // One plain post as the first page, written before the server starts.
        Files.write(new File(data.getRoot(), "topic.json").toPath(), ("{\"status\":1,\"msg\":\"\",\"result\":["
                + post("61", "0") + "]}").getBytes(StandardCharsets.UTF_8));
        StandInServer.start(data.getRoot());
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsMainFragment()).commitNow();
        SentRequests.settle(30);
        SmartRefreshLayout layout = host.findViewById(R.id.layout_refresh);
        // A ClassicsFooter gives the layout a footer for load-more; settle(3) lets the layout take
        // it in before the tests call autoLoadMore.
        layout.setRefreshFooter(new ClassicsFooter(host));
        SentRequests.settle(3);
        return layout;
    }
}
