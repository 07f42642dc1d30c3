package com.quatavel.wxbuser.ui.me.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.router.VMRouter;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** My bought orders: each row shows its order's state and the buttons of that state. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityListTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    @Test
    public void eachOrderShowsItsStateAndItsButtons() throws Exception {
        Intent intent = boughtOrders();
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        RecyclerView list = orders(activity);

        assertEquals("待付款|去付款", row(list, 0));
        assertEquals("待卖家发货|提醒发货", row(list, 1));
        assertEquals("待收货|查看物流|确认收货", row(list, 2));
    }

    /** The screen that the system restores after it ended the app's process lists the orders again. */
    @Test
    public void aRestoredScreenListsTheOrdersAgain() throws Exception {
        Intent intent = boughtOrders();
        ActivityController<MyOrderActivity> first = Robolectric.buildActivity(MyOrderActivity.class, intent).setup();
        Bundle saved = new Bundle();
        first.saveInstanceState(saved).pause().stop().destroy();

        MyOrderActivity restored = Robolectric.buildActivity(MyOrderActivity.class, intent).setup(saved).get();
        assertEquals("待付款|去付款", row(orders(restored), 0));
    }

    /** Signs in as the stand-in's account and asks for the screen of its bought orders. */
    private static Intent boughtOrders() {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class);
        VMParams params = new VMParams();
        params.what = 1;
        VMRouter.putParams(intent, params);
        return intent;
    }

    /** The shown order list, once it holds the three orders of the stand-in or 6 s passed. */
    private static RecyclerView orders(MyOrderActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.orderRv);
        for (int i = 0; i < 60 && (list == null || list.getAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            list = activity.findViewById(R.id.orderRv);
        }
        return list;
    }

    /** The row's state and the texts of its shown buttons but the first (contact), joined by "|". */
    private static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        StringBuilder shown = new StringBuilder(((TextView) item.findViewById(R.id.stateTv)).getText());
        for (int id : new int[]{R.id.orderStateBtn1, R.id.orderStateBtn2}) {
            TextView button = item.findViewById(id);
            if (button.isShown()) {
                shown.append('|').append(button.getText());
            }
        }
        return shown.toString();
    }
}
