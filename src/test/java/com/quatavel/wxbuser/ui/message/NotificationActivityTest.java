/*
 * Checks that a system notice of push type 3 opens the stock-check reply screen. The notice is a
 * text message from sys, stored for user 701. It carries an em_apns_ext JSON object with a title,
 * a type, a top title and an id. The notice screen is opened through ARouter with type 3 from a
 * plain activity, and tapping its first row must start SpotActivity.
 */
package com.quatavel.wxbuser.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The system notices (系统信息), as the message tab's system conversation opens them. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    /** A stock check notice (push type 3) on top of the list opens the spot reply screen. */
    @Test
    public void theFirstNoticeOpensTheSpotReplies() throws Exception {
        AAccount account = new AAccount();
        account.setId("701");
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        // The IM login uses the same id as the current account.
        IMUtils.ImLogin("701");
        EMMessage notice = EMMessage.createTxtSendMessage("有人查现货", IMHelper.makeId("701"));
        // The sender is set to sys instead of an IM id made by makeId.
        notice.setFrom("sys");
        // type 3 in the push payload is the stock-check kind that the test expects to lead to
        // SpotActivity.
        notice.setAttribute("em_apns_ext", new JSONObject("{\"em_push_title\":\"有人查询您的商品是否有现货\",\"type\":\"3\","
                + "\"top_title\":\"查现货\",\"id\":\"q-90\"}"));
        EMClient.getInstance().chatManager().sendMessage(notice);
        // Idling runs what the send queued before the notice screen is built.
        ShadowLooper.idleMainLooper();

        // A bare activity serves only as the router's starting context, so its shadow holds the
        // started intent.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // 3 is passed to the router as the notice type.
        ARouter.goSystemNotice(from, 3);
        NotificationActivity notices = Robolectric.buildActivity(NotificationActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
        // A second idle lets the screen's list bind before its first row is read.
        ShadowLooper.idleMainLooper();
        RecyclerView list = notices.findViewById(R.id.systemRv);
        // Position 0 holds this notice, the only one sent.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = shadowOf(notices).getNextStartedActivity();
        assertEquals(SpotActivity.class.getName(), opened.getComponent().getClassName());
    }
}
