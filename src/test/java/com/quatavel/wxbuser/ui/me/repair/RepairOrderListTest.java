package com.quatavel.wxbuser.ui.me.repair;

import static com.quatavel.wxbuser.SentRequests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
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

/** A signed-in user's repair orders (order_type 4 of Order/orders) and the details of one. */
@RunWith(RobolectricTestRunner.class)
public class RepairOrderListTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    @Test
    public void theListShowsItsOrdersAndARowOpensItsDetails() throws Exception {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        // The router is given the application context and 0, so the started intent is read back
        // from the application's shadow.
        ARouter.goRepairOrder(RuntimeEnvironment.getApplication(), 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RepairOrderActivity orders = Robolectric.buildActivity(RepairOrderActivity.class, intent).setup().get();
        RecyclerView list = orders.findViewById(R.id.orderRv);
        // Both the count and a bound second row are awaited, because
        // findViewHolderForAdapterPosition returns null for rows not yet laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);

        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("WX20260301901", ((TextView) first.itemView.findViewById(R.id.repairNoTv)).getText().toString());
        // The first order offers 去邮寄 on its first state button.
        assertEquals("去邮寄", ((TextView) first.itemView.findViewById(R.id.orderStateBtn1)).getText().toString());

        first.itemView.performClick();
        // The row tap also starts from the application context, so the details intent comes from
        // the same shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RepairDetActivity details = Robolectric.buildActivity(RepairDetActivity.class, next).setup().get();
        TextView number = details.findViewById(R.id.orderNoTv);
        // The order number arrives after loading, so the wait is for non-empty text.
        waitFor(() -> number.getText().length() > 0);
        assertEquals("WX20260301901", number.getText().toString());
        // Name and phone share one text view, with a run of spaces between them.
        assertEquals("王先生      13800000007", ((TextView) details.findViewById(R.id.userNameTv)).getText().toString());
    }
}
