package com.quatavel.wxbuser.ui.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.request.bean.AAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /** Two messages from a shop show as one conversation with the shop's name, its last text and 2 unread. */
    @Test
    public void listShowsConversationWithUnreadCount() {
        AAccount account = new AAccount();
        account.setId("301");
        account.setUsername("买家301");
        ASignManager.getInstance().setCurrentAccount(account);
        EMClient.getInstance().login(IMHelper.makeId("301"), IMHelper.psw(), new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        for (String text : new String[]{"您好", "有现货"}) {
            EMMessage message = EMMessage.createTxtSendMessage(text, IMHelper.makeId("301"));
            message.setFrom(IMHelper.makeId("302"));
            message.setAttribute("mindUsername", "表行302");
            message.setAttribute("myHead", "");
            EMClient.getInstance().chatManager().sendMessage(message);
        }
        ShadowLooper.idleMainLooper();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        ListView list = (ListView) fragment.getView().findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("表行302", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("有现货", ((TextView) row.findViewById(R.id.message)).getText().toString());
        TextView unread = (TextView) row.findViewById(R.id.unread_msg_number);
        assertEquals("2", unread.getText().toString());
        assertEquals(View.VISIBLE, unread.getVisibility());
    }
}
