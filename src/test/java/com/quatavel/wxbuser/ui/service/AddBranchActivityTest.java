/*
 * Opens AddBranchActivity with a branch passed as JSON in VMParams.str0, whose open_time "08:00~"
 * has nothing after the ~. It checks that the start time reads 08:00 and the end time stays empty.
 */
package com.quatavel.wxbuser.ui.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.router.VMRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Editing a branch: one saved without an end time, as "08:00~", opens with its start time. */
@RunWith(RobolectricTestRunner.class)
public class AddBranchActivityTest {

    @Test
    public void aBranchSavedWithoutItsEndTimeOpensForEditing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBranchActivity.class);
        VMParams params = new VMParams();
        // The whole branch goes in as one JSON string; the empty part after ~ in open_time is the
        // case under test.
        params.str0 = "{\"id\":\"12\",\"name\":\"南山店\",\"province\":\"广东省\",\"city\":\"深圳市\",\"area\":\"南山区\","
                + "\"address_info\":\"科技园1号\",\"phone\":\"075500000000\",\"open_time\":\"08:00~\",\"shop_pic\":\"\"}";
        // VMRouter.putParams attaches the params to the intent so the activity finds them when it
        // is set up.
        VMRouter.putParams(intent, params);
        AddBranchActivity activity = Robolectric.buildActivity(AddBranchActivity.class, intent).setup().get();

        assertEquals("08:00", ((TextView) activity.findViewById(R.id.startTimeTv)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.endTimeTv)).getText().toString());
    }
}
