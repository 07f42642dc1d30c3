/*
 * Checks that the goods record form refuses to submit while no picture has been added. The test
 * signs in a token account, passes order id 9002 through the router params and fills both code
 * rows. It then taps commit and lets the main looper run for a fixed time. It expects the picture
 * toast and no recorded order/goodsRecord request.
 */
package com.quatavel.wxbuser.ui.me.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.SentRequests;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.router.VMRouter;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The goods record form: a record without pictures is refused with the check's toast and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class UploadEntityActivityCheckTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    @Test
    public void aRecordWithoutPicturesIsNotSent() throws Exception {
        // A token-only account is made current before the activity is built, so the form starts
        // signed in.
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadEntityActivity.class);
        VMParams params = new VMParams();
        // str0 carries 9002 into the form through the router params.
        params.str0 = "9002";
        VMRouter.putParams(intent, params);
        UploadEntityActivity activity = Robolectric.buildActivity(UploadEntityActivity.class, intent).setup().get();
        ((SettingView) activity.findViewById(R.id.tv_code)).setContentText("C-3135");
        ((SettingView) activity.findViewById(R.id.tv_body_code)).setContentText("B-116610");

        // Recording begins just before commit, so any goods record request could only come from
        // this tap.
        SentRequests.listen();
        activity.findViewById(R.id.btnCommit).performClick();
        // A fixed 20 rounds (2 s of looper time, with 30 ms real sleeps after each) stand in for a
        // wait condition, since a refused submit leaves nothing to wait for.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        // Both codes are filled, so the missing picture is what the check refuses on.
        assertEquals("请上传图片", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The refusal must also keep any goods record request from being recorded.
        assertNull(SentRequests.last("order/goodsRecord"));
    }
}
