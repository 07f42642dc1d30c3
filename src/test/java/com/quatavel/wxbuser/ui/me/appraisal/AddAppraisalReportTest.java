/*
 * Fills in AddAppraisalActivity for goods 88 as a signed-in user and checks the member/fwcxUpload
 * request it submits. Choice rows open dialogs, and the first RecyclerView in the latest one is
 * tapped by index. Text rows are typed into SettingView fields. Each of six picture slots is
 * clicked and given the file named by the picker.files property, and each upload must be counted
 * before the next slot. A second submit with the other result option is recorded on its own to
 * check its status.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import static com.quatavel.wxbuser.ViewTree.firstList;
import static com.quatavel.wxbuser.SentRequests.count;
import static com.quatavel.wxbuser.SentRequests.jpeg;
import static com.quatavel.wxbuser.SentRequests.pick;
import static com.quatavel.wxbuser.SentRequests.settle;
import static com.quatavel.wxbuser.SentRequests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.SentRequests;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An appraiser uploads a report: its typed rows, its choices, six pictures and a result reach member/fwcxUpload, each result with its own status. */
@RunWith(RobolectricTestRunner.class)
public class AddAppraisalReportTest {

    /**
     * Holds the JPEG that picker.files points at; JUnit removes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    @After
    public void clearPicker() {
        // The system property lives for the whole process, so it is cleared to keep it from
        // leaking into later tests.
        System.clearProperty("picker.files");
    }

    @Test
    public void aReportWithItsChoicesAndSixPicturesIsUploaded() throws Exception {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        System.setProperty("picker.files", jpeg(tmp.newFile("watch.jpg")).getPath());
        SentRequests.listen();
        ARouter.goAddAppraisal(RuntimeEnvironment.getApplication(), "88");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AddAppraisalActivity add = Robolectric.buildActivity(AddAppraisalActivity.class, intent).setup().get();
        // No row is clicked until the index/getGoodsOptions reply has been seen, as the choice
        // sheets depend on it.
        waitFor(() -> SentRequests.last("index/getGoodsOptions") != null);
        settle(5);

        // Picking in the add01 sheet opens a second sheet, which chooseInLatestSheet(0) then
        // answers.
        choose(add, R.id.add01, 1);   // the brand, then its first series
        chooseInLatestSheet(0);
        for (int row : new int[]{R.id.add05, R.id.add18, R.id.add010, R.id.add11, R.id.add12, R.id.add13, R.id.add14}) {
            choose(add, row, 0);
        }
        type(add, R.id.add00, "JD20260001");
        type(add, R.id.add02, "116610LN");
        type(add, R.id.add03, "Z7781234");
        type(add, R.id.add06, "精钢");
        type(add, R.id.add07, "40");
        RecyclerView photos = add.findViewById(R.id.goodsImgRv);
        for (int slot = 0; slot < 6; slot++) {
            photos.findViewHolderForAdapterPosition(slot).itemView.findViewById(R.id.itemImage).performClick();
            pick(add);
            // A fresh final copy is needed for the lambda. Waiting for counts 1, 2 … 6 in turn
            // makes each upload finish before the next slot is clicked.
            int uploaded = slot + 1;
            waitFor(() -> count("upload/") == uploaded);
            settle(5);
        }
        // slect1Img selects the first result, which must go out as reply_status=1.
        add.findViewById(R.id.slect1Img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.bt_commit).performClick();
        // Submitting asks for confirmation in a dialog, and bt_sure in the latest dialog confirms
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        waitFor(() -> SentRequests.last("member/fwcxUpload") != null);

        String sent = SentRequests.last("member/fwcxUpload");
        assertTrue(String.valueOf(sent), sent != null && sent.contains("number=JD20260001") && sent.contains("model=116610LN")
                && sent.contains("machine_core=自动机械") && sent.contains("case_material=精钢") && sent.contains("reply_status=1"));
        // The sent text reads as key=value pairs joined by ", ". The picture list is everything
        // after more_pic= up to the next ", key=" with a lowercase key. For example,
        // "more_pic=a,b,c, number=X" gives "a,b,c", three parts.
        String pictures = sent.substring(sent.indexOf("more_pic=") + "more_pic=".length()).split(", [a-z_]+=")[0];
        assertEquals(pictures, 6, pictures.split(",").length);

        // the second result, 符合原厂工艺(后镶钻不符合原厂工艺), is status 0, as the report shows it
        SentRequests.listen();
        add.findViewById(R.id.select2Img).performClick();
        add.findViewById(R.id.bt_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        waitFor(() -> SentRequests.last("member/fwcxUpload") != null);
        assertTrue(SentRequests.last("member/fwcxUpload"), SentRequests.last("member/fwcxUpload").contains("reply_status=0"));
    }

    /**
     * Taps a choice row, then the given item in the dialog it opens.
     */
    private static void choose(AddAppraisalActivity add, int row, int choice) throws Exception {
        add.findViewById(row).performClick();
        chooseInLatestSheet(choice);
    }

    private static void chooseInLatestSheet(int choice) {
        // Idling first lets the dialog appear; idling afterwards lets the tap's result reach the
        // form.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = firstList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // getChildAt counts laid-out child views, so choice is a visible row index, not an adapter
        // position.
        list.getChildAt(choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the row's edit text directly, without sending any key events.
     */
    private static void type(AddAppraisalActivity add, int row, String text) {
        ((SettingView) add.findViewById(row)).getContentEditText().setText(text);
    }
}
