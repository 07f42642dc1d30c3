/*
 * Signs in as token-7 and opens MyNewsActivity with the intent that ARouter.goMyTopics starts, so
 * the screen gets the extras the router sets. Tapping 删除 on the first post must then send
 * member/topicDel carrying that post's id. SentRequests.listen runs before the screen opens, so
 * the list load is recorded along with the delete.
 */
package com.quatavel.wxbuser.ui.me;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 我的资讯: 删除 on one of my posts deletes it on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsDeleteTest {

    @Test
    public void deleteSendsTopicDel() throws Exception {
        StandInServer.start();
        SentRequests.listen();
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        // A plain Activity serves only as the context ARouter starts from; its shadow captures the
        // intent.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.goMyTopics(from);
        MyNewsActivity mine = Robolectric.buildActivity(MyNewsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        SentRequests.settle(10);

        RecyclerView list = mine.findViewById(R.id.ry_news);
        View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_delete);
        // A height of zero would mean the delete area is laid out collapsed, so a click on it
        // would not stand for a real tap.
        assertTrue("删除 can be tapped", delete.getHeight() > 0);
        delete.performClick();

        String call = SentRequests.await("member/topicDel");
        assertNotNull(call);
        // The request must carry id=301, the id of the post in row 0.
        assertTrue(call, call.contains("id=301"));
    }
}
