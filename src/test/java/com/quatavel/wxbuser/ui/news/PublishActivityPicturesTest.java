/*
 * Runs the 求鉴定 picture post in PublishActivity under Robolectric against StandInServer. Two small
 * JPEGs are written to a TemporaryFolder and named in the picker.files system property; the
 * PictureSelectorActivity built from the add button's request gives a result that is replayed into
 * PublishActivity. The test then waits for an upload request, types the content, taps 发布 in the
 * top bar, and checks that member/topicSend carries both uploaded addresses in pick order along
 * with type=3.
 */
package com.quatavel.wxbuser.ui.news;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A picture post (求鉴定) uploads the picked pictures and sends their addresses as pic. */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityPicturesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * System properties outlive a test, so picker.files is cleared after each one.
     */
    @After
    public void clearPicker() {
        System.clearProperty("picker.files");
    }

    /**
     * Encodes an 8x8 ARGB bitmap as JPEG at quality 80 into a new file of that name; the name is
     * what the uploaded address is later matched on.
     */
    private File jpeg(String name) throws Exception {
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals the given text,
     * not only the first; it finds 发布 in the top bar by its text.
     */
    private static void tap(ViewGroup bar, String text) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                child.performClick();
            } else if (child instanceof ViewGroup) {
                tap((ViewGroup) child, text);
            }
        }
    }

    @Test
    public void picturesGoOutAsPic() throws Exception {
        StandInServer.start();
        SentRequests.listen();
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        // Both paths go in one comma-separated property, front first; the pic check below expects
        // that same order.
        System.setProperty("picker.files", jpeg("front.jpg") + "," + jpeg("back.jpg"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // 3 is the post type, which topicSend must carry as type=3.
        ARouter.goPublish(from, 3);
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        publish.findViewById(R.id.publish_add_pic).performClick();
        // The picker is only created, and its result code and intent are fed back to
        // PublishActivity by hand, since nothing else delivers the result of the activity it
        // started for a result.
        ShadowActivity.IntentForResult asked = shadowOf(publish).getNextStartedActivityForResult();
        ShadowActivity picker = shadowOf(Robolectric.buildActivity(PictureSelectorActivity.class, asked.intent).create().get());
        shadowOf(publish).receiveResult(asked.intent, picker.getResultCode(), picker.getResultIntent());
        // upload/ matches an upload request; settle then gives the uploads' answers time, so both
        // addresses are known before publishing.
        assertNotNull(SentRequests.await("upload/"));
        SentRequests.settle(5);

        ((EditText) publish.findViewById(R.id.publish_content_et)).setText("帮忙看看真假");
        tap((ViewGroup) publish.findViewById(R.id.common_top_bar), "发布");

        String call = SentRequests.await("member/topicSend");
        assertNotNull(call);
        // The pattern needs pic= followed by an http address ending in files/, digits and
        // -front.jpg, then a comma, then the same with -back.jpg, such as
        // files/17-front.jpg,...files/17-back.jpg; [^,]* keeps each address from running past the
        // comma.
        assertTrue(call, call.matches(".*pic=http[^,]*files/\\d+-front\\.jpg,http[^,]*files/\\d+-back\\.jpg.*") && call.contains("type=3"));
    }
}
