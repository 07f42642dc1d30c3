/*
 * Robolectric test that signs in an account, opens the details screen for post 61 from the
 * router's intent and drives the comment dialog. Clicking the dialog row's second child sends the
 * typed text. SentRequests is then polled for the member/topicComment call, whose text must carry
 * the remark, the post id and the account token.
 */
package com.quatavel.wxbuser.ui.find;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A post's details: the comment typed in the comment box goes to the server with the post's id. */
@RunWith(RobolectricTestRunner.class)
public class InfoDetailsReplyTest {

    @Test
    public void aTypedCommentGoesToTopicComment() throws Exception {
        // Both run before any screen opens, so the details screen's own first requests are
        // answered by StandInServer and recorded.
        StandInServer.start();
        SentRequests.listen();
        AAccount account = new AAccount();
        account.setToken("token-7");
        account.setId("7");
        ASignManager.getInstance().setCurrentAccount(account);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The router only starts an intent from the plain activity. The test reads that intent
        // back and builds InfoDetailsActivity from it, so the extras reach the screen as they
        // would in the app.
        ARouter.goInfoDetails(from, "61", "");
        InfoDetailsActivity details = Robolectric.buildActivity(InfoDetailsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // Lets the details screen's startup requests finish before the comment box is used.
        SentRequests.settle(10);

        details.findViewById(R.id.layout_pinglu).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        // The dialog's content view holds one row: the EditText first and the send TextView
        // second. The next two lines depend on that child order.
        ViewGroup row = (ViewGroup) ((ViewGroup) box.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) row.getChildAt(0)).setText("好表");
        ((TextView) row.getChildAt(1)).performClick();

        String call = SentRequests.await("member/topicComment");
        assertNotNull(call);
        // The recorded call text is the failure message, so a mismatch shows what was actually
        // sent.
        assertTrue(call, call.contains("remark=好表") && call.contains("id=61") && call.contains("token=token-7"));
    }
}
