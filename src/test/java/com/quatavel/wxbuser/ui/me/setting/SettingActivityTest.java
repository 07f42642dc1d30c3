/*
 * Signs out from the settings page. A token account is made current, and the logout row opens a
 * confirm dialog. Tapping the dialog's agree button must leave no one signed in and start the
 * login screen. No server is started, and the main looper is idled after each tap so the dialog
 * and its effects can run.
 */
package com.quatavel.wxbuser.ui.me.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.ui.login.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Signing out from the settings page. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void signingOutLeavesNoAccountAndOpensTheLogin() {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        // The page is built with no intent, since signing out needs no parameters.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        setting.findViewById(R.id.logoutView).performClick();
        // Idling lets the confirm dialog appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog asked = ShadowDialog.getLatestDialog();
        // agreeBuyTv is the dialog's confirming button here.
        asked.findViewById(R.id.agreeBuyTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // isSingIn must report false once the dialog is confirmed.
        assertFalse(ASignManager.getInstance().isSingIn());
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
