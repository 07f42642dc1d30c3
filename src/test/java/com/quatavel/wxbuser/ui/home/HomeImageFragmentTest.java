/*
 * Robolectric test that a HomeImageFragment made with index 2 still shows R.mipmap.home_about_3
 * after its host is recreated. The check compares the resource id that the shadow drawable was
 * created from.
 */
package com.quatavel.wxbuser.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.quatavel.wxbuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeImageFragmentTest {

    /** An about page that the system rebuilds (a rotation) still shows the picture at its index. */
    @Test
    public void aRebuiltAboutPageKeepsItsPicture() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeImageFragment(2)).commitNow();

        // recreate builds a new activity and restores the page from saved state, so the page read
        // next is not the instance created above. Index 2 must still map to the third about
        // picture.
        host.recreate();
        ImageView picture = host.get().getSupportFragmentManager().findFragmentById(android.R.id.content)
                .requireView().findViewById(R.id.home_image_iv);
        // The shadow records the resource a drawable came from, so the test compares ids instead
        // of pixels.
        assertEquals(R.mipmap.home_about_3, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
