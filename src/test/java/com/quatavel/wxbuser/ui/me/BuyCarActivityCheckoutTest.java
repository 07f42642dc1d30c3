/*
 * Drives the cart screen for a signed-in token-7 user against StandInServer. openCart puts the
 * account in ASignManager before BuyCarActivity is built, so it is in place when the cart first
 * loads, then waits until the first shop row appears. One test ticks a goods, checks the total and
 * follows 结算 to the order form. The other presses 结算 with nothing ticked and expects no screen to
 * start. Both tests share the started server and the process-wide ASignManager and EventBus.
 */
package com.quatavel.wxbuser.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.helper.OrderType;
import com.quatavel.wxbuser.ui.shop.MakeOrderActivity;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cart: the goods picked sets the total, and 结算 opens the order form for that goods. */
@RunWith(RobolectricTestRunner.class)
public class BuyCarActivityCheckoutTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    @Test
    public void thePickedGoodsSetsTheTotalAndGoesToTheOrder() throws Exception {
        BuyCarActivity activity = openCart();
        RecyclerView shops = activity.findViewById(R.id.buyCarRv);
        // Each shop row holds its own nested list of goods; position 1 of the first shop's list is
        // the goods that gets ticked.
        RecyclerView goods = shops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ry_car_goods);

        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click's effects are posted to the main looper, so idling it lets the total update
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("¥15,800", ((TextView) activity.findViewById(R.id.totalPriceTv)).getText().toString());
        activity.findViewById(R.id.buyNowTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeOrderActivity.class.getName(), next.getComponent().getClassName());
        // The goods reaches the order form as a sticky OrderType event on the default EventBus,
        // and its id must be 503.
        assertEquals("503", EventBus.getDefault().getStickyEvent(OrderType.class).getId());
    }

    @Test
    public void checkoutWithNothingPickedOpensNoOrder() throws Exception {
        BuyCarActivity activity = openCart();

        activity.findViewById(R.id.buyNowTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Null means the activity recorded no startActivity call.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Signs in and opens the cart, once its first shop row is shown. */
    private static BuyCarActivity openCart() throws Exception {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        BuyCarActivity activity = Robolectric.buildActivity(BuyCarActivity.class).setup().get();
        RecyclerView shops = activity.findViewById(R.id.buyCarRv);
        // The shop rows arrive asynchronously, so each round runs 100 ms of looper time and then
        // sleeps 30 ms of real time. There are at most 60 rounds, about 6 s of looper time and 1.8
        // s of sleep. If the row never shows, the caller fails on the null view holder.
        for (int i = 0; i < 60 && shops.findViewHolderForAdapterPosition(0) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        return activity;
    }
}
