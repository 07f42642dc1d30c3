/*
 * Hosts VideoPlayFragment in a plain FragmentActivity with a video path, and checks the player's
 * state after the page shows and after the host pauses: first preparing, then normal, with the
 * player manager holding no current player.
 */
package com.quatavel.wxbuser.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayFragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The video starts when the page shows, and leaving the page (pause) releases the player. */
    @Test
    public void videoStartsOnShowAndIsReleasedOnPause() throws Exception {
        // An empty file is enough, since only the state the player enters is checked, not the
        // playback.
        File video = tmp.newFile("clip.mp4");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        VideoPlayFragment fragment = new VideoPlayFragment(video.getAbsolutePath());
        // commitNow attaches the fragment at once, and the idle runs what its start posted, so the
        // player has begun preparing when checked.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, fragment.videoplayer.currentState);

        // Pausing the host pauses the fragment, which is the leaving of the page.
        host.pause();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, fragment.videoplayer.currentState);
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
    }
}
