package com.quatavel.wxbuser.ui.home;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.standin.StandInServer;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Loading more goods on the home page when the next page does not come. */
@RunWith(RobolectricTestRunner.class)
public class HomePageNewFragmentLoadMoreTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @AfterClass
    public static void restore() throws Exception {
        StandInServer.start();
    }

    @Test
    public void aFailedPageEndsLoadMore() throws Exception {
        assertEquals(RefreshState.None, loadMoreWith("x"));
    }

    @Test
    public void aRefusedPageEndsLoadMore() throws Exception {
        assertEquals(RefreshState.None, loadMoreWith("{\"status\":0,\"msg\":\"服务器繁忙\",\"result\":null}"));
    }

    @Test
    public void aRefreshAfterTheLastPageShowsPageOneOnceAndLoadsMoreAgain() throws Exception {
        StandInServer.start();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomePageNewFragment()).commitNow();
        SentRequests.settle(10);
        SmartRefreshLayout layout = host.findViewById(R.id.layout_refresh);
        layout.setRefreshFooter(new ClassicsFooter(host));
        RecyclerView list = host.findViewById(R.id.cy_home);
        int firstPage = list.getAdapter().getItemCount();
        for (int i = 0; i < 3; i++) {
            layout.autoLoadMore(0);
            SentRequests.settle(20);
        }

        layout.autoRefresh(0);
        SentRequests.settle(20);
        assertEquals(firstPage, list.getAdapter().getItemCount());
        layout.autoLoadMore(0);
        SentRequests.settle(20);
        // the header, and page 1's goods twice
        assertEquals(2 * firstPage - 1, list.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }

    /** The layout's state once the home page has asked for a second page of goods that mall/goods answers with that text. */
    private RefreshState loadMoreWith(String goods) throws Exception {
        new File(data.getRoot(), "mall").mkdir();
        Files.write(new File(data.getRoot(), "mall/goods.json").toPath(), goods.getBytes(StandardCharsets.UTF_8));
        StandInServer.start(data.getRoot());
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomePageNewFragment()).commitNow();
        SentRequests.settle(10);
        SmartRefreshLayout layout = host.findViewById(R.id.layout_refresh);
        layout.setRefreshFooter(new ClassicsFooter(host));

        layout.autoLoadMore(0);
        SentRequests.settle(20);
        RefreshState state = layout.getState();
        controller.pause().stop().destroy();
        return state;
    }
}
