package com.quatavel.wxbuser.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.helper.OrderType;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.router.VMRouter;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Filling in an order: the signed-in user's address and the goods are sent with the order, and the cashier opens for it. */
@RunWith(RobolectricTestRunner.class)
public class MakeOrderActivitySubmitTest {

    /**
     * The server must be up before any activity in this class sends its first request.
     */
    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    @Test
    public void submittingSendsTheAddressAndTheGoodsAndOpensTheCashier() throws Exception {
        MakeOrderActivity activity = openOrder();
        assertEquals("劳力士 潜航者", ((TextView) activity.findViewById(R.id.textView46)).getText().toString());

        SentRequests.listen();
        activity.findViewById(R.id.orderCommitBtn).performClick();
        // peek leaves the started intent in place, so getNextStartedActivity below can still take
        // it.
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String sent = SentRequests.last("order/orderSubmit");
        // The leading space in " id=501" keeps it from matching inside keys that end in "_id",
        // such as address_id.
        assertTrue(sent, sent.contains("address_id=11") && sent.contains(" id=501"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewPayActivity.class.getName(), next.getComponent().getClassName());
        // The cashier gets the order number in str0 of the router params, the same field
        // NewPayActivityPayTest fills with "9001" to open it directly.
        assertEquals("9001", ((VMParams) next.getParcelableExtra("vm_router_params")).str0);
    }

    @Test
    public void switchingToTheFreeIdentificationDropsThe500Fee() throws Exception {
        MakeOrderActivity activity = openOrder();

        View options = activity.findViewById(R.id.layout_jianding);   // the company list above has rows with the same ids
        TextView pay = activity.findViewById(R.id.payPriceTv);
        options.findViewById(R.id.tv_jianding2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With option 2 picked the price is ¥68,500, and option 3 takes off the 500 fee: 68,500 −
        // 500 = 68,000.
        assertEquals("¥68,500", pay.getText().toString());
        options.findViewById(R.id.tv_jianding3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("¥68,000", pay.getText().toString());
    }

    /** A rotation while a lease order's agreement is shown rebuilds the agreement's pages. */
    @Test
    public void aRotationRebuildsTheAgreementPages() throws Exception {
        // Type 2 with the last flag true is the lease order described above, and the commit click
        // brings up its agreement before the rotation.
        ActivityController<MakeOrderActivity> order = order(new OrderType(2, "501", OrderType.PayType.COM, true));
        order.get().findViewById(R.id.orderCommitBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        order.recreate();
        // Only the rebuilt activity's fragment manager is searched, so a WebFragment found there
        // was restored or re-added by the recreate.
        assertTrue(order.get().getSupportFragmentManager().getFragments().stream().anyMatch(page -> page instanceof WebFragment));
    }

    /**
     * Polls up to 60 rounds. Each round advances the main looper clock by 100 ms and sleeps 30 ms
     * of real time, so responses arriving on other threads can post back. The loop stops early
     * once done is true. If the condition never holds, it returns after about 6 s of looper time
     * without failing, and the assertion that follows reports the failure.
     */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** Signs in and opens the order for goods 501, once the user's address is shown. */
    private static MakeOrderActivity openOrder() throws InterruptedException {
        MakeOrderActivity activity = order(new OrderType(0, "501", OrderType.PayType.COM, false)).get();
        // the order's views stand behind a loading view until the order data is in
        settle(() -> activity.findViewById(R.id.textView43) != null
                && "科技园一路1号".contentEquals(((TextView) activity.findViewById(R.id.textView43)).getText()));
        return activity;
    }

    /** Signs in and opens the order screen for that order. */
    private static ActivityController<MakeOrderActivity> order(OrderType type) {
        // Only a token and vip_time are set, which is the account state the order screen sees as
        // signed in for these tests.
        AAccount account = new AAccount();
        account.setToken("token-7");
        account.setVip_time("0");
        ASignManager.getInstance().setCurrentAccount(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeOrderActivity.class);
        VMRouter.putParams(intent, new VMParams());
        // A sticky event stays with EventBus and reaches subscribers that register later, so it
        // must be posted before the activity is built.
        EventBus.getDefault().postSticky(type);
        return Robolectric.buildActivity(MakeOrderActivity.class, intent).setup();
    }
}
