package com.quatavel.wxbuser.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.RepairListEntity;
import com.quatavel.wxbuser.standin.StandInServer;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Paging a list as the list screens do: the repair centres call (repair/shops) answered by the
 * stand-in server page by page, with page 3 refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiObserverTest {
    @ClassRule
    public static final TemporaryFolder data = new TemporaryFolder();

    private final List<Integer> pages = new ArrayList<>();
    private final List<Integer> refreshed = new ArrayList<>();
    private final List<Integer> loaded = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    /** How the layout finished each pull, as it tells its header and footer. */
    private final List<String> finished = new ArrayList<>();
    private SmartRefreshLayout layout;

    @BeforeClass
    public static void serve() throws IOException {
        // Page 1 holds two shops and page 2 one, so a refresh reports size 2 and the first load
        // more reports size 1.
        write("repair/shops@page=1.json", "{\"status\":1,\"msg\":\"\",\"result\":[{\"id\":\"1\"},{\"id\":\"2\"}]}");
        write("repair/shops@page=2.json", "{\"status\":1,\"msg\":\"\",\"result\":[{\"id\":\"3\"}]}");
        write("repair/shops@page=3.json", "{\"status\":0,\"msg\":\"服务器繁忙\",\"result\":null}");
        StandInServer.start(data.getRoot());
    }

    @AfterClass
    public static void restore() throws IOException {
        StandInServer.start();
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new SmartRefreshLayout(activity);
        layout.setRefreshHeader(new ClassicsHeader(activity));
        layout.setRefreshFooter(new ClassicsFooter(activity));
        layout.setRefreshContent(new TextView(activity));
        activity.setContentView(layout);
        // Runs the main looper once so the layout is attached to the activity before any pull
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        // The header and footer finish callbacks record how each pull ended, which is the one
        // signal pull waits on.
        layout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                finished.add(success ? "refreshed" : "refresh failed");
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
                finished.add(success ? "loaded" : "load failed");
            }
        });
        // Nothing in the test keeps this observer; pulls on the layout reach it through
        // onNetRefresh, which fetches the page it is given and subscribes this same observer to
        // the answer.
        new ApiObserver<List<RepairListEntity>>(layout) {
            @Override
            public void onNetRefresh(boolean isLoadMore, int page) {
                pages.add(page);
                // The call runs on an io thread and its result is posted to the main looper, which
                // is why settle has to keep idling that looper.
                APIRequest.getInstance().createApi(APIService.class)
                        .repairShops("token-1", page, 10)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this);
            }

            @Override
            public void doOnRefresh(List<RepairListEntity> result) {
                refreshed.add(result.size());
            }

            @Override
            public void doOnLoadMore(List<RepairListEntity> result) {
                loaded.add(result.size());
            }

            @Override
            public void doOnError(Throwable e) {
                errors.add(e);
            }
        };
    }

    @Test
    public void loadMoreAdvancesAFailedPageStepsBackAndRefreshStartsAgainAtOne() {
        pull(true);
        pull(false);
        pull(false);
        // Trace: the refresh asks for page 1 (two shops), a load more asks for page 2 (one shop),
        // and the next asks for page 3, which the server refuses with status 0 and 服务器繁忙, the only
        // error so far.
        assertEquals(1, errors.size());
        assertEquals(0, ((AException) errors.get(0)).getCode());
        assertEquals("服务器繁忙", errors.get(0).getMessage());

        // Loading more after the failure asks for page 3 again rather than page 4, and it fails
        // again; the refresh then goes back to page 1, giving pages 1, 2, 3, 3, 1.
        pull(false);
        pull(true);
        assertEquals(List.of(1, 2, 3, 3, 1), pages);
        assertEquals(List.of(2, 2), refreshed);
        assertEquals(List.of(1), loaded);
        // Each pull ends with exactly one finish call: two successful refreshes, one successful
        // load and two failed loads.
        assertEquals(List.of("refreshed", "loaded", "load failed", "load failed", "refreshed"), finished);
    }

    /** Pulls the list down (refresh) or up (load more) and waits until the layout has finished. */
    private void pull(boolean refresh) {
        int before = finished.size();
        // Waits for the layout to be idle, so the previous pull's finish has played out before the
        // next one starts.
        settle(() -> layout.getState() == RefreshState.None);
        if (refresh) {
            // A delay of 0 starts the pull at once.
            layout.autoRefresh(0);
        } else {
            layout.autoLoadMore(0);
        }
        // A new entry in finished marks this pull's end, whether it succeeded or failed.
        settle(() -> finished.size() > before);
    }

    private static void settle(BooleanSupplier done) {
        // Up to 300 rounds, each moving the main looper 50 ms ahead and sleeping 10 ms of real
        // time so the io thread can answer: about 3 seconds of real waiting before giving up.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition that turned true in the last round
        // still passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError("the layout did not finish in time");
        }
    }

    private static void write(String path, String json) throws IOException {
        File file = new File(data.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
