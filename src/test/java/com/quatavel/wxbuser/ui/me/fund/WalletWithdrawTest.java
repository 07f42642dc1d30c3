/*
 * Exercises the wallet and withdrawal screens under Robolectric against StandInServer, with a
 * signed-in account whose pay password is set. openWithdrawal goes from AccountActivity's 提现
 * button to WithdrawActivity and waits until the first card and the fee rate are shown. The tests
 * then pick the card and commit, and compare what SentRequests recorded for member/withdraw: a
 * full amount gives the net sum, and an empty amount gives no request.
 */
package com.quatavel.wxbuser.ui.me.fund;

import static com.quatavel.wxbuser.SentRequests.settle;
import static com.quatavel.wxbuser.SentRequests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.SentRequests;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The wallet of a signed-in user: its recent bills, and a withdrawal to the first bank card. */
@RunWith(RobolectricTestRunner.class)
public class WalletWithdrawTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    @Before
    public void signIn() {
        AAccount account = new AAccount();
        account.setToken("token-7");
        account.setPayPassword("1");
        ASignManager.getInstance().setCurrentAccount(account);
        // Listening starts anew before each test, so a member/withdraw sent in one test does not
        // satisfy the null check of another.
        SentRequests.listen();
    }

    @Test
    public void theWalletListsTheRecentBills() throws Exception {
        AccountActivity wallet = Robolectric.buildActivity(AccountActivity.class).setup().get();
        RecyclerView bills = wallet.findViewById(R.id.myBillsRv);
        // Waits for both the count and a bound first row, since the adapter can hold the three
        // bills before the list has laid out a view holder.
        waitFor(() -> bills.getAdapter().getItemCount() == 3 && bills.findViewHolderForAdapterPosition(0) != null);

        assertEquals(3, bills.getAdapter().getItemCount());
        TextView first = bills.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.billTitleTv);
        assertEquals("充值", first.getText().toString());
    }

    @Test
    public void aWithdrawalSendsTheNetAmountAndTheCard() throws Exception {
        WithdrawActivity withdraw = openWithdrawal();

        withdraw.findViewById(R.id.bankImg1).performClick();
        // Runs the main looper once so the card pick is applied before commit reads it.
        shadowOf(Looper.getMainLooper()).idle();
        withdraw.findViewById(R.id.commitBtn).performClick();
        ViewGroup pin = ShadowDialog.getLatestDialog().findViewById(R.id.ppEdit);
        ((EditText) pin.getChildAt(0)).setText("123456");
        waitFor(withdraw::isFinishing);

        // 1250 with a 5% fee: 1250 / 1.05 = 1190 reaches the card, the rest is the fee
        assertEquals("{token=token-7, password=123456, money=1190, bank_id=5}", SentRequests.last("member/withdraw"));
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void anEmptyAmountSendsNoWithdrawal() throws Exception {
        WithdrawActivity withdraw = openWithdrawal();

        ((EditText) withdraw.findViewById(R.id.withdrawMoneyEt)).setText("");
        withdraw.findViewById(R.id.bankImg1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        withdraw.findViewById(R.id.commitBtn).performClick();
        // Gives any request the click could send time to be recorded, so the null check does not
        // pass merely because a reply is slow.
        settle(5);

        assertNull(SentRequests.last("member/withdraw"));
    }

    /** Opens the withdrawal from the wallet's 提现 button, once its card and fee rate are shown. */
    private static WithdrawActivity openWithdrawal() throws Exception {
        AccountActivity wallet = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // Waits for the button to read 提现 before clicking it, since the click's target is taken
        // from the next started activity.
        waitFor(() -> "提现".contentEquals(((TextView) wallet.findViewById(R.id.bt_addBank)).getText()));
        wallet.findViewById(R.id.bt_addBank).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, next).setup().get();
        // Both the card's last digits and the recorded member/withdrawals request must be present
        // before the extra settle lets the fee rate reach the screen.
        waitFor(() -> ((TextView) withdraw.findViewById(R.id.bankCardTv)).getText().toString().contains("3333")
                && SentRequests.last("member/withdrawals") != null);
        settle(5);   // the fee rate of member/withdrawals reaches the screen
        return withdraw;
    }
}
