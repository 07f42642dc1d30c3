/*
 * Tests the personal page under Robolectric against StandInServer. One test edits the user name
 * through EditUserNameActivity and hands that screen's result back to the personal page. The other
 * loads an ID card record from a temporary data folder and checks the fields ImproveIDCardActivity
 * sends on save. The server starts once for the class, each test signs in with the same token
 * first, and both poll the main looper through waitFor because replies arrive while the test
 * thread waits.
 */
package com.quatavel.wxbuser.ui.me.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.request.entity.UserMessageEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.tools.SettingView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The personal page of the signed-in user 7: its name and its ID card record. */
@RunWith(RobolectricTestRunner.class)
public class PersonalMessageActivityTest {

    @BeforeClass
    public static void serve() throws IOException {
        // Started once for all tests; the second test points the server at its own folder and
        // starts it again with no folder in its finally block, so later tests see the default
        // answers.
        StandInServer.start();
    }

    @Before
    public void signIn() throws ReflectiveOperationException {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
    }

    @Test
    public void aNameTypedOnThePersonalPageIsSavedAndShown() throws InterruptedException {
        PersonalMessageActivity personal = Robolectric.buildActivity(PersonalMessageActivity.class).setup().get();
        TextView name = personal.findViewById(R.id.userNameTv);
        // The name comes from a server reply, so the test polls for it; if the 5 s run out, the
        // assertEquals after it reports the text that was shown.
        waitFor(() -> "user7".contentEquals(name.getText()));
        assertEquals("user7", name.getText().toString());

        personal.findViewById(R.id.userNameView).performClick();
        // Under Robolectric the click only records the intent for result, so the edit screen is
        // built by hand from that same intent.
        Intent next = shadowOf(personal).getNextStartedActivityForResult().intent;
        EditUserNameActivity edit = Robolectric.buildActivity(EditUserNameActivity.class, next).setup().get();
        ((EditText) ((LinearLayout) edit.findViewById(R.id.plainForm)).getChildAt(0)).setText("表友七号");
        // Listening begins after the page's own loading and just before the save click, so the
        // recorded member/userInfoEdit request is the one the commit sends.
        SentRequests.listen();
        edit.findViewById(R.id.plainCommit).performClick();
        waitFor(edit::isFinishing);
        assertTrue(SentRequests.last("member/userInfoEdit"), SentRequests.last("member/userInfoEdit").contains("username=表友七号"));
        // Robolectric does not deliver results on its own; feeding the edit screen's result code
        // and intent back into the personal page is what makes it show the new name.
        shadowOf(personal).receiveResult(next, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("表友七号", name.getText().toString());
    }

    @Test
    public void theIdCardPageSendsTheRecordItReadBackUnderItsNames() throws IOException, InterruptedException {
        File data = Files.createTempDirectory("id-card").toFile();
        new File(data, "member").mkdir();
        // Written as member/userInfo.json under the folder handed to StandInServer.start, the same
        // path form as the request names the tests check, such as member/idcardEdit.
        Files.write(new File(data, "member/userInfo.json").toPath(), ("{\"status\":1,\"msg\":\"\",\"result\":{\"id\":\"7\","
                + "\"username\":\"user7\",\"type\":\"2\",\"sex\":\"0\",\"mobile\":\"13800000007\",\"name\":\"张三\","
                + "\"idcard_number\":\"110101199001011234\",\"idcard_pic\":\"front.jpg,back.jpg\",\"real_name_verify\":\"2\"}}")
                .getBytes(StandardCharsets.UTF_8));
        StandInServer.start(data);
        // the user data that the me page keeps, which a saved record marks as waiting for review
        ASignManager.getInstance().setUserData(new UserMessageEntity());
        SentRequests.listen();
        try {
            PersonalMessageActivity personal = Robolectric.buildActivity(PersonalMessageActivity.class).setup().get();
            // Opens the ID card page through the router with the arguments 2 and 100 as they
            // stand; the started intent is then read back and the page is built from it.
            ARouter.goImproveIDCardForResult(personal, 2, 100);
            Intent next = shadowOf(personal).getNextStartedActivityForResult().intent;
            ImproveIDCardActivity card = Robolectric.buildActivity(ImproveIDCardActivity.class, next).setup().get();
            SettingView number = card.findViewById(R.id.idCardNumSv);
            waitFor(() -> "110101199001011234".equals(number.getContentText()));

            // a corrected number is saved with the record's id and the two pictures it had
            number.setContentText("11010119900101123X");
            card.findViewById(R.id.saveTv).performClick();
            waitFor(card::isFinishing);
            // The assertion checks "id=7," with its comma, so an id such as 70 cannot match; the
            // picture value must keep both names joined by a comma.
            String fields = SentRequests.last("member/idcardEdit");
            assertTrue(fields, fields.contains("id=7,") && fields.contains("idcard_number=11010119900101123X")
                    && fields.contains("idcard_pic=front.jpg,back.jpg") && fields.contains("name=张三"));
            assertTrue(card.isFinishing());
        } finally {
            // Runs even when an assertion fails, so the server goes back to its data-less start
            // before the next test.
            StandInServer.start();
        }
    }

    /** Runs the main looper in steps of 100 ms while the stand-in answers, until done (at most 5 s). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 100 ms of real time so the server thread can answer, then advances the
        // paused main looper by 100 ms so posted callbacks run. On timeout it returns without
        // failing, leaving the caller's assertion to report.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
