/*
 * Builds the conversation list fragment the way the message tab does, with userType set to user.
 * Two text messages from one shop are first put into the chat client. Before that, the account and
 * the IM login are set up for user 301. The messages are addressed to 301, with 302 as sender plus
 * name and head attributes. The test reads the single row straight from the adapter and checks its
 * name, last text and unread count. It then taps the row and decodes the chat intent's router
 * params to find the shop as chat partner.
 */
package com.quatavel.wxbuser.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.newim.ChatActivity;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.vmloft.develop.library.tools.router.VMParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The message tab's conversation list, as MessagePagerFragment sets it up.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListFragmentTest {

    /**
     * Two messages from a shop show as one conversation with the shop's name, its last text and
     * 2 unread; tapping it opens the chat with the shop.
     */
    @Test
    public void listShowsConversationWithUnreadCount() {
        AAccount account = new AAccount();
        account.setId("301");
        account.setUsername("买家301");
        account.setAvatar("");
        ASignManager.getInstance().setCurrentAccount(account);
        // The IM login uses the same id as the current account.
        IMUtils.ImLogin("301");
        for (String text : new String[]{"您好", "有现货"}) {
            EMMessage message = EMMessage.createTxtSendMessage(text, IMHelper.makeId("301"));
            // The sender is overwritten with 302, so both messages fall into one conversation with
            // 302.
            message.setFrom(IMHelper.makeId("302"));
            // mindUsername carries the name that both the row and the chat entity must show.
            message.setAttribute("mindUsername", "表行302");
            message.setAttribute("myHead", "");
            EMClient.getInstance().chatManager().sendMessage(message);
        }
        // Idling runs the looper work the sends queued before the fragment is created.
        ShadowLooper.idleMainLooper();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConversationListFragment fragment = new ConversationListFragment();
        Bundle args = new Bundle();
        // userType user is the argument the message pager passes, per the class comment.
        args.putString("userType", "user");
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        ListView list = fragment.getView().findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        // The row is built straight from the adapter, so no layout pass is needed to read it.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("表行302", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The row shows the later of the two texts.
        assertEquals("有现货", ((TextView) row.findViewById(R.id.message)).getText().toString());
        TextView unread = row.findViewById(R.id.unread_msg_number);
        // Two messages from 302 give 2 unread, shown as visible text.
        assertEquals("2", unread.getText().toString());
        assertEquals(View.VISIBLE, unread.getVisibility());

        // Position 0 and id 0 address the only row.
        list.performItemClick(row, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        // The chat screen gets a VMParams under vm_router_params, whose str0 holds the chat entity
        // as JSON.
        VMParams params = (VMParams) started.getExtras().get("vm_router_params");
        IMUtils.ChatEntity entity = GsonUtils.gsonToEntity(params.str0, IMUtils.ChatEntity.class);
        assertEquals(IMHelper.makeId("302"), entity.getChatToId());
        assertEquals("表行302", entity.getChatToName());
    }
}
