/*
 * Checks that the picture viewer started by ARouter.goImageList opens at the picture asked for and
 * keeps it after the activity is rebuilt. The test takes the intent that call starts from the
 * application shadow and builds ImageActivity from it. It reads the counter text from the page
 * fragment at the pager's current position, then recreates the activity and reads the counter
 * again.
 */
package com.quatavel.wxbuser.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The picture viewer: it opens at the picture tapped, and keeps it through a rotation. */
@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    @Test
    public void aRotatedViewerStillShowsThePictureAndItsNumber() {
        // Index 1 of three pictures is expected to read "2/3", so the counter shows a one-based
        // position over the total.
        ARouter.goImageList(RuntimeEnvironment.getApplication(), Arrays.asList("a.jpg", "b.jpg", "c.jpg"), 1);
        ActivityController<ImageActivity> viewer = Robolectric.buildActivity(ImageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        assertEquals("2/3", shownNumber(viewer.get()));

        viewer.recreate();
        // Work posted to the main looper while the activity was recreated must run before the
        // pager's current item and its page are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", shownNumber(viewer.get()));
    }

    private static String shownNumber(ImageActivity viewer) {
        ViewPager pager = viewer.findViewById(R.id.vp_image);
        // The adapter is asked for the page at the pager's current position, and the cast expects
        // every page to be an ImageFragment whose view holds the counter.
        TextView number = ((ImageFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView().findViewById(R.id.tvPicNum);
        return number.getText().toString();
    }
}
