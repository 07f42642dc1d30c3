/*
 * Robolectric test of the about screen. After setup it checks the title text, that the picture
 * view is as wide as the display, and that its height is that width times the bitmap's
 * height-to-width ratio. It then checks that the back button finishes the activity once the main
 * looper runs.
 */
package com.quatavel.wxbuser.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatavel.wxbuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutwxActivityTest {

    /** The about screen binds activity_aboutwx, titles itself and spreads its picture over the screen's width. */
    @Test
    public void showsTitleAndFullWidthPicture() {
        AboutwxActivity activity = Robolectric.buildActivity(AboutwxActivity.class).setup().get();

        assertEquals("关于腕象", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ImageView picture = activity.findViewById(R.id.iv_test);
        Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, picture.getLayoutParams().width);
        // Worked case: a 1080 px display and a 750×1500 bitmap give 1080 × 2.0 = 2160 px. The int
        // cast truncates any fraction, matching the integer layout parameter.
        assertEquals((int) (width * ((float) bitmap.getHeight() / bitmap.getWidth())), picture.getLayoutParams().height);

        activity.findViewById(R.id.iv_back).performClick();

        // the click debouncer lets the next click through once the main looper runs

        shadowOf(Looper.getMainLooper()).idle();
        // isFinishing is checked because finish() has been called but the lifecycle has not been
        // driven any further.
        assertTrue(activity.isFinishing());
    }
}
