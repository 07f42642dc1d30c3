/*
 * Checks that voucher pictures picked for the bank card channel reach PayActivity and are counted.
 * Three temporary files are listed in the picker.files system property before the picker is built,
 * and clearPicker removes that property after each test. The test opens PayActivity from the
 * intent ARouter.goToPay starts and taps the voucher image. It builds VMPickerActivity from the
 * intent the activity asked for and hands the picker's result back through receiveResult before
 * reading the counter.
 */
package com.quatavel.wxbuser.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;
import com.vmloft.develop.library.tools.picker.VMPickerActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PayActivityPickerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearPicker() {
        // System properties belong to the whole JVM, so the list would otherwise reach later
        // tests.
        System.clearProperty("picker.files");
    }

    /** Vouchers picked for the bank card channel come back through onActivityResult and are counted out of 9. */
    @Test
    public void cardVoucherPicturesAreCountedOutOfNine() throws Exception {
        File a = tmp.newFile("a.jpg");
        File b = tmp.newFile("b.jpg");
        File c = tmp.newFile("c.jpg");
        // The three paths are joined with commas into one value.
        System.setProperty("picker.files", a + "," + b + "," + c);

        Application app = RuntimeEnvironment.getApplication();
        ARouter.goToPay(app, "15", 1, 1);
        Intent opened = shadowOf(app).getNextStartedActivity();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, opened).setup().get();

        pay.findViewById(R.id.imageView17).performClick();

        // the click debouncer lets the next click through once the main looper runs

        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(pay).getNextStartedActivityForResult();
        // The picker is only created, not resumed, and whatever result it has set by then is what
        // gets passed back.
        ActivityController<VMPickerActivity> picker = Robolectric.buildActivity(VMPickerActivity.class, asked.intent).create();
        ShadowActivity pickerShadow = shadowOf(picker.get());
        // receiveResult delivers the picker's result to PayActivity's onActivityResult, matched to
        // the request by the same intent.
        shadowOf(pay).receiveResult(asked.intent, pickerShadow.getResultCode(), pickerShadow.getResultIntent());

        // Three pictures out of a limit of nine give "3/9".
        assertEquals("3/9", ((TextView) pay.findViewById(R.id.bankCardNum)).getText().toString());
    }
}
