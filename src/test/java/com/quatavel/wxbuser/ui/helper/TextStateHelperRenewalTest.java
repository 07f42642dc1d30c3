/*
 * Robolectric test of the renewal sheet opened by TextStateHelper.StateClick with state 2 and four
 * expansion strings. It records the premium and total shown on the first opening, taps bt_2 to
 * pick another term and closes the sheet. It then clicks again and expects the reopened sheet to
 * show the recorded texts.
 */
package com.quatavel.wxbuser.ui.helper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.quatavel.wxbuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TextStateHelperRenewalTest {

    /** The renewal sheet opens on its first term with that term's premium, even after a longer term was picked before. */
    @Test
    public void reopenedRenewalShowsTheFirstTermsPrices() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextStateHelper.StateClick renew = new TextStateHelper.StateClick(activity, 2, "1");
        renew.setExpansion(new String[]{"200", "1", "50", "3,7,15"});
        // A bare View serves as the clicked button, and the same one is reused for both clicks.
        View button = new View(activity);
        renew.onClick(button);
        ShadowLooper.idleMainLooper();
        // The first opening's texts are the expected values, so no prices are hard-coded here.
        String premium = text(R.id.baoxianPriceTv);
        String total = text(R.id.totalPriceTv);

        // Picking bt_2 changes the shown prices; closing and reopening must not carry that pick
        // over.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.forRenewalDialogCloseBtn).performClick();
        ShadowLooper.idleMainLooper();
        renew.onClick(button);
        ShadowLooper.idleMainLooper();

        assertEquals(premium, text(R.id.baoxianPriceTv));
        assertEquals(total, text(R.id.totalPriceTv));
    }

    private static String text(int id) {
        // Reads from whichever dialog opened last, so after the second click it reads the reopened
        // sheet.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
