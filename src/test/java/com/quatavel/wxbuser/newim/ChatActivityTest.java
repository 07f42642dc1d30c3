/*
 * Opens the chat screen the way the app does, through ARouter.goChat, and checks the list it
 * shows. A typed text goes out as a sent message to the peer, and goods handed to the chat show as
 * a card. open is shared with the other chat tests: it signs the user in, logs that user into the
 * chat, lets the router start the screen from a plain activity and builds ChatActivity from the
 * intent it started.
 */
package com.quatavel.wxbuser.newim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCard;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The chat screen as the app opens it through ARouter.goChat. Each test signs in its own pair of
 * users, as the chat store lives for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** Signs me in, logs me into the chat and opens the chat with peer as the router does. */
    static ChatActivity open(String me, String peer, IMUtils.ChatEntity.GoodsEntity goods) {
        // Makes the account current and logs the same id into the chat before the screen exists,
        // so the screen is built for this user.
        AAccount account = new AAccount();
        account.setId(me);
        account.setUsername("买家" + me);
        account.setAvatar("");
        ASignManager.getInstance().setCurrentAccount(account);
        IMUtils.ImLogin(me);

        IMUtils.ChatEntity entity = new IMUtils.ChatEntity();
        entity.setChatToId(IMHelper.makeId(peer));
        entity.setChatToName("表行" + peer);
        entity.setChatToAcatar("");
        entity.setMyName("买家" + me);
        entity.setMyAvatar("");
        // goods may be null; when set, the chat opens with the goods shown as a card, as
        // goodsShowAsCard checks.
        entity.setGoodsEntity(goods);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.goChat(from, entity);
        // The router only starts an intent; the screen is then built from that intent, and the
        // main looper is run so its list is in place.
        Intent intent = shadowOf(from).getNextStartedActivity();
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ListView messages(ChatActivity activity) {
        return ((EaseChatMessageList) activity.findViewById(R.id.message_list)).getListView();
    }

    /** Typing a text and pressing send puts the message into the chat list, sent to the peer. */
    @Test
    public void sentTextShowsInTheList() {
        ChatActivity activity = open("101", "102", null);
        ((EditText) activity.findViewById(R.id.et_sendmessage)).setText("这支表还在吗");
        activity.findViewById(R.id.btn_send).performClick();
        ShadowLooper.idleMainLooper();

        ListView list = messages(activity);
        // Only one message, because users 101 and 102 appear in no other test, so the chat store
        // holds nothing else between them.
        assertEquals(1, list.getAdapter().getCount());
        EMMessage message = (EMMessage) list.getAdapter().getItem(0);
        assertEquals("这支表还在吗", ((EMTextMessageBody) message.getBody()).getMessage());
        assertEquals(IMHelper.makeId("102"), message.getTo());
        // After the looper has run the send is complete, so the row below shows no progress bar.
        assertEquals(EMMessage.Status.SUCCESS, message.status());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("这支表还在吗", ((TextView) row.findViewById(R.id.tv_chatcontent)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.progress_bar).getVisibility());
    }

    /** Goods handed to the chat show as a card with the goods' title, place and per-day price. */
    @Test
    public void goodsShowAsCard() {
        IMUtils.ChatEntity.GoodsEntity goods = new IMUtils.ChatEntity.GoodsEntity();
        goods.setProid("77");
        goods.setTitle("潜航者");
        goods.setSubtitle("黑水鬼 116610");
        goods.setPrice("12345.6");
        goods.setCity("上海");
        goods.setProCover("");
        goods.setTypeParam(2);
        ChatActivity activity = open("201", "202", goods);

        ListView list = messages(activity);
        // Just the card, since nothing has been sent yet.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(row instanceof EaseChatRowCard);
        assertEquals("潜航者", ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("黑水鬼 116610", ((TextView) row.findViewById(R.id.subTitleTv)).getText().toString());
        // The price 12345.6 is shown rounded to a whole number with a thousands comma, and
        // typeParam 2 adds /天.
        assertEquals("¥12,346/天", ((TextView) row.findViewById(R.id.priceTv)).getText().toString());
        assertEquals("上海", ((TextView) row.findViewById(R.id.addTv)).getText().toString());
    }
}
