package com.quatavel.wxbuser.ui.me;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lease order screens that the system restores after it ended the app's process show their lists again. */
@RunWith(RobolectricTestRunner.class)
public class LeaseScreensRestoreTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    @Test
    public void aRestoredLeaseOutScreenShowsItsList() throws Exception {
        ARouter.getLeaseOutList(RuntimeEnvironment.getApplication());
        assertNotNull(restore(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).findViewById(R.id.orderRv));
    }

    @Test
    public void aRestoredLeaseListShowsItsList() throws Exception {
        ARouter.goLeaseList(RuntimeEnvironment.getApplication(), 0);
        assertNotNull(restore(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).findViewById(R.id.leaseRv));
    }

    /** Opens the screen, keeps its state as the system does before it ends the process, and builds it again from that state. */
    private static Activity restore(Intent intent) throws Exception {
        Class<? extends FragmentActivity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        Bundle saved = new Bundle();
        Robolectric.buildActivity(type, intent).setup().saveInstanceState(saved).pause().stop().destroy();
        return Robolectric.buildActivity(type, intent).setup(saved).get();
    }
}
