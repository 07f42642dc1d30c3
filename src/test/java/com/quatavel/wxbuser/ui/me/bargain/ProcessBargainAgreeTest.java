/*
 * Checks ProcessBargainActivity for a signed-in token-7 seller. The first bargain's 同意砍价 button
 * opens a dialog, and its 同意 button sends shop/bargainValidate. A screen rebuilt from saved state
 * must still offer that button. Both tests poll with SentRequests.waitFor until the first row is
 * bound, because the list fills in after setup.
 */
package com.quatavel.wxbuser.ui.me.bargain;

import static com.quatavel.wxbuser.SentRequests.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.SentRequests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A seller agrees to a bargain offered on his goods. */
@RunWith(RobolectricTestRunner.class)
public class ProcessBargainAgreeTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    @Test
    public void agreeingSendsTheBargainWithStatusOne() throws Exception {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        SentRequests.listen();
        ProcessBargainActivity bargains = Robolectric.buildActivity(ProcessBargainActivity.class).setup().get();
        RecyclerView list = bargains.findViewById(R.id.recyclerView);
        waitFor(() -> agreeButton(list) != null);
        TextView agree = agreeButton(list);
        assertEquals("同意砍价", agree.getText().toString());

        agree.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView commit = dialog.findViewById(R.id.commitBtn);
        assertEquals("同意", commit.getText().toString());
        commit.performClick();
        waitFor(() -> SentRequests.last("shop/bargainValidate") != null);

        // The whole request is compared as text: token, the bargain id 41 and status 1 for
        // agreeing, in that key order.
        assertEquals("{token=token-7, id=41, status=1}", SentRequests.last("shop/bargainValidate"));
    }

    /** The bargains that the system restores after it ended the app's process still offer the agree button. */
    @Test
    public void aRestoredScreenStillOffersToAgree() throws Exception {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        Bundle saved = new Bundle();
        // The first instance goes through save, pause, stop and destroy; the filled bundle then
        // seeds a new instance.
        Robolectric.buildActivity(ProcessBargainActivity.class).setup().saveInstanceState(saved).pause().stop().destroy();

        // setup(saved) hands the bundle to the new activity's creation and state restore, as after
        // a process restart.
        RecyclerView list = Robolectric.buildActivity(ProcessBargainActivity.class).setup(saved).get().findViewById(R.id.recyclerView);
        waitFor(() -> agreeButton(list) != null);
        assertEquals("同意砍价", agreeButton(list).getText().toString());
    }

    /** The first bargain's agree button, or null while the list shows only its empty view. */
    private static TextView agreeButton(RecyclerView list) {
        // findViewHolderForAdapterPosition returns null until a row for position 0 has been laid
        // out.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        return first == null ? null : first.itemView.findViewById(R.id.orderStateBtn2);
    }
}
