/*
 * Checks, under Robolectric, the dialog that FilterHelper.show opens on a bare activity. It finds
 * the dialog's RecyclerView and checks its three-column grid. It then walks up from the list to
 * the panel that holds it and checks the panel's layout. Last, it clicks the panel's parent and
 * expects the dialog to be gone.
 */
package com.quatavel.wxbuser.tools;

import static com.quatavel.wxbuser.ViewTree.firstList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FilterHelperTest {

    /** The filter panel opens at the end edge, full height, as a three-column list; a tap outside it closes it. */
    @Test
    public void showOpensFullHeightPanelAtTheEndAndOutsideTapCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new FilterHelper(activity).show();
        // Runs the work the show posted to the main looper, so the dialog is up before it is
        // inspected.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // firstList searches from the decor view, and the assertion below fails if it finds no
        // list.
        RecyclerView list = firstList(dialog.getWindow().getDecorView());
        assertNotNull(list);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // The panel is found by walking up from the list, not by id, so this check holds whatever
        // wraps the list inside the panel.
        View panel = panelOf(list);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) panel.getLayoutParams();
        assertEquals(Gravity.END, lp.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.height);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, lp.width);

        ((View) panel.getParent()).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!dialog.isShowing());
    }

    /** The panel is the list's ancestor whose parent fills the screen behind it. */
    private static View panelOf(View list) {
        View view = list;
        // Stops at the first ancestor laid out in a FrameLayout with a gravity set. -1 is
        // FrameLayout.LayoutParams' unspecified gravity, so children placed without a gravity are
        // skipped.
        while (!(view.getLayoutParams() instanceof FrameLayout.LayoutParams)
                || ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity == -1) {
            view = (View) view.getParent();
        }
        return view;
    }
}
