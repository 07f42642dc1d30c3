/*
 * Robolectric tests for the share sheet of a goods details screen opened for goods 51, with
 * requests answered by StandInServer started once per class. Each test signs in, routes to the
 * details with a goods type, builds the started activity with open, taps the share icon and reads
 * the sheet fragment tagged share_view. Type 3 must offer only a WeChat target. Type 0 is used to
 * copy the link to the clipboard, and to forward the goods to an IM conversation, where the first
 * conversation is picked and its last message is checked. settle advances the main looper and real
 * time together so that server answers can arrive.
 */
package com.quatavel.wxbuser.ui.helper;

import static com.quatavel.wxbuser.ViewTree.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sharing a goods from its details: the link, the forward to a chat and a peer goods' panel, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogHelperGoodsTest {

    /**
     * The details screen opened by the current test; share reads its fragment manager.
     */
    private FragmentActivity details;

    @BeforeClass
    public static void serve() throws IOException {
        // Started once for the class, since every test here uses the same default answers.
        StandInServer.start();
    }

    @Before
    public void signIn() {
        // Errors RxJava cannot deliver go to this no-op handler instead of the thread's
        // uncaught-exception handler, which would otherwise fail the test.
        RxJavaPlugins.setErrorHandler(e -> { });
        AAccount account = new AAccount();
        account.setToken("token-7");
        account.setId("7");
        // The account is set on the ASignManager singleton fresh before every test.
        ASignManager.getInstance().setCurrentAccount(account);
    }

    private void openGoods51(int goodsType) throws Exception {
        // The router is given the application context, so the started intent is read back from the
        // application's shadow, not from an activity's.
        ARouter.goGoodsDetails(RuntimeEnvironment.getApplication(), new GoodsType(goodsType, "51"));
        details = (FragmentActivity) open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aPeerGoodsSharesToWeChatOnly() throws Exception {
        openGoods51(3);
        details.findViewById(R.id.imageView10).performClick();
        settle();
        RecyclerView items = details.getSupportFragmentManager().findFragmentByTag("share_view").getView().findViewById(R.id.rvList);
        // A type 3 goods offers one target, so the sheet's list holds exactly one row.
        assertEquals(1, items.getChildCount());
        assertNotNull(withText(items, "微信"));
    }

    @Test
    public void copyLinkPutsTheGoodsLinkOnTheClipboard() throws Exception {
        openGoods51(0);
        share("复制链接");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is built from goods id 51.
        assertEquals("https://www.goods-shop.example/mall/51.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void forwardToAConversationSendsTheGoods() throws Exception {
        openGoods51(0);
        // Logs the IM client in and sends one text to userid3 so that a conversation exists for
        // the forward list. The callbacks ignore the login result.
        EMClient.getInstance().login("userid7", "", new EMCallBack() {
            @Override public void onSuccess() { }
            @Override public void onError(int code, String error) { }
            @Override public void onProgress(int progress, String status) { }
        });
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("你好", "userid3"));

        share("转发");
        Activity forward = open(shadowOf(details).getNextStartedActivity());
        ListView conversations = forward.findViewById(com.hyphenate.easeui.R.id.list);
        // Clicks the first row of the conversation list; the assert below expects it to be the
        // userid3 conversation made above.
        conversations.performItemClick(null, 0, 0);
        // The chat screen started by the pick is built and settled before the last message is
        // read.
        open(shadowOf(forward).getNextStartedActivity());
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("userid3").getLastMessage();
        assertEquals("[商品]", ((EMTextMessageBody) sent.getBody()).getMessage());
        // The goods travels as the JSON attribute sendPro, whose proid is the goods id; the text
        // body holds just the [商品] label.
        assertEquals("51", sent.getJSONObjectAttribute("sendPro").getString("proid"));
    }

    /** Opens the goods' share sheet and taps a target. */
    private void share(String target) throws InterruptedException {
        details.findViewById(R.id.imageView10).performClick();
        settle();
        View sheet = details.getSupportFragmentManager().findFragmentByTag("share_view").getView();
        View item = withText(sheet, target);
        // withText may return an inner text view, so the loop climbs parents to the first
        // clickable view, the row that handles the tap. An item with no clickable ancestor would
        // make the climb reach the root and fail.
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        settle();
    }

    private static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component, so open builds whichever activity was
        // started, with that intent as its launch intent.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper and gives the stand-in's answers time (2 s). */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 100 ms of looper time plus 100 ms of real sleep. The looper runs posted
        // and delayed work, and the sleep gives background network threads time to answer.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
