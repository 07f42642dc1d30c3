/*
 * Builds AppraisalHomeActivity for a signed-in user and checks that its tab strip holds exactly
 * one title, 线上鉴定. collectTitles walks the appMagicIndicator view tree depth-first and gathers the
 * text of each SimplePagerTitleView in child order. The asserted list therefore fixes both how
 * many tabs there are and their order.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppraisalHomeActivityTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    /** The appraisal home screen shows a tab for each of its pages: the one online appraisal page. */
    @Test
    public void tabStripShowsTheOnlineAppraisalTab() {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        AppraisalHomeActivity activity = Robolectric.buildActivity(AppraisalHomeActivity.class).setup().get();
        // Runs the posted main-looper work so the indicator's titles are added before the walk.
        ShadowLooper.idleMainLooper();

        List<String> titles = new ArrayList<>();
        collectTitles(activity.findViewById(R.id.appMagicIndicator), titles);

        assertEquals(Arrays.asList("线上鉴定"), titles);
    }

    private static void collectTitles(View view, List<String> out) {
        // A title view is taken whole and not descended into. Other groups are searched child by
        // child, and plain views that are neither add nothing.
        if (view instanceof SimplePagerTitleView) {
            out.add(((SimplePagerTitleView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTitles(group.getChildAt(i), out);
            }
        }
    }
}
