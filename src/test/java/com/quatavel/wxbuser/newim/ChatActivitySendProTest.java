package com.quatavel.wxbuser.newim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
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

/** Goods sent from the chat (the card's 发送商品) show as a goods card to the sender and to the peer. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivitySendProTest {

    private static ChatActivity open(String me, String peer, IMUtils.ChatEntity.GoodsEntity goods) {
        AAccount account = new AAccount();
        account.setId(me);
        account.setUsername("用户" + me);
        account.setAvatar("");
        ASignManager.getInstance().setCurrentAccount(account);
        EMClient.getInstance().login(IMHelper.makeId(me), IMHelper.psw(), new EMCallBack() {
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
        IMUtils.ChatEntity entity = new IMUtils.ChatEntity();
        entity.setChatToId(IMHelper.makeId(peer));
        entity.setChatToName("用户" + peer);
        entity.setChatToAcatar("");
        entity.setMyName("用户" + me);
        entity.setMyAvatar("");
        entity.setGoodsEntity(goods);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.goChat(from, entity);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return chat;
    }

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
        ChatActivity chat = open("401", "402", goods);
        row(chat, 0).findViewById(R.id.postTv).performClick();
        ShadowLooper.idleMainLooper();

        View sent = row(chat, 1);
        assertTrue(sent instanceof EaseChatRowCard);
        assertEquals("潜航者", ((TextView) sent.findViewById(R.id.titleTv)).getText().toString());

        ChatActivity peer = open("402", "401", null);
        View received = row(peer, 0);
        assertTrue(received instanceof EaseChatRowCard);
        assertEquals("潜航者", ((TextView) received.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("¥12,346", ((TextView) received.findViewById(R.id.priceTv)).getText().toString());
    }
}
