/*
 * Checks the album search in CameraActivity under Robolectric with native graphics, so the JPEG
 * written here is really encoded. A solid blue 8x8 picture is named in picker.files, the album
 * button starts the picker for a result, and that result is replayed into CameraActivity. The test
 * then polls until the results ViewPager has an adapter, and checks that iv_info is shown and that
 * the pager has two pages. StandInServer is started once for the class.
 */
package com.quatavel.wxbuser.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelectorActivity;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Searching by a picture from the album: the picked file is decoded, uploaded and the results panel opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityAlbumTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Started once before all tests of the class; the upload and the search go to it.
     */
    @BeforeClass
    public static void serve() throws IOException {
        StandInServer.start();
    }

    @After
    public void clearPicker() {
        System.clearProperty("picker.files");
    }

    @Test
    public void aPickedPictureIsUploadedAndOpensTheResults() throws Exception {
        File picture = tmp.newFile("watch.jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The one file the picker hands back.
        System.setProperty("picker.files", picture.getPath());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.findViewById(R.id.iv_xiangce).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(camera).getNextStartedActivityForResult();
        // Only created: its result code and intent are then passed to CameraActivity by hand.
        ShadowActivity picker = shadowOf(Robolectric.buildActivity(PictureSelectorActivity.class, asked.intent).create().get());
        shadowOf(camera).receiveResult(asked.intent, picker.getResultCode(), picker.getResultIntent());

        // the upload's answer (the picture's address) opens the results pager
        ViewPager results = camera.findViewById(R.id.searchViewPager);
        // Up to 50 rounds of a real 100 ms sleep plus 100 ms of main-looper time, about 10 s at
        // most; the sleep gives work on other threads time to finish, and the idle runs what they
        // posted back. If the adapter never appears the loop just ends and the checks below fail.
        for (int i = 0; i < 50 && results.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, camera.findViewById(R.id.iv_info).getVisibility());
        assertEquals(2, results.getAdapter().getCount());
    }
}
