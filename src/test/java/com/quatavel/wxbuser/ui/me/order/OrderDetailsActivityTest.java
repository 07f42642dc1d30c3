/*
 * Opens the details of order 9003 through ARouter.goOrderDetails with the account signed in, and
 * builds OrderDetailsActivity from the intent the router started. It then waits until the address
 * field has text and compares it with the full joined address.
 */
package com.quatavel.wxbuser.ui.me.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order's details: the consignee's address reads province, city, district and street. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    @Test
    public void theAddressShowsItsDistrict() throws Exception {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        // The started intent is read back rather than built by hand, so the extras match those
        // goOrderDetails writes; 1 and 0 are passed as they stand.
        ARouter.goOrderDetails(RuntimeEnvironment.getApplication(), "9003", 1, 0);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView address = details.findViewById(R.id.textView58);

        // Waits for any text rather than the expected one, so a wrong address fails the
        // assertEquals with both values shown instead of timing out.
        SentRequests.waitFor(() -> address.getText().length() > 0);
        assertEquals("广东省深圳市南山区科技园一路1号", address.getText().toString());
    }
}
