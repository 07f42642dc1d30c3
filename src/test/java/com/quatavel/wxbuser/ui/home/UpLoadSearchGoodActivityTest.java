package com.quatavel.wxbuser.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.router.VMRouter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reporting a lost watch: the single picture is sent once, and not once it is closed. */
@RunWith(RobolectricTestRunner.class)
public class UpLoadSearchGoodActivityTest {

    /**
     * Also the server's data root, so a file written under it, such as
     * Valuable/valuableUpload.json, replaces that call's answer; it holds the pictures too.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @After
    public void clearPicker() {
        System.clearProperty("picker.files");
    }

    @Test
    public void aRefusedReportIsSentAgainWithItsPictureOnce() throws Exception {
        // An answer of status 0 with a null result, so the report is refused and the screen can be
        // submitted again.
        File valuable = data.newFolder("Valuable");
        Files.write(new File(valuable, "valuableUpload.json").toPath(),
                "{\"status\":0,\"msg\":\"上传失败\",\"result\":null}".getBytes(StandardCharsets.UTF_8));
        upLoadSearchGoodActivity activity = openWithSinglePicture();

        activity.findViewById(R.id.btn_upload).performClick();
        String first = SentRequests.await("Valuable/valuableUpload");
        // "pic=http" shows the picture went out as an address, with the receipt's file name in it.
        assertTrue(first, first.contains("pic=http") && first.contains("receipt.jpg"));

        // Called again before the second click, as openWithSinglePicture does before the first.
        SentRequests.listen();
        activity.findViewById(R.id.btn_upload).performClick();
        // The refused report leaves the picture list as it was, so the second request must match
        // the first exactly, with the picture neither dropped nor doubled.
        assertEquals(first, SentRequests.await("Valuable/valuableUpload"));
    }

    @Test
    public void aClosedSinglePictureIsNotSent() throws Exception {
        upLoadSearchGoodActivity activity = openWithSinglePicture();
        RecyclerView pics = activity.findViewById(R.id.ry_pic);

        // Closing slot 0 removes the receipt; the tile then at position 1 is clicked to pick
        // watch.jpg.
        pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemCloseImg).performClick();
        System.setProperty("picker.files", SentRequests.jpeg(data.newFile("watch.jpg")).getPath());
        pics.findViewHolderForAdapterPosition(1).itemView.performClick();
        SentRequests.pick(activity);
        // Waits for the list to hold three items, then settles two more steps so the new picture's
        // upload can finish before submitting.
        SentRequests.waitFor(() -> pics.getAdapter().getItemCount() == 3);
        SentRequests.settle(2);

        activity.findViewById(R.id.btn_upload).performClick();
        String sent = SentRequests.await("Valuable/valuableUpload");
        assertTrue(sent, sent.contains("watch.jpg"));
        assertFalse(sent, sent.contains("receipt.jpg"));
    }

    /** The user's report form, signed in, with a single picture uploaded and the requests kept from then on. */
    private upLoadSearchGoodActivity openWithSinglePicture() throws Exception {
        // Started for each test with that test's folder, so an answer file written before this
        // call applies.
        StandInServer.start(data.getRoot());
        AAccount account = new AAccount();
        account.setToken("token-7");
        account.setPhone("13800000007");
        account.setUsername("王先生");
        ASignManager.getInstance().setCurrentAccount(account);
        // The screen's params travel in the intent through VMRouter, as when it is opened by the
        // app.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), upLoadSearchGoodActivity.class);
        VMParams params = new VMParams();
        params.arg0 = 0;
        VMRouter.putParams(intent, params);
        upLoadSearchGoodActivity activity = Robolectric.buildActivity(upLoadSearchGoodActivity.class, intent).setup().get();

        RecyclerView pics = activity.findViewById(R.id.ry_pic);
        System.setProperty("picker.files", SentRequests.jpeg(data.newFile("receipt.jpg")).getPath());
        // The path is set before slot 0 is clicked, so the picker returns receipt.jpg.
        pics.findViewHolderForAdapterPosition(0).itemView.performClick();
        SentRequests.pick(activity);
        // The close button of slot 0 becomes visible once the picture is in place, which is the
        // sign this waits for.
        SentRequests.waitFor(() -> pics.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.itemCloseImg).getVisibility() == android.view.View.VISIBLE);
        SentRequests.listen();
        return activity;
    }
}
