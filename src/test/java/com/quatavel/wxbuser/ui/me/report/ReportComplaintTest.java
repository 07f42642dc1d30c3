package com.quatavel.wxbuser.ui.me.report;

import static com.quatavel.wxbuser.SentRequests.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A complaint type opens its form, and the filled form is submitted with that type. */
@RunWith(RobolectricTestRunner.class)
public class ReportComplaintTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearPicker() {
        // Clearing the property keeps a picked file from carrying over into later tests.
        System.clearProperty("picker.files");
    }

    @Test
    public void aComplaintTypeOpensItsFormAndSubmits() throws Exception {
        ReportMainActivity form = openComplaintForm();
        fillAndSubmit(form);
        // Waits for the form to finish after the submit; the finishing assert below tells this
        // apart from a timeout.
        waitFor(form::isFinishing);

        String sent = SentRequests.last("member/messageSubmit");
        // type=3 comes from the type chosen on the home screen, not from anything typed into the
        // form.
        assertTrue(String.valueOf(sent), sent != null && sent.contains("type=3") && sent.contains("name=王五")
                && sent.contains("mobile=13800000007") && sent.contains("remark=维修后走时仍然偏快"));
        assertTrue(form.isFinishing());
    }

    /** Of two added pictures, the one closed leaves the form and the complaint, and the other stays and is sent. */
    @Test
    public void aClosedPictureIsNotSent() throws Exception {
        ReportMainActivity form = openComplaintForm();
        RecyclerView pics = form.findViewById(R.id.ryPics);
        // Each name is added in turn: set the property, tap the last cell to start a pick, then
        // wait for the list to grow.
        for (String name : new String[]{"aaa.jpg", "bbb.jpg"}) {
            System.setProperty("picker.files", SentRequests.jpeg(new File(tmp.getRoot(), name)).getPath());
            pics.findViewHolderForAdapterPosition(pics.getAdapter().getItemCount() - 1).itemView.performClick();
            // Counted after the tap but before the pick, so the wait below ends exactly when the
            // new picture is added.
            int before = pics.getAdapter().getItemCount();
            SentRequests.pick(form);
            waitFor(() -> pics.getAdapter().getItemCount() > before);
            // Three extra settle rounds let each pick finish before the next one starts.
            SentRequests.settle(3);
        }
        // The older picture's position is looked up in the adapter's data instead of being
        // assumed.
        List<?> shown = ((BaseQuickAdapter<?, ?>) pics.getAdapter()).getData();
        int older = 0;
        // Scans for the first item whose text mentions aaa; if none does, get runs past the end
        // and the test fails with an index error.
        while (!String.valueOf(shown.get(older)).contains("aaa")) {
            older++;
        }

        // Only the older picture's close button is tapped.
        pics.findViewHolderForAdapterPosition(older).itemView.findViewById(R.id.itemCloseImg).performClick();
        SentRequests.settle(3);
        fillAndSubmit(form);

        // The awaited request is the submit made by fillAndSubmit.
        String sent = SentRequests.await("member/messageSubmit");
        assertTrue(sent, sent.contains("bbb") && !sent.contains("aaa"));
        // The adapter's data must also have dropped aaa while keeping bbb.
        assertTrue(shown.toString(), shown.toString().contains("bbb") && !shown.toString().contains("aaa"));
    }

    /** Signs in, opens the complaint home and picks complaint type 3, which opens its form. */
    private static ReportMainActivity openComplaintForm() {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        // Recording starts before any screen opens.
        SentRequests.listen();
        ARouter.goTousuHome(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReportHomeActivity home = Robolectric.buildActivity(ReportHomeActivity.class, intent).setup().get();
        // layout_type_3 is the choice that shows up as type=3 in the request.
        home.findViewById(R.id.layout_type_3).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ReportMainActivity.class, next).setup().get();
    }

    /**
     * Text typed into the two SettingView rows and the content box is expected back as name,
     * mobile and remark.
     */
    private static void fillAndSubmit(ReportMainActivity form) {
        ((SettingView) form.findViewById(R.id.addIdleWatch01)).getContentEditText().setText("王五");
        ((SettingView) form.findViewById(R.id.addIdleWatch02)).getContentEditText().setText("13800000007");
        ((EditText) form.findViewById(R.id.et_content)).setText("维修后走时仍然偏快");
        form.findViewById(R.id.btn_commit).performClick();
    }
}
