/*
 * Drives the friend search and add flow under Robolectric against StandInServer. Before each test
 * a token-carrying account is made current and a plain Activity is built. One test types a query
 * into SearchFriendsActivity and follows the intent it starts into GetFriendsActivity. The other
 * opens GetFriendsActivity directly and taps its add button. Each screen is built from the intent
 * the screen before it started, so a start must come before the build, and SentRequests calls wait
 * out each request.
 */
package com.quatavel.wxbuser.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 添加好友: a phone number found opens that user, whose 添加好友 sends the friend request. */
@RunWith(RobolectricTestRunner.class)
public class SearchFriendsAddTest {

    private Activity from;

    /**
     * Runs before each test: the server and SentRequests.listen are set up before any screen
     * exists, and the account must be current before the activities are built that send requests
     * with it.
     */
    @Before
    public void signIn() throws Exception {
        StandInServer.start();
        SentRequests.listen();
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        // Only a source of started intents: the tests read what it started back through its
        // shadow.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aFoundPhoneOpensTheUser() throws Exception {
        ARouter.goSearchFriends(from, 0);
        SearchFriendsActivity search = Robolectric.buildActivity(SearchFriendsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.query)).setText("13900139000");
        search.findViewById(R.id.tv_search).performClick();
        // Waiting for the search request and then settling lets the answer reach the activity;
        // reading the next started intent before that would give null.
        SentRequests.await("friend/searchUserInfo");
        SentRequests.settle(5);

        Intent opened = shadowOf(search).getNextStartedActivity();
        assertNotNull(opened);
        GetFriendsActivity user = Robolectric.buildActivity(GetFriendsActivity.class, opened).setup().get();
        // Gives the user screen's own request time to fill tv_xinghao before the text is read.
        SentRequests.settle(10);
        assertEquals("13900139000", ((TextView) user.findViewById(R.id.tv_xinghao)).getText().toString());
    }

    @Test
    public void addSendsFriendAdd() throws Exception {
        ARouter.goFriendsInfo(from, "13900139000");
        GetFriendsActivity user = Robolectric.buildActivity(GetFriendsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        SentRequests.settle(10);

        user.findViewById(R.id.btn_add).performClick();

        String call = SentRequests.await("friend/friendAdd");
        assertNotNull(call);
        // friend_id=88 is set nowhere in this test, so it has to come from the user loaded for the
        // number during settle(10); passing call as the message prints the whole request when the
        // check fails.
        assertTrue(call, call.contains("friend_id=88"));
    }
}
