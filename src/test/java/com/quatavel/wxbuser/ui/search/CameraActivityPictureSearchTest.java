/*
 * Searches by picture from CameraActivity with StandInServer started once for the class. The app's
 * own goodsicon.png is named in picker.files, the album button's intent is built into
 * PictureSelectorActivity, and that activity's result is replayed into CameraActivity. The first
 * GoodsFragment of the results pager must then list two goods at a nonzero height, and the price
 * sort must set sort to 1 in that page's searchMap and fill the list again. page reads the
 * fragment from the pager's adapter, list reaches into that fragment's view, and waitFor polls
 * conditions built on both.
 */
package com.quatavel.wxbuser.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelectorActivity;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching with a picked picture, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityPictureSearchTest {

    @BeforeClass
    public static void serve() throws IOException {
        StandInServer.start();
    }

    @Test
    public void aPickedPictureFindsGoodsAndThePriceSortSortsTheShownPage() throws Exception {
        // Errors that RxJava cannot deliver go to a handler that drops them instead of to the
        // thread's handler.
        RxJavaPlugins.setErrorHandler(e -> { });
        // A path relative to the working directory, so the test must run from the module root for
        // the file to be found.
        System.setProperty("picker.files", new File("src/main/res/drawable/goodsicon.png").getAbsolutePath());
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();

        // the album hands the picture back; it is uploaded and the lease page lists mall's goods
        camera.findViewById(R.id.iv_xiangce).performClick();
        Intent asked = shadowOf(camera).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, asked).setup().get();
        shadowOf(camera).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ViewPager pager = camera.findViewById(R.id.searchViewPager);
        // The parts are checked in this order because list() reads the adapter and page 0's view
        // and would throw if either were still missing; && stops at the first false part.
        waitFor(() -> pager.getAdapter() != null && page(camera, 0).getView() != null
                && list(camera).getAdapter().getItemCount() == 2);
        assertEquals(2, list(camera).getAdapter().getItemCount());
        // A nonzero height shows the list was laid out with room, not only filled.
        assertTrue(list(camera).getHeight() > 0);

        // the price sort asks again for the page on screen, sorted, and it fills again
        camera.findViewById(R.id.layout_price).performClick();
        // Checked right after the click without waiting, so sort is set on the click itself,
        // before any answer.
        assertEquals("1", page(camera, 0).searchMap.get("sort"));
        waitFor(() -> list(camera).getAdapter().getItemCount() == 2);
        assertEquals(2, list(camera).getAdapter().getItemCount());
    }

    /**
     * Takes the fragment from the adapter's getItem for that position; list() reads its view, so
     * it has to be the instance that is attached.
     */
    private static GoodsFragment page(CameraActivity camera, int position) {
        ViewPager pager = camera.findViewById(R.id.searchViewPager);
        return (GoodsFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private static RecyclerView list(CameraActivity camera) {
        return page(camera, 0).getView().findViewById(R.id.cy_camera);
    }

    /** Runs the main looper and gives the stand-in's answers time, until the condition holds or 3 s passed. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 30 rounds of 100 ms looper time and a 100 ms sleep; the condition is tested
        // before each round, so one that already holds returns with no idling, and running out is
        // not an error here because callers assert afterwards.
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
