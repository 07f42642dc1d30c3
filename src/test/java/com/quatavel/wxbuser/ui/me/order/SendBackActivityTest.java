package com.quatavel.wxbuser.ui.me.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.SentRequests;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.router.VMRouter;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The logistics form (SendBackActivity): sending a bought watch back, and shipping a sold one from 去发货. */
@RunWith(RobolectricTestRunner.class)
public class SendBackActivityTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    @Before
    public void signIn() throws Exception {
        // A fresh account carrying only a token is made current before each test, so every form
        // starts signed in.
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
    }

    @Test
    public void aReturnSendsTheCarrierAndTheWaybillAndAnEmptyOneIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendBackActivity.class);
        VMParams params = new VMParams();
        // str0 carries the order id that must come back as id=9003 in the request; what is set to
        // 1 for this opening.
        params.str0 = "9003";
        params.what = 1;
        VMRouter.putParams(intent, params);
        SendBackActivity activity = Robolectric.buildActivity(SendBackActivity.class, intent).setup().get();
        // The condition is always false, so all 60 rounds run and the form gets its full time to
        // load before the first tap.
        settle(() -> false);

        // Recording starts after loading, so the null check below can only be about what the save
        // tap sends.
        SentRequests.listen();
        activity.findViewById(R.id.saveTv).performClick();
        settle(() -> false);
        // Both fields are still empty, so save stops at the toast asking for a carrier and a
        // waybill number.
        assertEquals("请输入物流公司和运单号", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The refusal must also keep the request from being recorded at all.
        assertNull(SentRequests.last("Order/sendBack"));

        ((TextView) activity.findViewById(R.id.carrierCompanyEt)).setText("顺丰速运");
        ((TextView) activity.findViewById(R.id.waybillNumberEt)).setText("SF1234567890");
        activity.findViewById(R.id.saveTv).performClick();
        // Waits until the form closes itself after the send, or stops after 60 rounds; the
        // finishing assert below tells these apart.
        settle(activity::isFinishing);
        String sent = SentRequests.last("Order/sendBack");
        // The recorded request is the failure message, so a failing run shows what went out; the
        // carrier name is matched as typed, not URL-encoded.
        assertTrue(sent, sent != null && sent.contains("id=9003") && sent.contains("company=顺丰速运") && sent.contains("number=SF1234567890"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shippingASoldWatchSendsWhatWasTyped() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellOutActivity.class);
        // The sold-watch list needs no values in its router params.
        VMRouter.putParams(intent, new VMParams());
        SellOutActivity sold = Robolectric.buildActivity(SellOutActivity.class, intent).setup().get();
        // Waits until the list exists and its second row is bound, because
        // findViewHolderForAdapterPosition returns null for rows not yet laid out.
        settle(() -> sold.findViewById(R.id.orderRv) != null
                && ((RecyclerView) sold.findViewById(R.id.orderRv)).findViewHolderForAdapterPosition(1) != null);
        // The ship action is orderStateBtn2 of the second row, checked by its label before it is
        // tapped.
        TextView ship = ((RecyclerView) sold.findViewById(R.id.orderRv)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.orderStateBtn2);
        assertEquals("去发货", ship.getText().toString());
        ship.performClick();
        // The intent the list started is replayed into a real SendBackActivity, so the form
        // receives the row's order.
        Activity form = Robolectric.buildActivity(SendBackActivity.class, shadowOf(sold).getNextStartedActivity()).setup().get();
        TextView buyer = form.findViewById(R.id.addressTv);
        // The buyer's address is filled in after the form starts, so the wait is for non-empty
        // text.
        settle(() -> buyer.getText().length() > 0);
        assertEquals("广东省深圳市南山区科技园一路1号", buyer.getText().toString());

        ((TextView) form.findViewById(R.id.carrierCompanyEt)).setText("顺丰速运");
        ((TextView) form.findViewById(R.id.waybillNumberEt)).setText("SF1234567890");
        ((TextView) form.findViewById(R.id.e5)).setText("李四");
        ((TextView) form.findViewById(R.id.e2)).setText("13900000000");
        ((TextView) form.findViewById(R.id.e1)).setText("世纪大道2号");
        // Recording starts only after the form has loaded, just before save.
        SentRequests.listen();
        form.findViewById(R.id.saveTv).performClick();
        settle(form::isFinishing);
        // Shipping a sold watch posts to Order/goodsSend, not Order/sendBack.
        String sent = SentRequests.last("Order/goodsSend");
        // id=9002 comes from the tapped row, not from typing; the text typed into e5, e2 and e1
        // must come back as name, phone and address.
        assertTrue(sent, sent != null && sent.contains("id=9002") && sent.contains("company=顺丰速运")
                && sent.contains("number=SF1234567890") && sent.contains("name=李四")
                && sent.contains("phone=13900000000") && sent.contains("address=世纪大道2号"));
    }

    /**
     * Polls done up to 60 times. Each round advances the main looper's clock by 100 ms, then
     * sleeps 30 ms of real time for other threads. The worst case is 6 s of looper time and about
     * 1.8 s of real sleep. The helper never fails by itself, so a condition that stays false only
     * shows up in the assertions that follow.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // done is checked before each round, so a condition that is already true costs no idling.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
