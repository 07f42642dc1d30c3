/*
 * Robolectric tests that open MainActivity against StandInServer and wait for the home tab's two
 * lease lists to fill from the Index answer. The first test checks the counts, the names in two
 * rows, and that the first lease picture starts BaseGoodsDetailsActivity. The second serves an
 * Index with no lives or category leases from a temporary folder, finds the HomePagerFragment
 * among the tabs and expects its lease list to still hold two. waitFor polls a condition while
 * advancing the looper and real time.
 */
package com.quatavel.wxbuser.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.MainActivity;
import com.quatavel.wxbuser.ui.shop.BaseGoodsDetailsActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home tab's lease sections list the leases of the Index answer. */
@RunWith(RobolectricTestRunner.class)
public class HomePagerFragmentLeasesTest {

    /**
     * Folder for the trimmed Index answer of the second test.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @BeforeClass
    public static void serve() throws IOException {
        // Default data for the class; the second test swaps it and puts it back in its finally
        // block.
        StandInServer.start();
    }

    @Test
    public void theLeaseSectionsListTheLeasesOfIndex() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView leases = main.findViewById(R.id.cy_home_3);
        RecyclerView cateLeases = main.findViewById(R.id.cy_home_6);
        // An adapter may be unset until the home answer is bound, so each is checked for null
        // before its count is read.
        waitFor(() -> leases.getAdapter() != null && leases.getAdapter().getItemCount() == 2
                && cateLeases.getAdapter() != null && cateLeases.getAdapter().getItemCount() == 2);
        assertEquals(2, leases.getAdapter().getItemCount());
        assertEquals(2, cateLeases.getAdapter().getItemCount());
        // The names come from the default Index data: Diver 40 in the first lease row and Chrono
        // 41 in the second category-lease row.
        assertEquals("Diver 40", ((TextView) leases.getChildAt(0).findViewById(R.id.tv_home_goods_name)).getText().toString());
        assertEquals("Chrono 41", ((TextView) cateLeases.getChildAt(1).findViewById(R.id.tv_home_goods_name)).getText().toString());

        // the first lease picture opens that lease
        main.findViewById(R.id.iv_1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Only the started intent's target class is checked; the details screen itself is not
        // built.
        assertEquals(BaseGoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // the tabs' fragments are kept by their classes for the process: let them go with the screen
        controller.pause().stop().destroy();
    }

    /** An Index answer without live shows or category leases still lists the leases. */
    @Test
    public void noLivesAndNoCategoryLeasesStillListTheLeases() throws Exception {
        // Reuses the home page test's trimming, so both test classes read the same trimmed Index.
        HomePageNewFragmentLoadMoreTest.writeIndexWithoutLivesOrCategoryLeases(data.getRoot());
        StandInServer.start(data.getRoot());
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // The lease list is looked up through the HomePagerFragment's own view rather than
            // through the activity.
            RecyclerView leases = controller.get().getSupportFragmentManager().getFragments().stream()
                    .filter(tab -> tab instanceof HomePagerFragment).findFirst().get().requireView().findViewById(R.id.cy_home_3);
            waitFor(() -> leases.getAdapter() != null && leases.getAdapter().getItemCount() == 2);
            assertEquals(2, leases.getAdapter().getItemCount());
            controller.pause().stop().destroy();
        } finally {
            // Restores the default data even when an assertion fails, so later tests are not
            // served the trimmed answer.
            StandInServer.start();
        }
    }

    /** Runs the main looper and gives the stand-in's answers time, until the condition holds or 5 s passed. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 50 rounds of 100 ms of looper time plus 100 ms of sleep, stopping as soon as the
        // condition holds. It returns silently on timeout, so callers assert afterward.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
