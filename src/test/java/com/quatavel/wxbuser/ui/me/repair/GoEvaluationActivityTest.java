package com.quatavel.wxbuser.ui.me.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.router.VMRouter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Writing a comment on an order: a refused comment can be sent again with the same picture; a comment only shown offers no submit. */
@RunWith(RobolectricTestRunner.class)
public class GoEvaluationActivityTest {

    /**
     * A new folder for each test, so reply files written by one test never reach another.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @After
    public void clearPicker() {
        // Clearing the property keeps a picked file from carrying over into later tests.
        System.clearProperty("picker.files");
    }

    @Test
    public void aRefusedCommentIsSentAgainWithItsPicture() throws Exception {
        File order = data.newFolder("Order");
        // A status 0 reply with a failure message makes the first submit a refused one, which is
        // what the retry below needs.
        Files.write(new File(order, "orderCommentSend.json").toPath(),
                "{\"status\":0,\"msg\":\"评价失败\",\"result\":null}".getBytes(StandardCharsets.UTF_8));
        // The server is started after the file is written and on the folder root, so the reply is
        // in place before the screen loads.
        StandInServer.start(data.getRoot());
        GoEvaluationActivity activity = openOrder901(0);

        RecyclerView pics = activity.findViewById(R.id.evaluationRv);
        // The property names the JPEG that the next pick returns; the last cell of the picture
        // list is the one that starts a pick.
        System.setProperty("picker.files", SentRequests.jpeg(data.newFile("watch.jpg")).getPath());
        pics.findViewHolderForAdapterPosition(pics.getAdapter().getItemCount() - 1).itemView.performClick();
        SentRequests.pick(activity);
        // One picked picture plus the adding cell make 2 items.
        SentRequests.waitFor(() -> pics.getAdapter().getItemCount() == 2);
        View stars = activity.findViewById(R.id.starView);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the star view's rightmost pixel, one pixel below its top, rate it as
        // a tap there would.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));

        activity.findViewById(R.id.goTv).performClick();
        String first = SentRequests.await("Order/orderCommentSend");
        // The picture goes out as an http address that still bears the file name, so it was
        // uploaded before the comment was sent.
        assertTrue(first, first.contains("pic=http") && first.contains("watch.jpg"));

        // Recording restarts, so the next await sees only the retry.
        SentRequests.listen();
        activity.findViewById(R.id.goTv).performClick();
        // The retry must be the same request text, picture address included.
        assertEquals(first, SentRequests.await("Order/orderCommentSend"));
    }

    /** A comment sent without tapping the stars goes out with the score the stars show, 0. */
    @Test
    public void aCommentWithoutStarsIsSentWithNoScore() throws Exception {
        // No reply file is written, so the folder changes none of the server's answers.
        StandInServer.start(data.getRoot());
        GoEvaluationActivity activity = openOrder901(0);

        activity.findViewById(R.id.goTv).performClick();
        String sent = SentRequests.await("Order/orderCommentSend");
        // The score goes out as a decimal, 0.0 when no star was touched.
        assertTrue(sent, sent.contains("point_average=0.0"));
    }

    /** A comment that is only shown, here one whose loading fails, has no submit button to tap. */
    @Test
    public void aCommentThatFailsToLoadOffersNoSubmit() throws Exception {
        // The reply sits under lowercase order, the path the read screen's request uses, as
        // awaited below.
        File order = data.newFolder("order");
        // The one-character body is not JSON, so loading the comment fails.
        Files.write(new File(order, "commentInfo.json").toPath(), "x".getBytes(StandardCharsets.UTF_8));
        StandInServer.start(data.getRoot());
        // 1 opens the comment for reading instead of writing.
        GoEvaluationActivity activity = openOrder901(1);

        SentRequests.await("order/commentInfo");
        // Five more settle rounds let the failed load be handled before the button is checked.
        SentRequests.settle(5);
        // Both hidden and gone pass, since only VISIBLE is ruled out.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.goTv).getVisibility());
    }

    /** The comment screen of order 901 (a repair order), to write (0) or to read (1) its comment, signed in, with the requests kept from now on. */
    private static GoEvaluationActivity openOrder901(int isComment) {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        // Recording starts before the activity is built, so the requests sent while it loads can
        // be awaited.
        SentRequests.listen();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoEvaluationActivity.class);
        VMParams params = new VMParams();
        params.str0 = "901";
        // what is set to 2 for this order, and arg0 carries the write-or-read choice.
        params.what = 2;
        params.arg0 = isComment;
        VMRouter.putParams(intent, params);
        return Robolectric.buildActivity(GoEvaluationActivity.class, intent).setup().get();
    }
}
