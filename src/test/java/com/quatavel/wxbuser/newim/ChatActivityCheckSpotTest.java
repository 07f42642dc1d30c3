/*
 * Plays both ends of a stock check in the chat screen. In the first test user 501 receives a check
 * (showType 1) from 502, and the row shows its answer buttons. Pressing in stock then sends the
 * goods_query_replay request with the check's id and status 1, and leaves an answer with showType
 * 5 as the last message to 502. In the second test user 511 receives such an answer from 512, and
 * pressing its 去购买 opens the goods details screen with the goods posted as a sticky event.
 */
package com.quatavel.wxbuser.newim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.home.bean.GoodsDetailsMessage;
import com.quatavel.wxbuser.ui.shop.BaseGoodsDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A stock check (查现货) received in the chat, answered 有现货; the asker's 去购买 on the answer. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityCheckSpotTest {

    @Test
    public void inStockSendsPeerReplyAndTheAnswer() throws Exception {
        StandInServer.start();
        // Starts recording requests before anything is clicked, so await below can find the reply
        // call.
        SentRequests.listen();
        // the other app's service that the row binds to is not on this host
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName("com.quatavel.imbuser", "com.quatavel.imbuser.app.AidlService"));
        // Signs in as 501 and logs 501 into the chat, so the check below is addressed to the
        // signed-in user.
        AAccount account = new AAccount();
        account.setId("501");
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        IMUtils.ImLogin("501");
        // Made as a message to 501 but with 502 as sender, so the chat with 502 shows it as coming
        // from 502; selectPro carries the goods and the query id q-88.
        EMMessage check = EMMessage.createTxtSendMessage("[查现货]", IMHelper.makeId("501"));
        check.setFrom(IMHelper.makeId("502"));
        check.setAttribute("selectPro", new JSONObject("{\"city\":\"上海\",\"price\":\"9800\",\"proCover\":\"\",\"proid\":\"77\","
                + "\"subtitle\":\"黑水鬼\",\"title\":\"潜航者\",\"typeParam\":\"1\",\"showType\":1,\"buy_userid\":\"502\","
                + "\"shop_goods_query_id\":\"q-88\"}"));
        EMClient.getInstance().chatManager().sendMessage(check);
        // Lets the send complete on the main looper before the chat screen is opened.
        ShadowLooper.idleMainLooper();

        IMUtils.ChatEntity entity = new IMUtils.ChatEntity();
        entity.setChatToId(IMHelper.makeId("502"));
        entity.setChatToName("用户502");
        entity.setChatToAcatar("");
        entity.setMyName("用户501");
        entity.setMyAvatar("");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.goChat(from, entity);
        // The chat screen is built from the intent the router started from the plain activity, as
        // the app would open it.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = ((EaseChatMessageList) chat.findViewById(R.id.message_list)).getListView();
        // the check is the newest message (other tests may have left messages of these users in the chat store)
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        // The check row must show its answer buttons, which the click below needs.
        assertEquals(View.VISIBLE, row.findViewById(R.id.buttomView).getVisibility());

        row.findViewById(R.id.inStockBtn).performClick();

        // The reply request must name the check's shop_goods_query_id q-88 and status 1 for in
        // stock.
        String reply = SentRequests.await("shop/goods_query_replay");
        assertNotNull(reply);
        assertTrue(reply, reply.contains("id=q-88") && reply.contains("status=1"));
        SentRequests.settle(5);
        // The newest message in the chat with 502 must be the answer the click sent: addressed to
        // 502, with showType 5.
        EMMessage answer = EMClient.getInstance().chatManager().getConversation(IMHelper.makeId("502"))
                .getLastMessage();
        assertEquals(IMHelper.makeId("502"), answer.getTo());
        assertEquals(5, answer.getJSONObjectAttribute("selectPro").getInt("showType"));
    }

    @Test
    public void buyOnTheInStockAnswerOpensTheGoodsToBuy() throws Exception {
        StandInServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName("com.quatavel.imbuser", "com.quatavel.imbuser.app.AidlService"));
        // Opens 511's chat with 512 through the shared helper, which signs 511 in and logs 511
        // into the chat.
        ChatActivity chat = ChatActivityTest.open("511", "512", null);
        // the shop's answer to my check: in stock (showType 5)
        EMMessage answer = EMMessage.createTxtSendMessage("[查现货]", IMHelper.makeId("511"));
        answer.setFrom(IMHelper.makeId("512"));
        answer.setAttribute("selectPro", new JSONObject("{\"city\":\"上海\",\"price\":\"9800\",\"proCover\":\"\",\"proid\":\"77\","
                + "\"subtitle\":\"黑水鬼\",\"title\":\"潜航者\",\"typeParam\":\"1\",\"showType\":5,\"buy_userid\":\"511\","
                + "\"shop_goods_query_id\":\"q-89\"}"));
        EMClient.getInstance().chatManager().sendMessage(answer);
        ShadowLooper.idleMainLooper();

        ListView list = ((EaseChatMessageList) chat.findViewById(R.id.message_list)).getListView();
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        TextView buy = row.findViewById(R.id.inStockBtn);
        // On an answer with showType 5 the same inStockBtn reads 去购买.
        assertEquals("去购买", buy.getText().toString());
        buy.performClick();
        ShadowLooper.idleMainLooper();

        // The click must start BaseGoodsDetailsActivity from the chat and leave a sticky
        // GoodsDetailsMessage with goods id 77 and type 0; TestApp clears the default bus only
        // after the test, so the sticky event is still there.
        Intent details = shadowOf(chat).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(BaseGoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        GoodsDetailsMessage goods = EventBus.getDefault().getStickyEvent(GoodsDetailsMessage.class);
        assertEquals("77", goods.getGoodsType1().getId());
        assertEquals(0, goods.getGoodsType1().getType());
    }
}
