package com.quatavel.wxbuser.ui.live;

import static com.quatavel.wxbuser.ViewTree.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.MainActivity;
import com.quatavel.wxbuser.ui.home.bean.GoodsDetailsMessage;
import com.quatavel.wxbuser.ui.shop.BaseGoodsDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A live opened from the home tab; 立即购买 in its goods sheet opens that goods' details. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayGoodsTest {

    @Test
    public void buyInTheGoodsSheetOpensTheGoods() throws Exception {
        StandInServer.start();
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // Twenty settle steps give the home tab time to load what it requests before its views are
        // searched.
        SentRequests.settle(20);

        View live = withText(main.getWindow().getDecorView(), "New arrivals");
        // The text sits in a child of the entry that takes the click, so the search climbs until a
        // clickable view is reached.
        while (!live.isClickable()) {
            live = (View) live.getParent();
        }
        live.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePlayActivity.class.getName(), opened.getComponent().getClassName());
        LivePlayActivity play = Robolectric.buildActivity(LivePlayActivity.class, opened).setup().get();
        // Lets the live screen's own requests answer, so the goods sheet has rows to show.
        SentRequests.settle(10);

        play.findViewById(R.id.layout_goods).performClick();
        // the click debouncer lets the next click through once the main looper runs
        SentRequests.settle(1);
        // getView with no view to reuse builds row 1 fresh from the adapter, without needing the
        // sheet's list to be laid out.
        View buy = play.lv_liveGoods.getAdapter().getView(1, null, play.lv_liveGoods);
        assertEquals("立即购买", ((Button) buy.findViewById(R.id.bt_zulin)).getText().toString());
        buy.findViewById(R.id.bt_zulin).performClick();

        Intent details = shadowOf(play).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(BaseGoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets its goods from the sticky event, not from the intent, so the id
        // is read there.
        assertEquals("41", EventBus.getDefault().getStickyEvent(GoodsDetailsMessage.class).getGoodsType1().getId());
        home.pause().stop().destroy();
    }
}
