package com.quatavel.wxbuser.ui.home;

import static com.quatavel.wxbuser.ViewTree.shownWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelectorActivity;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import android.graphics.Bitmap;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The pawn form, opened from the home tab's 典当抵押 tile: what a user fills in goes to pawn/pawnSubmit; a required row left empty stops it with the code's toast. */
@RunWith(RobolectricTestRunner.class)
public class PawnActivityFormTest {

    /**
     * Holds the PNG handed to the album screen; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void serve() throws IOException {
        StandInServer.start();
    }

    /**
     * Runs after each test so a picture path set by one test never reaches an album screen opened
     * by another.
     */
    @After
    public void clearPicker() {
        System.clearProperty("picker.files");
    }

    @Test
    public void typedValuesAndAPickedPictureGoToPawnSubmit() throws Exception {
        // The account with its token is made current before any screen is built, so the form's
        // requests are sent as a signed-in user.
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        // A real 40x40 PNG is written so the picked file decodes as an image; its name, watch.png,
        // is what the pic assertion later looks for.
        File picture = tmp.newFile("watch.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the album screen is built further down, which is where the picked file comes
        // from.
        System.setProperty("picker.files", picture.getPath());
        // the main screen's home tab: the second services page holds the 典当抵押 tile
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        idle();
        ((ViewPager) main.findViewById(R.id.homeServicesVp)).setCurrentItem(1);
        // Lets the page change finish, so the tile on the second page is on screen before it is
        // searched for.
        idle();
        clickText(main.getWindow().getDecorView(), "典当抵押");
        // The intent comes from what the tile click started, so PawnActivity is built with
        // whatever extras the home tab put in it.
        ActivityController<PawnActivity> controller = Robolectric.buildActivity(PawnActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        PawnActivity pawn = controller.get();
        idle();

        // the brand from the brand sheet (index/getGoodsOptions answers Brand A, id 1)
        pawn.findViewById(R.id.addIdleWatch00).performClick();
        idle();
        // The brand sheet is a DialogFragment under the tag add_idle_bottom; the root searched for
        // the brand row is its dialog's decor view, not the activity's.
        View sheet = ((DialogFragment) pawn.getSupportFragmentManager().findFragmentByTag("add_idle_bottom")).getDialog().getWindow().getDecorView();
        clickText(sheet, "Brand A/Brand A");
        ((SettingView) pawn.findViewById(R.id.addIdleWatch01)).getContentEditText().setText("D40");
        ((SettingView) pawn.findViewById(R.id.addIdleWatch02)).getContentEditText().setText("2019");
        // the area from the picker
        pawn.findViewById(R.id.addIdleWatch04).performClick();
        idle();
        // Kept so the later wait can tell the completion sheet apart from this picker, which is
        // the latest dialog at this point.
        Dialog picker = ShadowDialog.getLatestDialog();
        clickText(picker.getWindow().getDecorView(), "确定");
        // a picture from the album: the add tile is the grid's last
        RecyclerView pictures = pawn.findViewById(R.id.ry_pic);
        // With no picture yet the grid holds only the add tile, so after one pick it holds two
        // items.
        pictures.getChildAt(pictures.getChildCount() - 1).performClick();
        idle();
        // The album is built from the intent pawn asked a result for, and only created; its result
        // code and result intent are passed back to pawn as if it had returned.
        ShadowActivity.IntentForResult asked = shadowOf(pawn).getNextStartedActivityForResult();
        Activity album = Robolectric.buildActivity(PictureSelectorActivity.class, asked.intent).create().get();
        shadowOf(pawn).receiveResult(asked.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // Adding the picture is asynchronous, so this waits until the grid holds the picture plus
        // the add tile instead of idling a fixed time.
        waitFor(() -> pictures.getAdapter().getItemCount() == 2);

        // Drops earlier log lines so only those written by this commit are read below.
        ShadowLog.clear();
        pawn.findViewById(R.id.btn_commit).performClick();
        Map<String, String> sent = new HashMap<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("典当提交的参数")) {
            // Each line is a key and a value joined by "_______"; the limit of 2 keeps any later
            // separator inside the value.
            String[] kv = item.msg.split("_______", 2);
            sent.put(kv[0], kv[1]);
        }
        // "1" is the id behind Brand A, picked in the sheet.
        assertEquals("1", sent.get("brand_id"));
        assertEquals("D40", sent.get("model"));
        assertEquals("2019", sent.get("buy_year"));
        assertTrue(sent.get("pic"), sent.get("pic").contains("watch.png"));
        // Only checked to be present, since which area the picker confirms by default is not fixed
        // here.
        assertNotNull(sent.get("province"));
        // the stand-in took it: the completion sheet shows
        waitFor(() -> ShadowDialog.getLatestDialog() != picker);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // btn_know in its view is what marks the dialog as the completion sheet.
        assertNotNull(done.getWindow().getDecorView().findViewById(R.id.btn_know));
        controller.pause().stop().destroy();
        mainController.pause().stop().destroy();
    }

    @Test
    public void anEmptyModelStopsTheSubmitWithTheCodesToast() throws Exception {
        // Built on its own, without the home tab, since only the checks made before sending are
        // tested.
        ActivityController<PawnActivity> controller = Robolectric.buildActivity(PawnActivity.class).setup();
        PawnActivity pawn = controller.get();
        idle();
        // On an empty form the brand is checked first, so this is the toast shown.
        pawn.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择腕表的品牌", ShadowToast.getTextOfLatestToast());
        idle();

        pawn.findViewById(R.id.addIdleWatch00).performClick();
        idle();
        View sheet = ((DialogFragment) pawn.getSupportFragmentManager().findFragmentByTag("add_idle_bottom")).getDialog().getWindow().getDecorView();
        clickText(sheet, "Brand A/Brand A");
        // With a brand picked but the model row empty, the commit fails on a later check with a
        // different toast.
        pawn.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入腕表的品牌", ShadowToast.getTextOfLatestToast());
        // the click debouncer lets the next click through once the main looper runs
        idle();
        controller.pause().stop().destroy();
    }

    /**
     * Climbs from the view holding the text to its first clickable ancestor, because the text
     * usually sits in a child of the row that takes the click; the not-null assertion names the
     * missing text.
     */
    private static void clickText(View root, String text) throws InterruptedException {
        View v = shownWithText(root, text);
        assertNotNull("no " + text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /**
     * Ten rounds of 100 ms looper time and 50 ms real sleep: looper time runs delayed posts such
     * as the click debouncer, and the sleep lets off-thread work post its results.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Runs the main looper and gives the stand-in's answers time, until the condition holds or 5 s passed. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before every step, so it returns at once if it already holds;
        // after 50 steps it returns without failing and leaves the next assertion to catch it.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
