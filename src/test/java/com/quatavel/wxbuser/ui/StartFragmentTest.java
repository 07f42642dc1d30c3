/*
 * Robolectric tests that attach a StartFragment made with index 1 to a bare FragmentActivity and
 * read its bound views by id. One test checks the two texts and the picture straight after the
 * commit. The other recreates the host and reads the page that the fragment manager restored into
 * android.R.id.content.
 */
package com.quatavel.wxbuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quatavel.wxbuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartFragmentTest {

    /** The second guide page inflates fragment_start, binds its views and fills them with its own text and picture. */
    @Test
    public void guidePageShowsItsTextAndPicture() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StartFragment page = new StartFragment(1);
        // commitNow runs the transaction at once, so getView is already non-null on the next line
        // without idling the looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        View view = page.getView();
        assertEquals("几百款名表", ((TextView) view.findViewById(R.id.tv_1)).getText().toString());
        assertEquals("没有你租不到的表", ((TextView) view.findViewById(R.id.tv_2)).getText().toString());
        // Only the presence of a background is checked, not which picture it is.
        assertNotNull(view.findViewById(R.id.iv_start).getBackground());
    }

    /** A guide page that the system rebuilds (a rotation) still shows its own text. */
    @Test
    public void aRebuiltGuidePageKeepsItsText() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StartFragment(1)).commitNow();

        // recreate destroys the activity and builds a new one from saved state, so the page found
        // next is the restored instance, not the one created above. The text check passes only if
        // the page keeps its index through that rebuild.
        host.recreate();
        View view = host.get().getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals("几百款名表", ((TextView) view.findViewById(R.id.tv_1)).getText().toString());
    }
}
