/*
 * Checks the card-picking path of BankCardActivity under Robolectric. A temporary folder holds a
 * two-card list for StandInServer, and the activity is started with VMParams what 1. A click on
 * the second row must then finish the activity with that card's id and display name as result
 * extras.
 */
package com.quatavel.wxbuser.ui.me.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.standin.StandInServer;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.router.VMRouter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Withdrawing money picks the card in BankCardActivity (goBankCardForResult, what 1): the card
 * tapped comes back as the "bankCardId" and "bankCardName" WithdrawActivity reads.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardPickTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void theTappedCardGoesBackToTheWithdrawal() throws Exception {
        // The rule deletes this folder after the test; the file sits at member/myBankCards.json,
        // the path form under which the server is given its answers.
        File member = data.newFolder("member");
        Files.write(new File(member, "myBankCards.json").toPath(), ("{\"status\":1,\"msg\":\"\",\"result\":["
                + "{\"id\":\"5\",\"bank_name\":\"建设银行\",\"card_number\":\"6217000011113333\"},"
                + "{\"id\":\"7\",\"bank_name\":\"工商银行\",\"card_number\":\"6222000011112222\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        StandInServer.start(data.getRoot());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankCardActivity.class);
        VMParams params = new VMParams();
        params.what = 1;
        // VMRouter.putParams stores the params on the intent before the activity is built from it,
        // so what 1 is present from creation on.
        VMRouter.putParams(intent, params);
        BankCardActivity activity = Robolectric.buildActivity(BankCardActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.plainRv);
        // Waits up to 100 rounds for the second row to be bound: each round advances the main
        // looper 100 ms and sleeps 50 ms of real time for the reply.
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(1) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertNotNull("the cards are listed", second);

        second.itemView.performClick();

        // The click alone must finish the screen, with no confirm step between tap and result.
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("7", result.getStringExtra("bankCardId"));
        // The expected name joins the bank name with the last four digits of 6222000011112222
        // inside " ( 2222 ) ", with the spaces exactly as given, trailing one included.
        assertEquals("工商银行 ( 2222 ) ", result.getStringExtra("bankCardName"));
    }
}
