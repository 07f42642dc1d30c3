/*
 * Tests the goods manager under Robolectric against StandInServer. The first test opens it through
 * ARouter.goGoodsManager with 1 and finds the pager page whose list shows a 下架 button. After
 * confirming the dialog, it checks the member/goodsLower request and the reload of member/myGoods
 * at page 1. The second test saves the manager's state, destroys it and builds a new manager from
 * that Bundle, checking that a shelf list appears again. findShownList is the probe both tests
 * poll.
 */
package com.quatavel.wxbuser.ui.me.manager;

import static com.quatavel.wxbuser.SentRequests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.SentRequests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A seller takes goods off the shelf from the 已上架 tab of the goods manager. */
@RunWith(RobolectricTestRunner.class)
public class GoodsManagerLowerTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    @Test
    public void lowerSendsTheGoodsAndTheListReloads() throws Exception {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        SentRequests.listen();
        // The router only records the start under Robolectric; the intent is read back so the
        // activity gets whatever extras goGoodsManager put on it.
        ARouter.goGoodsManager(RuntimeEnvironment.getApplication(), 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodsManagerActivity manager = Robolectric.buildActivity(GoodsManagerActivity.class, intent).setup().get();
        ViewPager pager = manager.findViewById(R.id.goodsManagerVp);
        // A one-element array lets the polling lambda hand out the list it found, since a lambda
        // cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            list[0] = pager.getChildAt(0) == null ? null : findShownList(pager);
            return list[0] != null && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        TextView lower = list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderStateBtn0);
        assertEquals("下架", lower.getText().toString());

        lower.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否确认下架?", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // Listening again right before the confirm means the member/myGoods seen afterwards is the
        // reload, not the first load from opening the screen.
        SentRequests.listen();
        dialog.findViewById(R.id.agreeBuyTv).performClick();
        waitFor(() -> SentRequests.last("member/myGoods") != null);

        // The goods id comes from the first row of the list the server returned; the request
        // carries only the token and that id.
        assertEquals("{token=token-7, goods_id=501}", SentRequests.last("member/goodsLower"));
        assertTrue("the list reloads", SentRequests.last("member/myGoods").contains("page=1"));
    }

    /** The goods manager that the system restores after it ended the app's process lists the 已上架 goods again. */
    @Test
    public void aRestoredManagerListsTheGoodsOnTheShelfAgain() throws Exception {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        ARouter.goGoodsManager(RuntimeEnvironment.getApplication(), 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Bundle saved = new Bundle();
        // Takes the first manager through its whole life and saves its state before pause, as the
        // system would before ending the process; that instance is not used again.
        Robolectric.buildActivity(GoodsManagerActivity.class, intent).setup().saveInstanceState(saved).pause().stop().destroy();

        // setup(saved) hands the Bundle to creation, so the new manager starts from the saved
        // state rather than fresh and must still load its shelf list.
        ViewPager pager = Robolectric.buildActivity(GoodsManagerActivity.class, intent).setup(saved).get().findViewById(R.id.goodsManagerVp);
        waitFor(() -> findShownList(pager) != null);
        assertNotNull(findShownList(pager));
    }

    private static RecyclerView findShownList(ViewPager pager) {
        // Scans every page the pager holds as a child, since a ViewPager keeps pages next to the
        // current one attached as well.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.recyclerView);
            // while the goods load, the list's only child is its empty view, which has no buttons
            TextView lower = list == null || list.getChildAt(0) == null ? null : list.getChildAt(0).findViewById(R.id.orderStateBtn0);
            // isShown picks the page actually on screen, and the 下架 text on its first row tells
            // the shelf page from the others.
            if (list.isShown() && list.getAdapter() != null && lower != null && lower.getText().toString().equals("下架")) {
                return list;
            }
        }
        return null;
    }
}
