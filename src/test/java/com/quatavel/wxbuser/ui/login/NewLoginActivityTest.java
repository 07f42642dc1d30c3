package com.quatavel.wxbuser.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.standin.StandInServer;

import java.io.IOException;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Signing in with a phone number and a code, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    @BeforeClass
    public static void serve() throws IOException {
        StandInServer.start();
    }

    @Test
    public void aWellFormedPhoneAndCodeSignInAndClose() throws InterruptedException {
        ASignManager.getInstance().signOut();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.phoneEdt);
        ((EditText) login.findViewById(R.id.codeEdt)).setText("1234");

        // a number that is not a mobile number is refused before any call
        phone.setText("23800138000");
        login.findViewById(R.id.loginTv).performClick();
        waitForFinish(login, 1);
        assertFalse(login.isFinishing());
        assertFalse(ASignManager.getInstance().isSingIn());

        phone.setText("13800138000");
        login.findViewById(R.id.loginTv).performClick();
        waitForFinish(login, 50);
        assertTrue(login.isFinishing());
        // the token of User/login is kept with the user of the next call
        assertEquals("token-7", App.getUser_2().getToken());
        assertTrue(ASignManager.getInstance().isSingIn());
    }

    /**
     * Gives the stand-in's answers time and runs the main looper (which also lets the click
     * debouncer through again), in steps of 100 ms.
     */
    private static void waitForFinish(NewLoginActivity login, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !login.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
