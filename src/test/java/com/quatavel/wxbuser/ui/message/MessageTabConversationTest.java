package com.quatavel.wxbuser.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen's message tab shows a signed-in user's conversations. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabConversationTest {

    @Test
    public void theMessageTabListsAConversation() throws Exception {
        StandInServer.start();
        AAccount account = new AAccount();
        account.setId("601");
        account.setToken("token-7");
        account.setAvatar("");
        ASignManager.getInstance().setCurrentAccount(account);
        // The IM login uses the same id as the current account.
        IMUtils.ImLogin("601");
        // Addressed to 601, the signed-in user, with the sender then overwritten to 602.
        EMMessage message = EMMessage.createTxtSendMessage("您好", IMHelper.makeId("601"));
        message.setFrom(IMHelper.makeId("602"));
        message.setAttribute("mindUsername", "表行602");
        message.setAttribute("myHead", "");
        EMClient.getInstance().chatManager().sendMessage(message);

        // The controller is kept so the activity can be wound down at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tab_home_message).performClick();
        // Ten rounds give the tab time to load its conversations and lay out the list.
        SentRequests.settle(10);

        ListView list = main.findViewById(R.id.list);
        // A height above zero shows the list was laid out, so getChildAt(0) has a row to read.
        assertTrue(list.getHeight() > 0);
        assertEquals("表行602", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // The activity is wound down through its lifecycle before the test ends.
        controller.pause().stop().destroy();
    }
}
