/*
 * Drives the favourite goods screen under Robolectric against StandInServer with a signed-in
 * account. It checks that the tab strip shows the 购买 tab, and that a click on the 租赁 tab moves the
 * pager to index 1.
 */
package com.quatavel.wxbuser.ui.me.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.viewpager.widget.ViewPager;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.ViewTree;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The favourite goods screen: its two pages have tabs, and a tab opens its page. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteGoodsActivityTest {

    @Test
    public void theTabsShowAndTheSecondOpensItsPage() throws Exception {
        // The server runs and the account is set before the activity is built, so any request the
        // screen sends while starting finds both ready.
        StandInServer.start();
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);

        FavoriteGoodsActivity activity = Robolectric.buildActivity(FavoriteGoodsActivity.class).setup().get();
        SentRequests.settle(10);
        ViewPager pager = activity.findViewById(R.id.favoriteGoodsVp);
        assertNotNull(ViewTree.shownWithText(activity.findViewById(R.id.magic_indicator), "购买"));

        ViewTree.shownWithText(activity.findViewById(R.id.magic_indicator), "租赁").performClick();
        // The tab click only asks the pager to move, so the looper is settled before the page
        // index is read.
        SentRequests.settle(3);
        assertEquals(1, pager.getCurrentItem());
    }
}
