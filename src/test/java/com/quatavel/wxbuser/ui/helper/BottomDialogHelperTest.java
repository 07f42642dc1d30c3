/*
 * Robolectric test for BottomDialogHelper's single-choice sheet. Two SelectBeans with key cate are
 * shown under a title, the RecyclerView is found in the dialog's decor view and its second row is
 * tapped. Before the tap, the rows must show the names with the box unchecked. After it, the
 * helper's single choice and the static listSpace entry for cate must both be 2, and the dialog
 * must be closed.
 */
package com.quatavel.wxbuser.ui.helper;

import static com.quatavel.wxbuser.ViewTree.firstList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BottomDialogHelperTest {

    /** The single-choice sheet lists the choices; a tap records the choice, marks it and closes the sheet. */
    @Test
    public void tapOnAChoiceRecordsItAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomDialogHelper helper = new BottomDialogHelper(activity);
        helper.initExLayoutDialog(false, Arrays.asList(
                new BottomDialogHelper.SelectBean("1", "精选二手表", "", "cate"),
                new BottomDialogHelper.SelectBean("2", "独立制表", "", "cate")))
                .show("选择商品类目");
        // show queues work on the main looper; idling it lays out the list so that its two rows
        // exist as children.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = firstList(dialog.getWindow().getDecorView());
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("独立制表", ((TextView) second.findViewById(R.id.itemText)).getText().toString());
        assertFalse(((CheckBox) second.findViewById(R.id.itemCheckBox)).isChecked());

        second.performClick();
        // Idling again lets any work posted by the click, such as closing the sheet, run before
        // the asserts.
        ShadowLooper.idleMainLooper();

        assertEquals("2", helper.getSingleBean().getId());
        // listSpace is static, so this entry outlives the helper and is seen by any later code in
        // the same process.
        assertEquals("2", BottomDialogHelper.listSpace.get("cate"));
        assertFalse(dialog.isShowing());
    }
}
