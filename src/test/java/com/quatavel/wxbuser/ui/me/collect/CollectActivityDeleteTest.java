/*
 * Tests CollectActivity, the favourites list, with StandInServer started on a temporary folder
 * whose files the screen's calls read back. favourites writes myCollects.json and myFollows.json
 * into the folder's member subfolder. Single tests add files such as
 * goodsCollect@goods_id=501.json or myCollects@page=2.json, or overwrite one with unparsable text
 * so the call fails. openSignedIn sets the token-7 account and builds the screen, and settle
 * advances the looper until a condition holds. The tests cover a delete in edit mode, a tap after
 * leaving edit mode, a failed then repeated load-more, and a failed refresh followed by one that
 * shows a rent.
 */
package com.quatavel.wxbuser.ui.me.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.tools.IVMTopBar;
import com.quatavel.wxbuser.ui.home.bean.GoodsDetailsMessage;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.router.VMRouter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My favourites: in edit mode the user picks a goods and deletes it; the server is told its id and the row goes. Out of edit mode a tap opens the goods. */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityDeleteTest {

    /**
     * JSON rows spliced into a result array by favourites. Both have is_lease 0, so neither shows
     * a rent until a test rewrites it.
     */
    private static final String GOODS_501 = "{\"id\":\"501\",\"type\":\"1\",\"name\":\"潜航者\",\"price\":\"68000\",\"is_lease\":\"0\"}";
    private static final String GOODS_502 = "{\"id\":\"502\",\"type\":\"2\",\"name\":\"超霸\",\"price\":\"36000\",\"is_lease\":\"0\"}";

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void aPickedGoodsIsDeletedFromTheFavourites() throws Exception {
        File member = favourites(GOODS_501 + "," + GOODS_502);
        // The file name pairs the call with its query, goods_id=501, and its msg is the toast the
        // test later expects.
        Files.write(new File(member, "goodsCollect@goods_id=501.json").toPath(),
                "{\"status\":1,\"msg\":\"已取消501\",\"result\":null}".getBytes(StandardCharsets.UTF_8));
        StandInServer.start(data.getRoot());
        CollectActivity activity = openSignedIn();
        RecyclerView list = activity.findViewById(R.id.favoriteGoodsRv);
        View bottomBar = activity.findViewById(R.id.bottomBar);
        // Position 1 exists only once both goods are bound.
        settle(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The delete bar stays hidden until edit mode is entered.
        assertEquals(View.GONE, bottomBar.getVisibility());

        ((IVMTopBar) activity.findViewById(R.id.common_top_bar)).getEndBtn().performClick();
        // A condition that never holds runs all 60 rounds, about 6 s of looper time, so posted
        // work has time to finish.
        settle(() -> false);
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        // In edit mode a tap marks row 0, goods 501, for deletion.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(() -> false);
        activity.findViewById(R.id.deleteTv).performClick();
        settle(() -> "已取消501".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals("已取消501", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // One row left means 501 was taken out of the adapter after the reply.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** After edit mode is left, a tap on a goods for sale opens its details as a goods for sale again. */
    @Test
    public void aGoodsTappedAfterEditModeOpensAsForSale() throws Exception {
        favourites(GOODS_501);
        StandInServer.start(data.getRoot());
        CollectActivity activity = openSignedIn();
        RecyclerView list = activity.findViewById(R.id.favoriteGoodsRv);
        settle(() -> rows(list) == 1);

        View edit = ((IVMTopBar) activity.findViewById(R.id.common_top_bar)).getEndBtn();
        // Two clicks on the end button enter edit mode and then leave it.
        edit.performClick();
        settle(() -> false);
        edit.performClick();
        settle(() -> false);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The goods reaches the details screen as a sticky GoodsDetailsMessage. It must carry 501
        // with type 0, although the row's JSON has type "1".
        GoodsDetailsMessage opened = EventBus.getDefault().getStickyEvent(GoodsDetailsMessage.class);
        assertEquals("501", opened.getGoodsType1().getId());
        assertEquals(0, opened.getGoodsType1().getType());
    }

    /** A failed load-more ends its spinner, and the next pull asks for the same page again. */
    @Test
    public void aFailedLoadMoreEndsAndTheNextAsksForTheSamePage() throws Exception {
        File member = favourites(GOODS_501);
        File secondPage = new File(member, "myCollects@page=2.json");
        // Text that is not JSON makes the page 2 load fail.
        Files.write(secondPage.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        StandInServer.start(data.getRoot());
        CollectActivity activity = openSignedIn();
        RecyclerView list = activity.findViewById(R.id.favoriteGoodsRv);
        SmartRefreshLayout layout = activity.findViewById(R.id.favoriteGoodsRl);
        layout.setRefreshFooter(new ClassicsFooter(activity));
        settle(() -> rows(list) == 1);

        SentRequests.listen();
        layout.autoLoadMore(0);
        // Waiting for both the request and the state back at None shows that the spinner ended
        // after the failure.
        settle(() -> SentRequests.last("member/myCollects") != null && layout.getState() == RefreshState.None);
        assertEquals(RefreshState.None, layout.getState());

        // Page 2 now holds goods 502. The next load-more must ask for page=2 again, so the failed
        // page was not counted as loaded.
        Files.write(secondPage.toPath(), ("{\"status\":1,\"msg\":\"\",\"result\":[" + GOODS_502 + "]}")
                .getBytes(StandardCharsets.UTF_8));
        SentRequests.listen();
        layout.autoLoadMore(0);
        settle(() -> list.getAdapter().getItemCount() == 2);
        String sent = SentRequests.last("member/myCollects");
        assertTrue(sent, sent.contains("page=2"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** A refresh that fails leaves the favourites shown; one that finds a goods now for rent shows its rent on the same row. */
    @Test
    public void aRefreshKeepsTheRowsItFailsToReplaceAndShowsANewRent() throws Exception {
        File member = favourites(GOODS_501);
        StandInServer.start(data.getRoot());
        CollectActivity activity = openSignedIn();
        RecyclerView list = activity.findViewById(R.id.favoriteGoodsRv);
        SmartRefreshLayout layout = activity.findViewById(R.id.favoriteGoodsRl);
        settle(() -> rows(list) == 1);

        // An unparsable myCollects.json makes the refresh fail, and the one row must stay.
        Files.write(new File(member, "myCollects.json").toPath(), "x".getBytes(StandardCharsets.UTF_8));
        layout.autoRefresh(0);
        settle(() -> layout.getState() == RefreshState.None);
        // The data list is checked rather than the item count, so an empty view standing in for
        // the rows would not pass.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        // Rewrites both files in the same folder, with 501 now marked for lease at a rent of 300.
        favourites(member, GOODS_501.replace("\"is_lease\":\"0\"", "\"is_lease\":\"1\",\"rent\":\"300\""));
        layout.autoRefresh(0);
        // The rent view is looked up before the refresh lands, so the check passes only if that
        // same row view is rebound with the rent.
        View rent = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView39);
        settle(() -> rent.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, rent.getVisibility());
    }

    /** The favourites that the list holds; until they arrive its only row is the empty view. */
    private static int rows(RecyclerView list) {
        // Counts the adapter's data, which excludes the empty view that getItemCount would
        // include.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round runs 100 ms of looper time and then sleeps 30 ms of real time so replies can
        // come in. After 60 rounds it returns without failing, leaving the assertion to report.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** The stand-in's member folder, with those goods rows as the favourites and no follows. */
    private File favourites(String goods) throws IOException {
        // newFolder throws if member already exists, so each test calls this form once and uses
        // the returned folder for later rewrites.
        return favourites(data.newFolder("member"), goods);
    }

    private static File favourites(File member, String goods) throws IOException {
        Files.write(new File(member, "myCollects.json").toPath(), ("{\"status\":1,\"msg\":\"\",\"result\":[" + goods + "]}")
                .getBytes(StandardCharsets.UTF_8));
        // Follows are written as an empty list so that call also gets a valid reply.
        Files.write(new File(member, "myFollows.json").toPath(), "{\"status\":1,\"msg\":\"\",\"result\":[]}".getBytes(StandardCharsets.UTF_8));
        return member;
    }

    /** The favourites screen of a signed-in user. */
    private static CollectActivity openSignedIn() {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class);
        // The screen is built from an explicit intent carrying an empty VMParams instead of a
        // router call.
        VMRouter.putParams(intent, new VMParams());
        return Robolectric.buildActivity(CollectActivity.class, intent).setup().get();
    }
}
