/*
 * Sends goods offered in the chat and checks the card on both ends. 401 opens the chat with 402
 * holding goods and presses the offer's 发送商品, and the sent message shows as a goods card. Then 402
 * opens the chat with 401 and finds the same card as its first message.
 */
package com.quatavel.wxbuser.newim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCard;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.im.IMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Goods sent from the chat (the card's 发送商品) show as a goods card to the sender and to the peer. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivitySendProTest {

    /**
     * Renders the row at the given position afresh from the adapter, so the view shows the list as
     * it stands now.
     */
    private static View row(ChatActivity chat, int position) {
        ListView list = ((EaseChatMessageList) chat.findViewById(R.id.message_list)).getListView();
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void sentGoodsShowAsACardOnBothSides() {
        IMUtils.ChatEntity.GoodsEntity goods = new IMUtils.ChatEntity.GoodsEntity();
        goods.setProid("77");
        goods.setTitle("潜航者");
        goods.setSubtitle("黑水鬼 116610");
        goods.setPrice("12345.6");
        goods.setCity("上海");
        goods.setProCover("");
        goods.setTypeParam(1);
        ChatActivity chat = ChatActivityTest.open("401", "402", goods);
        // Row 0 is the goods offer the chat opens with; its postTv sends the goods, which become
        // row 1.
        row(chat, 0).findViewById(R.id.postTv).performClick();
        ShadowLooper.idleMainLooper();

        View sent = row(chat, 1);
        assertTrue(sent instanceof EaseChatRowCard);
        assertEquals("潜航者", ((TextView) sent.findViewById(R.id.titleTv)).getText().toString());

        ChatActivity peer = ChatActivityTest.open("402", "401", null);
        View received = row(peer, 0);
        assertTrue(received instanceof EaseChatRowCard);
        assertEquals("潜航者", ((TextView) received.findViewById(R.id.titleTv)).getText().toString());
        // With typeParam 1 the price 12345.6 shows rounded to ¥12,346 with no per-day suffix,
        // unlike the /天 shown for typeParam 2 in ChatActivityTest.
        assertEquals("¥12,346", ((TextView) received.findViewById(R.id.priceTv)).getText().toString());
    }
}
