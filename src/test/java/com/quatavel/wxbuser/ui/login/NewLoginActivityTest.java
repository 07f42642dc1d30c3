package com.quatavel.wxbuser.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.standin.StandInServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Signing in with a phone number and a code, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    @BeforeClass
    public static void serve() throws IOException {
        StandInServer.start();
    }

    @Test
    public void aWellFormedPhoneAndCodeSignInAndClose() throws InterruptedException {
        // Signs out first so a sign-in left by another test cannot make the checks below pass.
        ASignManager.getInstance().signOut();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.phoneEdt);
        ((EditText) login.findViewById(R.id.codeEdt)).setText("1234");

        // a number that is not a mobile number is refused before any call
        phone.setText("23800138000");
        login.findViewById(R.id.loginTv).performClick();
        // One step is enough here, since the refusal comes before any request.
        waitForFinish(login, 1);
        assertFalse(login.isFinishing());
        assertFalse(ASignManager.getInstance().isSingIn());

        phone.setText("13800138000");
        login.findViewById(R.id.loginTv).performClick();
        // Up to 50 steps, 5 s, for the login answer and the screen's finish.
        waitForFinish(login, 50);
        assertTrue(login.isFinishing());
        // the token of User/login is kept with the user of the next call
        assertEquals("token-7", App.getUser_2().getToken());
        assertTrue(ASignManager.getInstance().isSingIn());
    }

    @Test
    public void aRefusedLoginShowsTheServersMsg() throws IOException, InterruptedException {
        ASignManager.getInstance().signOut();
        // A User/login.json in a fresh directory answers status -1 with its msg; starting the
        // server over that directory makes it the login answer.
        File data = Files.createTempDirectory("refused-login").toFile();
        new File(data, "User").mkdir();
        Files.write(new File(data, "User/login.json").toPath(),
                "{\"status\":-1,\"msg\":\"验证码错误\",\"result\":null}".getBytes(StandardCharsets.UTF_8));
        StandInServer.start(data);
        try {
            NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.phoneEdt)).setText("13800138000");
            ((EditText) login.findViewById(R.id.codeEdt)).setText("0000");
            login.findViewById(R.id.loginTv).performClick();
            // Waits for the first toast, then five more steps, so a later toast would have
            // replaced it before the check.
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            waitFor(() -> false, 5);
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
            assertFalse(login.isFinishing());
            assertFalse(ASignManager.getInstance().isSingIn());
        } finally {
            // Runs even when an assertion fails, so the default answers are back for the next
            // test.
            StandInServer.start();
        }
    }

    @Test
    public void registerFromTheLoginLinkSendsThePhoneAndCode() throws InterruptedException {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login.findViewById(R.id.goRegisterLl).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        ((EditText) register.findViewById(R.id.phoneEdt)).setText("13900139000");
        ((EditText) register.findViewById(R.id.passwordEdt)).setText("abc123");
        EditText code = register.findViewById(R.id.codeEdt);

        // Recording starts before the register clicks, so last returns what those clicks sent.
        SentRequests.listen();
        // a wrong code: the server's msg, and the screen stays
        code.setText("9999");
        register.findViewById(R.id.registerTv).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        // startsWith, because the printed map goes on after password; the fields come in the order
        // mobile, code, password.
        assertTrue(SentRequests.last("User/register"), SentRequests.last("User/register").startsWith("{mobile=13900139000, code=9999, password=abc123"));

        code.setText("1234");
        // Five steps between the two clicks let the click debouncer pass the second one.
        waitFor(() -> false, 5);
        register.findViewById(R.id.registerTv).performClick();
        waitFor(register::isFinishing);
        assertTrue(register.isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetPasswordFromTheLoginScreenSendsPhoneCodeAndTheNewPassword() throws InterruptedException {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // The login type is switched and the looper run before forgetTv is clicked.
        login.findViewById(R.id.loginTypeTv).performClick();
        waitFor(() -> false, 5);
        login.findViewById(R.id.forgetTv).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPwActivity.class.getName(), next.getComponent().getClassName());
        ForgetPwActivity forget = Robolectric.buildActivity(ForgetPwActivity.class, next).setup().get();
        ((EditText) forget.findViewById(R.id.phoneEdt)).setText("13900139000");
        ((EditText) forget.findViewById(R.id.codeEdt)).setText("1234");
        ((EditText) forget.findViewById(R.id.passwordEdt)).setText("new456");

        SentRequests.listen();
        forget.findViewById(R.id.forget_commit_tv).performClick();
        waitFor(forget::isFinishing);
        assertTrue(forget.isFinishing());
        // The whole printed map is compared, so an added or missing field fails it; here the order
        // is mobile, password, code.
        assertEquals("{mobile=13900139000, password=new456, code=1234}", SentRequests.last("user/forget_password"));
    }

    /** Runs the main looper in steps of 100 ms while the stand-in answers, until done (at most 5 s). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 50 steps of 100 ms is the 5 s limit.
        waitFor(done, 50);
    }

    private static void waitFor(BooleanSupplier done, int steps) throws InterruptedException {
        // Checks before each step, so an already true condition costs no wait; with the condition
        // fixed to false it simply waits all its steps.
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Gives the stand-in's answers time and runs the main looper (which also lets the click
     * debouncer through again), in steps of 100 ms.
     */
    private static void waitForFinish(NewLoginActivity login, int steps) throws InterruptedException {
        // Stops as soon as the screen finishes; when it never does, it returns after the given
        // steps and the caller's assertion decides.
        for (int i = 0; i < steps && !login.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
